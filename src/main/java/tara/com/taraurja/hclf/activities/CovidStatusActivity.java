/*
 * Hosts a ViewPager with four fragment tabs labelled Pending, Completed, Not Reachable and Self
 * Survey. The toolbar title comes from the Intent's "title" extra.
 */
package tara.com.taraurja.hclf.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.ViewPagerAdapter;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.hclf.fragments.CovidCompletedFragment;
import tara.com.taraurja.hclf.fragments.CovidNotReachableFragment;
import tara.com.taraurja.hclf.fragments.CovidPendingFragment;
import tara.com.taraurja.hclf.fragments.CovidSelfSurveyFragment;

public class CovidStatusActivity extends BaseActivity {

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
        // The tabs are linked before the pager has an adapter. TabLayout follows the pager's
        // adapter changes, so the tabs appear once setupViewPager sets one.
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);
        TextView txtTbTitle = findViewById(R.id.txtTbTitle);
        Bundle bundle = getIntent().getExtras();
        // Without extras the title keeps the layout's text, and a missing "title" key leaves it
        // blank.
        if(bundle!=null)
        txtTbTitle.setText(bundle.getString("title"));
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new CovidPendingFragment(), "Pending");
        adapter.addFragment(new CovidCompletedFragment(), "Completed");
        adapter.addFragment(new CovidNotReachableFragment(), "Not Reachable");
        adapter.addFragment(new CovidSelfSurveyFragment(), "Self Survey");
        viewPager.setAdapter(adapter);
    }


}
