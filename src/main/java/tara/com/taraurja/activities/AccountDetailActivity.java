/*
 * Shows one consumer's account details by hosting an AccountDetailFragment in the rlContainer
 * layout and passing it the consumer_id extra from the launching intent. init runs before the
 * fragment is built, so consumer_id is already read when it is forwarded. init also registers two
 * broadcast receivers, for logout and finish actions, that close the screen, and onDestroy
 * unregisters both. The toolbar's navigation button closes the activity as well.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import tara.com.taraurja.R;
import tara.com.taraurja.fragment.AccountDetailFragment;

public class AccountDetailActivity extends AppCompatActivity {


    BroadcastReceiver broadcastReceiver;
    Toolbar toolbar;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Stays empty when the intent has no extras. If extras exist but lack the key, getString gives
     * null, and that null is still passed to the fragment.
     */
    String consumer_id="";
    Bundle bundle;
    BroadcastReceiver brFinish;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_detail);
        context = AccountDetailActivity.this;

        // init must run before the bundle below is filled, because init is what reads consumer_id
        // from the intent.
        init();
        setToolbar();

        // This local bundle hides the field that holds the intent extras, and it forwards only
        // consumer_id.
        Bundle bundle = new Bundle();
        bundle.putString("consumer_id", consumer_id);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        AccountDetailFragment accountDetailFragment = new AccountDetailFragment();
        accountDetailFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.rlContainer, accountDetailFragment, "AccountDetailFragment");
        fragmentTransaction.commit();
    }

    private void init(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive","Logout in progress");
                finish();
            }
        };
        // Each onCreate registers both receivers once, matching the single unregister of each in
        // onDestroy.
        registerReceiver(broadcastReceiver, intentFilter);

        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("com.package.ACTION_FINISH");
        brFinish = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive","Number chnaged");
                finish();
            }
        };
        registerReceiver(brFinish, intentFilter1);

        bundle = getIntent().getExtras();

        if (bundle != null) {
            consumer_id = bundle.getString("consumer_id");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        unregisterReceiver(brFinish);
    }

    private void setToolbar(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is hidden, so the toolbar shows only the up arrow, which calls finish instead
        // of navigating to a parent screen.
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
}
