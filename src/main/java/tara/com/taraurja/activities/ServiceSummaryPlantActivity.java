/*
 * Shows a plant service summary: a per-site list and a totals row for the date range in the
 * launching intent's extras, fetched through getPlantServiceSiteWise. initializeControls binds the
 * views, hides the group-by row when the user's hclf_ntp_filter permission is 0, then fills the
 * two spinners and attaches their listeners. Every type selection triggers getDataFromServer.
 * Group-by selections fetch only after that spinner's first callback has cleared
 * isFirstTimeLoading. Responses feed setData for the list and setTotalData for the totals row.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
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
import tara.com.taraurja.adapters.AdapterServiceSummary;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelServiceSummary;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

public class ServiceSummaryPlantActivity extends BaseActivity implements OnRecyclerItemClickListener {
    RecyclerView recyclerView;
    TextView txt1;
    TextView txt2;
    TextView txt3;
    TextView txt4;
    TextView txt5;
    TextView txt6;

    Bundle bundle;
    AdapterServiceSummary adapter;
    ArrayList<ModelServiceSummary> list;

    //filter
    RelativeLayout rlType;
    Spinner spinnerType;
    TextView txtType;
    /**
     * There is no separate type field: getDataFromServer reads the entry at the spinner's current
     * position from this list.
     */
    ArrayList<String> listType;

    RelativeLayout rlGroupBy;
    Spinner spinnerGroupBy;
    TextView txtGroupBy;
    ArrayList<String> listGroupBY;
    /**
     * Server values for group-by positions, kept in the same order as listGroupBY.
     */
    String[] group_type = {"cluster_wise", "ntp_wise"};
    /**
     * A request sent before the group-by spinner reports, for example one triggered by the type
     * spinner, carries an empty group type.
     */
    String strGroupType = "";

    /**
     * Only the group-by listener reads and clears this flag; the type listener ignores it.
     */
    boolean isFirstTimeLoading = true;

    @Override
    public int getResource() {
        return R.layout.activity_service_summary_plant;
    }

    @Override
    public void initializeControls() {
        bundle = getIntent().getExtras();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapter = new AdapterServiceSummary(context, this);
        recyclerView.setAdapter(adapter);
        txt1 = (TextView) findViewById(R.id.txt1);
        txt2 = (TextView) findViewById(R.id.txt2);
        txt3 = (TextView) findViewById(R.id.txt3);
        txt4 = (TextView) findViewById(R.id.txt4);
        txt5 = (TextView) findViewById(R.id.txt5);
        txt6 = (TextView) findViewById(R.id.txt6);

        //filter
        rlType = (RelativeLayout) findViewById(R.id.rlType);
        spinnerType = (Spinner) findViewById(R.id.spinnerType);
        txtType = (TextView) findViewById(R.id.txtType);
        rlGroupBy = (RelativeLayout) findViewById(R.id.rlGroupBy);
        spinnerGroupBy = (Spinner) findViewById(R.id.spinnerGroupBy);
        txtGroupBy = (TextView) findViewById(R.id.txtGroupBy);

        // A permission value of 0 only hides the group-by row and does not fetch; loading is still
        // left to the type spinner's listener. If the hidden spinner never reports, requests keep
        // the empty group type. A read failure is swallowed and the row stays visible.
        try {
            JSONObject jsonObject = new JSONObject(AppUtils.getUserData(context));
            JSONObject jsonObject1 = jsonObject.getJSONObject("subMenu_permission");
            int hclf_ntp_filter = jsonObject1.getInt("hclf_ntp_filter");

            if (hclf_ntp_filter == 0) {
                rlGroupBy.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        setSpinnerItems();
        setListener();

    }

    private void setListener() {
        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerType.performClick();
            }
        });
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // No flag check here: each type selection the spinner reports, including the
                // first, sends a request.
                String type_name = spinnerType.getSelectedItem().toString();
                txtType.setText(type_name);
                getDataFromServer();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        rlGroupBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerGroupBy.performClick();
            }
        });
        spinnerGroupBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String group_name = spinnerGroupBy.getSelectedItem().toString();
                txtGroupBy.setText(group_name);
                // The value is stored before the flag check, so the suppressed first callback
                // still sets the group type used by later requests.
                strGroupType = group_type[position];

                if (!isFirstTimeLoading)
                    getDataFromServer();

                isFirstTimeLoading = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * The group-by setup is nested inside the type try, so if the type adapter setup throws, the
     * group-by spinner gets no adapter.
     */
    private void setSpinnerItems() {
        try {
            listType = new ArrayList<>(3);
            listType.add("All");
            listType.add("Complain");
            listType.add("Service");

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listType);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerType.setAdapter(dataAdapter);

            try {
                //<!--  0=cluster,1=ntp -->
                listGroupBY = new ArrayList<>(2);
                listGroupBY.add("Cluster Wise");
                listGroupBY.add("NTP Wise");

                ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(context, R.layout.row_spinner, listGroupBY);
                dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerGroupBy.setAdapter(dataAdapter1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDataFromServer() {
        // Without a network connection only a toast is shown, and the list keeps its current
        // items.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog;
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            // The dialog cannot be cancelled, so each callback path below dismisses it, including
            // the parse-exception and transport-failure paths.
            pDialog.show();

            ApiInterface apiService = ApiClient.getScalarClient().create(ApiInterface.class);
            // The type sent is the listType entry at the spinner's current position; position 2
            // sends "Service". The dates come from the intent extras.
            Call<String> call = apiService.getPlantServiceSiteWise(
                    AppUtils.getAgentId(context),
                    "CSA",
                    bundle.getString("strFromDate"),
                    bundle.getString("strToDate"),
                    listType.get(spinnerType.getSelectedItemPosition()),
                    strGroupType);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    JSONObject jsonObject;
                    JSONArray jsonArray;
                    try {
                        // A null body from a non-success HTTP status, or a missing commandResult,
                        // throws here and only dismisses the dialog in the catch.
                        jsonObject = new JSONObject(response.body()).getJSONObject("commandResult");
                        int success = jsonObject.getInt("success");
                        if (success == 1) {
                            jsonArray = jsonObject.getJSONArray("data");
                            setData(jsonArray);

                            // The label is read after setData, so if it is missing the new list
                            // still shows and the totals row stays unchanged.
                            JSONObject object = jsonObject.getJSONObject("label");
                            setTotalData(object);

                            pDialog.dismiss();
                        } else {
                            String message = jsonObject.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Log error here since request failed
                    Log.e("fail", "***" + t.toString());
                    pDialog.dismiss();
                }
            });
        } else
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
    }

    /**
     * The adapter receives the new list only after all rows parse, so one bad row leaves the
     * previous items shown. Color is the only field read as an int.
     */
    private void setData(JSONArray jsonArray) {
        try {
            list = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelServiceSummary object = new ModelServiceSummary();
                object.setSite_name(jsonObject.getString("site_name"));
                object.setOpening_data(jsonObject.getString("opening_data"));
                object.setTotal_completed(jsonObject.getString("total_completed"));
                object.setTotal_pending(jsonObject.getString("total_pending"));
                object.setTotal_services(jsonObject.getString("total_services"));
                object.setAvg_completion_time(jsonObject.getString("avg_completion_time"));
                object.setColor(jsonObject.getInt("color"));
                list.add(object);
            }
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fields are set one at a time, so a missing key leaves the fields after it with their old
     * text.
     */
    private void setTotalData(JSONObject object) {
        try {
            txt1.setText("Total");
            txt2.setText(object.getString("opening_data"));
            txt3.setText(object.getString("total_services"));
            txt4.setText(object.getString("total_completed"));
            txt5.setText(object.getString("total_pending"));
            txt6.setText(object.getString("avg_completion_time"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {

    }
}
