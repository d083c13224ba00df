package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.ViewPagerAdapter;
import tara.com.taraurja.fragment.TheftCompleteFragment;
import tara.com.taraurja.fragment.TheftPendingFragment;
import tara.com.taraurja.fragment.TheftProcessFragment;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.BaseFragment;

/**
 * Theft complaints in three tabs: Pending, In Process and Completed. The toolbar title comes from
 * the "title" extra and the info icon opens the theft summary. Complaints are not raised from this
 * screen, so the new-request button of the shared layout is hidden. The tabs reload on
 * com.package.ACTION_REFRESH_PAGE, which moving a theft to process, completing or rejecting it
 * broadcasts.
 */
public class TheftStatusActivity extends BaseActivity {

    BroadcastReceiver refreshReceiver;

    @Override
    public int getResource() {
        // The shared layout provides viewpager, tabs, toolbar_title, imgInfo and fabNewService.
        return R.layout.activity_service_request;
    }

    @Override
    public void initializeControls() {
        init();
    }

    private void init() {
        ViewPager viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);

        TextView txtTitle = findViewById(R.id.toolbar_title);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            txtTitle.setText(bundle.getString("title"));
        }

        ImageView imgInfo = findViewById(R.id.imgInfo);
        imgInfo.setVisibility(View.VISIBLE);
        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, TheftSummaryActivity.class));
            }
        });

        FloatingActionButton fabNewService = findViewById(R.id.fabNewService);
        fabNewService.setVisibility(View.GONE);

        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    ((BaseFragment) fragment).refreshData();
                }
            }
        };
        ContextCompat.registerReceiver(this, refreshReceiver, new IntentFilter("com.package.ACTION_REFRESH_PAGE"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Tab order fixes the page index: 0 Pending, 1 In Process, 2 Completed.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new TheftPendingFragment(), "Pending");
        adapter.addFragment(new TheftProcessFragment(), "In Process");
        adapter.addFragment(new TheftCompleteFragment(), "Completed");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }
}
