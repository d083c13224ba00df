package tara.com.taraurja.generics;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Base of the list fragments. onCreateView inflates getResource() into view, sets context to the
 * host activity and calls initializeControls().
 */
public abstract class BaseFragment extends Fragment {

    private static final int REQUEST_CALL_PHONE = 9;

    protected Context context;
    protected View view;

    /**
     * Layout resource of the fragment.
     */
    public abstract int getResource();

    /**
     * Finds the views in view and sets listeners. Called from onCreateView.
     */
    public abstract void initializeControls();

    /**
     * Reloads the fragment's data.
     */
    public abstract void refreshData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(getResource(), container, false);
        context = getActivity();
        initializeControls();
        return view;
    }

    /**
     * Opens the dialer with phone filled in. Below API 23 permissions are granted at install;
     * otherwise CALL_PHONE is asked for first, and granting it does not dial: the user taps again.
     */
    public void onCallBtnClick(String phone) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            phoneCall(phone);
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                phoneCall(phone);
            } else {
                final String[] PERMISSIONS_CALL = {Manifest.permission.CALL_PHONE};
                requestPermissions(PERMISSIONS_CALL, REQUEST_CALL_PHONE);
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
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // ACTION_DIAL only fills in the number; the user places the call.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + phone));
            context.startActivity(callIntent);
        } else {
            Toast.makeText(context, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }
}
