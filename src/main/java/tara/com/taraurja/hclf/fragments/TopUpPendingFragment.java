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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import tara.com.taraurja.hclf.activities.RechargeReceiptActivity;
import tara.com.taraurja.hclf.adapters.AdapterTopUpPending;
import tara.com.taraurja.hclf.models.TopUp;
import tara.com.taraurja.hclf.models.TopUpType;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * "Pending" tab of TopUpStatusActivity: consumers of the stored site due for a top-up. Top-up
 * (action 1) picks a top-up package of the consumer's package and the amount collected, sends the
 * top-up for processing and opens the printable receipt the server returns; Skip (action 2) asks
 * for a reason and remark. Both tabs reload on com.package.ACTION_REFRESH_PAGE.
 */
public class TopUpPendingFragment extends TopUpListFragment implements OnRecyclerViewItemListener {

    RecyclerView recyclerView;
    ProgressBar progressbar;
    AdapterTopUpPending adapter;
    ArrayList<TopUp> list = new ArrayList<>();
    /**
     * Top-up packages from "topup_arr" of the last response.
     */
    ArrayList<TopUpType> listTopUpType = new ArrayList<>();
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
        adapter = new AdapterTopUpPending(context, this);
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
                                    setTopUpTypes(jsonObjectResult.getJSONArray("topup_arr"));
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
                    params.put("status", "Pending");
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
                topUp.setPackage_id(jsonObject.getString("package_id"));
                topUp.setPackage_name(jsonObject.getString("package_name"));
                list.add(topUp);
            }
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTopUpTypes(JSONArray jsonArray) {
        try {
            listTopUpType = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                TopUpType topUpType = new TopUpType();
                topUpType.setTp_id(jsonObject.getString("tp_id"));
                topUpType.setPackage_id(jsonObject.getString("package_id"));
                topUpType.setTp_name(jsonObject.getString("tp_name"));
                topUpType.setTp_cost(jsonObject.getString("tp_cost"));
                topUpType.setWattage(jsonObject.getString("wattage"));
                topUpType.setTp_unit(jsonObject.getString("tp_unit"));
                listTopUpType.add(topUpType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int action, int position) {
        if (position < 0 || position >= list.size()) {
            return;
        }
        final TopUp topUp = list.get(position);
        if (action == 1) {
            showTopUpDialog(topUp);
        } else if (action == 2) {
            showSkipDialog(topUp);
        }
    }

    /**
     * Offers the top-up packages of the consumer's package; choosing one shows its cost, wattage
     * and units and fills the amount with the cost.
     */
    private void showTopUpDialog(final TopUp topUp) {
        custDialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_topup);
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(lp);
        custDialog.setCancelable(false);
        custDialog.show();

        TextView txtTitle = custDialog.findViewById(R.id.txtTitle);
        TextView txtConsumerName = custDialog.findViewById(R.id.txtConsumerName);
        TextView txtConnectionId = custDialog.findViewById(R.id.txtConnectionId);
        TextView txtDate = custDialog.findViewById(R.id.txtDate);
        TextView txtPackage = custDialog.findViewById(R.id.txtPackage);
        final TextView txtTopUp = custDialog.findViewById(R.id.txtTopUp);
        final TextView txtCost = custDialog.findViewById(R.id.txtCost);
        final TextView txtWattage = custDialog.findViewById(R.id.txtWattage);
        final TextView txtUnit = custDialog.findViewById(R.id.txtUnit);
        RelativeLayout rlTopUp = custDialog.findViewById(R.id.rlTopUp);
        final Spinner spinnerTopUp = custDialog.findViewById(R.id.spinnerTopUp);
        final EditText etAmount = custDialog.findViewById(R.id.etAmount);
        Button btnSubmit = custDialog.findViewById(R.id.btnSubmit);
        ImageView imgClose = custDialog.findViewById(R.id.imgClose);

        txtTitle.setText("Top-up");
        txtConsumerName.setText(AppUtils.textSpan("Consumer Name: ", topUp.getConsumer_name()));
        txtConnectionId.setText(AppUtils.textSpan("Connection Id: ", topUp.getConsumer_connection_id()));
        txtDate.setText(AppUtils.textSpan("Last Recharge Date: ", topUp.getRecharge_date()));
        txtPackage.setText(AppUtils.textSpan("Package: ", topUp.getPackage_name()));

        // Index 0 is the placeholder (null), so list positions match spinner positions.
        final ArrayList<TopUpType> listType = new ArrayList<>();
        final ArrayList<String> listTypeName = new ArrayList<>();
        listType.add(null);
        listTypeName.add("Select Top-up");
        for (TopUpType topUpType : listTopUpType) {
            if (topUpType.getPackage_id().equalsIgnoreCase(topUp.getPackage_id())) {
                listType.add(topUpType);
                listTypeName.add(topUpType.getTp_name());
            }
        }
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, listTypeName);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTopUp.setAdapter(typeAdapter);

        rlTopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerTopUp.performClick();
            }
        });

        spinnerTopUp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                txtTopUp.setText(listTypeName.get(position));
                TopUpType topUpType = listType.get(position);
                if (topUpType != null) {
                    txtCost.setText(AppUtils.textSpan("Cost: ₹ ", topUpType.getTp_cost()));
                    txtWattage.setText(AppUtils.textSpan("Wattage: ", topUpType.getWattage()));
                    txtUnit.setText(AppUtils.textSpan("Units: ", topUpType.getTp_unit()));
                    etAmount.setText(topUpType.getTp_cost());
                } else {
                    txtCost.setText("");
                    txtWattage.setText("");
                    txtUnit.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custDialog.dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int typePos = spinnerTopUp.getSelectedItemPosition();
                String strAmount = etAmount.getText().toString().trim();
                if (typePos <= 0) {
                    Toast.makeText(context, "Please select top-up package", Toast.LENGTH_SHORT).show();
                } else if (strAmount.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please enter amount", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("status", "Process");
                    params.put("tp_id", listType.get(typePos).getTp_id());
                    params.put("top_up_amount", strAmount);
                    updateTopUp(topUp, params, custDialog);
                }
            }
        });
    }

    /**
     * Sends a status change for one top-up row. extraParams holds "status" and the fields that
     * status needs. A successful move to "Process" opens the receipt of the returned data object.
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

                                    if ("Process".equalsIgnoreCase(extraParams.get("status")) && commandResult.optJSONObject("data") != null) {
                                        Intent intent = new Intent(context, RechargeReceiptActivity.class);
                                        intent.putExtra("data", commandResult.getJSONObject("data").toString());
                                        startActivity(intent);
                                    }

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
