/*
 * Lists pending cadera connect and remove requests for a chosen plant and date range, and lets the
 * user reassign or complete each one. init fills the plant spinner from stored app init data and
 * registers a refresh receiver; the spinner's selection, the To date picker and refreshData all go
 * through checkValidation, which resets the paging counters and calls loadNextDataFromApi. A
 * successful reply is parsed by setPendingServiceData into Cadra rows and regrouped by
 * groupByPlant into listObjType, the mixed header-and-row list behind a newly built adapter. Row
 * taps come back through onItemClickListener, whose dialogs post through sendCadraAction and, on
 * success, broadcast the refresh that reloads the list.
 */
package tara.com.taraurja.hclf.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.hclf.adapters.AdapterCadraPendingNew;
import tara.com.taraurja.hclf.models.Cadra;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAgent;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * "Pending" tab of CadraStatusActivity: pending cadera connect/remove requests for one plant (or
 * all plants) in a from/to date range, grouped under a header per site. Reassign (shown with the
 * reassign_service flag) hands a request to another agent; Complete (close_service flag) closes it
 * with a remark. The requester, assignee and consumer can be called. The list reloads on
 * com.package.ACTION_REFRESH_PAGE, which new requests and reconnects broadcast.
 */
public class CadraPendingFragment extends BaseFragment implements OnCustomItemClicListener {

    /**
     * Shared with the scroll listener, which reads the item count and last visible position from
     * it to decide when to ask for more rows.
     */
    LinearLayoutManager linearLayoutManager;
    /**
     * Shown when a fetch starts and hidden on each response path, including errors and the offline
     * branch.
     */
    ProgressBar progressbar;
    /**
     * txtFrom and txtTo show the chosen dates and open the date pickers when tapped; txtPlant
     * shows the selected plant and, after a load, the row count.
     */
    TextView txtFrom, txtTo, txtPlant;
    /**
     * Its entries come from listPlantName, and the selected position picks the site id from
     * listPlantId.
     */
    Spinner spinnerPlant;
    RecyclerView rvPendingService;
    /**
     * Null until the first successful response builds it in groupByPlant, which is why each clear
     * checks it before notifying; later responses replace it with a new instance.
     */
    AdapterCadraPendingNew adapter;
    /**
     * Holds whichever reassign or complete dialog was opened last, so sendCadraAction can close it
     * on success. Opening another dialog overwrites this reference.
     */
    Dialog custDialog;
    /**
     * list holds parsed rows for the latest response. listObjType is what the adapter shows:
     * headers and Cadra rows mixed, so any position from the adapter indexes this list.
     */
    ArrayList<Cadra> list = new ArrayList<>();
    /**
     * Filled and cleared in step with list, row for row.
     */
    ArrayList<Cadra> listSaved = new ArrayList<>();
    ArrayList<Object> listObjType = new ArrayList<>();
    /**
     * Filled side by side, so index i in listPlantName and index i in listPlantId describe the
     * same spinner entry.
     */
    ArrayList<String> listPlantName, listPlantId;
    /**
     * Tapping this area opens the plant spinner, so the whole row acts as the spinner's touch
     * target.
     */
    RelativeLayout rlPlant;
    /**
     * The scroll listener considers loading more only while this is true.
     */
    boolean isScrollEnable = true;
    /**
     * Rows received so far for the current query; checkValidation resets it to 0 and each
     * successful response adds its row count.
     */
    int loadedDataSize = 0;
    /**
     * The scroll listener compares loadedDataSize with this value; checkValidation resets it to 0.
     */
    int totalPengingService = 0;
    /**
     * Rises by 10 for each scroll-triggered fetch and returns to 0 in checkValidation.
     */
    int count = 0;
    /**
     * Set once a scroll-triggered fetch is queued and cleared by a successful response, so the
     * scroll listener queues no second fetch while one is waiting.
     */
    boolean loading = false;
    /**
     * Start of the range as a Date at local midnight, parsed from strFromDate; the To picker reads
     * it for its min and max, and it becomes null if parsing fails.
     */
    Date startDate = null;

