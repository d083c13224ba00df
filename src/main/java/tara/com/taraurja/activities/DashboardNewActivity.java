/*
 * Runs the main screen after sign-in. A navigation drawer shows or hides its menu entries from
 * permission flags in the stored user-data JSON, a container swaps fragments, a spinner picks the
 * organisation, and a floating list shows pending activity counts. onCreate sets context, then
 * runs init, which binds views, registers six app-internal broadcast receivers and builds the
 * header, menu and first screen. It then fetches the floating items and wires listeners. Two
 * Volley multipart POSTs share one lazily created queue: one loads cash register defaults before
 * showing that fragment, and one re-initialises the app for a newly chosen organisation and then
 * restarts this activity.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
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
import tara.com.taraurja.fragment.DashboardFragment;
import tara.com.taraurja.fragment.DashboardNewFragment;
import tara.com.taraurja.fragment.PlantsFragment;
import tara.com.taraurja.fragment.SparkServerFragment;
import tara.com.taraurja.fragment.WidgetsFragment;
import tara.com.taraurja.hclf.activities.PlantServiceActivity;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelFabItems;
import tara.com.taraurja.models.ModelOrg;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Implements OnCustomItemClicListener so AdapterFabItems can report taps on floating-list rows
 * back through onItemClickListener.
 */
public class DashboardNewActivity extends AppCompatActivity implements OnCustomItemClicListener {
    private static final String TAG = "DashboardActivity";
    /**
     * Slide offset from the previous onDrawerSlide call, starting at 0 (drawer closed). It is the
     * start value of the next icon animation, so each animation continues from the offset the last
     * event reported.
     */
    public float lastSliderPosition = 0;
    Toolbar toolbar;
    View viewDashboard, viewCustomer, viewCashRegister, viewSparkServer, viewCollectionSheet,viewConsumerService,viewPlants;
    LinearLayout llDashboard, llCustomer, llCashRegister, llSparkServer, llLogOut, llCollectionSheet,llService,llPlants;
    RelativeLayout rl_container,rlMeterReading,rlMeterReadingReview,rlHome,rlOrg,rlContacts,rlFabChild;
    RecyclerView rvFabItems;
    LinearLayoutManager linearLayoutManager;
    ArrayList<ModelFabItems> listFab;
    AdapterFabItems adapterFabItems;
    TextView txtAgentName, txtCustSerNo, txtReportingMangerNo, txtAgentContactNo, txtTitle, txtVersionName,txtOrg,txtTotalActCount;
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;
    FrameLayout frameLayout;
    private DrawerLayout drawerLayout;
    ActionBarDrawerToggle mDrawerToggle;
    /**
     * Set true by the first back press and reset to false 3 seconds later. A second press while it
     * is still true closes the app.
     */
    private Boolean exit = false;
    Context context;
    /**
     * strCurrentFrag records the shown content: "1" dashboard, "2" home widgets, "3" plants, "4"
     * cash register, "5" the server screen. The dashboard_* fields and strDashColType hold the
     * last filter returned through onActivityResult with request code 100.
     */
    String strCurrentFrag = "1", dashboard_start_month = "", dashboard_end_month = "", dashboard_start_year = "", dashboard_end_year = "", strDashColType = "";
    /**
     * plant_name and site_id come from the request-code-100 result. The cr_* fields, strColType,
     * crFromDate and crToDate hold the cash register filter, filled either by the cash register
     * fetch or by the request-code-200 result. cr_date_range starts at "0" and only a successful
     * cash register fetch replaces it.
     */
    String plant_name = "", site_id = "", cr_site_id = "", crFromDate = "", crToDate = "", strColType = "", cr_date_range = "0";
    Spinner spinnerOrg;
    /**
     * listOrg and listOrgName are filled together in the same loop, so a spinner position indexes
     * straight into listOrg to find its company id.
     */
    ArrayList<ModelOrg> listOrg = new ArrayList<>();
    ArrayList<String> listOrgName = new ArrayList<>();
    ImageView imgLogo;
    /**
     * Tracks whether the floating list rvFabItems is showing. rlFabChild flips it, and opening any
     * known list item clears it.
     */
    boolean isFabOpen = false;
    /**
     * Skips the organisation request for the spinner's first selection callback. That callback
     * follows setOrgSpinner selecting the stored company, not a user choice.
     */
    boolean isOrgSelectionFirstTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // context must be assigned before init, which uses it for the layout manager, every
        // AppUtils read and the organisation spinner.
        context = DashboardNewActivity.this;
        init();
        // Runs after init so rvFabItems already has its layout manager when the asynchronous reply
        // installs the adapter.
        getFabItems();
        // Wiring comes last because every listener references views that init has just bound.
        setListener();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        rlOrg = findViewById(R.id.rlOrg);
        rlHome = findViewById(R.id.rlHome);
        rlMeterReading = findViewById(R.id.rlMeterReading);
        rlMeterReadingReview = findViewById(R.id.rlMeterReadingReview);
        rlContacts = findViewById(R.id.rlContacts);
        rl_container = findViewById(R.id.rl_container);
        llDashboard = findViewById(R.id.llDashboard);
        llCustomer = findViewById(R.id.llCustomer);
        llPlants = findViewById(R.id.llPlants);
        llCashRegister = findViewById(R.id.llCashRegister);
        llSparkServer = findViewById(R.id.llSparkServer);
        llCollectionSheet = findViewById(R.id.llCollectionSheet);
        llService = findViewById(R.id.llService);
        llLogOut = findViewById(R.id.llLogOut);
        drawerLayout = findViewById(R.id.drawer_layout);
        frameLayout = findViewById(R.id.header_layout);
        txtTitle = findViewById(R.id.txtTitle);
        txtVersionName = findViewById(R.id.txtVersionName);
        txtOrg = findViewById(R.id.txtOrg);
        spinnerOrg = findViewById(R.id.spinnerOrg);
        imgLogo = findViewById(R.id.imgLogo);
        viewDashboard = findViewById(R.id.viewDashboard);
        viewCustomer = findViewById(R.id.viewCustomer);
        viewCashRegister = findViewById(R.id.viewCashRegister);
        viewSparkServer = findViewById(R.id.viewSparkServer);
        viewCollectionSheet = findViewById(R.id.viewCollectionSheet);
        viewConsumerService = findViewById(R.id.viewConsumerService);
        viewPlants = findViewById(R.id.viewPlants);
        txtTotalActCount = findViewById(R.id.txtTotalActCount);
        rlFabChild = findViewById(R.id.rlFabChild);


