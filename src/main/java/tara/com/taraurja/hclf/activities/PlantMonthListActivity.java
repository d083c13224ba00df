/*
 * Loads a status list for one plant or all plants in a chosen month and year, and shows each site
 * as a header followed by the subclass's row. initializeControls finds the views, builds the
 * adapter over listObjType, sets month and year to the current ones, fills the spinners, attaches
 * their listeners and then makes the first request itself. Each spinner listener fetches again
 * only when its value differs from the stored filter, so the spinners' first selections do not
 * repeat that load. getDataFromServer posts the filter on the shared request queue. A success
 * refills listObjType through setData; a failure empties it and shows a toast.
 */
package tara.com.taraurja.hclf.activities;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * A status list per site for a month, each site under its own header. Filters: plant (or all
 * plants), month, year. The subclass names its title, its request and its row; the layout is the
 * T&D list's (activity_hclf_tnd_list) unless it names another with the same filters and list.
 */
public abstract class PlantMonthListActivity extends BaseActivity implements OnCustomItemClicListener {

    /**
     * Its adapter is built once, over listObjType, and is never swapped.
     */
    RecyclerView recyclerView;
    RecyclerView.Adapter<?> adapter;
    /**
     * Headers (ModelGroupHeader, carrying the site name) and the subclass's rows, in display order.
     */
    ArrayList<Object> listObjType = new ArrayList<>();

    /**
     * Each rl* row is a tap target that opens its spinner; the txt* views show the chosen values.
     */
    ProgressBar progressbar;
    FloatingActionButton fabNewService;
    TextView txtPlant, txtMonth, txtYear, toolbar_title;
    RelativeLayout rlPlant, rlMonth, rlYear;
    Spinner spinnerPlant, spinnerMonth, spinnerYear;

    /**
     * Parallel lists: the name at a spinner position and the id at the same index belong to one
     * plant. When there is more than one site, index 0 is "All Plants" with id "".
     */
    ArrayList<String> listPlantName = new ArrayList<>();
    ArrayList<String> listPlantId = new ArrayList<>();
    /**
     * Jan is at index 0, so a month's number is its position plus one.
     */
    ArrayList<String> listMonth = new ArrayList<>();
    /**
     * Newest year first, so position 0 is the current year.
     */
    ArrayList<String> listYear = new ArrayList<>();

    /**
     * Current filter; the spinners reload only when their value differs from it.
     */
    String strSiteId = "";
    /**
     * 1 for Jan up to 12 for Dec. The month spinner's position is this minus one.
     */
    int selected_month = 0;
    /**
     * A four-digit year, taken from the text of the chosen entry in listYear.
     */
    int selected_year = 0;

    @Override
    public int getResource() {
        // Subclasses may name another layout, as long as it has the same view ids.
        return R.layout.activity_hclf_tnd_list;
    }

    @Override
    public void initializeControls() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps this same list object. setData only clears and refills it and never
        // reassigns it, so the adapter always sees the current rows.
        adapter = newAdapter(listObjType);
        recyclerView.setAdapter(adapter);

        progressbar = findViewById(R.id.progressbar);
        fabNewService = findViewById(R.id.fabNewService);
        // The button goes through the overridable setAddButton, so a subclass decides whether it
        // shows.
        setAddButton(fabNewService);
        txtPlant = findViewById(R.id.txtPlant);
        txtMonth = findViewById(R.id.txtMonth);
        txtYear = findViewById(R.id.txtYear);
        rlPlant = findViewById(R.id.rlPlant);
        rlMonth = findViewById(R.id.rlMonth);
        rlYear = findViewById(R.id.rlYear);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        spinnerMonth = findViewById(R.id.spinnerMonth);
        spinnerYear = findViewById(R.id.spinnerYear);
        toolbar_title = findViewById(R.id.toolbar_title);

        toolbar_title.setText(title());

        // These must be set before spinnerItems, because the month spinner's selection is computed
        // from selected_month.
        selected_month = AppUtils.getCurrentMonth(context);
        selected_year = AppUtils.getCurrentYear(context);

        // Items and strSiteId go in before the listeners, so each spinner's first selection
        // matches the stored filter and does not fetch; the explicit call below is the one first
        // load.
        spinnerItems();
        setListener();

