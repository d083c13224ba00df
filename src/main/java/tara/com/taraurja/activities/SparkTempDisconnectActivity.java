/*
 * Hosts the temporary-disconnect fragment inside rlContainer under a toolbar whose back arrow
 * closes the screen. A receiver for the logout action, registered in init and removed in
 * onDestroy, finishes the activity when that broadcast arrives.
 */
package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import tara.com.taraurja.R;
import tara.com.taraurja.fragment.SparkTempDisconnectFragment;

public class SparkTempDisconnectActivity extends AppCompatActivity {
    Context context;
    Toolbar toolbar;
    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spark_temp_disconnect);
        context = this;
        init();
        setToolbar();
        // After a recreation the fragment manager restores the existing fragment, so adding only
        // on a fresh start avoids stacking a second copy in the container.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            SparkTempDisconnectFragment fragment2 = new SparkTempDisconnectFragment();
            // The tag lets the fragment be found later with findFragmentByTag.
            fragmentTransaction.add(R.id.rlContainer, fragment2, "SparkTempDisconnectFragment");
            fragmentTransaction.commit();
        }
    }

    private void init() {
 /*Start receiving logout broadcast*/
        IntentFilter intentFilter = new IntentFilter();
        // Same action that SparkServerDetailActivity listens for, so one logout broadcast closes
        // both screens.
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);
        /*End receiving logout broadcast*/

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, which runs once in each onCreate.
        unregisterReceiver(broadcastReceiver);
    }

    private void setToolbar() {
        // This local variable, not the toolbar field, is the one set as the action bar and given
        // the back listener.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        final ActionBar ab = getSupportActionBar();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
