/*
 * Shows the irrigation requests in two tabs, Pending and Complete, each a fragment in a ViewPager
 * linked to a TabLayout. The toolbar title comes from the "title" intent extra. An info icon opens
 * IrrSummaryActivity, and a floating button opens IrrNewRequestActivity to add a request.
 */
package tara.com.taraurja.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.ViewPagerAdapter;
import tara.com.taraurja.fragment.IrrCompleteFragment;
import tara.com.taraurja.fragment.IrrPendingFragment;
import tara.com.taraurja.generics.BaseActivity;

public class IrrStatusActivity extends BaseActivity {
    @Override
    public void initializeControls() {
        init();
    }

    private void init() {
        ViewPager viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The TabLayout is linked before the adapter is set; it takes tab titles from the adapter
        // once one is attached.
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);

        TextView mTitle = findViewById(R.id.toolbar_title);
        Bundle bundle = getIntent().getExtras();
        // With no extras the title set in the layout stays.
        if (bundle != null) {
            mTitle.setText(bundle.getString("title"));
        }

        ImageView imgInfo = findViewById(R.id.imgInfo);
        imgInfo.setVisibility(View.VISIBLE);
        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, IrrSummaryActivity.class));
            }
        });

        FloatingActionButton fabNewService = findViewById(R.id.fabNewService);
        fabNewService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a successful submit the new-request screen finishes itself and broadcasts
                // a refresh action for listening screens.
                startActivityForResult(new Intent(context, IrrNewRequestActivity.class),100);
            }
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new IrrPendingFragment(), "Pending");
        adapter.addFragment(new IrrCompleteFragment(), "Complete");
        viewPager.setAdapter(adapter);
    }

    @Override
    public int getResource() {
        // This screen reuses the service request layout, which holds the pager, tabs, toolbar
        // title, info icon and floating button.
        return R.layout.activity_service_request;
    }
}
