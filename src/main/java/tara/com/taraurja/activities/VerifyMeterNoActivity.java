/*
 * Collects a meter number typed by the user and returns it to the calling screen. onCreate runs
 * init, setToolbar and setListener in that order. The Submit click either warns about an empty
 * entry or sets the result and finishes. A logout broadcast, listened for from init until
 * onDestroy, closes the screen at any point, and the toolbar's up arrow closes it with no result
 * set.
 */
package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import tara.com.taraurja.R;

/**
 * Takes a new meter number by hand and hands it back to the caller with result code 200 in the
 * "meter_no" extra. The screen has no reading field, so "meter_reading" goes back empty and the
 * caller's own reading field stays the place to enter it.
 */
public class VerifyMeterNoActivity extends AppCompatActivity {

    Context context;
    Toolbar toolbar;
    EditText etMeterNumber;
    LinearLayout llMeterInfo;
    Button btnSubmit;

    /**
     * Registered in init and unregistered in onDestroy, so both calls refer to this one instance.
     */
    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_meter_no);
        context = this;

        // init must run first because setToolbar and setListener use the toolbar and btnSubmit
        // fields that init looks up.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        etMeterNumber = findViewById(R.id.etMeterNumber);
        llMeterInfo = findViewById(R.id.llMeterInfo);
        // The info block is shown on every open, whatever visibility the layout gives it.
        llMeterInfo.setVisibility(View.VISIBLE);
        btnSubmit = findViewById(R.id.btnSubmit);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // Not exported, so only broadcasts from within the app can deliver the logout action to
        // this receiver.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar has just installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty, for example "   " becomes
                // "" and only shows the toast.
                String meterNo = etMeterNumber.getText().toString().trim();
                if (meterNo.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please enter meter number", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("meter_no", meterNo);
                    intent.putExtra("meter_reading", "");
                    // Every caller checks for 200, not RESULT_OK.
                    setResult(200, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, which onCreate always runs.
        unregisterReceiver(broadcastReceiver);
    }
}