    /**
     * All three are sent as request fields. strSiteId is empty for All Plants; the dates use
     * yyyy-MM-dd, and an empty strToDate means the end is still to be picked.
     */
    String strSiteId = "", strFromDate = "", strToDate = "";
    /**
     * True until the first successful response; while true, checkValidation does not insist on
     * both dates.
     */
    boolean isLoadingFirstTime = true;
    /**
     * Created in init and removed in onDestroyView; null means it is not registered.
     */
    BroadcastReceiver refreshReceiver;
    /**
     * Created on first use by getRequestQueue and shared by list loads and row actions; onDestroy
     * stops it.
     */
    private RequestQueue volleyQueue;

    /**
     * Layout used for this fragment's view; init looks up its child views by id.
     */
    @Override
    public int getResource() {
        return R.layout.fragment_service_pending;
    }

    /**
     * init runs first because setListener attaches listeners to the views and to the spinner
     * adapter that init sets up.
     */
    @Override
    public void initializeControls() {
        init();
        setListener();
    }

    /**
     * Also the target of refreshReceiver, so a refresh broadcast reloads this list with the
     * filters currently chosen.
     */
    @Override
    public void refreshData() {
        // Drops the shown rows, then reloads with the current plant and date filters.
        list.clear();
        listSaved.clear();
        listObjType.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        checkValidation();
    }

