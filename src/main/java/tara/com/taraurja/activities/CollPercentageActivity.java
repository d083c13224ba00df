/*
 * Shows a per-site collection percentage list and a totals row for a month and year range passed
 * in the launching intent. initializeControls binds the views and the adapter, then reads the four
 * range extras and requests the data through the Retrofit scalar client using the stored agent id.
 * The reply's commandResult supplies a data array for the list and a total object for the totals
 * row. The info icon opens CollectionInfoActivity.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import tara.com.taraurja.adapters.AdapterCollPercentage;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelCollPercentage;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

public class CollPercentageActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    AdapterCollPercentage adapterCollPercentage;
    ImageView imgInfo;

    /**
     * setTotalData fills these from the "total" object: label into txtTotal, bill_amount into
     * txtOpeningBalTotal, coll_amount into txtCollectionTotal and coll_per into txtBillTotal.
     */
    TextView txtTotal,txtOpeningBalTotal,txtBillTotal,txtCollectionTotal;

    @Override
    public int getResource() {
        return R.layout.activity_coll_percentage;
    }

    @Override
    public void initializeControls() {
        recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // This activity is passed as the adapter's click listener; onItemClick below handles the
        // taps.
        adapterCollPercentage=new AdapterCollPercentage(context,this);
        recyclerView.setAdapter(adapterCollPercentage);

        txtTotal=findViewById(R.id.txtTotal);
        txtOpeningBalTotal=findViewById(R.id.txtOpeningBalTotal);

        txtBillTotal=findViewById(R.id.txtBillTotal);
        txtCollectionTotal=findViewById(R.id.txtCollectionTotal);
        imgInfo=findViewById(R.id.imgInfo);

        // The request starts only after every view and the adapter exist, because its callback
        // writes to them.
        getDataFromIntent();
        setListener();
    }

    private void setListener() {

        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CollectionInfoActivity reads its title and type from these extras.
                Intent intent = new Intent(context, CollectionInfoActivity.class);
                intent.putExtra("title","Collection Trend");
                intent.putExtra("type","Amount");
                startActivity(intent);
            }
        });

    }

    private void getDataFromIntent() {
        Bundle extras=getIntent().getExtras();
        // Without extras no request is made and the list stays empty.
        if(extras != null){
            Log.e("filter","***"+extras.getString("dashboard_start_month")+extras.getString("dashboard_end_month")+extras.getString("dashboard_start_year")+extras.getString("dashboard_end_year"));
            getDataFromServer(extras.getString("dashboard_start_month"),extras.getString("dashboard_end_month"),extras.getString("dashboard_start_year"),extras.getString("dashboard_end_year"));
        }
    }

    private void getDataFromServer(String startMonth, String endMonth, String startYear, String endYear) {

        if(AppUtils.isNetworkAvailable(context)) {

            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            // The scalar client hands back the raw body as a String, which is parsed by hand
            // below.
            ApiInterface apiInterface=ApiClient.getScalarClient().create(ApiInterface.class);
            Call<String> call=apiInterface.getCollectionPercentage(AppUtils.getAgentId(context),startMonth,endMonth,startYear,endYear);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // An unsuccessful HTTP reply has no body here, so parsing throws and ends
                        // in the catch below with the "Unable to load data" toast.
                        JSONObject result = new JSONObject(response.body());
                        JSONObject response1 = result.getJSONObject("commandResult");

                        if (response1.getInt("success") == 1) {
                            JSONArray data = response1.getJSONArray("data");
                            setData(data);
                            // setData and setTotalData each catch their own errors, so a bad row
                            // leaves the list unchanged while the totals are still filled. A
                            // missing "total" object throws here instead and goes to the outer
                            // catch.
                            setTotalData(response1.getJSONObject("total"));
                            pDialog.dismiss();
                        } else {
                            Toast.makeText(context, response1.getString("message"), Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to load data", Toast.LENGTH_SHORT).show();
                        pDialog.dismiss();                }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A transport failure is only logged; the user sees no message once the dialog
                    // is dismissed.
                    Log.e("fail","***"+t.toString());
                    pDialog.dismiss();
                }
            });

        }else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }

    }

    private void setData(JSONArray data) {
        try {
            // The whole list is built before it reaches the adapter, so any bad row aborts the
            // update and leaves the adapter's current items in place.
            ArrayList<ModelCollPercentage> list=new ArrayList<>(data.length());
            for (int i=0;i<data.length();i++) {
                JSONObject jsonObject = data.getJSONObject(i);

                ModelCollPercentage model= new ModelCollPercentage();
                model.setSite_id(jsonObject.getString("site_id"));
                model.setSite_name(jsonObject.getString("site_name"));
                model.setBill_amount(jsonObject.getString("bill_amount"));
                model.setColl_amount(jsonObject.getString("coll_amount"));
                model.setColl_per(jsonObject.getString("coll_per"));
                // color is read as an int, unlike the other fields, which are kept as strings.
                model.setColor(jsonObject.getInt("color"));

                list.add(model);
            }
            adapterCollPercentage.setItems(list);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setTotalData(JSONObject total) {
        try {
            txtTotal.setText(total.getString("label"));
            txtOpeningBalTotal.setText(total.getString("bill_amount"));
            txtCollectionTotal.setText(total.getString("coll_amount"));
            txtBillTotal.setText(total.getString("coll_per"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {

    }
}
