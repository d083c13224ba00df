/*
 * Sets up the unreleased-meters screen once, in initializeControls(): toolbar, title, a two-page
 * pager and two receivers. The logout receiver closes the screen, and the refresh receiver asks
 * every attached fragment to reload. Both receivers live from setup until onDestroy unregisters
 * them.
 */
package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.ViewPagerAdapter;
import tara.com.taraurja.fragment.UMCompletedFragment;
import tara.com.taraurja.fragment.UMPendingFragment;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.BaseFragment;

/**
 * Unreleased meters in two tabs, Pending and Completed; the toolbar title comes from the "title"
 * extra. The toolbar is the action bar so that UMPendingFragment's search menu shows. Both tabs
 * reload on com.package.ACTION_REFRESH_PAGE, which a meter release broadcasts.
 */
public class UnreleasedMetersActivity extends BaseActivity {

    BroadcastReceiver broadcastReceiver, refreshReceiver;

    @Override
    public int getResource() {
        return R.layout.activity_viewpager;
    }

    @Override
    public void initializeControls() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The up arrow just finishes; the title text goes in txtTbTitle instead of the action bar
        // title, which is hidden.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView txtTbTitle = findViewById(R.id.txtTbTitle);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            txtTbTitle.setText(bundle.getString("title"));
        }

        ViewPager viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager watches for adapter changes, so the tabs take their titles once the
        // adapter is set below.
        tabLayout.setupWithViewPager(viewPager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Insertion order fixes the page index: 0 Pending, 1 Completed.
        adapter.addFragment(new UMPendingFragment(), "Pending");
        adapter.addFragment(new UMCompletedFragment(), "Completed");
        viewPager.setAdapter(adapter);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // Registered as not exported, so only broadcasts from within the app reach it.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Every fragment in this manager must extend BaseFragment; any other fragment
                // attached here would make the cast throw ClassCastException.
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    ((BaseFragment) fragment).refreshData();
                }
            }
        };
        ContextCompat.registerReceiver(this, refreshReceiver, new IntentFilter("com.package.ACTION_REFRESH_PAGE"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both receivers were registered once in initializeControls(), so each is unregistered
        // exactly once here.
        unregisterReceiver(broadcastReceiver);
        unregisterReceiver(refreshReceiver);
    }
}
