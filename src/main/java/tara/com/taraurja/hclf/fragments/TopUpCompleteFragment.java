package tara.com.taraurja.hclf.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.adapters.AdapterTopUpComplete;
import tara.com.taraurja.hclf.models.TopUp;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * "Completed" tab of TopUpStatusActivity: top-ups of the stored site done in Vilaya. Revert
 * (action 1) sends a completed top-up back to "Process" with a remark; Skip (action 2) asks for a
 * reason and remark as on the pending tab.
 */
public class TopUpCompleteFragment extends TopUpListFragment implements OnRecyclerViewItemListener {

    RecyclerView recyclerView;
    ProgressBar progressbar;
    AdapterTopUpComplete adapter;
    ArrayList<TopUp> list = new ArrayList<>();
    BroadcastReceiver refreshReceiver;

    @Override
    public int getResource() {
        return R.layout.fragment_hclf_recycler;
    }

    @Override
    public void initializeControls() {
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapter = new AdapterTopUpComplete(context, this);
        recyclerView.setAdapter(adapter);
        progressbar = view.findViewById(R.id.progressbar);

        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshData();
            }
        };
        // Paired with the unregister in onDestroyView, since the pager may rebuild the view.
        ContextCompat.registerReceiver(context, refreshReceiver, new IntentFilter("com.package.ACTION_REFRESH_PAGE"), ContextCompat.RECEIVER_NOT_EXPORTED);

        getDataFromServer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshReceiver != null) {
            context.unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
    }

    @Override
    public void refreshData() {
        getDataFromServer();
    }

    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);

            RequestQueue queue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_get_consumer_topup_list);

            VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                progressbar.setVisibility(View.GONE);
                                JSONObject jsonObjectResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                                if (jsonObjectResult.getInt("success") == 1) {
                                    skipReasonArray = jsonObjectResult.getJSONArray("skip_reason_arr");
                                    setData(jsonObjectResult.getJSONArray("data"));
                                } else {
                                    list.clear();
                                    adapter.setItems(list);
                                    Toast.makeText(context, jsonObjectResult.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressbar.setVisibility(View.GONE);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressbar.setVisibility(View.GONE);
                    logError(error);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", AppUtils.getSiteId(context));
                    params.put("status", "Complete");
                    return params;
                }
            };

            request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(request);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(JSONArray jsonArray) {
        try {
            list = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                TopUp topUp = new TopUp();
                topUp.setCr_id(jsonObject.getString("cr_id"));
                topUp.setConsumer_id(jsonObject.getString("consumer_id"));
                topUp.setConsumer_name(jsonObject.getString("consumer_name"));
                topUp.setConsumer_connection_id(jsonObject.getString("consumer_connection_id"));
                topUp.setRecharge_date(jsonObject.getString("recharge_date"));
                topUp.setRecharge_amt(jsonObject.getString("recharge_amt"));
                topUp.setStatus(jsonObject.getString("status"));
                topUp.setOustanding(jsonObject.getString("oustanding"));
                topUp.setOtp_outstanding(jsonObject.getString("otp_outstanding"));
                topUp.setChg_outstanding(jsonObject.getString("chg_outstanding"));
                topUp.setPackage_name(jsonObject.getString("package_name"));
                topUp.setTopup_package_name(jsonObject.getString("topup_package_name"));
                topUp.setVilaya_id(jsonObject.getString("vilaya_id"));
                topUp.setRecharge_type(jsonObject.getString("recharge_type"));
                list.add(topUp);
            }
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int action, int position) {
        if (action == 1 && position >= 0 && position < list.size()) {
            showRevertDialog(list.get(position));
        } else if (action == 2 && position >= 0 && position < list.size()) {
            showSkipDialog(list.get(position));
        }
    }

    private void showRevertDialog(final TopUp topUp) {
        custDialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_reject_pack_req);
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(lp);
        custDialog.setCancelable(false);
        custDialog.show();

        TextView txtConsumerName = custDialog.findViewById(R.id.txtConsumerName);
        TextView txtConsumerId = custDialog.findViewById(R.id.txtConsumerId);
        TextView txtRequestFor = custDialog.findViewById(R.id.txtRequestFor);
        final EditText edtComment = custDialog.findViewById(R.id.edtComment);
        Button btnSubmit = custDialog.findViewById(R.id.btnSubmit);
        ImageView imgClose = custDialog.findViewById(R.id.imgClose);

        txtConsumerName.setText(AppUtils.textSpan("Consumer Name: ", topUp.getConsumer_name()));
        txtConsumerId.setText(AppUtils.textSpan("Connection Id: ", topUp.getConsumer_connection_id()));
        txtRequestFor.setText(AppUtils.textSpan("Request For: ", "Revert top-up"));

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custDialog.dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remark = edtComment.getText().toString().trim();
                if (remark.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please enter remark", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("status", "Process");
                    params.put("vilaya_revert_remark", remark);
                    updateTopUp(topUp, params, custDialog);
                }
            }
        });
    }

    /**
     * Sends a status change for one top-up row. extraParams holds "status" and the fields that
     * status needs.
     */
    @Override
    void updateTopUp(final TopUp topUp, final Map<String, String> extraParams, final Dialog dialog) {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            RequestQueue queue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_update_consumer_topup);

            VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            pDialog.dismiss();
                            try {
                                JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                                Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                if (commandResult.getInt("success") == 1) {
                                    if (dialog != null) dialog.dismiss();
                                    
                                    Intent intent1 = new Intent();
                                    intent1.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                                    context.sendBroadcast(intent1);
                                    // Reloads both top-up tabs.
                                    Intent intent = new Intent();
                                    intent.setAction("com.package.ACTION_REFRESH_PAGE");
                                    context.sendBroadcast(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    logError(error);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>(extraParams);
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("cr_id", topUp.getCr_id());
                    params.put("consumer_id", topUp.getConsumer_id());
                    return params;
                }
            };

            request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(request);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void logError(VolleyError error) {
        String errorMessage = "Unknown error";
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse == null) {
            if (error.getClass().equals(TimeoutError.class)) {
                errorMessage = "Request timeout";
            } else if (error.getClass().equals(NoConnectionError.class)) {
                errorMessage = "Failed to connect server";
            }
        } else {
            String result = new String(networkResponse.data);
            try {
                JSONObject response = new JSONObject(result);
                String status = response.getString("status");
                String message = response.getString("message");

                Log.e("Error Status", status);
                Log.e("Error Message", message);

                if (networkResponse.statusCode == 404) {
                    errorMessage = "Resource not found";
                } else if (networkResponse.statusCode == 401) {
                    errorMessage = message + " Please login again";
                } else if (networkResponse.statusCode == 400) {
                    errorMessage = message + " Check your inputs";
                } else if (networkResponse.statusCode == 500) {
                    errorMessage = message + " Something is getting wrong";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.i("Error", errorMessage);
        error.printStackTrace();
    }
}
