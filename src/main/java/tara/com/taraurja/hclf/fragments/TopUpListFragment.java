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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.hclf.models.TopUp;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * A tab of TopUpStatusActivity: the top-ups of the stored site in one status, and the status
 * changes made from its rows. The subclass names the status, its adapter, the fields its rows add
 * and what its rows do. Both tabs offer Skip on their rows: it asks for a reason and remark and
 * moves the top-up to "Skip". Every tab reloads on com.package.ACTION_REFRESH_PAGE, which each
 * status change broadcasts.
 */
public abstract class TopUpListFragment extends BaseFragment {

    /**
     * "skip_reason_arr" of the last response: [{reason_id, reason, sub_remark: [{sub_remark_id,
     * sub_remark_name}]}], the choices of the skip dialog.
     */
    JSONArray skipReasonArray = new JSONArray();
    Dialog custDialog;
    RecyclerView recyclerView;
    ProgressBar progressbar;
    GenericRecyclerViewAdapter<TopUp, ?, ?> adapter;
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
        adapter = newAdapter();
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

    protected void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);

            RequestQueue queue = AppUtils.getRequestQueue(context);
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
                                    readResult(jsonObjectResult);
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
                    params.put("status", status());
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
                readRow(topUp, jsonObject);
                list.add(topUp);
            }
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract GenericRecyclerViewAdapter<TopUp, ?, ?> newAdapter();

    /**
     * The status whose top-ups this tab lists.
     */
    protected abstract String status();

    /**
     * Reads what a successful list answer holds beside its rows.
     */
    protected void readResult(JSONObject result) throws JSONException {
    }

    /**
     * Reads the fields of a row that this tab shows beside the common ones.
     */
    protected void readRow(TopUp topUp, JSONObject jsonObject) throws JSONException {
    }

    /**
     * Runs after a status change succeeded, before the tabs are told to reload.
     */
    protected void onUpdated(Map<String, String> extraParams, JSONObject commandResult) throws JSONException {
    }

    /**
     * Sends a status change for one top-up row. extraParams holds "status" and the fields that
     * status needs; dialog is dismissed on success.
     */
    void updateTopUp(final TopUp topUp, final Map<String, String> extraParams, final Dialog dialog) {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            RequestQueue queue = AppUtils.getRequestQueue(context);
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

                                    onUpdated(extraParams, commandResult);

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

    void showSkipDialog(final TopUp topUp) {
        custDialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_skip_recharge);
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
        final TextView txtReason = custDialog.findViewById(R.id.txtReason);
        final TextView txtRemark = custDialog.findViewById(R.id.txtRemark);
        RelativeLayout rlReason = custDialog.findViewById(R.id.rlReason);
        final RelativeLayout rlRemark = custDialog.findViewById(R.id.rlRemark);
        final Spinner spinnerReason = custDialog.findViewById(R.id.spinnerReason);
        final Spinner spinnerRemark = custDialog.findViewById(R.id.spinnerRemark);
        final EditText etRemark = custDialog.findViewById(R.id.etRemark);
        Button btnSubmit = custDialog.findViewById(R.id.btnSubmit);
        ImageView imgClose = custDialog.findViewById(R.id.imgClose);

        txtTitle.setText("Skip Top-up");
        txtConsumerName.setText(AppUtils.textSpan("Consumer Name: ", topUp.getConsumer_name()));
        txtConnectionId.setText(AppUtils.textSpan("Connection Id: ", topUp.getConsumer_connection_id()));
        txtDate.setText(AppUtils.textSpan("Last Recharge Date: ", topUp.getRecharge_date()));

        // Index 0 of each pair of lists is the "Select" placeholder with an empty id.
        final ArrayList<String> listReasonName = new ArrayList<>();
        final ArrayList<String> listReasonId = new ArrayList<>();
        final ArrayList<String> listRemarkName = new ArrayList<>();
        final ArrayList<String> listRemarkId = new ArrayList<>();
        listReasonName.add("Select Reason");
        listReasonId.add("");
        try {
            for (int i = 0; i < skipReasonArray.length(); i++) {
                JSONObject jsonObject = skipReasonArray.getJSONObject(i);
                listReasonName.add(jsonObject.getString("reason"));
                listReasonId.add(jsonObject.getString("reason_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayAdapter<String> reasonAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, listReasonName);
        reasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerReason.setAdapter(reasonAdapter);

        rlReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerReason.performClick();
            }
        });
        rlRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerRemark.performClick();
            }
        });

        spinnerReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                txtReason.setText(listReasonName.get(position));
                // The remark choices belong to the chosen reason; a reason without any hides them.
                listRemarkName.clear();
                listRemarkId.clear();
                listRemarkName.add("Select Remark");
                listRemarkId.add("");
                try {
                    if (position > 0) {
                        JSONArray subRemarks = skipReasonArray.getJSONObject(position - 1).getJSONArray("sub_remark");
                        for (int i = 0; i < subRemarks.length(); i++) {
                            listRemarkName.add(subRemarks.getJSONObject(i).getString("sub_remark_name"));
                            listRemarkId.add(subRemarks.getJSONObject(i).getString("sub_remark_id"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rlRemark.setVisibility(listRemarkName.size() > 1 ? View.VISIBLE : View.GONE);
                ArrayAdapter<String> remarkAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, listRemarkName);
                remarkAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerRemark.setAdapter(remarkAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerRemark.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                txtRemark.setText(listRemarkName.get(position));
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
                int reasonPos = spinnerReason.getSelectedItemPosition();
                int remarkPos = spinnerRemark.getSelectedItemPosition();
                if (reasonPos <= 0) {
                    Toast.makeText(context, "Please select reason", Toast.LENGTH_SHORT).show();
                } else if (listRemarkName.size() > 1 && remarkPos <= 0) {
                    Toast.makeText(context, "Please select remark", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("status", "Skip");
                    params.put("skip_reason", listReasonId.get(reasonPos));
                    params.put("sub_remark", remarkPos > 0 ? listRemarkId.get(remarkPos) : "");
                    params.put("skip_remark", etRemark.getText().toString().trim());
                    updateTopUp(topUp, params, custDialog);
                }
            }
        });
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
