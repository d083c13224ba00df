/*
 * Hosts the consumer list fragment under a custom toolbar and closes itself when either of two
 * app-wide broadcasts arrives. onCreate inflates the layout, then init finds the views, registers
 * both receivers and adds the fragment, then setToolbar installs the toolbar with an up arrow that
 * finishes the screen. The receivers registered in init are unregistered in onDestroy, so init
 * must run exactly once for each instance.
 */
package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import tara.com.taraurja.R;
import tara.com.taraurja.fragment.ConsumerListFragment;

public class ConsumerListActivity extends AppCompatActivity {

    RelativeLayout rl_container;
    Context context;
    Toolbar toolbar;
    public TextView toolbar_title;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * Receiver for the logout action, kept in a field so onDestroy can unregister the same
     * instance.
     */
    BroadcastReceiver broadcastReceiver;
    /**
     * Receiver for the finish action, also kept so onDestroy can unregister it.
     */
    BroadcastReceiver brFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumer_list);
        context = this;
        // init must run before setToolbar, because setToolbar uses the toolbar view that init
        // looks up.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        rl_container = findViewById(R.id.rl_container);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                ConsumerListActivity.this.finish();
            }
        };
        registerReceiver(broadcastReceiver, filter);
        IntentFilter finishfilter = new IntentFilter();
        finishfilter.addAction("com.package.ACTION_FINISH");
        brFinish = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Number chnaged");
                ConsumerListActivity.this.finish();
            }
        };
        registerReceiver(brFinish, finishfilter);
        fragmentManager = getSupportFragmentManager();
        // The fragment is added only when none with this tag exists, so a fragment that the
        // FragmentManager restores after recreation is reused instead of a second copy being
        // stacked in the container.
        if (fragmentManager.findFragmentByTag("ConsumerListFragment") == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            ConsumerListFragment consumerListFragment = new ConsumerListFragment();
            fragmentTransaction.add(R.id.rl_container, consumerListFragment, "ConsumerListFragment");
            fragmentTransaction.commit();
        }
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // The built-in title is hidden so that only the custom toolbar_title view shows text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // The up arrow finishes this activity directly instead of going through
        // onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //Destroy receiver
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both receivers were registered in init, and unregistering them here stops them from
        // calling finish on an activity that is already destroyed.
        unregisterReceiver(broadcastReceiver);
        unregisterReceiver(brFinish);
    }

    private void setListener() {
    }
}
