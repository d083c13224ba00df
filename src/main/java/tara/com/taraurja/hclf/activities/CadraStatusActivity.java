/*
 * Main cadera screen: a tabbed pager with Pending, Complete and Disconnected Consumers lists. It
 * takes its toolbar title from the launching intent, opens a summary screen from the info icon and
 * opens the new-request form from the floating button.
 */
package tara.com.taraurja.hclf.activities;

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
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.hclf.fragments.CadraCompleteFragment;
import tara.com.taraurja.hclf.fragments.CadraHistoryFragment;
import tara.com.taraurja.hclf.fragments.CadraPendingFragment;

public class CadraStatusActivity extends BaseActivity {
    @Override
    public void initializeControls() {
        init();
    }

    @Override
    public int getResource() {
        return R.layout.activity_service_request;
    }

    private void init() {
        ViewPager viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The tab layout is tied to the pager before its adapter is set; the tabs take their
        // titles from the adapter added in setupViewPager.
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);

        TextView txtTitle = findViewById(R.id.toolbar_title);

        Bundle bundle = getIntent().getExtras();
        // The title is set only when the launching intent carries extras; otherwise the layout's
        // default text stays.
        if (bundle != null) {
            txtTitle.setText(bundle.getString("title"));
        }

        ImageView imgInfo = findViewById(R.id.imgInfo);
        // The info icon is shown only on this screen, where it opens the summary view.
        imgInfo.setVisibility(View.VISIBLE);
        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, CadraSummaryActivity.class));
            }
        });

        FloatingActionButton fabNewService = findViewById(R.id.fabNewService);
        fabNewService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,
                        CadraNewRequestActivity.class);
                // Starts the new-request form with request code 100.
                startActivityForResult(intent, 100);
            }
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        // Tabs appear in the order the fragments are added, and each fragment is paired with its
        // tab title here.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new CadraPendingFragment(), "Pending");
        adapter.addFragment(new CadraCompleteFragment(), "Complete");
        adapter.addFragment(new CadraHistoryFragment(), "Disconnected Consumers");
        viewPager.setAdapter(adapter);
    }
}
