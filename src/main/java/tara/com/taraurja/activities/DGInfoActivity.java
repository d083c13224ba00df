/*
 * Shows per-site amounts in four columns for a chosen month and year, with the column titles and
 * totals supplied by the server. Month and year spinners, each opened by tapping the layout around
 * it, store the period in shared fields. After the first selection report, each selection calls
 * the Retrofit scalar client with the agent id, month and year as strings. A successful reply
 * replaces the RecyclerView rows from "data_new" and fills the header and total TextViews from
 * "label"; a reply that fails to parse clears the rows.
 */
package tara.com.taraurja.activities;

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

public class DGInfoActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    TextView txtHeader1, txtHeader2, txtHeader3, txtHeader4, txtHeader5, toolbar_title;
    RelativeLayout rlMonth, rlYear;
    Spinner spinnerMonth, spinnerYear;
    TextView txtMonth, txtYear, txt1, txt2, txt3, txt4;
    ArrayList<String> listYear = new ArrayList<>();
    ArrayList<String> listMonth = new ArrayList<>();
    AdapterConsecutiveMonths adapter;
    /**
     * Lets the first selection callback from either spinner only record its value; each later
     * callback fetches.
     */
    boolean isFirstTimeLoading = true;
    int selected_month = 0;
    int selected_year = 0;

    @Override
    public int getResource() {
        return R.layout.activity_dg_info;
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
        spinnerMonth = findViewById(R.id.spinnerMonth);
        spinnerYear = findViewById(R.id.spinnerYear);
        txtMonth = findViewById(R.id.txtMonth);
        txtYear = findViewById(R.id.txtYear);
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

        spinnerItems();
        setListener();

        // The position is the current month value minus one, so 12 selects position 11, "Dec", and
        // the listener sets selected_month back to 12; the year spinner stays at position 0, the
        // current year.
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
                String selected = spinnerMonth.getSelectedItem().toString();
                txtMonth.setText(selected);
                // Zero-based positions over Jan to Dec map to month numbers 1 to 12.
                selected_month = position + 1;
                // If the month is reported first at startup, it is recorded and skipped; the year
                // report then fetches with both fields set.
                if (!isFirstTimeLoading) {
                    getDataFromServer();
                }
                isFirstTimeLoading = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selected = spinnerYear.getSelectedItem().toString();
                txtYear.setText(selected);
                selected_year = Integer.valueOf(selected);
                if (!isFirstTimeLoading) {
                    getDataFromServer();
                }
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
            int currentYear = AppUtils.getCurrentYear(context);
            // Lists years from the current year down to 2013 inclusive, newest first; the list is
            // empty if the current year is 2012 or earlier.
            while (currentYear > 2012) {
                listYear.add(currentYear + "");
                currentYear--;
            }
            ArrayAdapter<String> spinnerDataAdapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listYear);
            spinnerDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerYear.setAdapter(spinnerDataAdapter);
            ArrayAdapter<String> spinnerDataAdapter2 = new ArrayAdapter<String>(this, R.layout.row_spinner, listMonth);
            spinnerDataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerMonth.setAdapter(spinnerDataAdapter2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            ApiInterface apiService = ApiClient.getScalarClient().create(ApiInterface.class);
            // Month and year go out as decimal strings, for example "7"; a field whose spinner
            // hasn't reported yet is sent as "0".
            Call<String> call = apiService.getDieselConsSiteWise(AppUtils.getAgentId(context), "" + selected_month, "" + selected_year);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // A malformed body, or a missing commandResult, success, data_new or
                        // label, throws into the catch, which empties the rows and toasts.
                        // Failures inside setData and setTotal are caught there and never reach
                        // it.
                        JSONObject rootObject = new JSONObject(response.body());
                        JSONObject commandResult = rootObject.getJSONObject("commandResult");
                        if (commandResult.getInt("success") == 1) {
                            JSONArray data = commandResult.getJSONArray("data_new");
                            setData(data);
                            JSONObject label = commandResult.getJSONObject("label");
                            setTotal(label);
                            // The dialog is dismissed on every path: success, server-reported
                            // failure, exception and transport failure.
                            pDialog.dismiss();
                        } else {
                            // A success value other than 1 keeps the previous rows, headers and
                            // totals.
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        adapter.setItems(new ArrayList<ModelConsecutiveMonth>());
                        Toast.makeText(context, "Unable to load data", Toast.LENGTH_SHORT).show();
                        pDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A transport failure is only logged, with no toast, so the screen keeps its
                    // previous data.
                    Log.e("fail", "***" + t.toString());
                    pDialog.dismiss();
                }
            });
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(JSONArray data) {
        try {
            // Rows are built separately, so a malformed item throws before setItems and the
            // adapter keeps its previous rows.
            ArrayList<ModelConsecutiveMonth> listData = new ArrayList<>(data.length());
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonobject = data.getJSONObject(i);
                ModelConsecutiveMonth modelData = new ModelConsecutiveMonth();
                modelData.setSite_name(jsonobject.getString("site_name"));
                modelData.setFirst_amount(jsonobject.getString("first_amount"));
                modelData.setSecond_amount(jsonobject.getString("second_amount"));
                modelData.setThird_amount(jsonobject.getString("third_amount"));
                modelData.setFourth_amount(jsonobject.getString("fourth_amount"));
                // color is read as an int, so a non-numeric value throws for that item.
                modelData.setColor(jsonobject.getInt("color"));
                listData.add(modelData);
            }
            adapter.setItems(listData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTotal(JSONObject label) {
        try {
            // The column titles come from each reply, so the headers can change between responses.
            // Totals txt1 to txt4 line up with the first to fourth columns, and a missing key
            // stops the updates partway.
            txtHeader1.setText(label.getString("Sites"));
            txtHeader2.setText(label.getString("first_col"));
            txtHeader3.setText(label.getString("second_col"));
            txtHeader4.setText(label.getString("third_col"));
            txtHeader5.setText(label.getString("fourth_col"));
            txt1.setText(label.getString("first_amount_total"));
            txt2.setText(label.getString("second_amount_total"));
            txt3.setText(label.getString("third_amount_total"));
            txt4.setText(label.getString("fourth_amount_total"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {

    }
}
