package tara.com.taraurja.generics;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import tara.com.taraurja.R;

/**
 * Base of the screens that only supply a layout and wire their views. onCreate sets the layout
 * from getResource(), makes its toolbar (if any) the action bar so that options menus show, sets
 * context and then calls initializeControls().
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final int REQUEST_CALL_PHONE = 9;

    protected Context context;

    /**
     * Layout resource of the screen.
     */
    public abstract int getResource();

    /**
     * Finds the views and sets listeners. Called once from onCreate, after the layout is set.
     */
    public abstract void initializeControls();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResource());
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        context = this;
        initializeControls();
    }

    /**
     * Opens the dialer with phone filled in. Below API 23 permissions are granted at install;
     * otherwise CALL_PHONE is asked for first, and granting it does not dial: the user taps again.
     */
    public void onCallBtnClick(String phone) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            phoneCall(phone);
        } else {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                phoneCall(phone);
            } else {
                final String[] PERMISSIONS_CALL = {Manifest.permission.CALL_PHONE};
                ActivityCompat.requestPermissions(this, PERMISSIONS_CALL, REQUEST_CALL_PHONE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CALL_PHONE) {
            boolean permission_call = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (!permission_call) {
                Toast.makeText(context, "You don't assign permission.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void phoneCall(String phone) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // ACTION_DIAL only fills in the number; the user places the call.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + phone));
            context.startActivity(callIntent);
        } else {
            Toast.makeText(context, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }
}
