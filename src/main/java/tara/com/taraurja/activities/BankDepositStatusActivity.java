package tara.com.taraurja.activities;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.ViewPagerAdapter;
import tara.com.taraurja.fragment.BDReviewFragment;
import tara.com.taraurja.fragment.BankDepositByCsaFragment;
import tara.com.taraurja.generics.BaseActivity;

/**
 * Bank deposit report in two tabs: cash collected and deposited per plant, and the credit status
 * of the deposits. Both tabs reload on the "com.package.ACTION_BANK_DEPOSIT" broadcast.
 */
public class BankDepositStatusActivity extends BaseActivity {

    @Override
    public int getResource() {
        return R.layout.activity_bank_deposit_status;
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
        txtTitle.setText("Bank Deposit");
    }

    /**
     * Tab order: 0 Deposit (BankDepositByCsaFragment), 1 Credit Status (BDReviewFragment).
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new BankDepositByCsaFragment(), "Deposit");
        adapter.addFragment(new BDReviewFragment(), "Credit Status");
        viewPager.setAdapter(adapter);
    }
}
