/*
 * Hosts the main screen after login. It has a navigation drawer whose rows are shown or hidden by
 * permission flags in the stored user JSON, a content container that one of five fragments
 * replaces, and a floating button that fades a list of activity counts in and out. strCurrentFrag
 * records which section is showing and decides which filter screen the toolbar filter icon opens.
 * The dashboard and cash-register sections first POST to the server and build their fragment from
 * the reply, caching filter values in fields that go to the filter screens and are overwritten by
 * their results in onActivityResult. Two broadcast receivers, registered in init and unregistered
 * in onDestroy, either show an update dialog that cannot be dismissed or reload the activity
 * counts.
 */
package tara.com.taraurja.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterFabItems;
import tara.com.taraurja.fragment.CashRegisterFragment;
import tara.com.taraurja.fragment.ConsumerFragment;
import tara.com.taraurja.fragment.DashboardFragment;
import tara.com.taraurja.fragment.PlantsFragment;
import tara.com.taraurja.fragment.SparkServerFragment;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelFabItems;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Implements OnCustomItemClicListener so that AdapterFabItems can report taps on the floating list
 * back to onItemClickListener, which it does through the this reference passed in
 * setFabItemsFromServer.
 */
public class DashboardActivity extends AppCompatActivity implements OnCustomItemClicListener {

    private static final String TAG = "DashboardActivity";
    /**
     * Set to this activity in onCreate before init runs, because init, the AppUtils lookups, the
     * request queue and every Toast and Intent in the class read it.
     */
    Context context;
    private DrawerLayout drawerLayout;
    /**
     * Drawer rows, one per section. setMenuOptions hides each row together with its matching
     * divider view when the user's permission flag for it is not "1", so a hidden row's click
     * listener can never fire.
     */
    LinearLayout llDashboard, llCustomer, llPlants, llCashRegister, llSparkServer, llCollectionSheet, llService, llLogOut;
    ActionBarDrawerToggle mDrawerToggle;
    /**
     * The slide offset from the previous onDrawerSlide call, from 0 (closed) to 1 (open). It is
     * the start value of the next ValueAnimator, so each animation continues from where the last
     * reported position was.
     */
    public float lastSliderPosition = 0;
    FrameLayout frameLayout;
    RelativeLayout rl_container;
    ImageView imgFilter;
    Toolbar toolbar;
    TextView txtTitle, txtVersionName;
    /**
     * Both receivers are created and registered in init and unregistered in onDestroy. They must
     * stay non-null from init onward, or the unregister calls would fail.
     */
    private BroadcastReceiver brUpdateVersion, brUpdateNotification;

    //Fragment Objects
    FragmentManager fragmentManager;
    /**
     * Reassigned before every fragment replacement. Each begin-replace-commit sequence is used
     * once and never reused across calls.
     */
    FragmentTransaction fragmentTransaction;

    /**
     * Set for three seconds after the first back press. A second press inside that window closes
     * the whole task in onBackPressed.
     */
    private Boolean exit = false;

    /**
     * Section codes: "1" dashboard, "2" consumers, "3" plants, "4" cash register, "5" spark
     * server. Only "1" and "4" make the filter icon open a filter screen. Each drawer row and
     * loadInitialFragment set the code for the section they show.
     */
    String strCurrentFrag = "1";
    View viewDashboard, viewCustomer, viewCashRegister, viewSparkServer, viewCollectionSheet, viewConsumerService, viewPlants;

    //Filter Information Dashboard
    String dashboard_start_month = "", dashboard_end_month = "";
    /**
     * Dashboard filter state. It is filled from the dashboard server reply and from the dashboard
     * filter result (request code 100), and it is sent back to the filter screen as extras so that
     * screen opens with the current selection.
     */
    String dashboard_start_year = "", dashboard_end_year = "";
    /**
     * The dashboard entry type, taken from the "entry_type" field of the dashboard reply or the
     * filter result, and passed to the filter screen as "strDashColType".
     */
    String strDashColType = "";

    /**
     * plant_name holds the "site" field of the dashboard data. site_id is set only from the
     * dashboard filter result extra and stays empty until a filter has been applied.
     */
    String plant_name = "", site_id = "";

    /**
     * Cash-register filter state. It is filled from the cash-register reply and from the filter
     * result (request code 200). cr_date_range starts at "0" and is only replaced by the initial
     * server reply, because the filter result path reuses the stored value.
     */
    String cr_site_id = "", crFromDate = "", crToDate = "", strColType = "", cr_date_range = "0";

    TextView txtTotalActCount, txtAgentName, txtCustSerNo, txtReportingMangerNo, txtAgentContactNo;

    /**
     * rlFab is the floating button that toggles rvFabItems. setMenuOptions hides it unless the
     * consumer_service sub-permission is "1".
     */
    RelativeLayout rlFab;
    RecyclerView rvFabItems;
    AdapterFabItems adapterFabItems;
    LinearLayoutManager linearLayoutManager;

