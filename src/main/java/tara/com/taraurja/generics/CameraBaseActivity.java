package tara.com.taraurja.generics;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import tara.com.taraurja.BuildConfig;
import tara.com.taraurja.R;

/**
 * Base of screens that take one photo with the camera. The subclass sets its layout and calls
 * init(), which finds the attachment views (ids rlAttachement, imgAttachement) and then calls
 * initializeControls(). A tap on the attachment should call checkPermission(); after a photo is
 * taken strImgPath holds its file path ("" while there is none).
 * The photo is written by the camera app to a file under getExternalFilesDir(Pictures), shared
 * through the FileProvider with authority BuildConfig.APPLICATION_ID + ".fileprovider".
 */
public abstract class CameraBaseActivity extends AppCompatActivity {

    protected static final int REQUEST_IMAGE_CAPTURE = 1001;
    protected static final int REQUEST_CAMERA_PERMISSION = 1002;
    private static final String FILE_PROVIDER_AUTHORITY = BuildConfig.APPLICATION_ID + ".fileprovider";
    private static final String KEY_IMG_PATH = "camera_base_img_path";
    private static final String KEY_PENDING_PATH = "camera_base_pending_path";

    protected String strImgPath = "";
    protected View rlAttachment;
    protected ImageView imgAttachment;

    // File handed to the camera app; it becomes strImgPath only when the capture succeeds.
    private String strPendingPath = "";

    protected abstract int getResource();

    protected abstract void initializeControls();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            strImgPath = savedInstanceState.getString(KEY_IMG_PATH, "");
            strPendingPath = savedInstanceState.getString(KEY_PENDING_PATH, "");
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_IMG_PATH, strImgPath);
        outState.putString(KEY_PENDING_PATH, strPendingPath);
    }

    /**
     * Call after setContentView. Finds the attachment views, then calls initializeControls().
     */
    protected void init() {
        rlAttachment = findViewById(R.id.rlAttachement);
        imgAttachment = findViewById(R.id.imgAttachement);
        initializeControls();
        if (!strImgPath.equalsIgnoreCase("")) {
            showPreview(strImgPath);
        }
    }

    /**
     * Opens the camera, asking for the CAMERA permission first when it is not granted.
     */
    protected void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    private void openCamera() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getCacheDir(), "images");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            Toast.makeText(this, "Unable to save picture.", Toast.LENGTH_SHORT).show();
            return;
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(dir, "IMG_" + timeStamp + ".jpg");
        try {
            Uri uri = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            strPendingPath = file.getAbsolutePath();
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        } catch (ActivityNotFoundException e) {
            strPendingPath = "";
            Toast.makeText(this, "No camera app found.", Toast.LENGTH_SHORT).show();
        } catch (IllegalArgumentException e) {
            // The file is outside the paths declared for the FileProvider.
            strPendingPath = "";
            e.printStackTrace();
            Toast.makeText(this, "Unable to save picture.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            File file = strPendingPath.equalsIgnoreCase("") ? null : new File(strPendingPath);
            // A cancelled capture, or a camera app that wrote nothing, keeps the previous picture.
            if (resultCode == RESULT_OK && file != null && file.length() > 0) {
                strImgPath = file.getAbsolutePath();
                showPreview(strImgPath);
            } else if (file != null && file.length() == 0) {
                file.delete();
            }
            strPendingPath = "";
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                Toast.makeText(this, "You don't assign permission.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows a scaled-down copy of the picture in imgAttachement, when the layout has one.
     */
    private void showPreview(String path) {
        if (imgAttachment == null) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= 512 && options.outHeight / (sampleSize * 2) >= 512) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) {
            imgAttachment.setImageBitmap(bitmap);
        }
    }
}
