/*
 * Loads a billing-percentage breakdown for the period passed in the launching intent and shows it
 * as a list of per-site rows plus a totals row. initializeControls binds the list and the five
 * total views, then reads the four period extras and requests the data. getDataFromServer sends
 * the request with the agent id and those periods, parses the raw string reply and, on success,
 * hands the "data" array to setData and the "total" object to setTotalData. On every path the
 * progress dialog is dismissed, and parse errors are only logged.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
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
import tara.com.taraurja.adapters.AdapterBillPercentage;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelBillPercentage;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

public class BillPercentageActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    AdapterBillPercentage adapterBillPercentage;

    /**
     * Totals row, filled by setTotalData in order: label, prepaid bill, postpaid bill, total bill
     * and billing percentage.
     */
    TextView txt1, txt2, txt3, txt4, txt5;

    @Override
    public int getResource() {
        return R.layout.activity_bill_percentage;
    }

    @Override
    public void initializeControls() {
        // Views and adapter are bound before getDataFromIntent starts the request, so the response
        // handlers find their targets set.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapterBillPercentage = new AdapterBillPercentage(context, this);
        recyclerView.setAdapter(adapterBillPercentage);

        txt1 = (TextView) findViewById(R.id.txt1);
        txt2 = (TextView) findViewById(R.id.txt2);
        txt3 = (TextView) findViewById(R.id.txt3);
        txt4 = (TextView) findViewById(R.id.txt4);
        txt5 = (TextView) findViewById(R.id.txt5);

        getDataFromIntent();
    }

    private void getDataFromIntent() {
        // Without extras no request is sent and the screen stays empty; a missing key yields null,
        // which is passed on as is.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String startMonth = bundle.getString("dashboard_start_month");
            String endMonth = bundle.getString("dashboard_end_month");
            String startYear = bundle.getString("dashboard_start_year");
            String endYear = bundle.getString("dashboard_end_year");
            getDataFromServer(startMonth, endMonth, startYear, endYear);
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    private void getDataFromServer(String startMonth, String endMonth, String startYear, String endYear) {
        // Without a network only a toast is shown and nothing is requested.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            // The scalar client returns the raw body as a String, which is parsed by hand below.
            ApiInterface apiService = ApiClient.getScalarClient().create(ApiInterface.class);
            Call<String> call = apiService.getBillingPercentage(AppUtils.getAgentId(context), startMonth, endMonth, startYear, endYear);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // Any parse error or missing key falls into the catch, which dismisses the
                        // dialog and leaves the views as they were.
                        JSONObject objResult = new JSONObject(response.body());
                        JSONObject objCommandResult = objResult.getJSONObject("commandResult");

                        // Only success == 1 fills the screen; any other value shows the server's
                        // "message" instead.
                        if (objCommandResult.getInt("success") == 1) {
                            setData(objCommandResult.getJSONArray("data"));
                            setTotalData(objCommandResult.getJSONObject("total"));
                            pDialog.dismiss();
                        } else {
                            Toast.makeText(context, objCommandResult.getString("message"), Toast.LENGTH_SHORT).show();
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
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /* fills the adapter with the per-site billing rows */
    private void setData(JSONArray array) {
        try {
            JSONObject obj;
            // A missing or mistyped key throws before setItems, so the adapter keeps its previous
            // rows rather than a partial list.
            ArrayList<ModelBillPercentage> list = new ArrayList<>(array.length());
            ModelBillPercentage model;
            for (int i = 0; i < array.length(); i++) {
                obj = array.getJSONObject(i);
                model = new ModelBillPercentage();
                model.setSite_id(obj.getString("site_id"));
                model.setSite_name(obj.getString("site_name"));
                model.setPre_paid_bill(obj.getString("pre_paid_bill"));
                model.setPost_paid_bill(obj.getString("post_paid_bill"));
                model.setTotal_bill(obj.getString("total_bill"));
                model.setBilling_per(obj.getString("billing_per"));
                // The arrow flags and color stay as ints on the model for the adapter to render.
                model.setPre_paid_arrow(obj.getInt("pre_paid_arrow"));
                model.setPostpaid_arrow(obj.getInt("postpaid_arrow"));
                model.setColor(obj.getInt("color"));
                list.add(model);
            }

            adapterBillPercentage.setItems(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTotalData(JSONObject objTotal) {
        try {
            txt1.setText(objTotal.getString("label"));
            txt2.setText(objTotal.getString("pre_paid_bill"));
            txt3.setText(objTotal.getString("post_paid_bill"));
            txt4.setText(objTotal.getString("total_bill"));
            txt5.setText(objTotal.getString("billing_per"));

            // A flag of 1 puts an upward arrow at the end of the text; any other value, such as 0,
            // puts a downward arrow there.
            if (objTotal.getInt("pre_paid_arrow") == 1) {
                txt2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_upward, 0);
            } else {
                txt2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_downward, 0);
            }
            if (objTotal.getInt("postpaid_arrow") == 1) {
                txt3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_upward, 0);
            } else {
                txt3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_downward, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
