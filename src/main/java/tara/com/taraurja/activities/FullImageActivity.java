/*
 * Shows the image named by the "url" extra full screen in a zoomable TouchImageView, which Picasso
 * fills. A logout broadcast closes the screen. The receiver is registered in init without export,
 * so other apps cannot trigger it, and it is unregistered in onDestroy.
 */
package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import tara.com.taraurja.R;
import tara.com.taraurja.utils.TouchImageView;

/**
 * Shows the image at the "url" extra full screen, zoomable.
 */
public class FullImageActivity extends AppCompatActivity {

    Context context;
    TouchImageView imageView;
    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);
        context = this;
        init();
    }

    private void init() {
        imageView = findViewById(R.id.imageView);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, while this app's own logout
        // broadcast still arrives.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String url = bundle.getString("url", "");
            // Picasso rejects an empty path, so nothing is loaded without a url.
            if (!url.equalsIgnoreCase("")) {
                Picasso.with(context).load(url).into(imageView);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in init.
        unregisterReceiver(broadcastReceiver);
    }
}
