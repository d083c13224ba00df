/*
 * Loads the catchment consumer list of one site from the server and shows it with filters applied
 * on the device. initializeControls reads the site id, fills the three spinners, attaches their
 * listeners and then makes the first fetch. getDataFromServer posts the user and site; on success,
 * setData rebuilds listSaved and applyFilter copies the matching rows into list for the adapter.
 * The status and activity spinners only refilter listSaved, while the plant spinner changes
 * strSiteId and fetches again. Row taps and the FAB open child screens with the cached package and
 * med JSON, and a 101 result from any of them triggers another fetch.
 */
package tara.com.taraurja.hclf.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.adapters.AdapterSurveyList;
import tara.com.taraurja.hclf.models.Survey;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Catchment consumers of one site (site id from AppUtils.getSiteId, name from the "site_name"
 * extra). Status and activity spinners filter the loaded rows. Tapping a row offers the profile
 * update, the survey and, for a prospective consumer, activation; the FAB adds a new prospective
 * consumer. Each of those screens returns 101 on success, which reloads the list.
 */
public class SurveyListActivity extends BaseActivity implements OnRecyclerItemClickListener {

    /**
     * Request code for every child screen started here; onActivityResult reloads only when a
     * result comes back under this code.
     */
    static final int REQUEST_CATCHMENT = 100;

    RecyclerView recyclerView;
    AdapterSurveyList adapter;
    /**
     * listSaved holds every row of the last response, list the rows the filters let through.
     */
    ArrayList<Survey> list = new ArrayList<>();
    ArrayList<Survey> listSaved = new ArrayList<>();

    ProgressBar progressbar;
    FloatingActionButton fab;
    TextView toolbar_title, txtPlant, txtStatus, txtActivity;
    RelativeLayout rlPlant, rlStatus, rlActivity;
    Spinner spinnerPlant, spinnerStatus, spinnerActivity;

    ArrayList<String> listPlantName = new ArrayList<>();
    ArrayList<String> listPlantId = new ArrayList<>();
    ArrayList<String> listStatus = new ArrayList<>();
    ArrayList<String> listActivity = new ArrayList<>();

    /**
     * strSiteId is sent as site_id on each fetch and is compared with the plant spinner's id to
     * decide whether to reload. strStatus and strActivity hold the chosen filter labels and start
     * at "All", so no rows are filtered out before the spinners report.
     */
    String strSiteId = "";
    String strStatus = "All";
    String strActivity = "All";
    /**
     * JSON array texts from the last response, passed on to the profile, activation and survey
     * screens: packages [{package_id, package_name}], med [{id, name}].
     */
    String strPackages = "[]";
    String strMed = "[]";

    /**
     * Created on the first fetch that finds a network and reused by every reload; it stays null if
     * no fetch ever got that far.
     */
    RequestQueue requestQueue;

    @Override
    public int getResource() {
        return R.layout.activity_hclf_survey_consumers;
    }

    @Override
    public void initializeControls() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapter = new AdapterSurveyList(context, this);
        recyclerView.setAdapter(adapter);

        progressbar = findViewById(R.id.progressbar);
        fab = findViewById(R.id.fab);
        toolbar_title = findViewById(R.id.toolbar_title);
        txtPlant = findViewById(R.id.txtPlant);
        txtStatus = findViewById(R.id.txtStatus);
        txtActivity = findViewById(R.id.txtActivity);
        rlPlant = findViewById(R.id.rlPlant);
        rlStatus = findViewById(R.id.rlStatus);
        rlActivity = findViewById(R.id.rlActivity);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        spinnerStatus = findViewById(R.id.spinnerStatus);
        spinnerActivity = findViewById(R.id.spinnerActivity);

        // Read before spinnerItems, which compares each site_id with it to choose the plant entry
        // to preselect.
        strSiteId = AppUtils.getSiteId(context);
        if (getIntent().getExtras() != null) {
            toolbar_title.setText(getIntent().getExtras().getString("site_name"));
        }

        // The spinners get their items and the plant preselection before any listener is attached,
        // so the selection callbacks that follow already see strSiteId and the filter lists.
        spinnerItems();
        setListener();

