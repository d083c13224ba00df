/*
 * Lists the consumers of one plant for the ageing status passed in the extras. initializeControls
 * sets up the toolbar, list and header row, registers a receiver that closes the screen on the
 * logout broadcast, and starts the fetch only when extras are present. getDataFromServer sends the
 * agent id, status and site_id through the Retrofit scalar client and unwraps commandResult. It
 * hands the data array to setData, which turns each element into a ModelAgeing and gives the whole
 * list to the adapter. onDestroy unregisters the receiver registered in initializeControls.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterARConsumers;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelAgeing;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

/**
 * Consumers of one plant behind its ageing receivable row (extras site_id, site_name, status and
 * the row's range_1..range_4, shown as the header row).
 */
public class ARConsumersActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    TextView txtTbTitle, txt1, txt2, txt3, txt4, txt5;
    AdapterARConsumers adapter;
    /**
     * Replaced by a new list on each load; the adapter receives that list in setData.
     */
    ArrayList<ModelAgeing> list = new ArrayList<>();
    Bundle bundle;
    BroadcastReceiver broadcastReceiver;

    @Override
    public int getResource() {
        return R.layout.activity_a_r_consumers;
    }

    @Override
    public void initializeControls() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // This activity is passed as the row click listener; see onItemClick.
        adapter = new AdapterARConsumers(context, this);
        recyclerView.setAdapter(adapter);
        txtTbTitle = findViewById(R.id.txtTbTitle);
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txt4 = findViewById(R.id.txt4);
        txt5 = findViewById(R.id.txt5);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; the receiver is
        // unregistered in onDestroy.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        bundle = getIntent().getExtras();
        if (bundle != null) {
            txtTbTitle.setText(bundle.getString("site_name"));
            // The header's first column is the total, followed by the four range labels carried
            // over from the ageing row.
            txt1.setText("Total");
            txt2.setText(bundle.getString("range_1"));
            txt3.setText(bundle.getString("range_2"));
            txt4.setText(bundle.getString("range_3"));
            txt5.setText(bundle.getString("range_4"));
            // The request reads status and site_id from the stored bundle, so it is only made when
            // extras exist; without them the list stays empty.
            getDataFromServer();
        }
    }

    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            // Not cancelable, so the screen is blocked until onResponse or onFailure dismisses it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            ApiInterface apiInterface = ApiClient.getScalarClient().create(ApiInterface.class);
            // With a site_id the same call returns that plant's consumers.
            Call<String> call = apiInterface.getAgingOutstandingSiteWise(AppUtils.getAgentId(context), bundle.getString("status"), bundle.getString("site_id"));
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    pDialog.dismiss();
                    try {
                        // A null or non-JSON body throws here and falls to the catch below, which
                        // shows the generic load error.
                        JSONObject commandResult = new JSONObject(response.body()).getJSONObject("commandResult");
                        // Any success value other than 1 shows the server's message instead of
                        // data.
                        if (commandResult.getInt("success") == 1) {
                            setData(commandResult.getJSONArray("data"));
                        } else {
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to load data", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Transport failures are only logged; the user sees the dialog close with the
                    // list unchanged.
                    Log.e("fail", "***" + t.toString());
                    pDialog.dismiss();
                }
            });
        } else {
            // Without a network no request is made and no progress dialog appears.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(JSONArray data) {
        try {
            // A missing key in any element throws and ends the loop, so setItems is not reached
            // and the adapter keeps its previous rows.
            list = new ArrayList<>(data.length());
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.getJSONObject(i);
                ModelAgeing model = new ModelAgeing();
                model.setConsumer_name(object.getString("consumer_name"));
                model.setConsumer_connection_id(object.getString("consumer_connection_id"));
                model.setConsumer_status(object.getString("consumer_status"));
                model.setBanned_date(object.getString("banned_date"));
                model.setOutstanding(object.getString("outstanding"));
                list.add(model);
            }
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }
}