    /**
     * Tracks whether rvFabItems is faded in. It flips at the start of each toggle, not when the
     * animation ends, so quick taps alternate direction even mid-fade.
     */
    boolean isFabOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before setSupportActionBar because it is what looks up the toolbar view.
        // Passing a null toolbar would leave getSupportActionBar returning null on the next lines.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        context = DashboardActivity.this;
        init();
        setSupportActionBar(toolbar);
        // The home indicator is replaced with a menu icon. Taps on it reach the navigation click
        // listener set in setListener, which opens or closes the drawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.white_menu_icon);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Loads the activity counts and the floating list once at start. The notification receiver
        // calls the same method again whenever it fires.
        getFabItems();
        // Attaches every click and drawer listener. It has to follow init, which creates all the
        // views and the drawerLayout these listeners use.
        setListener();
    }

    /**
     * Looks up all views, configures the floating RecyclerView, fills the agent details from
     * AppUtils, registers both receivers, then applies menu permissions and shows the first
     * permitted section. The permissions come first so the first section is chosen from the same
     * stored JSON.
     */
    private void init() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        rl_container = (RelativeLayout) findViewById(R.id.rl_container);

        llDashboard = (LinearLayout) findViewById(R.id.llDashboard);
        llCustomer = (LinearLayout) findViewById(R.id.llCustomer);
        llPlants = (LinearLayout) findViewById(R.id.llPlants);
        llCashRegister = (LinearLayout) findViewById(R.id.llCashRegister);
        llSparkServer = (LinearLayout) findViewById(R.id.llSparkServer);
        llCollectionSheet = (LinearLayout) findViewById(R.id.llCollectionSheet);
        llService = (LinearLayout) findViewById(R.id.llService);
        llLogOut = (LinearLayout) findViewById(R.id.llLogOut);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        frameLayout = (FrameLayout) findViewById(R.id.header_layout);
        imgFilter = (ImageView) findViewById(R.id.imgFilter);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtVersionName = (TextView) findViewById(R.id.txtVersionName);
        viewDashboard = (View) findViewById(R.id.viewDashboard);
        viewCustomer = (View) findViewById(R.id.viewCustomer);
        viewCashRegister = (View) findViewById(R.id.viewCashRegister);
        viewSparkServer = (View) findViewById(R.id.viewSparkServer);
        viewCollectionSheet = (View) findViewById(R.id.viewCollectionSheet);
        viewConsumerService = (View) findViewById(R.id.viewConsumerService);
        viewPlants = (View) findViewById(R.id.viewPlants);
        txtTotalActCount = (TextView) findViewById(R.id.txtTotalActCount);
        rlFab = (RelativeLayout) findViewById(R.id.rlFab);
        rvFabItems = (RecyclerView) findViewById(R.id.rvFabItems);

        // A vertical LinearLayoutManager with nested scrolling off. The list scrolls on its own
        // inside the floating overlay. It starts GONE so it only appears after rlFab is tapped.
        rvFabItems.setNestedScrollingEnabled(false);
        rvFabItems.setItemAnimator(new DefaultItemAnimator());
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFabItems.setLayoutManager(linearLayoutManager);
        rvFabItems.setVisibility(View.GONE);

        txtAgentName = (TextView) findViewById(R.id.txtAgentName);
        txtAgentName.setText("Agent Name: " + AppUtils.getAgentName(context));
        txtCustSerNo = (TextView) findViewById(R.id.txtCustSerNo);
        txtCustSerNo.setText("Customer Service No (Toll Free): \n" + AppUtils.getCustomerSerNo(context));
        txtReportingMangerNo = (TextView) findViewById(R.id.txtReportingMangerNo);
        // An empty reporting-manager number hides the label instead of showing a bare "Line
        // Manager No : " prefix. The number is read twice, once for the test and once for the
        // text.
        if (!AppUtils.getReportingManNo(context).equalsIgnoreCase("")) {
            txtReportingMangerNo.setText("Line Manager No : " + AppUtils.getReportingManNo(context));
        } else {
            txtReportingMangerNo.setVisibility(View.GONE);
        }
        txtAgentContactNo = (TextView) findViewById(R.id.txtAgentContactNo);
        txtAgentContactNo.setText("Agent Number: " + AppUtils.getMobile(context));

        IntentFilter intentFilter = new IntentFilter();
        // Any broadcast with this action makes the activity show the update dialog. Because the
        // receiver is registered at runtime, it only runs while this activity is alive.
        intentFilter.addAction("com.package.ACTION_UPDATED_VERSION");

        brUpdateVersion = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                showAppUpdateDialogue();
            }
        };

        // Paired with the unregisterReceiver call in onDestroy. Without that call, the receiver
        // would keep a reference to a destroyed activity.
        registerReceiver(brUpdateVersion, intentFilter);

        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("com.package.ACTION_UPDATED_NOTIFICATION");

        brUpdateNotification = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Re-requests the counts from the server, which rebuilds the floating list and
                // updates the total activity count label.
                getFabItems();
            }
        };

        registerReceiver(brUpdateNotification, intentFilter1);

        // Both calls parse the stored user data separately. If that JSON fails to parse, each one
        // only prints the stack trace, leaving the drawer at its layout defaults and the container
        // empty.
        setMenuOptions();
        loadInitialFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the two receivers registered in init. Then it stops the shared Volley queue,
        // if any request ever created it, so pending requests do not deliver into a destroyed
        // activity.
        unregisterReceiver(brUpdateVersion);
        unregisterReceiver(brUpdateNotification);
        if (volleyQueue != null) {
            volleyQueue.stop();
        }
    }

    /**
     * Created lazily on the first network call and shared by the dashboard and cash-register
     * requests. It stays null if neither request is ever made, which is why onDestroy checks it.
     */
    private RequestQueue volleyQueue;

    /**
     * Returns the single queue for this activity, building it with the activity context on the
     * first call.
     */
    private RequestQueue getVolleyQueue() {
        if (volleyQueue == null) {
            volleyQueue = Volley.newRequestQueue(context);
        }
        return volleyQueue;
    }

    /**
     * Reads this app's own package info and writes its versionName into the drawer footer, for
     * example "Version: " followed by the name. A missing package is only logged.
     */
    private void checkVersionCode() {

        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            int verCode = pInfo.versionCode;

            txtVersionName.setText("Version: " + version);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a dialog that back and outside taps cannot dismiss. Its only button leaves the app for
     * the store listing, so the user cannot continue without going there.
     */
    private void showAppUpdateDialogue() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DashboardActivity.this);
        builder.setTitle("New version available !");
        builder.setMessage("Please update your app.");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                try {
                    // The market: URI opens the installed store app. If no activity handles it,
                    // the ActivityNotFoundException branch opens the same listing through a web
                    // URL instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=tara.com.taraurja")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=tara.com.taraurja")));
                }
                // Finishes this activity after launching the store, whichever URI was used.
                finish();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Reads the stored user JSON and, for each permission flag, shows a drawer row and its divider
     * only when the flag equals "1", case-insensitively. Any other value, such as "0", hides both.
     */
    private void setMenuOptions() {
        try {
            JSONObject jObj = new JSONObject(AppUtils.getUserData(context));
            //activity count
            txtTotalActCount.setText("" + jObj.getInt("total_activity_count"));

            JSONObject jObjMenuPermission = jObj.getJSONObject("menu_permission");
            //Dashboard
            if (jObjMenuPermission.getString("dashboard").equalsIgnoreCase("1")) {
                llDashboard.setVisibility(View.VISIBLE);
                viewDashboard.setVisibility(View.VISIBLE);
            } else {
                llDashboard.setVisibility(View.GONE);
                viewDashboard.setVisibility(View.GONE);
            }
            //cash_register
            if (jObjMenuPermission.getString("cash_register").equalsIgnoreCase("1")) {
                llCashRegister.setVisibility(View.VISIBLE);
                viewCashRegister.setVisibility(View.VISIBLE);
            } else {
                llCashRegister.setVisibility(View.GONE);
                viewCashRegister.setVisibility(View.GONE);
            }
            //customer
            if (jObjMenuPermission.getString("customer").equalsIgnoreCase("1")) {
                llCustomer.setVisibility(View.VISIBLE);
                viewCustomer.setVisibility(View.VISIBLE);
            } else {
                llCustomer.setVisibility(View.GONE);
                viewCustomer.setVisibility(View.GONE);
            }

            //plant
            if (jObjMenuPermission.getString("plant").equalsIgnoreCase("1")) {
                llPlants.setVisibility(View.VISIBLE);
                viewPlants.setVisibility(View.VISIBLE);
            } else {
                llPlants.setVisibility(View.GONE);
                viewPlants.setVisibility(View.GONE);
            }

            //spark_server
            if (jObjMenuPermission.getString("spark_server").equalsIgnoreCase("1")) {
                llSparkServer.setVisibility(View.VISIBLE);
                viewSparkServer.setVisibility(View.VISIBLE);
            } else {
                llSparkServer.setVisibility(View.GONE);
                viewSparkServer.setVisibility(View.GONE);
            }

            // Collection sheet and consumer service use a separate "subMenu_permission" object.
            // Their rows open activities instead of replacing the content container.
            JSONObject jObjMenuSubPermission = jObj.getJSONObject("subMenu_permission");
            //collection_sheet
            if (jObjMenuSubPermission.getString("collection_sheet").equalsIgnoreCase("1")) {
                llCollectionSheet.setVisibility(View.VISIBLE);
                viewCollectionSheet.setVisibility(View.VISIBLE);
            } else {
                llCollectionSheet.setVisibility(View.GONE);
                viewCollectionSheet.setVisibility(View.GONE);
            }
            //consumer_service
            if (jObjMenuSubPermission.getString("consumer_service").equalsIgnoreCase("1")) {
                llService.setVisibility(View.VISIBLE);
                viewConsumerService.setVisibility(View.VISIBLE);
                // The floating button shares the consumer_service flag, so the activity list is
                // visible only to users who may open service requests.
                rlFab.setVisibility(View.VISIBLE);
            } else {
                llService.setVisibility(View.GONE);
                viewConsumerService.setVisibility(View.GONE);
                rlFab.setVisibility(View.GONE);
            }

            //verison code set
            try {
                checkVersionCode();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the first permitted section in the fixed order dashboard, customer, plant, cash
     * register, spark server. For example, with dashboard "0" and customer "1" it shows consumers
     * with code "2". If no flag is "1", the container stays empty and strCurrentFrag keeps its
     * default "1".
     */
    private void loadInitialFragment() {
        try {
            JSONObject jObj = new JSONObject(AppUtils.getUserData(context));
            JSONObject jObjMenuPermission = jObj.getJSONObject("menu_permission");

            if (jObjMenuPermission.getString("dashboard").equalsIgnoreCase("1")) {
                // The dashboard fragment is not added here. It is placed only when the POST reply
                // succeeds, so the container stays empty on failure or without network.
                sendDashboardDataVolleyMultiPart();
                txtTitle.setText("Dashboard");
                imgFilter.setVisibility(View.VISIBLE);
                strCurrentFrag = "1";
            } else if (jObjMenuPermission.getString("customer").equalsIgnoreCase("1")) {
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                ConsumerFragment consumerFragment = new ConsumerFragment();
                fragmentTransaction.replace(R.id.rl_container, consumerFragment, "consumerFragment");
                fragmentTransaction.commit();
                txtTitle.setText("Consumers");
                imgFilter.setVisibility(View.GONE);
                strCurrentFrag = "2";
            } else if (jObjMenuPermission.getString("plant").equalsIgnoreCase("1")) {
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                PlantsFragment plantsFragment = new PlantsFragment();
                fragmentTransaction.replace(R.id.rl_container, plantsFragment, "plantsFragment");
                fragmentTransaction.commit();
                txtTitle.setText("Plants");
                imgFilter.setVisibility(View.GONE);
                strCurrentFrag = "3";
            } else if (jObjMenuPermission.getString("cash_register").equalsIgnoreCase("1")) {
                // No title is set here. sendCashRegisterDataVolleyMultiPart writes "Cash
                // Registers" only on a successful reply, so on failure the title stays unchanged.
                sendCashRegisterDataVolleyMultiPart();
                imgFilter.setVisibility(View.VISIBLE);
                strCurrentFrag = "4";
            } else if (jObjMenuPermission.getString("spark_server").equalsIgnoreCase("1")) {
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                SparkServerFragment sparkServerFragment = new SparkServerFragment();
                fragmentTransaction.replace(R.id.rl_container, sparkServerFragment, "sparkServerFragment");
                fragmentTransaction.commit();
                txtTitle.setText("Spark Server");
                imgFilter.setVisibility(View.GONE);
                strCurrentFrag = "5";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the drawer toggle, the navigation icon, the slide animation, the filter icon, each
     * drawer row, logout and the floating button toggle.
     */
    private void setListener() {
        mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                toolbar, R.string.drawer_open, R.string.drawer_close) {

            /**
             * Called when a drawer has settled in a completely closed state.
             */
            public void onDrawerClosed(View view) {
            }

            /**
             * Called when a drawer has settled in a completely open state.
             */
            public void onDrawerOpened(View drawerView) {
            }
        };
        // DrawerLayout keeps one listener per setDrawerListener call, and the call further down
        // replaces this one. After that, the toggle receives slide positions only through the
        // animator in that listener.
        drawerLayout.setDrawerListener(mDrawerToggle);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon opens or closes the drawer panel identified by frameLayout,
                // depending on its current state.
                if (drawerLayout.isDrawerOpen(frameLayout)) {
                    drawerLayout.closeDrawer(frameLayout);
                } else {
                    drawerLayout.openDrawer(frameLayout);
                }
            }
        });

        // This listener replaces the toggle as the drawer listener. It forwards smoothed slide
        // positions to the toggle itself, so the icon still follows the drawer.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Animates from the last reported offset to the new one over 500 ms with
                // deceleration, passing each step to the toggle. For example, a jump from 0.2 to
                // 0.6 is fed to the toggle gradually instead of all at once.
                ValueAnimator anim = ValueAnimator.ofFloat(lastSliderPosition, slideOffset);
                anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator anim) {
                        float newSlidePosition = (Float) anim.getAnimatedValue();
                        mDrawerToggle.onDrawerSlide(drawerLayout, newSlidePosition);
                    }
                });
                anim.setInterpolator(new DecelerateInterpolator());
                anim.setDuration(500);
                anim.start();
                mDrawerToggle.syncState();
                // Saved after starting the animator so that the next slide event animates from
                // this offset.
                lastSliderPosition = slideOffset;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }
        });

        // Only sections "1" and "4" have filter screens, and only they make this icon visible. For
        // any other code the tap does nothing.
        imgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (strCurrentFrag.equalsIgnoreCase("1")) {
                    Intent intentDashFilter = new Intent(context, DashboradFilterActivity.class);
                    //start_month, end_month, start_year, end_year, plant_name, site_id, strDashColType
                    intentDashFilter.putExtra("start_month", dashboard_start_month);
                    intentDashFilter.putExtra("end_month", dashboard_end_month);
                    intentDashFilter.putExtra("start_year", dashboard_start_year);
                    intentDashFilter.putExtra("end_year", dashboard_end_year);
                    intentDashFilter.putExtra("plant_name", plant_name);
                    intentDashFilter.putExtra("site_id", site_id);
                    intentDashFilter.putExtra("strDashColType", strDashColType);
                    // Request code 100 marks a dashboard filter. onActivityResult accepts it only
                    // with result code 200 and a "dataObj" JSON extra.
                    startActivityForResult(intentDashFilter, 100);
                } else if (strCurrentFrag.equalsIgnoreCase("4")) {
                    Intent intentCRFilter = new Intent(context, CashRegisterFilterActivity.class);
                    intentCRFilter.putExtra("crFromDate", crFromDate);
                    intentCRFilter.putExtra("crToDate", crToDate);
                    intentCRFilter.putExtra("cr_site_id", cr_site_id);
                    intentCRFilter.putExtra("strColType", strColType);
                    intentCRFilter.putExtra("cr_date_range", cr_date_range);
                    // Request code 200 marks a cash-register filter. onActivityResult accepts it
                    // only with result code 300.
                    startActivityForResult(intentCRFilter, 200);
                }
            }
        });

        llDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the drawer and sets the header at once, but the dashboard fragment itself
                // appears only after the server reply, replacing whatever section is showing.
                drawerLayout.closeDrawer(frameLayout);
                imgFilter.setVisibility(View.VISIBLE);
                txtTitle.setText("Dashboard");
                strCurrentFrag = "1";
                sendDashboardDataVolleyMultiPart();
            }
        });

        llCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(frameLayout);
                txtTitle.setText("Consumers");
                imgFilter.setVisibility(View.GONE);
                strCurrentFrag = "2";
                // Consumers, plants and spark server need no server call here. Each tap builds a
                // new fragment and replaces the container at once, losing any previous fragment
                // state.
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                ConsumerFragment consumerFragment = new ConsumerFragment();
                fragmentTransaction.replace(R.id.rl_container, consumerFragment, "consumerFragment");
                fragmentTransaction.commit();
            }
        });

        llPlants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(frameLayout);
                txtTitle.setText("Plants");
                imgFilter.setVisibility(View.GONE);
                strCurrentFrag = "3";
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                PlantsFragment plantsFragment = new PlantsFragment();
                fragmentTransaction.replace(R.id.rl_container, plantsFragment, "plantsFragment");
                fragmentTransaction.commit();
            }
        });

        llCashRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(frameLayout);
                imgFilter.setVisibility(View.VISIBLE);
                // The title is not changed here. It becomes "Cash Registers" only when the request
                // succeeds, so during loading or after a failure the previous section's title
                // remains.
                strCurrentFrag = "4";
                sendCashRegisterDataVolleyMultiPart();
            }
        });

        llSparkServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(frameLayout);
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                SparkServerFragment sparkServerFragment = new SparkServerFragment();
                fragmentTransaction.replace(R.id.rl_container, sparkServerFragment, "sparkServerFragment");
                fragmentTransaction.commit();
                txtTitle.setText("Spark Server");
                imgFilter.setVisibility(View.GONE);
                strCurrentFrag = "5";
            }
        });

        llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(frameLayout);
                // Service requests and the collection sheet open as separate activities on top of
                // this one, so the current section and strCurrentFrag stay as they were.
                startActivity(new Intent(context, ServiceRequestActivity.class));
            }
        });

        llCollectionSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(frameLayout);
                startActivity(new Intent(context, CollectionSheetActivity.class));
            }
        });

        llLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows the confirmation dialog. Nothing is cleared until the user taps YES.
                showLogoutBox();
            }
        });

        // Toggles the floating list. Closing fades alpha to 0 over one second before setting GONE.
        // Opening resets alpha to 0, makes it visible, then fades to 1.
        rlFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isFabOpen) {

                    isFabOpen = false;

                    // The end listener hides the view only after the fade finishes, so it stays
                    // visible but transparent for that second.
                    rvFabItems.animate().alpha(0.0f).setDuration(1000L).setListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            rvFabItems.setVisibility(View.GONE);
                        }
                    });

                } else {
                    rvFabItems.setAlpha(0.0f);
                    rvFabItems.setVisibility(View.VISIBLE);
                    // The null listener removes any end listener left from a closing fade.
                    // Otherwise that listener could set the list GONE right after it has been
                    // reopened.
                    rvFabItems.animate().alpha(1.0f).setDuration(1000L).setListener(null);
                    isFabOpen = true;
                }
            }
        });
    }

    /**
     * The first press closes an open drawer, shows a toast and arms exit for three seconds. A
     * second press inside that window calls finishAffinity.
     */
    @Override
    public void onBackPressed() {
        if (exit) {
            finishAffinity();
        } else {
            if (drawerLayout.isDrawerOpen(frameLayout)) {
                drawerLayout.closeDrawer(frameLayout);
            }

            Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_SHORT).show();
            exit = true;
            // Disarms the exit flag 3000 ms after the first press, so a later press starts the
            // cycle again.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    exit = false;
                }
            }, 3000);
        }
    }

    /**
     * Closes the drawer first so the dialog is not shown over it.
     */
    private void showLogoutBox() {
        drawerLayout.closeDrawer(frameLayout);

        AlertDialog.Builder builder = new AlertDialog.Builder(DashboardActivity.this);
        builder.setTitle("LOG OUT !");
        builder.setMessage("Are you sure you want to Logout?");

        // add a button
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {

                    // Logging out only sets the stored agent id to an empty string. The other
                    // stored user data is left in place.
                    AppUtils.setAgentId(context, "");

                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                    // Starts the login screen and then finishes this one, so back from login does
                    // not return to the dashboard.
                    finish();
                    Toast.makeText(context, "Logout Successfully", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        // create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Without network, only a toast is shown. Otherwise a blocking progress dialog is shown, and
     * every path dismisses it: success, unsuccessful result, parse error and network error. Every
     * call uses the one queue from getVolleyQueue.
     */
    private void sendDashboardDataVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog progDialog = new ProgressDialog(context);
            progDialog.setMessage("Loading...");
            progDialog.setCancelable(false);
            progDialog.show();

            RequestQueue requestQueue = getVolleyQueue();

            // The endpoint is the base URL resource followed by the dashboard path resource, and
            // it is sent as a multipart POST.
            String url = getString(R.string.url_base) + getString(R.string.url_dashboard);
            Log.e("dashboard_url", "****" + url);

            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(com.android.volley.Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {

                            // The body is decoded with the platform default charset, then parsed
                            // as an object whose "commandResult.success" must equal 1.
                            String resultResponse = new String(response.data);
                            try {
                                Log.e("dashboard_response", "***" + resultResponse);
                                JSONObject jObj = new JSONObject(resultResponse);
                                JSONObject jObjCommandResult = jObj.getJSONObject("commandResult");
                                if (jObjCommandResult.getInt("success") == 1) {
                                    JSONObject jObjData = jObjCommandResult.getJSONObject("data");

                                    // Caches the server's default filter values so the filter
                                    // screen opens with them selected. site_id is not taken from
                                    // this reply.
                                    dashboard_start_month = jObjData.getString("start_month");
                                    dashboard_end_month = jObjData.getString("end_month");
                                    dashboard_start_year = jObjData.getString("start_year");
                                    dashboard_end_year = jObjData.getString("end_year");
                                    plant_name = jObjData.getString("site");
                                    strDashColType = jObjData.getString("entry_type");

                                    progDialog.dismiss();

                                    Bundle bundle = new Bundle();
                                    bundle.putString("dashboard_initial_data", jObjData.toString());
                                    fragmentManager = getSupportFragmentManager();
                                    fragmentTransaction = fragmentManager.beginTransaction();
                                    DashboardFragment dashboardFragment = new DashboardFragment();
                                    dashboardFragment.setArguments(bundle);
                                    fragmentTransaction.replace(R.id.rl_container, dashboardFragment, "dashboardFragment");
                                    // commitAllowingStateLoss lets the fragment be placed even if
                                    // the reply arrives after the activity has saved its state,
                                    // where a plain commit would throw IllegalStateException.
                                    fragmentTransaction.commitAllowingStateLoss();

                                } else {
                                    Toast.makeText(context, jObjCommandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                    progDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progDialog.dismiss();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Dismissed first so the dialog closes whatever the error is.
                            progDialog.dismiss();
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorMessage = "Unknown error";
                            // A null networkResponse means no HTTP reply was received. Only an
                            // exact TimeoutError or NoConnectionError class is matched, so any
                            // other error class keeps "Unknown error".
                            if (networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                String result = new String(networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    // With an HTTP reply, the body must be JSON with "status" and
                                    // "message". Otherwise the JSONException leaves "Unknown
                                    // error". For example, a 401 with message "Token expired"
                                    // produces "Token expired Please login again".
                                    if (networkResponse.statusCode == 404) {
                                        errorMessage = "Resource not found";
                                    } else if (networkResponse.statusCode == 401) {
                                        errorMessage = message + " Please login again";
                                    } else if (networkResponse.statusCode == 400) {
                                        errorMessage = message + " Check your inputs";
                                    } else if (networkResponse.statusCode == 500) {
                                        errorMessage = message + " Something is getting wrong";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The built message is only logged. No toast or dialog shows it, so
                            // the user just sees the dialog close.
                            Log.i("Error", errorMessage);
                            error.printStackTrace();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("device_type", "android");
                    params.put("device_token", "check");
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // The timeout is 40 seconds (40000 ms) with zero retries. A slow server produces a
            // single TimeoutError instead of a repeated POST.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            //adding the request to volley
            requestQueue.add(volleyMultipartRequest);

        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as the dashboard request, but for the cash register. On success it sets the title
     * and cash-register filter fields, then places CashRegisterFragment with these values in its
     * arguments.
     */
    private void sendCashRegisterDataVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog progDialog = new ProgressDialog(context);
            progDialog.setMessage("Loading...");
            progDialog.setCancelable(false);
            progDialog.show();

            RequestQueue requestQueue = getVolleyQueue();

            String url = getString(R.string.url_base) + getString(R.string.url_cash_register);
            Log.e("url_cash_register", "****" + url);

            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(com.android.volley.Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {

                            String resultResponse = new String(response.data);
                            try {
                                Log.e("cash_reg_response", "***" + resultResponse);
                                JSONObject jObj = new JSONObject(resultResponse);
                                JSONObject jObjCommandResult = jObj.getJSONObject("commandResult");
                                if (jObjCommandResult.getInt("success") == 1) {
                                    txtTitle.setText("Cash Registers");
                                    JSONObject jObjData = jObjCommandResult.getJSONObject("data");
                                    // collection_type arrives as an integer and is kept as a
                                    // string, so 2 becomes "2", matching how strColType is passed
                                    // as an extra and a bundle value.
                                    strColType = String.valueOf(jObjData.getInt("collection_type"));
                                    crFromDate = jObjData.getString("from");
                                    crToDate = jObjData.getString("to");
                                    // Only this initial reply sets cr_date_range. The filter
                                    // result path reuses whatever was stored here.
                                    cr_date_range = jObjData.getString("cashRegister_date_calendar");

                                    progDialog.dismiss();

                                    Bundle bundle = new Bundle();
                                    bundle.putString("cash_reg_init_object", jObjData.toString());
                                    bundle.putString("strColType", strColType);
                                    bundle.putString("crFromDate", crFromDate);
                                    bundle.putString("crToDate", crToDate);
                                    bundle.putString("cr_date_range", cr_date_range);
                                    // The initial load has no site or collection-type filter, so
                                    // both are passed as empty strings.
                                    bundle.putString("cr_col_type_id", "");
                                    bundle.putString("cr_site_id", "");

                                    fragmentManager = getSupportFragmentManager();
                                    fragmentTransaction = fragmentManager.beginTransaction();
                                    CashRegisterFragment cashRegisterFragment = new CashRegisterFragment();
                                    cashRegisterFragment.setArguments(bundle);
                                    fragmentTransaction.replace(R.id.rl_container, cashRegisterFragment, "cashRegisterFragment");
                                    fragmentTransaction.commitAllowingStateLoss();

                                } else {
                                    Toast.makeText(context, jObjCommandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                    progDialog.dismiss();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                progDialog.dismiss();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progDialog.dismiss();
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorMessage = "Unknown error";
                            if (networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                String result = new String(networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    if (networkResponse.statusCode == 404) {
                                        errorMessage = "Resource not found";
                                    } else if (networkResponse.statusCode == 401) {
                                        errorMessage = message + " Please login again";
                                    } else if (networkResponse.statusCode == 400) {
                                        errorMessage = message + " Check your inputs";
                                    } else if (networkResponse.statusCode == 500) {
                                        errorMessage = message + " Something is getting wrong";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            Log.i("Error", errorMessage);
                            error.printStackTrace();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    // The empty site, date and collection-type fields request the unfiltered
                    // default, and skip_count "0" asks for records from the start.
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", "");
                    params.put("start_date", "");
                    params.put("end_date", "");
                    params.put("collection_type", "");
                    params.put("skip_count", "0");
                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            //adding the request to volley
            requestQueue.add(volleyMultipartRequest);

        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the two filter screens: request 100 with result 200 rebuilds the dashboard, and
     * request 200 with result 300 rebuilds the cash register. Any other pair, including a
     * cancelled filter, changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //Dashboard Filter
        if (requestCode == 100 && resultCode == 200) {
            try {
                // The filter screen returns its data as a JSON string under "dataObj". A missing
                // extra or bad JSON is caught, leaving the current fragment and fields as they
                // were.
                JSONObject jObj = new JSONObject(data.getStringExtra("dataObj"));
                dashboard_start_month = jObj.getString("start_month");
                dashboard_end_month = jObj.getString("end_month");
                dashboard_start_year = jObj.getString("start_year");
                dashboard_end_year = jObj.getString("end_year");
                plant_name = jObj.getString("site");
                // site_id comes from a separate extra rather than from the JSON. plant_name comes
                // from the JSON "site" field.
                site_id = data.getStringExtra("site_id");
                strDashColType = jObj.getString("entry_type");


                Bundle bundle = new Bundle();
                // The bundle key here is "dashboard_data", while the initial load uses
                // "dashboard_initial_data". DashboardFragment receives one key or the other
                // depending on where its data came from.
                bundle.putString("dashboard_data", jObj.toString());
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                DashboardFragment dashboardFragment = new DashboardFragment();
                dashboardFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.rl_container, dashboardFragment, "dashboardFragment");
                fragmentTransaction.commit();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 200 && resultCode == 300) {
            try {
                JSONObject jObj = new JSONObject(data.getStringExtra("dataObj"));
                Log.e("cash_reg_object", "***" + jObj.toString());
                // Updates the stored filter from the result, so reopening the filter screen shows
                // the values just applied.
                cr_site_id = data.getStringExtra("cr_site_id");
                crFromDate = jObj.getString("from");
                crToDate = jObj.getString("to");
                strColType = String.valueOf(jObj.getInt("collection_type"));

                Bundle bundle = new Bundle();
                bundle.putString("cash_reg_object", jObj.toString());
                // The filtered JSON is put under both "cash_reg_object" and
                // "cash_reg_init_object", so the fragment finds data under the key it reads on
                // first load as well.
                bundle.putString("cash_reg_init_object", jObj.toString());
                bundle.putString("cr_site_id", cr_site_id);
                bundle.putString("strColType", strColType);
                bundle.putString("crFromDate", crFromDate);
                bundle.putString("crToDate", crToDate);
                // cr_date_range is not in the filter result, so the value from the initial server
                // reply is forwarded unchanged.
                bundle.putString("cr_date_range", cr_date_range);
                // cr_col_type_id comes straight from the result extra and is not stored in a
                // field, so a later filter screen does not receive it.
                bundle.putString("cr_col_type_id", data.getStringExtra("cr_col_type_id"));

                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                CashRegisterFragment cashRegisterFragment = new CashRegisterFragment();
                cashRegisterFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.rl_container, cashRegisterFragment, "cashRegisterFragment");
                fragmentTransaction.commit();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the activity types for the stored agent with user type "CSA" through the Retrofit
     * client. On success it updates the total count label and rebuilds the floating list.
     */
    private void getFabItems() {
        if (AppUtils.isNetworkAvailable(context)) {
            ApiClient.getScalarClient().create(ApiInterface.class)
                    .getActivityType(AppUtils.getAgentId(context), "CSA").enqueue(new retrofit2.Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    try {
                        // Any missing key or unparsable body is caught and printed, leaving the
                        // previous count and list on screen.
                        JSONObject jObj = new JSONObject(response.body());
                        JSONObject jsonObjectCommand = jObj.getJSONObject("commandResult");
                        if (jsonObjectCommand.getInt("success") == 1) {
                            JSONObject jData = jsonObjectCommand.getJSONObject("data");
                            txtTotalActCount.setText("" + jData.getInt("total_activity_count"));
                            JSONArray jsonArray = jData.getJSONArray("activity");
                            setFabItemsFromServer(jsonArray);
                        } else {
                            Toast.makeText(context, jsonObjectCommand.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Network failures are only logged, with no toast, unlike the no-network
                    // branch below.
                    Log.e("fail", "***" + t.toString());
                }
            });
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Filled by setFabItemsFromServer and read by onItemClickListener. It stays null until the
     * first successful fetch, and each new fetch replaces it.
     */
    ArrayList<ModelFabItems> listFab;

    /**
     * Builds one ModelFabItems per array element from "id", "count" and "activity_name", then sets
     * a new adapter. If any element is missing a key, the list built so far is assigned to
     * listFab, but the adapter is not replaced.
     */
    private void setFabItemsFromServer(JSONArray jsonArray) {
        try {
            // The initial capacity equals the array length. For an empty array, the adapter is set
            // with an empty list and the floating list shows no rows.
            listFab = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelFabItems modelFabItems = new ModelFabItems();
                modelFabItems.setId(jsonObject.getInt("id"));
                modelFabItems.setCount(jsonObject.getInt("count"));
                modelFabItems.setActivity_name(jsonObject.getString("activity_name"));
                listFab.add(modelFabItems);
            }

            adapterFabItems = new AdapterFabItems(context, this, listFab);
            rvFabItems.setAdapter(adapterFabItems);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by AdapterFabItems with the tapped row and a click kind. Only click kind 1 on an item
     * whose server id is 1 acts, by opening ServiceRequestActivity. Other combinations are
     * ignored.
     */
    @Override
    public void onItemClickListener(int position, int clickId) {
        if (clickId == 1) {
            // position indexes listFab, the same list handed to the adapter, so it refers to the
            // row the user tapped.
            if (listFab.get(position).getId() == 1) {
                startActivity(new Intent(context, ServiceRequestActivity.class));
            }
        }
    }
}
