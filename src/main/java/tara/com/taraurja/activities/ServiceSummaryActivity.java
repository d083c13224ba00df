/*
 * Shows a consumer service summary: a per-site list in a RecyclerView plus a totals row, fetched
 * from the server for the date range given in the launching intent's extras. initializeControls
 * binds the views, reads the user's hclf_ntp_filter permission, fills the four filter spinners and
 * then attaches their listeners. Each listener stores its mapped value in a str* field and may
 * call getDataFromServer, which sends every current filter value in one request. The asynchronous
 * response feeds setData for the list and setTotalData for the totals row. The listeners share
 * isFirstTimeLoading, and no selection fetches while it is still true.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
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

public class ServiceSummaryActivity extends BaseActivity implements OnRecyclerItemClickListener {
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
    LinearLayout llFLiter;
    RelativeLayout rlType;
    Spinner spinnerType;
    TextView txtType;
    ArrayList<String> listType;
    /**
     * Starts as "All", the first listType entry, so a request sent before the type spinner reports
     * still asks for all types.
     */
    String strType = "All";
    RelativeLayout rlGroupBy;
    Spinner spinnerGroupBy;
    TextView txtGroupBy;
    ArrayList<String> listGroupBY;
    /**
     * Server values for the group-by spinner, indexed by its position, so they must stay in the
     * same order as listGroupBY in setSpinnerItems: position 1, "NTP Wise", sends "ntp_wise".
     */
    String[] group_type = {"cluster_wise", "ntp_wise"};
    /**
     * Stays empty until the group-by spinner reports a selection, so an earlier request, such as
     * the one made when the filter is hidden, carries an empty group type rather than
     * "cluster_wise".
     */
    String strGroupType = "";
    //complain via
    RelativeLayout rlComplainVia;
    Spinner spinnerComplainVia;
    TextView txtComplainVia;
    ArrayList<String> listComplainVia;
    /**
     * Indexed by the complain-via spinner position in the order of listComplainVia: position 0
     * ("All") sends an empty value and position 2 ("SMS") sends "2".
     */
    String[] complain_via = {"", "1", "2"};
    String strComplainVia = "";
    //complain by
    RelativeLayout rlComplainBy;
    Spinner spinnerComplainBy;
    TextView txtComplainBy;
    ArrayList<String> listComplainBy;
    /**
     * Same position mapping for the complain-by spinner in the order of listComplainBy: 0 sends
     * empty, 1 sends "1", 2 sends "2".
     */
    String[] complain_by = {"", "1", "2"};
    String strComplainBy = "";

    /**
     * Cleared by the group-by, complain-via and complain-by listeners after their callback, so
     * whichever of those three reports first only records its value, and any later selection
     * fetches.
     */
    boolean isFirstTimeLoading = true;

    @Override
    public int getResource() {
        return R.layout.activity_service_summary;
    }

    @Override
    public void initializeControls() {
        // Supplies the strFromDate and strToDate extras read on every request.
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
        llFLiter = (LinearLayout) findViewById(R.id.llFLiter);
        rlType = (RelativeLayout) findViewById(R.id.rlType);
        spinnerType = (Spinner) findViewById(R.id.spinnerType);
        txtType = (TextView) findViewById(R.id.txtType);
        rlGroupBy = (RelativeLayout) findViewById(R.id.rlGroupBy);
        spinnerGroupBy = (Spinner) findViewById(R.id.spinnerGroupBy);
        txtGroupBy = (TextView) findViewById(R.id.txtGroupBy);
        rlComplainVia = (RelativeLayout) findViewById(R.id.rlComplainVia);
        spinnerComplainVia = (Spinner) findViewById(R.id.spinnerComplainVia);
        txtComplainVia = (TextView) findViewById(R.id.txtComplainVia);
        rlComplainBy = (RelativeLayout) findViewById(R.id.rlComplainBy);
        spinnerComplainBy = (Spinner) findViewById(R.id.spinnerComplainBy);
        txtComplainBy = (TextView) findViewById(R.id.txtComplainBy);

        try {
            // A permission value of 0 hides the whole filter block and fetches at once with the
            // default filter fields. Any other value leaves fetching to the spinner listeners. If
            // the user data or either key cannot be read, the exception is swallowed, the filter
            // stays visible and no fetch starts here.
            JSONObject jsonObject = new JSONObject(AppUtils.getUserData(context));
            JSONObject jsonObject1 = jsonObject.getJSONObject("subMenu_permission");
            int hclf_ntp_filter = jsonObject1.getInt("hclf_ntp_filter");

            if (hclf_ntp_filter == 0) {
                llFLiter.setVisibility(View.GONE);
                getDataFromServer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The listeners index into listType and the value arrays, so the spinner lists must be set
        // up before setListener runs.
        setSpinnerItems();
        setListener();
    }

    private void setListener() {
        // Each filter row forwards taps to its spinner so the whole row opens the dropdown.
        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerType.performClick();
            }
        });
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Type labels double as the values sent to the server, so the stored strType is
                // the list entry itself; position 1 sends "Complain". Unlike the other three
                // listeners, this one never clears isFirstTimeLoading.
                String type_name = spinnerType.getSelectedItem().toString();
                txtType.setText(type_name);
                // Selections made while isFirstTimeLoading is still true do not fetch.
                strType = listType.get(position);

                if (!isFirstTimeLoading)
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
                // The value is stored before the flag check, so even a suppressed first callback
                // sets the group type used by later requests.
                strGroupType = group_type[position];

                if (!isFirstTimeLoading)
                    getDataFromServer();

                isFirstTimeLoading = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        rlComplainVia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerComplainVia.performClick();
            }
        });
        spinnerComplainVia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String via_name = spinnerComplainVia.getSelectedItem().toString();
                txtComplainVia.setText(via_name);
                // Label and sent value differ here: the label goes only to txtComplainVia, and the
                // request uses the complain_via entry at this position.
                strComplainVia = complain_via[position];

                if (!isFirstTimeLoading)
                    getDataFromServer();

                isFirstTimeLoading = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        rlComplainBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerComplainBy.performClick();
            }
        });
        spinnerComplainBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String by_name = spinnerComplainBy.getSelectedItem().toString();
                txtComplainBy.setText(by_name);
                // Same pattern as complain-via: the label is shown, and complain_by supplies the
                // value that is sent.
                strComplainBy = complain_by[position];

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
     * Each list's order defines the positions that the listeners map through group_type,
     * complain_via and complain_by. Each spinner has its own try, so a failure in one still lets
     * the others get adapters.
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
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            //<!--  0=cluster,1=ntp -->
            listGroupBY = new ArrayList<>(2);
            listGroupBY.add("Cluster Wise");
            listGroupBY.add("NTP Wise");

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listGroupBY);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerGroupBy.setAdapter(dataAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            //(complain via 1 = app, 2 = sms)
            listComplainVia = new ArrayList<>(2);
            listComplainVia.add("All");
            listComplainVia.add("Mobile App");
            listComplainVia.add("SMS");

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listComplainVia);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerComplainVia.setAdapter(dataAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            //(complain_by: empty = all, 1 = consumer, 2 = field_team)
            listComplainBy = new ArrayList<>(2);
            listComplainBy.add("All");
            listComplainBy.add("Consumer");
            listComplainBy.add("Field Team");

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listComplainBy);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerComplainBy.setAdapter(dataAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDataFromServer() {
        // Without a network connection only a toast is shown; no request is made and the current
        // list stays.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog;
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            // The dialog cannot be cancelled, so each callback path below dismisses it: success,
            // server error message, parse exception and transport failure.
            pDialog.show();

            ApiInterface apiService = ApiClient.getScalarClient().create(ApiInterface.class);
            // Every filter is sent on each call, using whatever the str* fields hold at that
            // moment.
            Call<String> call = apiService.getConsumerServiceSiteWise(
                    AppUtils.getAgentId(context),
                    "CSA",
                    bundle.getString("strFromDate"),
                    bundle.getString("strToDate"),
                    strType,
                    strGroupType,
                    strComplainVia,
                    strComplainBy);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    JSONObject jsonObject;
                    JSONArray jsonArray;
                    try {
                        // A null body, which Retrofit gives for a non-success HTTP status, or a
                        // missing commandResult throws here and lands in the catch, which only
                        // dismisses the dialog.
                        jsonObject = new JSONObject(response.body()).getJSONObject("commandResult");
                        int success = jsonObject.getInt("success");
                        // Any success value other than 1 shows the server's message, and the list
                        // and totals keep their previous contents.
                        if (success == 1) {
                            jsonArray = jsonObject.getJSONArray("data");
                            setData(jsonArray);

                            // The label is read after setData, so if it is missing the new list is
                            // still shown; the catch then dismisses the dialog and leaves the
                            // totals row unchanged.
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
     * Builds a fresh list and hands it to the adapter only after every row has parsed, so one bad
     * row aborts the batch and the adapter keeps its previous items. An empty array yields an
     * empty list. Every field except color is read as a string and shown as received.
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
     * Fills the fixed totals row from the label object one field at a time, so if a key is
     * missing, the fields before it are updated and the rest keep their old text.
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
