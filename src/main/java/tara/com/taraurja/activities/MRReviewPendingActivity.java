/*
 * Loads the sites that have meter readings pending review for the logged-in agent and lists them
 * with a total line below. initializeControls sets up the RecyclerView and adapter, then
 * getDataFromServer fetches the JSON response. On success setData fills the rows and setTotalData
 * fills the totals. Tapping a row opens ConsumerReadingsApprovalActivity for that row's site_id,
 * so the list field must hold the same rows the adapter was given.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.Intent;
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
import retrofit2.Retrofit;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterMRReviewPending;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelMRReviewPending;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

public class MRReviewPendingActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    AdapterMRReviewPending adapter;
    /**
     * Rebuilt on every successful load and handed to the adapter. It stays null until then, and
     * onItemClick indexes into it by adapter position.
     */
    ArrayList<ModelMRReviewPending> list;
    TextView txt1, txt2;

    @Override
    public int getResource() {
        return R.layout.activity_m_r_review_pending;
    }

    @Override
    public void initializeControls() {

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // The adapter gets this activity as its click listener, which is how row taps reach
        // onItemClick.
        adapter = new AdapterMRReviewPending(context,this);
        recyclerView.setAdapter(adapter);

        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);

        // The fetch starts only after the adapter and both TextViews exist, because the callbacks
        // write into them.
        getDataFromServer();
    }

    /**
     * Shows a non-cancelable progress dialog, sends the agent id from AppUtils, and expects
     * commandResult with success, message, a data array and a total object. Every outcome
     * dismisses the dialog: success, a success flag other than 1, a parse exception or a network
     * failure. With no network only a toast is shown and nothing is requested.
     */
    private void getDataFromServer() {

        // Check network availability
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            Retrofit retrofit = ApiClient.getScalarClient();
            ApiInterface apiInterface = retrofit.create(ApiInterface.class);

            Call<String> call = apiInterface.getMRReviewPending(AppUtils.getAgentId(context));
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body());

                        JSONObject commandResult = jsonObject.getJSONObject("commandResult");
                        if (commandResult.getInt("success") == 1) {

                            JSONArray jsonArray = commandResult.getJSONArray("data");
                            // setData and setTotalData catch their own exceptions, so a bad row or
                            // total is only logged and never reaches the catch below.
                            setData(jsonArray);

                            JSONObject totalObject = commandResult.getJSONObject("total");
                            setTotalData(totalObject);

                            pDialog.dismiss();

                        } else {
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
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


    /**
     * Builds one model per element from site_id, site_name, total_reading and the integer color. A
     * missing key or a non-integer color throws, the catch logs it, and setItems is never reached,
     * so the adapter keeps its previous items.
     */
    private void setData(JSONArray jsonArray) {
        try {

            list = new ArrayList<>(jsonArray.length());

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                ModelMRReviewPending modelMRReviewPending = new ModelMRReviewPending();

                modelMRReviewPending.setSite_id(jsonObject1.getString("site_id"));
                modelMRReviewPending.setSite_name(jsonObject1.getString("site_name"));
                modelMRReviewPending.setTotal_reading(jsonObject1.getString("total_reading"));
                modelMRReviewPending.setColor(jsonObject1.getInt("color"));

                list.add(modelMRReviewPending);
            }
            adapter.setItems(list);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The label is fixed text; only the second view comes from total_reading.
     */
    private void setTotalData(JSONObject totalObject){
        try {
            txt1.setText("Total");
            txt2.setText(totalObject.getString("total_reading"));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Rows whose site_id is empty do not navigate. Any other row passes its site_id as the
        // "site_id" extra.
        if (!list.get(position).getSite_id().equalsIgnoreCase("")) {
            Intent intent = new Intent(context, ConsumerReadingsApprovalActivity.class);
            intent.putExtra("site_id", list.get(position).getSite_id());
            startActivity(intent);
        }
    }
}
