/*
 * Shows per-site figures in four columns for a chosen month, year, activity type and filter. They
 * are fetched with Retrofit's getConsumerCountListSiteWise, which returns the raw body as a
 * String. The response's "data" rows fill the list, and its "label" object supplies both the
 * column headers and the totals, so the server names the columns. All four spinner listeners share
 * isFirstTimeLoading: the first selection callback to fire only records its value and clears the
 * flag, and every later one also fetches. A response that fails to parse clears the rows and
 * totals. A network failure is only logged, so the old rows stay on screen.
 */
package tara.com.taraurja.hclf.activities;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterConsecutiveMonths;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelConsecutiveMonth;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

/**
 * onItemClick is implemented empty, so row taps have no effect.
 */
public class ConsumerStatusInfoActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RelativeLayout rlMonth, rlYear, rlActivityType, rlType;
    Spinner spinnerMonth, spinnerYear, spinnerActivityType, spinnerType;
    TextView txtMonth, txtYear, toolbar_title, txtActivityType, txtHeader1, txtHeader2, txtHeader3, txtHeader4, txtHeader5, txt1, txt2, txt3, txt4, txtType;
    RecyclerView recyclerView;
    AdapterConsecutiveMonths adapter;

    ArrayList<String> listYear = new ArrayList<>();
    ArrayList<String> listMonth = new ArrayList<>();
    ArrayList<String> listActivityType = new ArrayList<>();

    /**
     * Defaults to the first activity-type entry. The spinner's label text is sent unchanged as the
     * type param, so labels must match values the server accepts.
     */
    String type = "Acquire";

    /**
     * Shared by the month, year, activity-type and filter listeners; whichever fires first skips
     * the fetch.
     */
    boolean isFirstTimeLoading = true;
    /**
     * Holds a 1-based month from position + 1, so "Mar" at position 2 becomes 3. It is 0 until the
     * month spinner reports a selection.
     */
    int selected_month = 0;
    /**
     * Stays 0 until the year spinner reports a selection, and is sent as "0" if a fetch runs
     * before then.
     */
    int selected_year = 0;

    ArrayList<String> listType = new ArrayList<>();
    /**
     * Parallel to listType by index: position 0 sends "cluster_wise" and position 1 sends
     * "ntp_wise".
     */
    String[] filter_type = {"cluster_wise", "ntp_wise"};
    /**
     * Sent as the filter argument; it is empty until the filter spinner reports a selection.
     */
    String strFilterType = "";

    @Override
    public int getResource() {
        return R.layout.activity_hclf_consumer_status_info;
    }

    @Override
    public void initializeControls() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapter = new AdapterConsecutiveMonths(context, this);
        recyclerView.setAdapter(adapter);

        rlMonth = findViewById(R.id.rlMonth);
        rlYear = findViewById(R.id.rlYear);
        rlActivityType = findViewById(R.id.rlActivityType);
        spinnerMonth = findViewById(R.id.spinnerMonth);
        spinnerYear = findViewById(R.id.spinnerYear);
        spinnerActivityType = findViewById(R.id.spinnerActivityType);
        txtMonth = findViewById(R.id.txtMonth);
        txtYear = findViewById(R.id.txtYear);
        txtActivityType = findViewById(R.id.txtActivityType);
        txtHeader1 = findViewById(R.id.txtHeader1);
        txtHeader2 = findViewById(R.id.txtHeader2);
        txtHeader3 = findViewById(R.id.txtHeader3);
        txtHeader4 = findViewById(R.id.txtHeader4);
        txtHeader5 = findViewById(R.id.txtHeader5);
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txt4 = findViewById(R.id.txt4);
        toolbar_title = findViewById(R.id.toolbar_title);

        rlType = findViewById(R.id.rlType);
        spinnerType = findViewById(R.id.spinnerType);
        txtType = findViewById(R.id.txtType);


        try {
            JSONObject jsonObject = new JSONObject(AppUtils.getUserData(context));
            JSONObject jsonObjectPermission = jsonObject.getJSONObject("subMenu_permission");
            // Only the filter row is hidden. The filter spinner still gets items and a listener,
            // and unlike the catchment screen, no fetch starts here.
            if (jsonObjectPermission.getInt("hclf_ntp_filter") == 0) {
                rlType.setVisibility(View.GONE);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();

        }

        toolbar_title.setText("Consumer Status Trend");
        spinnerItems();
        setListener();

        // Converts the 1-based current month to a 0-based index, so month 8 selects index 7
        // ("Aug"). It runs after the listeners are attached.
        spinnerMonth.setSelection(AppUtils.getCurrentMonth(context) - 1);
    }

    private void setListener() {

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

        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String month = spinnerMonth.getSelectedItem().toString();
                txtMonth.setText(month);
                selected_month = (position + 1);
                // The first callback records its value without fetching. Later callbacks, from any
                // of the four spinners, refetch with all current values.
                if (!isFirstTimeLoading)
                    getDataFromServer();
                isFirstTimeLoading = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String year = spinnerYear.getSelectedItem().toString();
                txtYear.setText(year);
                // Always numeric, because spinnerItems fills listYear only with integers converted
                // to strings.
                selected_year = Integer.valueOf(year);
                if (!isFirstTimeLoading)
                    getDataFromServer();
                isFirstTimeLoading = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlActivityType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerActivityType.performClick();

            }
        });

        spinnerActivityType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String activity_type = spinnerActivityType.getSelectedItem().toString();
                txtActivityType.setText(activity_type);
                // The visible label ("Acquire" or "Active") becomes the type sent to the server.
                type = activity_type;
                if (!isFirstTimeLoading)
                    getDataFromServer();
                isFirstTimeLoading = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                spinnerType.performClick();

            }
        });

        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                txtType.setText(spinnerType.getSelectedItem().toString());
                // The position indexes filter_type directly, so spinner entries must not outnumber
                // it.
                strFilterType = filter_type[position];
                if (!isFirstTimeLoading)
                    getDataFromServer();
                isFirstTimeLoading = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void spinnerItems() {
        try {

            listMonth.add("Jan");
            listMonth.add("Feb");
            listMonth.add("Mar");
            listMonth.add("Apr");
            listMonth.add("May");
            listMonth.add("Jun");
            listMonth.add("Jul");
            listMonth.add("Aug");
            listMonth.add("Sep");
            listMonth.add("Oct");
            listMonth.add("Nov");
            listMonth.add("Dec");

            int current_year = AppUtils.getCurrentYear(context);
            // Lists years newest first, from the current year down but stopping before 2012. The
            // year spinner's default index 0 is therefore the current year.
            for (int i = current_year; i > 2012; i--) {
                listYear.add(i + "");
            }

            listActivityType.add("Acquire");
            listActivityType.add("Active");

            ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, listYear);
            yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerYear.setAdapter(yearAdapter);

            ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, listMonth);
            monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerMonth.setAdapter(monthAdapter);

            ArrayAdapter<String> activityTypeAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, listActivityType);
            activityTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerActivityType.setAdapter(activityTypeAdapter);

            try
            {
                listType.add("Cluster Wise");
                listType.add("NTP Wise");
                ArrayAdapter<String> adapterType = new ArrayAdapter<>(this, R.layout.row_spinner, listType);
                adapterType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerType.setAdapter(adapterType);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            // Not cancelable, so the user cannot dismiss it while loading. Every branch of both
            // callbacks dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();

            // A new service proxy is created on each fetch from the scalar client, which is why
            // the body arrives as a plain String.
            ApiInterface apiService =
                    ApiClient.getScalarClient().create(ApiInterface.class);

            // The argument order is agent id, month, year, type and filter, with month and year
            // sent as strings such as "3" and "0".
            apiService.getConsumerCountListSiteWise(
                    AppUtils.getAgentId(context),
                    "" + selected_month,
                    "" + selected_year,
                    type,
                    strFilterType
            ).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // A non-2xx reply gives a null body, which throws. The catch then clears
                        // the shown rows and totals, tells the user and dismisses the dialog.
                        JSONObject jsonObject = new JSONObject(response.body()).getJSONObject("commandResult");
                        // Any success value other than 1 shows the server's message and leaves the
                        // current rows and totals unchanged.
                        if (jsonObject.getInt("success") == 1) {

                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            setData(jsonArray);
                            // The "label" object carries both the header names and the column
                            // totals.
                            setTotal(jsonObject.getJSONObject("label"));
                            pDialog.dismiss();
                        } else {
                            Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        adapter.setItems(new ArrayList<ModelConsecutiveMonth>());
                        txt1.setText("");
                        txt2.setText("");
                        txt3.setText("");
                        txt4.setText("");
                        Toast.makeText(context, "Unable to load data for the selected period", Toast.LENGTH_SHORT).show();
                        pDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Only logs the failure and closes the dialog. Rows and totals from the
                    // previous load remain.
                    Log.e("fail", "***"+t.toString());
                    pDialog.dismiss();
                }
            });
        } else
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Builds a fresh local list and hands it to the adapter only after every row parses. A missing
     * key or a non-int color keeps the previous rows.
     */
    private void setData(JSONArray jsonArray) {
        try {
            ArrayList<ModelConsecutiveMonth> list = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelConsecutiveMonth model = new ModelConsecutiveMonth();
                model.setSite_name(jsonObject.getString("site_name"));
                // "first" to "fourth" are the values shown under the headers named by first_col to
                // fourth_col in the label object.
                model.setFirst_amount(jsonObject.getString("first"));
                model.setSecond_amount(jsonObject.getString("second"));
                model.setThird_amount(jsonObject.getString("third"));
                model.setFourth_amount(jsonObject.getString("fourth"));
                model.setColor(jsonObject.getInt("color"));
                list.add(model);
            }
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTotal(JSONObject jsonObject) {
        try {

            // Keys are case-sensitive, and "Sites" is capitalised unlike the others. Any missing
            // key stops the remaining headers and totals from updating.
            txtHeader1.setText(jsonObject.getString("Sites"));
            txtHeader2.setText(jsonObject.getString("first_col"));
            txtHeader3.setText(jsonObject.getString("second_col"));
            txtHeader4.setText(jsonObject.getString("third_col"));
            txtHeader5.setText(jsonObject.getString("fourth_col"));

            // The four totals sit under headers 2 to 5; the Sites column has no total.
            txt1.setText(jsonObject.getString("first_total"));
            txt2.setText(jsonObject.getString("second_total"));
            txt3.setText(jsonObject.getString("third_total"));
            txt4.setText(jsonObject.getString("fourth_total"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
