/*
 * Shows plant service requests in a two-tab pager and lets the user raise a new one. init links
 * the tabs, sets the title, registers a logout receiver and wires the FAB. The FAB starts the
 * new-request screen for a result, and onActivityResult restarts this screen with its own intent
 * when that result is 200. The receiver registered in init is released in onDestroy.
 */
package tara.com.taraurja.hclf.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.ViewPagerAdapter;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.hclf.fragments.PlantServiceCompletedFragment;
import tara.com.taraurja.hclf.fragments.PlantServiceSummaryFragment;
import tara.com.taraurja.utils.AppUtils;

/**
 * Plant service requests in two tabs, "Report" (summary) and "Completed"; the toolbar title comes
 * from the "title" extra. The FAB (shown with the request_new_service flag, as on the consumer
 * service screen) raises a new plant service request; a created request (result 200) restarts the
 * screen so both tabs reload.
 */
public class PlantServiceActivity extends BaseActivity {

    /**
     * Passed when starting the new-request screen and matched in onActivityResult; results for any
     * other request code are ignored there.
     */
    static final int REQUEST_NEW_SERVICE = 100;

    FloatingActionButton fabNewService;
    /**
     * Created and registered in init and unregistered in onDestroy; it is null until init reaches
     * it.
     */
    BroadcastReceiver broadcastReceiver;

    @Override
    public int getResource() {
        return R.layout.activity_service_request;
    }

    @Override
    public void initializeControls() {
        init();
    }

    private void init() {
        ViewPager viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Linking before the adapter exists still fills the tabs, because the TabLayout follows
        // the pager's adapter changes.
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);

        TextView txtTitle = findViewById(R.id.toolbar_title);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras the title keeps whatever text the layout gives it.
            txtTitle.setText(bundle.getString("title"));
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // Registered as not exported, so other apps' broadcasts cannot reach it. Any logout
        // broadcast from within the app finishes this screen.
        ContextCompat.registerReceiver(context, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        fabNewService = findViewById(R.id.fabNewService);
        try {
            // A parse failure, such as a missing subMenu_permission or request_new_service key, is
            // caught and leaves the FAB at its layout visibility.
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONObject jsonObjectPermission = jsonObject.getJSONObject("subMenu_permission");
            if (jsonObjectPermission.getInt("request_new_service") == 1) {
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
                startActivityForResult(new Intent(context, NewPlantServiceReqActivity.class), REQUEST_NEW_SERVICE);
            }
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Tabs follow addFragment order, so Report is the first tab and Completed the second.
        adapter.addFragment(new PlantServiceSummaryFragment(), "Report");
        adapter.addFragment(new PlantServiceCompletedFragment(), "Completed");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips unregistering when init never got as far as registering the receiver.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // NewPlantServiceReqActivity returns 200 after creating a request: restart to reload.
        if (requestCode == REQUEST_NEW_SERVICE && resultCode == 200) {
            // Reusing the launching intent keeps the title extra, so the restarted screen shows
            // the same title and both tabs load afresh.
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
    }
}
