/*
 * Shows the current site's top-ups in two tabs, Pending and Completed, using a ViewPager linked to
 * a TabLayout, and sets the toolbar title from the launching intent.
 */
package tara.com.taraurja.hclf.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.ViewPagerAdapter;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.hclf.fragments.TopUpCompleteFragment;
import tara.com.taraurja.hclf.fragments.TopUpPendingFragment;

/**
 * Top-up status of the site stored with AppUtils.setSiteId, in two tabs: Pending and Completed.
 * The toolbar title comes from the "title" extra (e.g. "Top-up Status (site)").
 */
public class TopUpStatusActivity extends BaseActivity {

    @Override
    public int getResource() {
        return R.layout.activity_viewpager;
    }

    @Override
    public void initializeControls() {
        init();
    }

    private void init() {
        ViewPager viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The tabs are linked before the adapter exists; TabLayout follows the adapter set later,
        // so both tab titles still come from the addFragment calls.
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);

        TextView txtTbTitle = findViewById(R.id.txtTbTitle);
        Bundle bundle = getIntent().getExtras();
        // Without extras, the title keeps whatever text the layout gives it.
        if (bundle != null) {
            txtTbTitle.setText(bundle.getString("title"));
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of the addFragment calls sets the tab order, so Pending is the first tab and
        // Completed the second.
        adapter.addFragment(new TopUpPendingFragment(), "Pending");
        adapter.addFragment(new TopUpCompleteFragment(), "Completed");
        viewPager.setAdapter(adapter);
    }
}