        rvFabItems = findViewById(R.id.rvFabItems);
        // Nested scrolling is turned off so the list does not pass its scroll on to a scrolling
        // parent.
        rvFabItems.setNestedScrollingEnabled(false);
        rvFabItems.setItemAnimator(new DefaultItemAnimator());
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFabItems.setLayoutManager(linearLayoutManager);
        // The floating list starts hidden. Only rlFabChild fades it in, and rlFabChild or an item
        // tap fades it out.
        rvFabItems.setVisibility(View.GONE);
        //registering broadcast
        registerVersionUpdateRegister();
        // Each receiver is registered with RECEIVER_NOT_EXPORTED, so it only gets broadcasts sent
        // from within the app. All six are unregistered in onDestroy.
        registerLogoutReceiver();
        registerNotificationReceiver();
        registerConsReceiver();
        registerGenReceiver();
        registerGeneralMsgReceiver();

        // Order matters here: setUserData binds txtAgentContactNo, which setMenuOptions then
        // writes the role name into. Both read the same stored user-data JSON that
        // loadInitialFragment uses to pick the first screen.
        setUserData();
        setMenuOptions();
        loadInitialFragment();

    }

    /**
     * Shows the non-cancelable update prompt each time the app broadcasts the updated-version
     * action.
     */
    private void registerVersionUpdateRegister() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_UPDATED_VERSION");
        brUpdateVersion = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                showAppUpdateDialogue();
            }
        };
        ContextCompat.registerReceiver(this, brUpdateVersion, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * On the logout action, clears the stored agent id and opens LoginActivity. finishAffinity
     * then closes this activity along with those below it in the task that share its affinity.
     */
    private void registerLogoutReceiver() {
        // Register broadcast
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        brLogout = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                AppUtils.setAgentId(context, "");
                Intent intentLogin = new Intent(context, LoginActivity.class);
                startActivity(intentLogin);
                finishAffinity();
            }
        };
        ContextCompat.registerReceiver(this, brLogout, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Re-runs getFabItems when the notification action arrives, so the floating counts and the
     * total refresh without leaving the screen.
     */
    private void registerNotificationReceiver() {
        // Register broadcast
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_UPDATED_NOTIFICATION");
        brUpdateNotification = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getFabItems();
            }
        };
        ContextCompat.registerReceiver(this, brUpdateNotification, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Passes the broadcast's msg extra straight into the consumption reminder dialog. A null
     * intent is ignored.
     */
    private void registerConsReceiver() {
        // Register broadcast
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_UPDATE_CONSUMPTION");
        brUpdateConsumption = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String msg = intent.getStringExtra("msg");
                    showConsumptionUpdateDialogue(msg);
                }
            }
        };
        ContextCompat.registerReceiver(this, brUpdateConsumption, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Same pattern as the consumption receiver, but the msg extra feeds the generation reminder.
     */
    private void registerGenReceiver() {
        // Register broadcast
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_UPDATE_GENERATION");
        brUpdateGeneration = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String msg = intent.getStringExtra("msg");
                    showGenUpdateDialogue(msg);
                }

            }
        };
        ContextCompat.registerReceiver(this, brUpdateGeneration, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Reads both title and msg extras and shows them in a plain dismiss-only alert.
     */
    private void registerGeneralMsgReceiver() {
        // Register broadcast
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_GENERAL_MSG");
        brGeneralMsg = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String title = intent.getStringExtra("title");
                    String msg = intent.getStringExtra("msg");
                    showGeneralisedAlert(title, msg);
                }

            }
        };
        ContextCompat.registerReceiver(this, brGeneralMsg, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The register methods called from init assign these, and onDestroy releases them. Each must
     * have been registered, because unregisterReceiver throws IllegalArgumentException for a
     * receiver that was not.
     */
    private BroadcastReceiver brLogout, brUpdateVersion, brUpdateConsumption, brUpdateGeneration, brUpdateNotification, brGeneralMsg;
    /**
     * Created on first use by getRequestQueue and shared by both Volley requests. It stays null if
     * neither request ran.
     */
    private RequestQueue requestQueue;

    /**
     * Builds the queue lazily with the activity context. onDestroy therefore checks for null and
     * only stops the queue when one was created.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Halts the queue's dispatch threads so no further queued requests are processed for this
        // finished activity.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        // Unregisters exactly the six receivers registered in init, one call each.
        unregisterReceiver(brLogout);
        unregisterReceiver(brUpdateVersion);
        unregisterReceiver(brUpdateConsumption);
        unregisterReceiver(brUpdateGeneration);
        unregisterReceiver(brUpdateNotification);
        unregisterReceiver(brGeneralMsg);
    }

    /**
     * Reads versionName from the installed package info and shows it as "Version: " followed by
     * that name. A failed lookup only prints the stack trace and leaves the text unchanged.
     */
    private void checkVersionCode() {
        String versionName = null;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
            int versionCode = pInfo.versionCode;
            txtVersionName.setText("Version: " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out. OK opens the store listing
     * through the market scheme, falls back to the web store page when no installed app handles
     * that scheme, and then finishes this activity.
     */
    private void showAppUpdateDialogue() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DashboardNewActivity.this);
        alertDialogBuilder.setTitle("New version available !");
        alertDialogBuilder.setMessage("Please update your app.");
        alertDialogBuilder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=tara.com.taraurja"));
                            startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            // ActivityNotFoundException here means nothing on the device resolves
                            // the market-scheme intent.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=tara.com.taraurja"));
                            startActivity(intent);
                        }
                        // Runs after whichever of the two store intents was launched, closing this
                        // dashboard behind it.
                        finish();
                    }
                });
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Reminder for generation data, shown with MyDialogTheme. OK opens AddMpptsDataNewActivity;
     * Cancel or a tap outside only dismisses, because the dialog is cancelable.
     */
    private void showGenUpdateDialogue(String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.MyDialogTheme);
        alertDialogBuilder.setTitle("Generation Data Reminder !");
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent i = new Intent(context, AddMpptsDataNewActivity.class);
                        startActivity(i);
                    }
                });

        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        alertDialogBuilder.setCancelable(true);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Reminder for consumption data, built on the activity without MyDialogTheme. OK opens
     * AddFeederDataNewActivity; Cancel or a tap outside only dismisses.
     */
    private void showConsumptionUpdateDialogue(String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DashboardNewActivity.this);
        alertDialogBuilder.setTitle("Consumption Data Reminder !");
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent i = new Intent(context, AddFeederDataNewActivity.class);
                        startActivity(i);
                    }
                });

        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        alertDialogBuilder.setCancelable(true);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Shows a broadcast's title and message with a single OK that only dismisses the dialog.
     */
    private void showGeneralisedAlert(String title, String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.MyDialogTheme);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.cancel();
                    }
                });
        alertDialogBuilder.setCancelable(true);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Fills the drawer header from the values AppUtils stores for the signed-in agent, then builds
     * the organisation spinner.
     */
    private void setUserData() {
        txtAgentName = findViewById(R.id.txtAgentName);

        // When the base URL string contains "testing", a second "Testing" line appears under the
        // agent name and mobile number.
        String  api_link = context.getString(R.string.url_base);
        if (api_link.contains("testing")) {
            txtAgentName.setText(AppUtils.getAgentName(context) + " - " + AppUtils.getMobile(context) + "\n Testing");
        } else {
            txtAgentName.setText(AppUtils.getAgentName(context) + " - " + AppUtils.getMobile(context));
        }
        txtCustSerNo = findViewById(R.id.txtCustSerNo);
        // The customer service number line is always hidden here, even though
        // appInitVolleyMultiPart stores that number.
        txtCustSerNo.setVisibility(View.GONE);
        txtReportingMangerNo = findViewById(R.id.txtReportingMangerNo);
        // An empty stored reporting manager number hides its line. Any other value is shown with a
        // "Line Manager No : " prefix.
        if (!AppUtils.getReportingManNo(context).equalsIgnoreCase("")) {
            txtReportingMangerNo.setVisibility(View.VISIBLE);
            txtReportingMangerNo.setText("Line Manager No : " + AppUtils.getReportingManNo(context));
        } else {
            txtReportingMangerNo.setVisibility(View.GONE);
        }
        txtAgentContactNo = findViewById(R.id.txtAgentContactNo);
        setOrgSpinner();
    }

    /**
     * Parses the company array of the stored user data into listOrg and listOrgName and selects
     * the entry flagged initial == 1. It saves that entry's company id as the org preference and
     * picks the header logo from the id.
     */
    private void setOrgSpinner() {
        try {
            JSONObject jsonObjectUserData = new JSONObject(AppUtils.getUserData(context));
            JSONArray jsonArray = jsonObjectUserData.getJSONArray("company");
            listOrg.clear();
            listOrgName.clear();
            // When several entries carry initial 1, the last one wins; when none do, position 0
            // stays. For example, flags [0, 1, 0, 1] give initialPos 3.
            int initialPos = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelOrg modelOrg = new ModelOrg();
                modelOrg.setCompany_id(jsonObject.getString("company_id"));
                modelOrg.setCompany_name(jsonObject.getString("company_name"));
                modelOrg.setInitial(jsonObject.getInt("initial"));

                if (jsonObject.getInt("initial") == 1) {
                    initialPos = i;
                }

                listOrgName.add(jsonObject.getString("company_name"));
                listOrg.add(modelOrg);
            }

            ArrayAdapter spinnerAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, listOrgName);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerOrg.setAdapter(spinnerAdapter);
            // Selecting a position leads to an onItemSelected callback once the listener is set,
            // and isOrgSelectionFirstTime swallows that callback.
            spinnerOrg.setSelection(initialPos);

            // An empty company array makes get(0) throw. The catch below swallows it, so no org
            // preference is saved and the logo keeps its layout default.
            String orgId = listOrg.get(initialPos).getCompany_id();
            AppUtils.setOrgPref(context, orgId);

            // Company ids "3" and "2" each have their own logo; every other id gets the default
            // logo.
            if (orgId.equalsIgnoreCase("3")) {
                imgLogo.setImageResource(R.drawable.logo_dalmia);
            } else if (orgId.equalsIgnoreCase("2")) {
                imgLogo.setImageResource(R.drawable.logo_hclf);
            } else {
                imgLogo.setImageResource(R.drawable.logo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the menu_permission and subMenu_permission flags from the stored user data to drawer
     * entries and their divider views. Each flag is read as a string, and "1" (case-insensitive)
     * means visible.
     */
    private void setMenuOptions() {
        try {
            JSONObject jsonObjectUser = new JSONObject(AppUtils.getUserData(context));
            // Shows the stored total_activity_count; getFabItems later overwrites it with the
            // server's count. role_name goes into txtAgentContactNo.
            txtTotalActCount.setText(""+jsonObjectUser.getInt("total_activity_count"));
            txtAgentContactNo.setText(jsonObjectUser.getString("role_name"));
            JSONObject jsonObject = jsonObjectUser.getJSONObject("menu_permission");
            if (jsonObject.getString("dashboard").equalsIgnoreCase("1")) {
                llDashboard.setVisibility(View.VISIBLE);
                viewDashboard.setVisibility(View.VISIBLE);

            } else {
                llDashboard.setVisibility(View.GONE);
                viewDashboard.setVisibility(View.GONE);
            }
            if (jsonObject.getString("cash_register").equalsIgnoreCase("1")) {
                llCashRegister.setVisibility(View.VISIBLE);
                viewCashRegister.setVisibility(View.VISIBLE);
            } else {
                llCashRegister.setVisibility(View.GONE);
                viewCashRegister.setVisibility(View.GONE);
            }
            if (jsonObject.getString("spark_server").equalsIgnoreCase("1")) {
                llSparkServer.setVisibility(View.VISIBLE);
                viewSparkServer.setVisibility(View.VISIBLE);
            } else {
                llSparkServer.setVisibility(View.GONE);
                viewSparkServer.setVisibility(View.GONE);
            }

            // Home (rlHome) shows when either customer or plant is 1. getInt also accepts numeric
            // strings, so "1" and 1 both pass.
            if (jsonObject.getInt("customer")==1 || jsonObject.getInt("plant")==1){
                rlHome.setVisibility(View.VISIBLE);
            }else {
                rlHome.setVisibility(View.GONE);
            }

            // subMenu_permission controls only the collection sheet entry and its divider here.
            JSONObject jsonObjectSubMenuPermission = jsonObjectUser.getJSONObject("subMenu_permission");
            if (jsonObjectSubMenuPermission.getString("collection_sheet").equalsIgnoreCase("1")) {
                llCollectionSheet.setVisibility(View.VISIBLE);
                viewCollectionSheet.setVisibility(View.VISIBLE);
            } else {
                llCollectionSheet.setVisibility(View.GONE);
                viewCollectionSheet.setVisibility(View.GONE);
            }
            // checkVersionCode runs inside the outer try. A missing key above throws JSONException
            // and skips both the rest of the menu updates and the version text, leaving those
            // views at their layout defaults.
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
     * Picks the first screen by priority: customer or plant gives Home widgets, otherwise
     * dashboard, otherwise cash register, otherwise the server screen. If no flag is 1, the
     * container stays empty and the title is left unchanged.
     */
    private void loadInitialFragment() {
        try {
            JSONObject jsonObject = new JSONObject(AppUtils.getUserData(context));
            JSONObject jsonObjectMenu = jsonObject.getJSONObject("menu_permission");
            if (jsonObjectMenu.getInt("customer") == 1 || jsonObjectMenu.getInt("plant") == 1) {
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                WidgetsFragment widgetsFragment = new WidgetsFragment();
                fragmentTransaction.replace(R.id.rl_container, widgetsFragment, "widgetsFragment");
                fragmentTransaction.commit();
                txtTitle.setText("Home");
                strCurrentFrag = "2";
            } else if (jsonObjectMenu.getString("dashboard").equalsIgnoreCase("1")) {
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                DashboardNewFragment dashboardNewFragment = new DashboardNewFragment();
                fragmentTransaction.replace(R.id.rl_container, dashboardNewFragment, "dashboardFragment");
                // commitAllowingStateLoss does not throw if the activity state has already been
                // saved, whereas the plain commit calls elsewhere would.
                fragmentTransaction.commitAllowingStateLoss();
                txtTitle.setText("Dashboard");
                strCurrentFrag = "1";
            } else if (jsonObjectMenu.getString("cash_register").equalsIgnoreCase("1")) {
                // Cash register has no immediate fragment. It appears only when the fetch
                // succeeds, although strCurrentFrag becomes "4" straight away.
                sendCashRegisterDataVolleyMultiPart();
                strCurrentFrag = "4";

            } else if (jsonObjectMenu.getString("spark_server").equalsIgnoreCase("1")) {
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                SparkServerFragment sparkServerFragment = new SparkServerFragment();
                fragmentTransaction.replace(R.id.rl_container, sparkServerFragment, "sparkServerFragment");
                fragmentTransaction.commit();
                txtTitle.setText("Smart Server");
                strCurrentFrag = "5";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs the toolbar as the action bar with a menu icon and no title. It wires the drawer,
     * every drawer and header click, the floating list and the organisation spinner.
     */
    private void setListener() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.white_menu_icon);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The toggle subclass overrides the drawer callbacks with empty bodies. It is used here to
        // draw and animate the menu icon.
        mDrawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            public void onDrawerClosed(View view) {
            }

            public void onDrawerOpened(View drawerView) {
            }
        };


        // DrawerLayout.setDrawerListener keeps one listener, so the one set below replaces this
        // toggle. From then on the icon moves only through the manual onDrawerSlide calls.
        drawerLayout.setDrawerListener(mDrawerToggle);

        // The navigation icon opens or closes the drawer panel frameLayout directly, based on its
        // current state.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(frameLayout)) {
                    drawerLayout.closeDrawer(frameLayout);
                } else {
                    drawerLayout.openDrawer(frameLayout);
                }
            }
        });

        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                //setting the animation on the toggle icon
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(lastSliderPosition, slideOffset);
                // Each slide event starts a 500 ms decelerating animation from the previous offset
                // to the new one and feeds every intermediate value to the toggle. For example, a
                // jump from 0.2 to 0.6 is replayed as a smooth run from 0.2 up to 0.6.
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float slideOffset = (Float) valueAnimator.getAnimatedValue();
                        mDrawerToggle.onDrawerSlide(drawerLayout, slideOffset);
                    }
                });
                valueAnimator.setInterpolator(new DecelerateInterpolator());
                valueAnimator.setDuration(500);
                valueAnimator.start();
                // Call syncState() on the ActionBarDrawerToggle to update and set icon state
                mDrawerToggle.syncState();
                // Stored after the animation starts, so the next slide event animates from this
                // offset.
                lastSliderPosition = slideOffset;
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Each drawer entry closes the drawer first, then either replaces the fragment in
        // rl_container or starts an activity. replace removes whatever fragment the container
        // held.
        llDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(frameLayout);
                txtTitle.setText("Dashboard");
                strCurrentFrag = "1";
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                DashboardNewFragment dashboardNewFragment = new DashboardNewFragment();
                fragmentTransaction.replace(R.id.rl_container, dashboardNewFragment, "dashboardFragment");
                // Only the dashboard entry uses commitAllowingStateLoss; the other fragment
                // entries use commit.
                fragmentTransaction.commitAllowingStateLoss();
            }
        });

        // Home loads WidgetsFragment and sets code "2", the same result as the first branch of
        // loadInitialFragment.
        rlHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(frameLayout);
                txtTitle.setText("Home");
                strCurrentFrag = "2";
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                WidgetsFragment widgetsFragment = new WidgetsFragment();
                fragmentTransaction.replace(R.id.rl_container, widgetsFragment, "widgetsFragment");
                fragmentTransaction.commit();

            }
        });

        // Plants sets code "3", the only place in this class that uses that value.
        llPlants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(frameLayout);
                txtTitle.setText("Plants");
                strCurrentFrag = "3";
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                PlantsFragment plantsFragment = new PlantsFragment();
                fragmentTransaction.replace(R.id.rl_container, plantsFragment, "plantsFragment");
                fragmentTransaction.commit();

            }
        });

        // Cash register gets its title and fragment from the success path of
        // sendCashRegisterDataVolleyMultiPart, not from this click.
        llCashRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(frameLayout);
                strCurrentFrag = "4";
                sendCashRegisterDataVolleyMultiPart();

            }
        });

        // The server entry sets the title "Smart Server" and code "5", matching the last branch of
        // loadInitialFragment.
        llSparkServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(frameLayout);
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                SparkServerFragment sparkServerFragment = new SparkServerFragment();
                fragmentTransaction.replace(R.id.rl_container, sparkServerFragment, "sparkServerFragment");
                fragmentTransaction.commit();
                txtTitle.setText("Smart Server");
                strCurrentFrag = "5";

            }
        });

        // This entry and the next four open separate activities on top of the dashboard and leave
        // strCurrentFrag and the title unchanged.
        llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(frameLayout);
                Intent i = new Intent(context, ServiceRequestActivity.class);
                startActivity(i);

            }
        });

        llCollectionSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(frameLayout);
                Intent i = new Intent(context, CollectionSheetActivity.class);
                startActivity(i);

            }
        });

        rlMeterReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(frameLayout);
                Intent i = new Intent(context, ConsumerMeterReadingsActivity.class);
                startActivity(i);

            }
        });

        rlMeterReadingReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(frameLayout);
                Intent i = new Intent(context, ConsumerReadingsApprovalActivity.class);
                startActivity(i);

            }
        });

        rlContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(frameLayout);
                Intent i = new Intent(context, ContactListActivity.class);
                startActivity(i);

            }
        });

        // Logout goes through the confirmation dialog in showLogoutBox rather than logging out at
        // once.
        llLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutBox();
            }
        });

        // Toggles the floating list with a 100 ms fade. Hiding sets GONE only when the fade-out
        // ends.
        rlFabChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFabOpen) {
                    isFabOpen = false;
                    rvFabItems.animate().alpha(0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            rvFabItems.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // Showing resets alpha to 0, makes the list visible and clears the animator
                    // listener. A ViewPropertyAnimator keeps its last listener, so the old
                    // fade-out listener would otherwise hide the list as the fade-in ends.
                    rvFabItems.setAlpha(0f);
                    rvFabItems.setVisibility(View.VISIBLE);
                    rvFabItems.animate().alpha(1f).setDuration(100).setListener(null);
                    isFabOpen = true;
                }
            }
        });

        // Tapping the organisation row opens the spinner's dropdown.
        rlOrg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerOrg.performClick();
            }
        });

        // Every selection updates txtOrg. Only selections after the first send
        // appInitVolleyMultiPart with the picked company id, which on success restarts this
        // activity.
        spinnerOrg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txtOrg.setText(spinnerOrg.getSelectedItem().toString());
                if (!isOrgSelectionFirstTime) {
                    appInitVolleyMultiPart(listOrg.get(position).getCompany_id());
                }

                // Cleared after the first callback whether or not a request was sent, so every
                // later user pick sends one.
                isOrgSelectionFirstTime = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Two presses within 3 seconds (3 * 1000 = 3000 ms) close the app with finishAffinity.
        // Back never navigates between fragments here.
        if (exit) {
            finishAffinity();
        } else {
            // The first press closes an open drawer and still arms the exit, so the hint toast
            // shows either way.
            if (drawerLayout.isDrawerOpen(frameLayout)) {
                drawerLayout.closeDrawer(frameLayout);
            }
            Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_SHORT).show();
            exit = true;
            // new Handler() binds to the looper of the calling thread, the UI thread here, so exit
            // is reset on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exit = false;
                }
            }, 3 * 1000);
        }
    }

    /**
     * Confirmation dialog. YES clears the stored agent id, opens LoginActivity and finishes only
     * this activity, unlike the logout broadcast, which uses finishAffinity. NO dismisses.
     */
    private void showLogoutBox() {
        drawerLayout.closeDrawer(frameLayout);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("LOG OUT !");
        alertDialogBuilder.setMessage("Are you sure you want to Logout?");
        alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //logout user
                try {
                    AppUtils.setAgentId(context, "");
                    Intent i = new Intent(context, LoginActivity.class);
                    startActivity(i);
                    finish();
                    Toast.makeText(context, "Logout Successfully", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * Fetches cash register defaults and only then shows CashRegisterFragment. A non-cancelable
     * progress dialog blocks the screen until a response or error arrives. Without a network,
     * nothing is queued and only a toast appears.
     */
    private void sendCashRegisterDataVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            RequestQueue rq = getRequestQueue();
            // The endpoint is the base URL string concatenated with the cash register path string,
            // both from resources.
            final String URL = (getString(R.string.url_base) + getString(R.string.url_cash_register));
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, URL,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The body bytes are decoded with the platform default charset before
                            // JSON parsing.
                            String responseString = new String(response.data);
                            try {
                                JSONObject jsonObject = new JSONObject(responseString);
                                JSONObject jsonObjectCommandResult = jsonObject.getJSONObject("commandResult");
                                int successCode = jsonObjectCommandResult.getInt("success");

                                // Only success == 1 counts as success. Any other value shows the
                                // server's message and leaves the current content in place.
                                if (successCode == 1) {
                                    txtTitle.setText("Cash Registers");
                                    JSONObject jsonObjectCR = jsonObjectCommandResult.getJSONObject("data");
                                    // collection_type arrives as an int and is kept in string
                                    // form; for example, 2 becomes "2".
                                    strColType = String.valueOf(jsonObjectCR.getInt("collection_type"));
                                    crFromDate = jsonObjectCR.getString("from");
                                    crToDate = jsonObjectCR.getString("to");
                                    // Stored in the field so the request-code-200 path in
                                    // onActivityResult can pass the same date range on.
                                    cr_date_range = jsonObjectCR.getString("cashRegister_date_calendar");
                                    pDialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("cash_reg_init_object", jsonObjectCR.toString());
                                    bundle.putString("strColType", strColType);
                                    bundle.putString("crFromDate", crFromDate);
                                    bundle.putString("crToDate", crToDate);
                                    bundle.putString("cr_date_range", cr_date_range);
                                    // Site and collection-type id are sent blank because this is
                                    // the unfiltered first load.
                                    bundle.putString("cr_col_type_id", "");
                                    bundle.putString("cr_site_id", "");
                                    fragmentManager = getSupportFragmentManager();
                                    fragmentTransaction = fragmentManager.beginTransaction();
                                    CashRegisterFragment crFragment = new CashRegisterFragment();
                                    crFragment.setArguments(bundle);
                                    fragmentTransaction.replace(R.id.rl_container, crFragment, "cashRegisterFragment");
                                    // The response can arrive after the activity's state is saved;
                                    // commitAllowingStateLoss still commits then instead of
                                    // throwing.
                                    fragmentTransaction.commitAllowingStateLoss();

                                } else {
                                    Toast.makeText(context, jsonObjectCommandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                    pDialog.dismiss();
                                }
                            } catch (Exception e) {
                                // A parse failure only dismisses the dialog, with no toast. If it
                                // happens after the title was set, the title reads "Cash
                                // Registers" while the old content stays.
                                e.printStackTrace();
                                pDialog.dismiss();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Dismissed first so every error path releases the blocked screen.
                    pDialog.dismiss();
                    String msg = "Unknown error";
                    int statusCode;

                    // No networkResponse means no HTTP reply arrived. The classes are compared
                    // exactly, so a subclass of TimeoutError or NoConnectionError keeps "Unknown
                    // error".
                    final NetworkResponse response = error.networkResponse;
                    if (response == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            msg = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            msg = "Failed to connect server";
                        }
                    } else {
                        String serverResponse = new String(response.data);
                        try {
                            JSONObject jsonObject = new JSONObject(serverResponse);
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            // Only 404, 401, 400 and 500 get their own text, and only when the
                            // body is JSON carrying both status and message. The resulting msg is
                            // written to the log and shown.
                            statusCode = response.statusCode;
                            // For example, a 401 whose body message is "Session expired" shows
                            // "Session expired Please login again", while a 403 keeps "Unknown
                            // error".
                            if (statusCode == 404) {
                                msg = "Resource not found";
                            } else if (statusCode == 401) {
                                msg = message + " Please login again";
                            } else if (statusCode == 400) {
                                msg = message + " Check your inputs";
                            } else if (statusCode == 500) {
                                msg = message + " Something is getting wrong";
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    Log.i("Error", msg);
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();

                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    // All filter fields are sent blank with skip_count "0". The from, to and
                    // collection_type values in the reply then seed the fragment's filter.
                    Map<String, String> params = new HashMap<>();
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
                protected Map<String, DataPart> getByteData() {
                    // No file parts; the request is multipart only for its form fields.
                    return new HashMap<>();
                }
            };


            // 40 seconds becomes 40000 ms with 0 retries, so a slow server produces one
            // TimeoutError after 40 s rather than a repeated POST.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rq.add(multipartRequest);

        } else {
            // Without a network, no dialog is shown and nothing is queued.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles two results from screens started elsewhere. Request 100 with result 200 rebuilds the
     * dashboard with a chosen filter; request 200 with result 300 rebuilds the cash register. A
     * null data intent throws inside the try and is only printed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            try {
                JSONObject dataObj = new JSONObject(data.getStringExtra("dataObj"));
                dashboard_start_month = dataObj.getString("start_month");
                dashboard_end_month = dataObj.getString("end_month");
                dashboard_start_year = dataObj.getString("start_year");
                dashboard_end_year = dataObj.getString("end_year");
                plant_name = dataObj.getString("site");
                // site_id comes from a separate intent extra, not from the dataObj JSON.
                site_id = data.getStringExtra("site_id");
                strDashColType = dataObj.getString("entry_type");
                Bundle bundle = new Bundle();
                bundle.putString("dashboard_data", dataObj.toString());
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                // Uses DashboardFragment, not DashboardNewFragment, under the same
                // "dashboardFragment" tag, and passes it the whole filter JSON.
                DashboardFragment dashboardFragment = new DashboardFragment();
                dashboardFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.rl_container, dashboardFragment, "dashboardFragment");
                fragmentTransaction.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The filtered cash register result overwrites cr_site_id, the dates and strColType, so
        // they match what the new fragment shows.
        if (requestCode == 200 && resultCode == 300) {
            try {
                JSONObject jsonObject = new JSONObject(data.getStringExtra("dataObj"));
                Log.e("cash_reg_object", "***" + jsonObject.toString());
                cr_site_id = data.getStringExtra("cr_site_id");
                crFromDate = jsonObject.getString("from");
                crToDate = jsonObject.getString("to");
                strColType = String.valueOf(jsonObject.getInt("collection_type"));
                Bundle bundle = new Bundle();
                bundle.putString("cash_reg_object", jsonObject.toString());
                // The same filtered JSON goes under both cash_reg_object and cash_reg_init_object.
                bundle.putString("cash_reg_init_object", jsonObject.toString());
                bundle.putString("cr_site_id", cr_site_id);
                bundle.putString("strColType", strColType);
                bundle.putString("crFromDate", crFromDate);
                bundle.putString("crToDate", crToDate);
                // This result carries no date range. It reuses the value from the last successful
                // cash register fetch, or "0" if none has happened yet.
                bundle.putString("cr_date_range", cr_date_range);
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
     * Asks the activity-type endpoint for the agent's pending activities through Retrofit's
     * string-returning client and enqueues the call. On success it updates the total count and
     * rebuilds the floating list. Without a network only a toast appears; a transport failure is
     * only logged.
     */
    private void getFabItems() {
        if (AppUtils.isNetworkAvailable(context)) {
            ApiInterface apiService = ApiClient.getScalarClient().create(ApiInterface.class);
            // The user type here is "CSA", as in the cash register request, but
            // appInitVolleyMultiPart sends lowercase "csa".
            Call<String> call = apiService.getActivityType(AppUtils.getAgentId(context), "CSA");
            call.enqueue(new retrofit2.Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    try {
                        // Retrofit on Android delivers this callback on the main thread, so views
                        // are updated directly. A body that fails to parse is only printed.
                        JSONObject jObj = new JSONObject(response.body());
                        JSONObject jsonObjectCR = jObj.getJSONObject("commandResult");
                        int code = jsonObjectCR.getInt("success");
                        if (code == 1) {
                            JSONObject jsonObject = jsonObjectCR.getJSONObject("data");
                            // Replaces the count that setMenuOptions showed from stored user data
                            // with the server's current value.
                            txtTotalActCount.setText(""+jsonObject.getInt("total_activity_count"));
                            setFabItemsFromServer(jsonObject.getJSONArray("activity"));
                        } else {
                            String msg = jsonObjectCR.getString("message");
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Transport failures such as timeouts are logged only; the user sees nothing.
                    Log.e("fail", "***" + t.toString());
                }
            });
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the list and adapter wholesale on each call. It passes this activity as the click
     * listener, so row taps come back to onItemClickListener.
     */
    private void setFabItemsFromServer(JSONArray jsonArray) {
        // RecyclerView adapter
        try {
            // Presized to the array length; each entry needs id, count and activity_name, or the
            // loop throws into the catch before the adapter is set.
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
     * Handles taps only when from is 1. Each id from 1 to 6 first fades out the list if it is
     * open, then opens its screen: ServiceRequestActivity, MRReviewPendingActivity,
     * PackageRequestActivity, ConsActMainActivity, UnreleasedMetersActivity or
     * PlantServiceActivity. Any other id does nothing.
     */
    @Override
    public void onItemClickListener(int pos, int from) {
        if (from == 1) {
            // pos indexes listFab, the list the current adapter was built from in
            // setFabItemsFromServer.
            if (listFab.get(pos).getId() == 1) {
                if (isFabOpen) {
                    isFabOpen = false;
                    rvFabItems.animate().alpha(0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            rvFabItems.setVisibility(View.GONE);
                        }
                    });
                }
                startActivity(new Intent(context, ServiceRequestActivity.class));
            } else if (listFab.get(pos).getId() == 2) {
                if (isFabOpen) {
                    isFabOpen = false;
                    rvFabItems.animate().alpha(0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            rvFabItems.setVisibility(View.GONE);
                        }
                    });
                }
                startActivity(new Intent(context, MRReviewPendingActivity.class));
            } else if (listFab.get(pos).getId() == 3) {
                if (isFabOpen) {
                    isFabOpen = false;
                    rvFabItems.animate().alpha(0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            rvFabItems.setVisibility(View.GONE);
                        }
                    });
                }
                startActivity(new Intent(context, PackageRequestActivity.class));
            } else if (listFab.get(pos).getId() == 4) {
                if (isFabOpen) {
                    isFabOpen = false;
                    rvFabItems.animate().alpha(0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            rvFabItems.setVisibility(View.GONE);
                        }
                    });
                }
                startActivity(new Intent(context, ConsActMainActivity.class));
            } else if (listFab.get(pos).getId() == 5) {
                if (isFabOpen) {
                    isFabOpen = false;
                    rvFabItems.animate().alpha(0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            rvFabItems.setVisibility(View.GONE);
                        }
                    });
                }
                // The last two screens also receive a "title" extra, "Unreleased Meters" and
                // "Plant Service".
                Intent i = new Intent(context, UnreleasedMetersActivity.class);
                i.putExtra("title", "Unreleased Meters");
                startActivity(i);
            } else if (listFab.get(pos).getId() == 6) {
                if (isFabOpen) {
                    isFabOpen = false;
                    rvFabItems.animate().alpha(0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            rvFabItems.setVisibility(View.GONE);
                        }
                    });
                }
                Intent i = new Intent(context, PlantServiceActivity.class);
                i.putExtra("title", "Plant Service");
                startActivity(i);
            }
        }
    }

    /**
     * Re-runs app initialisation for the chosen company. On success it overwrites the stored user
     * data and related preferences, starts a fresh DashboardNewActivity and finishes this one, so
     * the menus, spinner and first screen are rebuilt from the new data.
     */
    private void appInitVolleyMultiPart(final String org_id) {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            // Unlike the cash register fetch, this progress dialog keeps its default cancelable
            // setting.
            pDialog.show();
            RequestQueue rq = getRequestQueue();
            final String URL = (getString(R.string.url_base) + getString(R.string.url_app_init));
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, URL,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String responseString = new String(response.data);
                            try {
                                // Dismissed before parsing, so every response path releases the
                                // dialog.
                                pDialog.dismiss();
                                JSONObject jsonObject = new JSONObject(responseString);
                                JSONObject jsonObjectCommandResult = jsonObject.getJSONObject("commandResult");
                                if (jsonObjectCommandResult.getInt("success") == 1) {
                                    // The same data object is stored as both user data and
                                    // app-init data. The calendar, print_sms, reporting manager
                                    // and customer service values are copied into their own
                                    // preferences. A missing key throws midway, after the earlier
                                    // writes, and lands in the catch.
                                    AppUtils.setUserData(context, jsonObjectCommandResult.getJSONObject("data").toString());
                                    AppUtils.setAppInitData(context, jsonObjectCommandResult.getJSONObject("data").toString());
                                    AppUtils.setDieselGenDateRest(context, jsonObjectCommandResult.getJSONObject("data").getString("diesel_generator_calendar"));
                                    AppUtils.setBankDepositDateRest(context, jsonObjectCommandResult.getJSONObject("data").getString("bank_deposit_calendar"));
                                    AppUtils.setPrintSMS(context, jsonObjectCommandResult.getJSONObject("data").getString("print_sms"));
                                    AppUtils.setReportingManNo(context, jsonObjectCommandResult.getJSONObject("data").getString("reporting_manager_no"));
                                    AppUtils.setCustomerSerNo(context, jsonObjectCommandResult.getJSONObject("data").getString("customer_service_no"));
                                    // Restarting rebuilds the whole screen from the preferences
                                    // just written, because onCreate reads them again.
                                    Intent i = new Intent(context, DashboardNewActivity.class);
                                    startActivity(i);
                                    finish();

                                } else {
                                    // On failure the message comes from a top-level
                                    // CommandResultObj object. If that key is missing, the catch
                                    // shows the generic server-problem toast instead.
                                    JSONObject jsonObjectCommandResultObj = jsonObject.getJSONObject("CommandResultObj");
                                    Toast.makeText(context, "" + jsonObjectCommandResultObj.getString("message"), Toast.LENGTH_SHORT).show();


                                }
                            } catch (Exception e) {
                                pDialog.dismiss();
                                // Any parse or key failure ends here with the generic
                                // server-problem toast.
                                Toast.makeText(context, getResources().getString(R.string.message_server_problem), Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    String msg = "Unknown error";
                    int statusCode;

                    final NetworkResponse response = error.networkResponse;
                    // Same error-to-text mapping as the cash register request; for example, a 400
                    // with message "Bad id" shows "Bad id Check your inputs".
                    if (response == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            msg = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            msg = "Failed to connect server";
                        }
                    } else {
                        String serverResponse = new String(response.data);
                        try {
                            JSONObject jsonObject = new JSONObject(serverResponse);
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            statusCode = response.statusCode;
                            if (statusCode == 404) {
                                msg = "Resource not found";
                            } else if (statusCode == 401) {
                                msg = message + " Please login again";
                            } else if (statusCode == 400) {
                                msg = message + " Check your inputs";
                            } else if (statusCode == 500) {
                                msg = message + " Something is getting wrong";
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    Log.i("Error", msg);
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                    // After any error, isOrgSelectionFirstTime is reset and the spinner is rebuilt
                    // from the still-unchanged stored data. This moves the selection back to the
                    // stored company without sending another request.
                    isOrgSelectionFirstTime = true;
                    setOrgSpinner();

                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // device_token comes from AppUtils.getFCMRegToken with the application
                    // context; company_id is the id picked in the spinner.
                    params.put("device_token", AppUtils.getFCMRegToken(getApplicationContext()));
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "csa");
                    params.put("company_id", org_id);
                    return params;
                }


                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };


            // Same single-attempt 40-second policy as the cash register request.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rq.add(multipartRequest);

        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
