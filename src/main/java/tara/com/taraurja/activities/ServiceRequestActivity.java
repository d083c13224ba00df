/*
 * Shows three service-request fragments (report, pending requests, completed) as tabs in a
 * ViewPager. It also offers a button that opens the new-request screen. The button is shown only
 * when the stored app-init JSON has subMenu_permission.request_new_service equal to 1. A broadcast
 * receiver, registered in init and unregistered in onDestroy, finishes the screen on the logout
 * action. When the new-request screen returns result 200 for request 100, the activity relaunches
 * itself with its own intent.
 */
package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.fragment.CompletedServiceFragment;
import tara.com.taraurja.fragment.PendingServiceFragment;
import tara.com.taraurja.fragment.ServiceSummaryFragment;
import tara.com.taraurja.utils.AppUtils;

public class ServiceRequestActivity extends AppCompatActivity {

    Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Fragments are held by the activity while their titles live in the adapter; addFragment
     * appends to both, keeping them aligned by index.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    ViewPagerAdapter adapter;
    FloatingActionButton fabNewService;
    Context context;
    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_request);
        context = ServiceRequestActivity.this;

        init();
        setToolbar();
    }

    private void init() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        fabNewService = (FloatingActionButton) findViewById(R.id.fabNewService);

        // The tabs are linked before any adapter exists; TabLayout watches the pager for adapter
        // changes and builds its tabs from getPageTitle once setupViewPager sets one.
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
        // Registered here and unregistered in onDestroy; the two calls must stay paired across
        // this activity's lifetime.
        registerReceiver(broadcastReceiver, intentFilter);

        // If the init data cannot be parsed or lacks these keys, the exception is only logged and
        // the button keeps whatever visibility the layout gives it.
        try {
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
                Intent intent = new Intent(context, NewServiceReqActivity.class);
                // Request code 100 is the one onActivityResult checks before relaunching.
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in init so it does not outlive the activity.
        unregisterReceiver(broadcastReceiver);
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        getSupportActionBar();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupViewPager(ViewPager viewPager) {


        adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // Insertion order fixes tab positions 0 to 2, and getItem and getPageTitle both index by
        // that position.
        adapter.addFragment(new ServiceSummaryFragment(), "Report");
        adapter.addFragment(new PendingServiceFragment(), "Request");
        adapter.addFragment(new CompletedServiceFragment(), "Completed");
        viewPager.setAdapter(adapter);
    }

    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<String> mFragmentTitleList = new ArrayList<>();

        private ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored fragment instance instead of creating a new one per call.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        private void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new service request was created: restart to reload the lists
        if (requestCode == 100 && resultCode == 200) {
            // getIntent is the intent that launched this instance, so its extras carry over to the
            // relaunched screen.
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
    }
}
