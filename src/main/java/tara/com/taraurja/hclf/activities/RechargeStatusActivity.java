/*
 * Builds a tabbed screen: a ViewPager holding four recharge fragments with a TabLayout tied to it,
 * and a toolbar title taken from the intent extra "title". getResource supplies the layout and
 * initializeControls runs the setup.
 */
package tara.com.taraurja.hclf.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.ViewPagerAdapter;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.hclf.fragments.RechargeCompleteFragment;
import tara.com.taraurja.hclf.fragments.RechargePendingFragment;
import tara.com.taraurja.hclf.fragments.RechargeProcessFragment;
import tara.com.taraurja.hclf.fragments.RechargeSkipFragment;

public class RechargeStatusActivity extends BaseActivity {
    @Override
    public int getResource() {
        return R.layout.activity_viewpager;
    }

    @Override
    public void initializeControls() {
        init();
    }

    private void init(){
        ViewPager viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Tabs are linked before the adapter is set; TabLayout listens for the pager's adapter and
        // builds its tabs once setupViewPager sets it.
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);

        TextView txtTitle =  findViewById(R.id.txtTbTitle);
        Bundle bundle = getIntent().getExtras();
        // Without extras the title keeps its layout text.
        if(bundle != null){
            txtTitle.setText(bundle.getString("title"));
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // Tabs appear in the order fragments are added, each labelled with the string passed
        // alongside it.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new RechargePendingFragment(), "Pending");
        adapter.addFragment(new RechargeProcessFragment(), "InProcess");
        adapter.addFragment(new RechargeCompleteFragment(), "Completed");
        adapter.addFragment(new RechargeSkipFragment(), "Skipped");
        viewPager.setAdapter(adapter);
    }
}
