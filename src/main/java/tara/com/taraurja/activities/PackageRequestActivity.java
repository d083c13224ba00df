/*
 * Shows the consumer's package requests as four swipeable tabs and offers a button to start a new
 * package request. init links the tab strip to the pager, fills the pager, registers a logout
 * receiver, and sets the button's visibility from the subMenu_permission object in the stored app
 * init data. onDestroy unregisters the receiver.
 */
package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.ViewPagerAdapter;
import tara.com.taraurja.fragment.PackReqApprovedFragment;
import tara.com.taraurja.fragment.PackReqCompletedFragment;
import tara.com.taraurja.fragment.PackReqPendingFragment;
import tara.com.taraurja.fragment.PackReqReviewFragment;
import tara.com.taraurja.utils.AppUtils;

/**
 * Package requests in four tabs: Request, In Process, Review and Completed. The FAB (shown when
 * request_new_service is 1) opens PackageActivity to raise a package change.
 */
public class PackageRequestActivity extends AppCompatActivity {

    Context context;
    BroadcastReceiver broadcastReceiver;
    TabLayout tabLayout;
    ViewPager viewPager;
    FloatingActionButton fabNewService;
    ImageView imgInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_request);
        context = this;
        init();
        setToolbar();
    }

    private void init() {
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        fabNewService = findViewById(R.id.fabNewService);
        imgInfo = findViewById(R.id.imgInfo);

        // The tab layout listens for the pager's adapter being set, so linking it before
        // setupViewPager still gives one tab per page, titled by the adapter.
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering the logout action. The receiver
        // is removed in onDestroy.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // No package summary screen exists, so the info icon is not offered.
        imgInfo.setVisibility(View.GONE);

        try {
            // Missing init data, text that is not JSON, or a missing subMenu_permission or
            // request_new_service only logs the exception, and the button keeps its layout
            // visibility.
            JSONObject obj = new JSONObject(AppUtils.getAppInitData(context)).getJSONObject("subMenu_permission");
            // Only the value 1 shows the button; any other number hides it.
            if (obj.getInt("request_new_service") == 1) {
                fabNewService.setVisibility(View.VISIBLE);
            } else {
                fabNewService.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        fabNewService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new screen opens on top of this one. This activity has no code that runs
                // when the user comes back, so nothing here refreshes the tabs.
                startActivity(new Intent(context, PackageActivity.class));
            }
        });
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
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
    }

    private void setupViewPager(ViewPager viewPager) {
        // The order of addFragment calls fixes the tab order, so Request is the first tab and
        // Completed the last.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new PackReqPendingFragment(), "Request");
        adapter.addFragment(new PackReqApprovedFragment(), "In Process");
        adapter.addFragment(new PackReqReviewFragment(), "Review");
        adapter.addFragment(new PackReqCompletedFragment(), "Completed");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in init, which is done once per instance.
        unregisterReceiver(broadcastReceiver);
    }
}