        getDataFromServer();
    }

    private void spinnerItems() {
        try {
            // The site list comes from the stored app init JSON. Any exception in this block
            // leaves the plant spinner without an adapter, but the status and activity spinners
            // below are still set up.
            JSONArray jsonArraySite = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            // Stays 0, the first site, when no site_id matches the current one.
            int selected = 0;
            for (int i = 0; i < jsonArraySite.length(); i++) {
                JSONObject jsonObject = jsonArraySite.getJSONObject(i);
                listPlantId.add(jsonObject.getString("site_id"));
                // Keeps the text before the first "(", so "Village A (North)" is shown as "Village
                // A ".
                listPlantName.add(jsonObject.getString("site_name").substring(0, jsonObject.getString("site_name").indexOf("(")));
                // The ids are matched ignoring case, and the last match wins.
                if (jsonObject.getString("site_id").equalsIgnoreCase(strSiteId)) {
                    selected = i;
                }
            }
            ArrayAdapter<String> plantAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, listPlantName);
            plantAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(plantAdapter);
            // Shows the site the list was opened for; its selection callback then sees the same
            // id and does not reload.
            spinnerPlant.setSelection(selected);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // applyFilter compares these labels as text, and it compares them with consumer_status
        // ignoring case, so each label other than "All" must read like a status value the server
        // sends.
        listStatus.add("All");
        listStatus.add("Prospective");
        listStatus.add("Active");
        listStatus.add("Banned");
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, listStatus);
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerStatus.setAdapter(statusAdapter);

        // applyFilter and onItemClick look for these exact strings, ignoring case, so renaming one
        // here changes which rows pass.
        listActivity.add("All");
        listActivity.add("Profile Pending");
        listActivity.add("Survey Pending");
        ArrayAdapter<String> activityAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, listActivity);
        activityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerActivity.setAdapter(activityAdapter);
    }

    private void setListener() {
        // A tap on each surrounding layout opens its spinner's dropdown.
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPlant.performClick();
            }
        });
        rlStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerStatus.performClick();
            }
        });
        rlActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerActivity.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label is reset to the bare plant name on every selection, including the
                // first, and applyFilter then adds the row count.
                txtPlant.setText(AppUtils.textSpan("Plant \n", spinnerPlant.getSelectedItem().toString()));
                // On the first callback the id equals strSiteId, so opening the screen causes no
                // second fetch; only a real change of plant reloads.
                if (!listPlantId.get(position).equalsIgnoreCase(strSiteId)) {
                    // The child screens read the site from AppUtils, so it follows the spinner.
                    strSiteId = listPlantId.get(position);
                    AppUtils.setSiteId(context, strSiteId);
                    toolbar_title.setText(spinnerPlant.getSelectedItem().toString());
                    getDataFromServer();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the rows already loaded are refiltered here; no request is made.
                strStatus = listStatus.get(position);
                txtStatus.setText(AppUtils.textSpan("Status \n", strStatus));
                applyFilter();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerActivity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                strActivity = listActivity.get(position);
                txtActivity.setText(AppUtils.textSpan("Activity \n", strActivity));
                applyFilter();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty consumer_id makes ProfileUpdateActivity start a blank prospective
                // consumer form.
                Intent intent = new Intent(context, ProfileUpdateActivity.class);
                intent.putExtra("id", "");
                intent.putExtra("consumer_id", "");
                intent.putExtra("packages", strPackages);
                startActivityForResult(intent, REQUEST_CATCHMENT);
            }
        });
    }

    private void getDataFromServer() {
        // Without a network, only a toast is shown and the rows already on screen stay.
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);

            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            String url = getString(R.string.url_base) + getString(R.string.url_get_catchment_consumer_list);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The body is decoded with the platform default charset.
                            String resultResponse = new String(response.data);
                            try {
                                // The spinner is hidden before parsing, so a malformed body still
                                // clears it on the way to the catch.
                                progressbar.setVisibility(View.GONE);
                                JSONObject jsonObject = new JSONObject(resultResponse).getJSONObject("commandResult");
                                // packages and med are stored before data is read, so if data is
                                // missing they are updated while the old rows stay on screen.
                                if (jsonObject.getInt("success") == 1) {
                                    strPackages = jsonObject.getJSONArray("packages").toString();
                                    strMed = jsonObject.getJSONArray("med").toString();
                                    setData(jsonObject.getJSONArray("data"));
                                } else {
                                    // A reply that is not a success empties the list instead of
                                    // keeping rows from the previous site, and applyFilter shows a
                                    // count of 0.
                                    listSaved.clear();
                                    applyFilter();
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, "Unexpected response from server", Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressbar.setVisibility(View.GONE);
                            // This stays "Unknown error" for other error classes that have no
                            // response, for status codes other than 404, 401, 400 and 500, and for
                            // bodies that are not JSON with both status and message.
                            String errorString = "Unknown error";
                            if (error.networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorString = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorString = "Failed to connect server";
                                }
                            } else {
                                // The server's JSON message is put before a hint per code; for
                                // example, a 401 with message "Token expired" shows "Token expired
                                // Please login again".
                                String result = new String(error.networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    if (error.networkResponse.statusCode == 404) {
                                        errorString = "Resource not found";
                                    } else if (error.networkResponse.statusCode == 401) {
                                        errorString = message + " Please login again";
                                    } else if (error.networkResponse.statusCode == 400) {
                                        errorString = message + " Check your inputs";
                                    } else if (error.networkResponse.statusCode == 500) {
                                        errorString = message + " Something is getting wrong";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            Log.i("Error", errorString);
                            Toast.makeText(context, errorString, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // Volley calls getParams when it sends the request, so site_id is whatever
                    // strSiteId holds at that moment.
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", strSiteId);
                    return params;
                }
            };

            // A 40-second timeout with 0 retries means the POST is attempted once, and a slow
            // server gives a single TimeoutError after about 40 seconds.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            requestQueue.add(multipartRequest);
        } else
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
    }

    /**
     * listSaved is cleared first. If a row lacks any key, the loop stops there and keeps the rows
     * parsed before it; for example, if the third row has no remark, the first two are kept.
     */
    private void setData(JSONArray jsonArray) {
        try {
            listSaved.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Survey survey = new Survey();
                survey.setId(jsonObject.getString("id"));
                survey.setConsumer_id(jsonObject.getString("consumer_id"));
                survey.setConsumer_name(jsonObject.getString("consumer_name"));
                survey.setConsumer_connection_id(jsonObject.getString("consumer_connection_id"));
                survey.setConsumer_status(jsonObject.getString("consumer_status"));
                survey.setProfile_status(jsonObject.getString("profile_status"));
                survey.setSurvey_status(jsonObject.getString("survey_status"));
                survey.setTotal_visit(jsonObject.getString("total_visit"));
                survey.setVisit_date(jsonObject.getString("visit_date"));
                survey.setRemark(jsonObject.getString("remark"));
                survey.setIs_converted(jsonObject.getString("is_converted"));
                survey.setEntry_by(jsonObject.getString("entry_by"));
                listSaved.add(survey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called outside the try, so the view and the count are refreshed even after a parse
        // failure.
        applyFilter();
    }

    /**
     * Rebuilds list from listSaved with the status (consumer_status, any case) and activity
     * (profile_status / survey_status not "1") filters.
     */
    private void applyFilter() {
        // list is cleared and refilled in place, so the adapter is handed the same ArrayList each
        // time.
        list.clear();
        for (Survey survey : listSaved) {
            // For example, with status "Active", a row whose consumer_status is "active" passes
            // and a "Prospective" row is skipped.
            if (!strStatus.equalsIgnoreCase("All") && !strStatus.equalsIgnoreCase(survey.getConsumer_status())) {
                continue;
            }
            // "Profile Pending" drops only rows whose profile_status is "1", so any other value,
            // null included, counts as pending and is kept; "Survey Pending" does the same with
            // survey_status.
            if (strActivity.equalsIgnoreCase("Profile Pending") && "1".equalsIgnoreCase(survey.getProfile_status())) {
                continue;
            }
            if (strActivity.equalsIgnoreCase("Survey Pending") && "1".equalsIgnoreCase(survey.getSurvey_status())) {
                continue;
            }
            list.add(survey);
        }
        adapter.setItems(list);
        // The count is of the filtered rows. For example, plant "Village A " with 7 matching rows
        // shows "Village A  (7)"; if no plant is selected, the name part is empty.
        txtPlant.setText(AppUtils.textSpan("Plant \n", (spinnerPlant.getSelectedItem() != null ? spinnerPlant.getSelectedItem().toString() : "") + " (" + list.size() + ")"));
    }

    @Override
    public void onItemClick(int position) {
        // Ignores a position outside the current list, such as -1 from the adapter or a tap that
        // arrives after a refilter shrank the list.
        if (position < 0 || position >= list.size()) {
            return;
        }
        final Survey survey = list.get(position);
        // The dialog callback reads options by index, so the chosen label always matches the shown
        // item, even when "Activate Consumer" is absent.
        final ArrayList<String> options = new ArrayList<>();
        options.add("Update Profile");
        options.add("Survey");
        // Only a prospective consumer can be turned into an active one.
        if (survey.getConsumer_status().equalsIgnoreCase("prospective")) {
            options.add("Activate Consumer");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(survey.getConsumer_name());
        builder.setItems(options.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // The action is chosen by label text; "Update Profile" is handled by the final
                // else branch.
                String option = options.get(which);
                Intent intent;
                if (option.equalsIgnoreCase("Survey")) {
                    intent = new Intent(context, CatchmentSurveyActivity.class);
                    intent.putExtra("med", strMed);
                } else if (option.equalsIgnoreCase("Activate Consumer")) {
                    intent = new Intent(context, ActivateConsumerActivity.class);
                    intent.putExtra("packages", strPackages);
                } else {
                    intent = new Intent(context, ProfileUpdateActivity.class);
                    intent.putExtra("packages", strPackages);
                }
                // Every target gets the row's id and consumer_id; only the extra JSON passed along
                // differs between them.
                intent.putExtra("id", survey.getId());
                intent.putExtra("consumer_id", survey.getConsumer_id());
                startActivityForResult(intent, REQUEST_CATCHMENT);
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Profile, survey and activation all return 101 after saving.
        if (requestCode == REQUEST_CATCHMENT && resultCode == 101) {
            getDataFromServer();
        }
    }

    @Override
    protected void onDestroy() {
        // The queue is null when no fetch ever ran, for example when the network was missing at
        // start.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
