/*
 * Shows, for each site, counts of active, banned and total consumers plus an overall totals row,
 * optionally narrowed to one consumer type. initializeControls reads the user's stored
 * permissions. When the filter is not permitted, it hides the filter card and loads every consumer
 * at once. Otherwise, choosing an entry in the spinner sets the filter code, stores it through
 * AppUtils.setTempData and reloads. Tapping a site that has a non-empty id stores that id and
 * opens ConsumerListActivity.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterConsumerSummary;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelConsSummary;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

public class ConsumerSummaryActivity extends BaseActivity implements OnRecyclerItemClickListener {
    RecyclerView recyclerView;
    TextView txt1, txt2, txt3, txt4;
    /**
     * Replaced as a whole by setData, not mutated; onItemClick reads positions from it, so it must
     * match what the adapter shows.
     */
    ArrayList<ModelConsSummary> list;
    AdapterConsumerSummary adapter;

    CardView cvType;
    RelativeLayout rlType;
    Spinner spinnerType;
    TextView txtType;

    ArrayList<String> listType = new ArrayList<>();
    /**
     * Indexed by spinner position, so the order must match spinnerItems: 0 "All Consumers" maps to
     * "", 1 "Energy Consumers" maps to "1", and 2 "Irrigation Consumers" maps to "2".
     */
    String[] filter_type = {"", "1", "2"};
    String strFilterType = "";

    @Override
    public int getResource() {
        return R.layout.activity_consumer_summary;
    }

    @Override
    public void initializeControls() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapter = new AdapterConsumerSummary(context, this);
        recyclerView.setAdapter(adapter);
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txt4 = findViewById(R.id.txt4);

        cvType = findViewById(R.id.cvType);
        rlType = findViewById(R.id.rlType);
        spinnerType = findViewById(R.id.spinnerType);
        txtType = findViewById(R.id.txtType);

        try {
            // If the stored user data or its subMenu_permission object cannot be read, the catch
            // skips this block and the filter card stays visible.
            JSONObject jsonObject = new JSONObject(AppUtils.getUserData(context)).getJSONObject("subMenu_permission");
            // A permission value of 0 loads everything at once; with any other value this method
            // sends no request, and loading comes from the spinner's selection listener.
            if (jsonObject.getInt("dalmia_consumer_filter") == 0) {
                cvType.setVisibility(View.GONE);
                strFilterType = filter_type[0];
                getDataFromServer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        spinnerItems();
        setListener();
    }

    private void setListener() {
        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the row opens the spinner's dropdown.
                spinnerType.performClick();
            }
        });
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String strSelected = spinnerType.getSelectedItem().toString();
                txtType.setText(strSelected);
                // The selected position indexes filter_type; for example, picking "Irrigation
                // Consumers" at position 2 gives the code "2".
                strFilterType = filter_type[i];
                AppUtils.setTempData(context, strFilterType);
                getDataFromServer();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void spinnerItems() {
        try {
            listType.add("All Consumers");
            listType.add("Energy Consumers");
            listType.add("Irrigation Consumers");

            // The order of the three adds above must stay aligned with filter_type, or a selection
            // would send the wrong code.
            ArrayAdapter arrayAdapter = new ArrayAdapter(ConsumerSummaryActivity.this, R.layout.row_spinner, listType);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerType.setAdapter(arrayAdapter);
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
            ApiInterface apiInterface = ApiClient.getScalarClient().create(ApiInterface.class);
            // The request carries the agent id, the fixed string "CSA" and the current filter
            // code, where "" means no filter.
            Call<String> call = apiInterface.getConsumerStatusListSiteWise(AppUtils.getAgentId(context), "CSA", strFilterType);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body()).getJSONObject("commandResult");
                        if (jsonObject.getInt("success") == 1) {
                            // A success result must have both a data array of rows and a label
                            // object of totals; if either is missing, the exception path just
                            // dismisses the dialog.
                            setData(jsonObject.getJSONArray("data"));
                            setTotalData(jsonObject.getJSONObject("label"));
                            pDialog.dismiss();
                        } else {
                            Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Log.e("fail", "***" + t.toString());
                    pDialog.dismiss();
                }
            });
        } else
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
    }


    private void setData(JSONArray data) {
        try {
            // Parses into a fresh list and swaps it in only after every row succeeds, so a bad row
            // keeps the previous list and adapter contents unchanged.
            ArrayList<ModelConsSummary> newList = new ArrayList<>(data.length());
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.getJSONObject(i);
                ModelConsSummary modelConsSummary = new ModelConsSummary();
                modelConsSummary.setSite_id(jsonObject.getString("site_id"));
                modelConsSummary.setSite_name(jsonObject.getString("site_name"));
                modelConsSummary.setActive(jsonObject.getString("active"));
                modelConsSummary.setBanned(jsonObject.getString("banned"));
                modelConsSummary.setTotal(jsonObject.getString("total"));
                // Color is read as an int, unlike the other fields, so a non-numeric value fails
                // the whole load.
                modelConsSummary.setColor(jsonObject.getInt("color"));
                newList.add(modelConsSummary);
            }
            list = newList;
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTotalData(JSONObject object) {
        try {
            // The totals row uses the same column order as the site rows: label, banned, active,
            // then total.
            txt1.setText("Total");
            txt2.setText(object.getString("banned"));
            txt3.setText(object.getString("active"));
            txt4.setText(object.getString("total"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Rows with an empty site id do not navigate; the chosen id is handed to the next screen
        // through AppUtils.setSiteId rather than an intent extra.
        if (!list.get(position).getSite_id().equalsIgnoreCase(""))
        {
            AppUtils.setSiteId(context, list.get(position).getSite_id());
            startActivity(new Intent(context, ConsumerListActivity.class));
        }
    }
}
