/*
 * Hosts four status tabs (Request, In Process, Review, Completed) as fragments in a ViewPager and
 * adds two actions. One is a button for a new service request, shown only when stored permission
 * data allows it; the other is an icon that opens a summary screen. A broadcast receiver
 * registered in init and unregistered in onDestroy closes the screen when the logout action is
 * broadcast. onCreate sets the content view before init and setToolbar because both look up views
 * in it.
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
import tara.com.taraurja.fragment.ConsActApprovedFragment;
import tara.com.taraurja.fragment.ConsActCompletedFragment;
import tara.com.taraurja.fragment.ConsActPendingFragment;
import tara.com.taraurja.fragment.ConsActReviewFragment;
import tara.com.taraurja.utils.AppUtils;

public class ConsActMainActivity extends AppCompatActivity {


    Context context;
    Toolbar toolbar;

    BroadcastReceiver broadcastReceiver;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    ViewPagerAdapter adapter;

    FloatingActionButton fabNewService;
    ImageView imgInfo;

    /**
     * Fragments live in this activity field while their titles live in the adapter. addFragment
     * appends to both, so index i in one matches index i in the other.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cons_act_main);

        context = this;

        init();
        setToolbar();
    }

    private void init() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        fabNewService = (FloatingActionButton) findViewById(R.id.fabNewService);
        imgInfo = (ImageView) findViewById(R.id.imgInfo);


        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);


        // Finishes this screen whenever the logout action string is broadcast, so it does not stay
        // open after a logout started elsewhere.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                ConsActMainActivity.this.finish();//Finish current activity
            }
        };
        // This registration is paired with unregisterReceiver in onDestroy. Without the unregister
        // the receiver leaks, and without this registration the unregister call throws.
        registerReceiver(broadcastReceiver, intentFilter);


        try {
            // The permission flag comes from the cached init JSON. If that data is missing,
            // unparsable or lacks the key, the exception is caught and the button keeps its
            // layout-defined visibility.
            JSONObject mainObj = new JSONObject(AppUtils.getAppInitData(context));
            JSONObject obj = mainObj.getJSONObject("subMenu_permission");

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
                // Opens the new-request form with request code 100, which marks any result
                // returned from this launch.
                startActivityForResult(new Intent(context, ConsActNewActivity.class), 100);
            }
        });

        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ConsActSummaryActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(broadcastReceiver);

    }

    private void setToolbar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar title is hidden and cleared, so only the layout's own views show in the
        // toolbar; the up arrow just finishes the activity.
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

    /**
     * Tab positions follow insertion order: position 0 is "Request" and position 3 is "Completed".
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ConsActPendingFragment(), "Request");
        adapter.addFragment(new ConsActApprovedFragment(), "In Process");
        adapter.addFragment(new ConsActReviewFragment(), "Review");
        adapter.addFragment(new ConsActCompletedFragment(), "Completed");
        viewPager.setAdapter(adapter);
    }

    /**
     * Serves pages from the activity's fragment list. getItem returns the same instances created
     * in setupViewPager each time, and getPageTitle reads the parallel title list.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private final List<String> mFragmentTitleList = new ArrayList<>();

        private ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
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

}