    /**
     * Finds the views, sets the default date range, fills the plant spinner, adds the paging
     * scroll listener and registers the refresh receiver. The spinner is filled here, but its
     * selection listener is attached later in setListener.
     */
    private void init() {
        rvPendingService = view.findViewById(R.id.rvPendingService);
        // With nested scrolling off, the list does not pass its scroll movement to a
        // nested-scrolling parent.
        rvPendingService.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPendingService.setLayoutManager(linearLayoutManager);
        progressbar = view.findViewById(R.id.progressbar);
        rlPlant = view.findViewById(R.id.rlPlant);
        spinnerPlant = view.findViewById(R.id.spinnerPlant);
        txtPlant = view.findViewById(R.id.txtPlant);
        txtTo = view.findViewById(R.id.txtTo);
        txtFrom = view.findViewById(R.id.txtFrom);

        // The default range runs from the first day of the current month through today.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);

        // The stored strings keep yyyy-MM-dd for the request, while the labels show them through
        // AppUtils.getDateStringAppNew after a fixed caption.
        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));

        // The pattern must match the form of strFromDate; a mismatch throws ParseException and
        // leaves startDate null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // startDate sets the lower bound and the 60-day cap of the To picker.
            startDate = simpleDateFormat.parse(strFromDate);
        } catch (ParseException e) {
            e.printStackTrace();
            startDate = null;
        }

        // The spinner is filled before the scroll listener is added; neither step starts a load by
        // itself.
        setPlantSpinnerItems();
        setScrollingDataFetch();

        // Each refresh broadcast clears the rows and reloads through refreshData.
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshData();
            }
        };
        // Paired with the unregister in onDestroyView, since the pager may rebuild the view.
        ContextCompat.registerReceiver(context, refreshReceiver, new IntentFilter("com.package.ACTION_REFRESH_PAGE"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Setting the field to null after unregistering keeps a later call from unregistering the same
     * receiver again, which would throw IllegalArgumentException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshReceiver != null) {
            context.unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
    }

    /**
     * Stopping the queue halts its dispatch threads; nulling the field makes getRequestQueue build
     * a new one if a request is made after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (volleyQueue != null) {
            volleyQueue.stop();
            volleyQueue = null;
        }
    }

    /**
     * Lazily builds one queue for this fragment, so repeated loads and actions share it instead of
     * each creating new dispatch threads.
     */
    private RequestQueue getRequestQueue() {
        if (volleyQueue == null) {
            volleyQueue = Volley.newRequestQueue(context);
        }
        return volleyQueue;
    }

    /**
     * Builds the two aligned lists from the site array and binds them to spinnerPlant. If the
     * stored init data is missing or malformed, the exception is printed, the lists may be left
     * empty or partial, and the adapter is not set when the failure comes before that step.
     */
    private void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            // The site array is read from the app init data kept through AppUtils, not fetched
            // from the network.
            JSONArray plantjsonArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");

            // The "All Plants" entry is added only when there is more than one site. Its id is
            // added at the same time so both lists stay aligned by index.
            if (plantjsonArray.length() > 1) {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }
            // Each site is added once, in array order, after the optional All Plants entry; with a
            // single site the lists hold just that site and its id.
            for (int i = 0; i < plantjsonArray.length(); i++) {
                JSONObject plantObj = plantjsonArray.getJSONObject(i);
                listPlantId.add(plantObj.getString("site_id"));
                // Keeps the text before the first "(". For example, "Alpha (12)" becomes "Alpha ".
                String siteName = plantObj.getString("site_name");
                listPlantName.add(siteName.indexOf("(") >= 0 ? siteName.substring(0, siteName.indexOf("(")) : siteName);
            }
            // row_spinner styles the closed spinner, while the dropdown uses the platform layout.
            ArrayAdapter<String> plantAdapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
            plantAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(plantAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPlant.performClick();
            }
        });

        // The spinner also reports its initial selection here, so this listener starts the first
        // fetch.
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label shows the plant name alone here; setPendingServiceData later appends
                // the row count.
                String plantName = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n", plantName));
                // position indexes listPlantId, which matches listPlantName entry for entry.
                strSiteId = listPlantId.get(position);
                // Each selection, including the first automatic one, starts a fresh query for that
                // site.
                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A new Calendar is built on every tap, so the picker always opens in the current month
        // rather than on the previous choice.
        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                // The picker opens on day 1 of the current month and cannot go past today.
                DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        // Only the date fields change; the time of day stays that of the tap,
                        // which the yyyy-MM-dd format then drops.
                        mcurrentDate.set(Calendar.YEAR, selectedyear);
                        mcurrentDate.set(Calendar.MONTH, selectedmonth);
                        mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = simpleDateFormat.format(mcurrentDate.getTime());
                        // The From label uses getDateStringAppLocal here, while init used
                        // getDateStringAppNew for the default date.
                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));
                        // Changing the start clears the end date, so the user must pick a new end.
                        // No reload happens until then.
                        txtTo.setText("To");
                        strToDate = "";

                        // startDate is re-parsed so the next To picker uses the new start for its
                        // min and max.
                        SimpleDateFormat simpleDateFormatStart = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            startDate = simpleDateFormatStart.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            startDate = null;
                        }

                    }
                }, mYear, mMonth, 1);
                // Caps the start at today, so the range cannot begin in the future.
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });

        // The end date is bounded by startDate, so a start must be chosen first.
        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (strFromDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                } else {
                    final Calendar mcurrentDate = Calendar.getInstance();
                    int mYear = mcurrentDate.get(Calendar.YEAR);
                    int mMonth = mcurrentDate.get(Calendar.MONTH);
                    // Unlike the From picker, this one opens on today's date.
                    int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                            mcurrentDate.set(Calendar.YEAR, selectedyear);
                            mcurrentDate.set(Calendar.MONTH, selectedmonth);
                            mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = simpleDateFormat.format(mcurrentDate.getTime());
                            txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppLocal(strToDate)));
                            // Picking an end date is the only date change that triggers a reload.
                            checkValidation();
                        }
                    }, mYear, mMonth, mDay);
                    // The end can never be before the chosen start.
                    mDatePicker.getDatePicker().setMinDate(startDate.getTime());
                    // the range may span at most 60 days, and never past today
                    Calendar c = Calendar.getInstance();
                    // Adds 60 calendar days to the start, rolling over into later months and years
                    // as needed.
                    c.setTime(startDate);
                    c.add(Calendar.DAY_OF_YEAR, 60);
                    long time = c.getTimeInMillis();
                    // For example, a start of 1 March gives a cap of 30 April. If today is earlier
                    // than that, today is the limit instead.
                    if (time < System.currentTimeMillis()) {
                        mDatePicker.getDatePicker().setMaxDate(c.getTimeInMillis());
                    } else {
                        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }

                    mDatePicker.show();
                }
            }
        });
    }

    /**
     * Gate before every fresh query: the plant spinner, the To picker and refreshData all come
     * through here. Once the first load has succeeded, an empty start or end shows a prompt and
     * sends nothing.
     */
    private void checkValidation() {
        // Date checks are skipped until the first successful response, so the initial load runs
        // without these prompts.
        if (!isLoadingFirstTime && strFromDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
        } else if (!isLoadingFirstTime && strToDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
        } else {
            // Paging counters restart because this is a fresh query, not a further page.
            loadedDataSize = 0;
            totalPengingService = 0;
            count = 0;
            loadNextDataFromApi();
        }
    }

    /**
     * Attaches the listener that asks for more rows as the user nears the end of the list.
     */
    private void setScrollingDataFetch() {
        rvPendingService.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getItemCount is the total number of adapter rows, headers included, not just the
                // visible ones.
                int visibleItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findLastVisibleItemPosition();
                if (isScrollEnable) {
                    // More is requested only while fewer rows have been loaded than the recorded
                    // total.
                    if (loadedDataSize < totalPengingService) {
                        // Fires within 2 rows of the end. For example, with 12 rows and last
                        // visible position 10, 12 <= 12, so it fetches.
                        if (!loading && visibleItemCount <= (pastVisibleItems + 2)) {
                            progressbar.setVisibility(View.VISIBLE);
                            // count rises by 10 each time a further page is asked for.
                            count += 10;
                            loadNextDataFromApi();
                            // loading stays true until a successful response clears it, so further
                            // scrolling does not start duplicate requests.
                            loading = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts the current filters to the consumer list endpoint and handles the reply. Success fills
     * the list; a reply whose success is not 1 clears it and shows the server message; transport
     * and HTTP errors only reach the log. Offline, it shows a toast and sends nothing.
     */
    private void loadNextDataFromApi() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);
            // the request queue
            RequestQueue queue = getRequestQueue();
            // The endpoint is built from string resources: the base URL plus the list path.
            String url = getString(R.string.url_base) + getString(R.string.url_get_all_cadra_consumer_list);

            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The bytes are decoded with the platform default charset, which is
                            // UTF-8 on Android.
                            String resultResponse = new String(response.data);
                            try {
                                // The reply must be an object holding a commandResult object with
                                // an integer success; a missing key throws and lands in the catch
                                // below.
                                JSONObject jsonObject = new JSONObject(resultResponse);
                                JSONObject jsonObjectResult = jsonObject.getJSONObject("commandResult");
                                int success = jsonObjectResult.getInt("success");
                                // Only success == 1 counts as data. Any other value shows the
                                // server's message instead.
                                if (success == 1) {
                                    JSONArray jsonArray = jsonObjectResult.getJSONArray("data");
                                    // loadedDataSize grows by the rows in each response and is
                                    // compared with totalPengingService when scrolling.
                                    loadedDataSize = loadedDataSize + jsonArray.length();
                                    // setPendingServiceData rebuilds the shown rows from this
                                    // array alone.
                                    setPendingServiceData(jsonArray);
                                    loading = false;
                                    progressbar.setVisibility(View.GONE);
                                    // From now on, checkValidation enforces both dates.
                                    isLoadingFirstTime = false;
                                } else {
                                    String message = jsonObjectResult.getString("message");
                                    // A non-success reply empties all three lists and tells the
                                    // existing adapter, so old rows do not stay on screen.
                                    list.clear();
                                    listSaved.clear();
                                    listObjType.clear();
                                    if (adapter != null) adapter.notifyDataSetChanged();
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                    progressbar.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressbar.setVisibility(View.GONE);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Volley sets networkResponse only when an HTTP reply came back; its
                            // data holds the error body.
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorMessage = "Unknown error";
                            progressbar.setVisibility(View.GONE);
                            // A null networkResponse means no HTTP reply arrived. Only timeout and
                            // no-connection get their own text; other errors keep "Unknown error".
                            if (networkResponse == null) {
                                // getClass().equals matches the exact class only, so subclasses of
                                // these errors fall through to Unknown error.
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                // The error body must be JSON with both "status" and "message". If
                                // either is missing, the JSONException leaves "Unknown error" even
                                // for a known status code.
                                String result = new String(networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");
                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    // For example, a 401 whose body message is Session expired
                                    // gives Session expired Please login again, while a 404
                                    // ignores the body message. Codes other than these four keep
                                    // Unknown error.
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
                            // The message is written only to the log; nothing is shown to the user
                            // here.
                            Log.i("Error", errorMessage);
                            error.printStackTrace();
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("status", "pending");
                    params.put("site_id", strSiteId);
                    params.put("from", strFromDate);
                    params.put("to", strToDate);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // 40 second timeout and 0 retries, so a timed-out POST is not sent again
            // automatically.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // add the multi-part request to the request queue
            queue.add(volleyMultipartRequest);

        } else {
            // Offline, nothing is queued and the shown rows stay as they were.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the data array into Cadra rows, collects the distinct site names, groups the rows and
     * updates the plant label. Every field is read with getString, so a row missing any key
     * throws; the exception is printed, rows after it are dropped, and groupByPlant is not
     * reached.
     */
    private void setPendingServiceData(JSONArray jsonArray) {
        try {
            // Each response replaces the shown rows rather than adding to them.
            list.clear();
            listSaved.clear();
            listObjType.clear();

            // LinkedHashSet removes repeated site names but keeps first-seen order. For example,
            // rows from sites A, B, A give headers A then B.
            Set<String> sitesSet = new LinkedHashSet<String>();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Cadra cadraData = new Cadra();
                // All fields are kept as strings exactly as the server sent them, counts included.
                cadraData.setCarda_id(jsonObject.getString("carda_id"));
                cadraData.setCadra_status(jsonObject.getString("cadra_status"));
                cadraData.setStatus(jsonObject.getString("status"));
                cadraData.setConsumer_id(jsonObject.getString("consumer_id"));
                cadraData.setConsumer_name(jsonObject.getString("consumer_name"));
                cadraData.setConsumer_connection_id(jsonObject.getString("consumer_connection_id"));
                cadraData.setConsumer_mobile_no(jsonObject.getString("consumer_mobile_no"));
                cadraData.setSite_id(jsonObject.getString("site_id"));
                cadraData.setSite_name(jsonObject.getString("site_name"));
                cadraData.setReq_by(jsonObject.getString("req_by"));
                cadraData.setReq_mobile_no(jsonObject.getString("req_mobile_no"));
                cadraData.setReq_deg(jsonObject.getString("req_deg"));
                cadraData.setReq_remark(jsonObject.getString("req_remark"));
                cadraData.setReq_timestamp(jsonObject.getString("req_timestamp"));
                cadraData.setAssign_label(jsonObject.getString("assign_label"));
                cadraData.setAssign_to(jsonObject.getString("assign_to"));
                cadraData.setAssign_mobile_no(jsonObject.getString("assign_mobile_no"));
                cadraData.setAssign_deg(jsonObject.getString("assign_deg"));
                cadraData.setComplain_count(jsonObject.getString("complain_count"));
                cadraData.setCurrent_consumer_status(jsonObject.getString("current_consumer_status"));

                // This is the same site_name the row carries, so every row matches one header in
                // groupByPlant.
                sitesSet.add(jsonObject.getString("site_name"));

                list.add(cadraData);
                listSaved.add(cadraData);

            }
            groupByPlant(sitesSet);
            // The count in brackets is the number of rows in this response. The label comes from
            // the selected spinner position.
            txtPlant.setText(AppUtils.textSpan("Plant \n", listPlantName.get(spinnerPlant.getSelectedItemPosition()) + " (" + list.size() + ")"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flattens the rows into listObjType as header, rows, header, rows in site order, then binds a
     * new adapter. For example, rows A1, B1, A2 with sites A then B give A, A1, A2, B, B1.
     */
    private void groupByPlant(Set<String> sitesSet) {
        try {
            // Each header is followed by every row whose site name matches it, ignoring case. This
            // scans the full list once per site.
            String[] sitesArray = sitesSet.toArray(new String[sitesSet.size()]);
            for (int i = 0; i < sitesArray.length; i++) {
                String siteName = sitesArray[i];
                ModelGroupHeader modelGroupHeader = new ModelGroupHeader();
                // The header's date field carries the site name.
                modelGroupHeader.setDate(siteName);
                listObjType.add(modelGroupHeader);

                for (Cadra cadraData : list) {
                    if (cadraData.getSite_name().equalsIgnoreCase(siteName)) {
                        listObjType.add(cadraData);
                    }
                }
            }
            // A new adapter is built over listObjType on every response.
            adapter = new AdapterCadraPendingNew(context, this, listObjType);
            rvPendingService.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * id picks the action: 1 reassign, 2 complete, and 3 to 5 call the requester, the assignee or
     * the consumer. Any other id does nothing.
     */
    @Override
    public void onItemClickListener(int pstn, int id) {
        // Positions index listObjType, so header taps are skipped by the instanceof check.
        if (pstn < 0 || pstn >= listObjType.size() || !(listObjType.get(pstn) instanceof Cadra)) {
            return;
        }
        Cadra cadraData = (Cadra) listObjType.get(pstn);
        if (id == 1) {
            showReassignDialog(cadraData);
        } else if (id == 2) {
            showCompleteDialog(cadraData);
        } else if (id == 3) { // Requested Call Click
            onCallBtnClick(cadraData.getReq_mobile_no());
        } else if (id == 4) { // Assigned Call Click
            onCallBtnClick(cadraData.getAssign_mobile_no());
        } else if (id == 5) { // Consumer Call Click
            onCallBtnClick(cadraData.getConsumer_mobile_no());
        }
    }

    /**
     * Agents come from agents_array of the app init data; the spinner position picks the agent.
     */
    private void showReassignDialog(final Cadra entity) {
        // A fresh dialog is built on each tap and stored in custDialog so a successful action can
        // close it.
        custDialog = new Dialog(context, android.R.style.Theme_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_reassign_service);
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Copies the window's current attributes before changing them, so only width, height and
        // gravity differ from the theme's.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(custDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(layoutParams);
        // Cancelable, so the back press also closes it without sending anything.
        custDialog.setCancelable(true);
        custDialog.show();

        // listAgent and listAgentName are filled side by side, so the spinner position indexes
        // listAgent.
        final ArrayList<ModelAgent> listAgent = new ArrayList<>();
        ArrayList<String> listAgentName = new ArrayList<>();
        Button btnReassign = custDialog.findViewById(R.id.btnReassign);
        final TextView txtAgent = custDialog.findViewById(R.id.txtAgent);
        RelativeLayout rlAgent = custDialog.findViewById(R.id.rlAgent);
        final Spinner spinnerAgent = custDialog.findViewById(R.id.spinnerAgent);
        final EditText edtComment = custDialog.findViewById(R.id.edtComment);
        ImageView imgClose = custDialog.findViewById(R.id.imgClose);
        try {
            // If agents_array is missing, the lists stay empty and the spinner gets no adapter;
            // the Reassign button then only prompts.
            JSONArray agentArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("agents_array");
            for (int k = 0; k < agentArray.length(); k++) {
                JSONObject agentObj = agentArray.getJSONObject(k);
                ModelAgent modelAgent = new ModelAgent();
                modelAgent.setAgent_name(agentObj.getString("agent_name"));
                modelAgent.setCollection_agent_id(agentObj.getString("collection_agent_id"));
                listAgentName.add(agentObj.getString("agent_name"));
                listAgent.add(modelAgent);
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, listAgentName);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerAgent.setAdapter(dataAdapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        rlAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerAgent.performClick();
            }
        });
        spinnerAgent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Mirrors the chosen agent name into the visible label.
                txtAgent.setText(spinnerAgent.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custDialog.dismiss();
            }
        });

        btnReassign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty agent list is the only case refused here; the comment may be left
                // empty.
                if (listAgent.isEmpty()) {
                    Toast.makeText(context, "Please select agent", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> params = new HashMap<>();
                    // With agents present the spinner has a selection from the start, so its
                    // position indexes listAgent.
                    params.put("assign_agent_id", listAgent.get(spinnerAgent.getSelectedItemPosition()).getCollection_agent_id());
                    params.put("reassign_comment", edtComment.getText().toString().trim());
                    sendCadraAction(R.string.url_reassign_cadra_request, entity, params);
                }
            }
        });
    }

    /**
     * Shows the consumer and the request type and asks for a remark before completing. With
     * setCancelable(false) it closes only through imgClose or a successful action.
     */
    private void showCompleteDialog(final Cadra entity) {
        custDialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_reject_pack_req);
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(lp);
        custDialog.setCancelable(false);
        custDialog.show();

        TextView txtConsumerName = custDialog.findViewById(R.id.txtConsumerName);
        TextView txtConsumerId = custDialog.findViewById(R.id.txtConsumerId);
        TextView txtRequestFor = custDialog.findViewById(R.id.txtRequestFor);
        final EditText edtComment = custDialog.findViewById(R.id.edtComment);
        Button button = custDialog.findViewById(R.id.btnSubmit);
        ImageView imgClose = custDialog.findViewById(R.id.imgClose);

        txtConsumerName.setText(AppUtils.textSpan("Consumer Name: ", entity.getConsumer_name()));
        txtConsumerId.setText(AppUtils.textSpan("Connection Id: ", entity.getConsumer_connection_id()));
        txtRequestFor.setText(AppUtils.textSpan("Request For: ", entity.getCadra_status()));

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custDialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String remark = edtComment.getText().toString().trim();
                // The remark is trimmed first, so a remark of only spaces is refused too.
                if (remark.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please enter remark", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> params = new HashMap<>();
                    // consumer_id and cadra_status come from the row; carda_id and the user fields
                    // are added in sendCadraAction.
                    params.put("consumer_id", entity.getConsumer_id());
                    params.put("cadra_status", entity.getCadra_status());
                    params.put("complete_remark", remark);
                    sendCadraAction(R.string.url_complete_cadra_request, entity, params);
                }
            }
        });
    }

    /**
     * Posts a reassign or complete for one request (carda_id plus extraParams). On success the
     * dialog closes and the Cadra tabs and the dashboard count are told to refresh.
     */
    private void sendCadraAction(int urlRes, final Cadra entity, final Map<String, String> extraParams) {
        if (AppUtils.isNetworkAvailable(context)) {
            // A non-cancelable progress dialog blocks the screen until either listener dismisses
            // it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            RequestQueue requestQueue = getRequestQueue();
            String url = getString(R.string.url_base) + getString(urlRes);
            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            // Dismissed before parsing, so it closes even when the reply is
                            // malformed.
                            pDialog.dismiss();
                            try {
                                JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                                // The server message is shown for both outcomes; only success == 1
                                // closes the action dialog and broadcasts.
                                Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                if (commandResult.getInt("success") == 1) {
                                    if (custDialog != null) custDialog.dismiss();
                                    Intent intent1 = new Intent();
                                    intent1.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                                    context.sendBroadcast(intent1);
                                    Intent intent = new Intent();
                                    // This fragment's refreshReceiver listens for this action, so
                                    // the pending list reloads through refreshData.
                                    intent.setAction("com.package.ACTION_REFRESH_PAGE");
                                    context.sendBroadcast(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On error the action dialog stays open so the user can try again; the
                            // built message goes only to the log.
                            pDialog.dismiss();
                            String errorMessage = "Unknown error";
                            NetworkResponse networkResponse = error.networkResponse;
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
                    // Starts from a copy of extraParams; user_id, user_type and carda_id are put
                    // afterwards, so they win over same-named keys.
                    Map<String, String> params = new HashMap<>(extraParams);
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("carda_id", entity.getCarda_id());
                    return params;
                }
            };

            // Same 40 second, no-retry policy as the list load, so Volley does not post an action
            // twice on its own.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(volleyMultipartRequest);
        } else {
            // Offline, no progress dialog is shown and the action dialog stays open.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
