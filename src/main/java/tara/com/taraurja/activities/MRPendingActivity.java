/*
 * Loads, for the logged-in agent, a per-site list of meter-reading counts plus a totals row, and
 * shows them in a RecyclerView and four text views. initializeControls sets up the toolbar, list
 * and totals views and then starts the first load through a Retrofit client whose body arrives as
 * a raw String. Each successful load replaces the list field that onItemClick indexes, so taps
 * read the entries last handed to the adapter. A site tap starts ConsumerMeterReadingsActivity
 * with request code 100, and any return with that code triggers a fresh load.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterReadingPendingSite;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelMRReviewPending;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

/**
 * Meter readings due per site (total, pending, updated). Tapping a site opens
 * ConsumerMeterReadingsActivity for it; the counts are read again on return.
 */
public class MRPendingActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    AdapterReadingPendingSite adapter;
    /**
     * Replaced, not cleared, by each successful load; onItemClick reads positions from it, so it
     * has to hold the same entries, in the same order, as the adapter.
     */
    ArrayList<ModelMRReviewPending> list = new ArrayList<>();
    /**
     * setTotalData fills txt1 with total readings, txt2 with pending, txt3 with updated and txt4
     * with the "Total" label.
     */
    TextView txt1, txt2, txt3, txt4;

    @Override
    public int getResource() {
        return R.layout.activity_m_r_pending;
    }

    @Override
    public void initializeControls() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // The toolbar's up arrow just finishes, without setting a result.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The activity passes itself as the click listener, so row taps come back to onItemClick.
        adapter = new AdapterReadingPendingSite(context, this);
        recyclerView.setAdapter(adapter);

        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txt4 = findViewById(R.id.txt4);

        // The first load starts as soon as the views exist.
        getDataFromServer();
    }

    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            // A non-cancelable dialog blocks the screen until the call answers or fails; both
            // callbacks dismiss it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            Retrofit retrofit = ApiClient.getScalarClient();
            ApiInterface apiInterface = retrofit.create(ApiInterface.class);
            // The agent id saved at login selects whose sites are listed.
            Call<String> call = apiInterface.getMRPending(AppUtils.getAgentId(context));
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    pDialog.dismiss();
                    try {
                        // If the body cannot be parsed, the catch only logs, leaving the previous
                        // list and totals on screen with no message.
                        JSONObject commandResult = new JSONObject(response.body()).getJSONObject("commandResult");
                        if (commandResult.getInt("success") == 1) {
                            // setData catches its own errors, so the totals are still filled when
                            // a row fails to parse.
                            setData(commandResult.getJSONArray("data"));
                            setTotalData(commandResult.getJSONObject("total"));
                        } else {
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A network failure is only logged; the user sees the dialog close and nothing
                    // else change.
                    Log.e("fail", "***" + t.toString());
                    pDialog.dismiss();
                }
            });
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(JSONArray jsonArray) {
        try {
            // A missing key or a non-integer color aborts the loop before setItems, so the adapter
            // keeps its previous items.
            list = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelMRReviewPending model = new ModelMRReviewPending();
                model.setSite_id(jsonObject.getString("site_id"));
                model.setSite_name(jsonObject.getString("site_name"));
                model.setTotal_reading(jsonObject.getString("total_reading"));
                model.setTotal_pending(jsonObject.getString("total_pending"));
                model.setTotal_updated(jsonObject.getString("total_updated"));
                model.setColor(jsonObject.getInt("color"));
                list.add(model);
            }
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTotalData(JSONObject totalObject) {
        try {
            txt4.setText("Total");
            txt1.setText(totalObject.getString("total_reading"));
            txt2.setText(totalObject.getString("total_pending"));
            txt3.setText(totalObject.getString("total_updated"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Skips a negative position and any site whose id is empty, so such a row opens nothing.
        if (position >= 0 && !list.get(position).getSite_id().equalsIgnoreCase("")) {
            Intent intent = new Intent(context, ConsumerMeterReadingsActivity.class);
            intent.putExtra("site_id", list.get(position).getSite_id());
            // Request code 100 is what onActivityResult matches to reload.
            startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every return from the site screen whatever the result code, so counts changed
        // there show here.
        if (requestCode == 100) {
            getDataFromServer();
        }
    }
}