        getDataFromServer();
    }

    private void spinnerItems() {
        try {
            // Plants come from the app's init data, from its "site" array.
            JSONArray plantjsonArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            if (plantjsonArray.length() > 1) {
                listPlantName.add("All Plants");
                // The empty id is sent as site_id when All Plants is chosen.
                listPlantId.add("");
            }
            for (int i = 0; i < plantjsonArray.length(); i++) {
                JSONObject plantObj = plantjsonArray.getJSONObject(i);
                listPlantId.add(plantObj.getString("site_id"));
                // Only the part of the name before its first "(" is shown, so "North (NR)" becomes
                // "North ". A name without "(" throws here, and the catch below then ends plant
                // setup, leaving the spinner without an adapter.
                listPlantName.add(plantObj.getString("site_name").substring(0, plantObj.getString("site_name").indexOf("(")));
            }
            if (listPlantId.size() > 0) {
                // The first id matches the spinner's initial position 0: "" when there are several
                // sites, or else the only site. Because they match, the first selection event does
                // not fetch again.
                strSiteId = listPlantId.get(0);
            }
            ArrayAdapter<String> plantAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, listPlantName);
            plantAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(plantAdapter);
        } catch (Exception e) {
            // A failure here only affects the plant spinner; months and years are still filled
            // below.
            e.printStackTrace();
        }

        String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        for (String month : months) {
            listMonth.add(month);
        }
        // Newest first, from the current year down to 2013.
        for (int i = AppUtils.getCurrentYear(context); i > 2012; i--) {
            // The current year first, then each earlier year down to 2013.
            listYear.add(i + "");
        }

        ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, listMonth);
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMonth.setAdapter(monthAdapter);
        // A month of 3 selects index 2, "Mar". That is the same month as selected_month, so the
        // listener's first call does not fetch.
        spinnerMonth.setSelection(selected_month - 1);

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, listYear);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // No selection is set, so the spinner starts at position 0, the current year, which
        // already equals selected_year.
        spinnerYear.setAdapter(yearAdapter);
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row opens the spinner's dropdown as if the spinner itself were
                // tapped.
                spinnerPlant.performClick();
            }
        });
        rlMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerMonth.performClick();
            }
        });
        rlYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerYear.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label updates on every selection, including the first one, which is the only
                // place it is set.
                txtPlant.setText(AppUtils.textSpan("Plant \n", spinnerPlant.getSelectedItem().toString()));
                // Ids are compared ignoring case. Only a different plant changes strSiteId and
                // fetches again.
                if (!listPlantId.get(position).equalsIgnoreCase(strSiteId)) {
                    strSiteId = listPlantId.get(position);
                    getDataFromServer();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txtMonth.setText(spinnerMonth.getSelectedItem().toString());
                // Position 5, "Jun", gives month 6. If the month has not changed, nothing is
                // fetched.
                if (selected_month != position + 1) {
                    selected_month = position + 1;
                    getDataFromServer();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txtYear.setText(spinnerYear.getSelectedItem().toString());
                // Reads the year from the list's text rather than from its position, since the
                // list counts down from the current year.
                int year = Integer.valueOf(listYear.get(position));
                if (selected_year != year) {
                    selected_year = year;
                    getDataFromServer();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The add button. No entry screen exists for most of these lists, so it stays hidden.
     */
    protected void setAddButton(FloatingActionButton fab) {
        // initializeControls passes the button here right after finding it, so an override can
        // show it and attach its click.
        fab.setVisibility(View.GONE);
    }

    /**
     * The text shown in the toolbar.
     */
    protected abstract String title();

    /**
     * The adapter showing the headers and rows of list.
     */
    protected abstract RecyclerView.Adapter<?> newAdapter(ArrayList<Object> list);

    /**
     * The string resource of the request's path.
     */
    protected abstract int urlId();

    /**
     * The row of one site, read from its object in the answer's data.
     */
    protected abstract Object row(JSONObject jsonObject) throws JSONException;

    /**
     * Without a network only a toast is shown, and the list keeps whatever it showed before.
     */
    protected void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);

            // The subclass's path is appended to the common base URL.
            String url = getString(R.string.url_base) + getString(urlId());

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The response bytes are decoded with the platform's default charset.
                            String resultResponse = new String(response.data);
                            try {
                                // The bar is hidden before parsing, so it also stays hidden when
                                // parsing fails.
                                progressbar.setVisibility(View.GONE);
                                // The answer must wrap everything in "commandResult", with
                                // "success", "data" and "message" inside it.
                                JSONObject jsonObject = new JSONObject(resultResponse).getJSONObject("commandResult");
                                if (jsonObject.getInt("success") == 1) {
                                    setData(jsonObject.getJSONArray("data"));
                                } else {
                                    // Any success value other than 1 empties the list, so rows
                                    // from the previous filter are not left under the new one.
                                    listObjType.clear();
                                    adapter.notifyDataSetChanged();
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                // Malformed JSON is only logged, so the list keeps its previous
                                // contents.
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressbar.setVisibility(View.GONE);
                            String errorString = "Unknown error";
                            // With no HTTP response the error is a timeout, a failed connection,
                            // or another kind that keeps "Unknown error".
                            if (error.networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorString = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorString = "Failed to connect server";
                                }
                            } else {
                                // The error body must be JSON with both "status" and "message"; if
                                // either is missing, the JSONException leaves "Unknown error".
                                String result = new String(error.networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    // Status codes other than 404, 401, 400 and 500 keep "Unknown
                                    // error", even though the body was read.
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
                            error.printStackTrace();
                            // Every error empties the list, as a non-success answer does.
                            listObjType.clear();
                            adapter.notifyDataSetChanged();
                            Toast.makeText(context, errorString, Toast.LENGTH_SHORT).show();
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    // The request carries the current filter fields. site_id is "" for All Plants,
                    // and month and year are decimal text, for example "3" for March.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", strSiteId);
                    params.put("month", "" + selected_month);
                    params.put("year", "" + selected_year);
                    return params;
                }
            };

            // The timeout is 40 000 ms and retries are set to 0, so a slow server fails once with
            // a TimeoutError and is not asked again.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // The queue comes from AppUtils and is not created by this activity.
            AppUtils.getRequestQueue(context).add(multipartRequest);
        } else
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each row is put under a header with its site name, since the row itself does not show it.
     */
    private void setData(JSONArray jsonArray) {
        try {
            // The same list object the adapter holds is refilled, so no new adapter is needed.
            listObjType.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // The row is built before its header, so a row that fails to parse adds neither.
                // The loop then stops: earlier pairs stay and later ones are dropped.
                Object row = row(jsonObject);
                ModelGroupHeader header = new ModelGroupHeader();
                // The header's date field is used to carry the site name.
                header.setDate(jsonObject.getString("site_name"));
                listObjType.add(header);
                // Each site adds two entries, so three sites give six, with headers at even
                // indexes and rows at odd ones.
                listObjType.add(row);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is outside the try, so a list that stopped part way is still shown.
        adapter.notifyDataSetChanged();
    }

    /**
     * Rows open nothing.
     */
    @Override
    public void onItemClickListener(int pos, int which_click) {

    }
}
