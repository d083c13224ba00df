/*
 * Loads the recharges of the stored site that are in one status, and changes the status of single
 * rows. initializeControls builds the list from the adapter that newAdapter returns, registers a
 * receiver that calls refreshData, and starts the first fetch. A successful answer
 * (commandResult.success == 1) goes through readResult and then setData, which reads the common
 * row fields plus readRow's extras into list and hands that list to the adapter. Subclasses index
 * list by row position. A status change starts from confirmStatus or a dialog built with
 * showRowDialog and goes through updateRecharge. On success, updateRecharge calls onUpdated and
 * broadcasts the refresh action that every registered tab reloads on. Network and HTTP errors are
 * only logged by logError.
 */
package tara.com.taraurja.hclf.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import tara.com.taraurja.hclf.models.Recharge;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * A tab of RechargeStatusActivity: the recharges of the stored site in one status, and the status
 * changes made from its rows. The subclass names the status, its adapter, the fields its rows add
 * and what its rows do. Every tab reloads on com.package.ACTION_REFRESH_PAGE, which each status
 * change broadcasts.
 */
public abstract class RechargeListFragment extends BaseFragment {

    RecyclerView recyclerView;
    ProgressBar progressbar;
    /**
     * Built once per initializeControls by newAdapter(). setData and the failure branch pass it
     * the list object itself.
     */
    GenericRecyclerViewAdapter<Recharge, ?, ?> adapter;
    /**
     * Rows currently shown. Each successful load replaces it with a new ArrayList, and a
     * server-side failure empties it. Subclasses read rows from it by adapter position.
     */
    ArrayList<Recharge> list = new ArrayList<>();
    /**
     * Set while registered and nulled on unregister, so onDestroyView unregisters it at most once.
     */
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
        // The adapter must exist before getDataFromServer runs, because both response branches
        // call adapter.setItems.
        adapter = newAdapter();
        recyclerView.setAdapter(adapter);
        progressbar = view.findViewById(R.id.progressbar);

        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // refreshData is overridable, so a subclass override also runs on every refresh
                // broadcast.
                refreshData();
            }
        };
        // Paired with the unregister in onDestroyView, since the pager may rebuild the view.
        ContextCompat.registerReceiver(context, refreshReceiver, new IntentFilter("com.package.ACTION_REFRESH_PAGE"), ContextCompat.RECEIVER_NOT_EXPORTED);

        // First load. Later loads come only from refreshData, called directly or by the receiver
        // above.
        getDataFromServer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The null check skips it when initializeControls never ran or the receiver
        // was already removed.
        if (refreshReceiver != null) {
            context.unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
    }

    @Override
    public void refreshData() {
        // The list is not cleared first, so the old rows stay visible until the answer arrives,
        // and they remain after a network error.
        getDataFromServer();
    }

    /**
     * Called once by initializeControls, before any request is sent.
     */
    protected abstract GenericRecyclerViewAdapter<Recharge, ?, ?> newAdapter();

    /**
     * The status whose recharges this tab lists.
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
    protected void readRow(Recharge recharge, JSONObject jsonObject) throws JSONException {
    }

    /**
     * Runs after a status change succeeded, before the tabs are told to reload.
     */
    protected void onUpdated(Map<String, String> extraParams, JSONObject commandResult) throws JSONException {
    }

    protected void getDataFromServer() {
        // With no network only a toast appears, and the spinner and the current rows are left
        // untouched.
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);

            RequestQueue queue = AppUtils.getRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_get_consumer_recharge_list);

            VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // Decoded with the platform default charset.
                            String resultResponse = new String(response.data);
                            try {
                                // Hidden before parsing so that a malformed body still clears the
                                // spinner. The catch below hides it again for the same reason.
                                progressbar.setVisibility(View.GONE);
                                JSONObject jsonObjectResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                                // Only exactly 1 counts as success. Any other value, or a missing
                                // key, is treated as failure or caught as an exception.
                                if (jsonObjectResult.getInt("success") == 1) {
                                    // readResult runs before the rows are read, so if it throws,
                                    // setData never runs and the previous rows stay on screen.
                                    readResult(jsonObjectResult);
                                    setData(jsonObjectResult.getJSONArray("data"));
                                } else {
                                    // On a reported failure the rows are emptied, so the tab shows
                                    // nothing rather than another status's stale data. The toast
                                    // then needs a "message" key; without one the catch only logs.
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
                    // status() is the only parameter that differs between tabs. user_type is fixed
                    // to "CSA".
                    params.put("status", status());
                    return params;
                }
            };

            // 40 seconds gives 40000 ms, and with 0 retries the request is tried exactly once.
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
                Recharge recharge = new Recharge();
                // Every key read here must be present. One missing key throws, the catch below
                // only prints it, and the adapter keeps its previous items.
                recharge.setCr_id(jsonObject.getString("cr_id"));
                recharge.setConsumer_id(jsonObject.getString("consumer_id"));
                recharge.setConsumer_name(jsonObject.getString("consumer_name"));
                recharge.setConsumer_connection_id(jsonObject.getString("consumer_connection_id"));
                recharge.setRecharge_date(jsonObject.getString("recharge_date"));
                recharge.setRecharge_amt(jsonObject.getString("recharge_amt"));
                recharge.setStatus(jsonObject.getString("status"));
                recharge.setOustanding(jsonObject.getString("oustanding"));
                recharge.setOtp_outstanding(jsonObject.getString("otp_outstanding"));
                // Runs after the common setters, so a subclass can read extra keys or overwrite a
                // common field on the same Recharge.
                readRow(recharge, jsonObject);
                list.add(recharge);
            }
            // The adapter gets the same list object that subclasses index, so a position from a
            // click maps to the row shown.
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks to move one recharge to newStatus, and sends the change on YES.
     */
    protected void confirmStatus(String title, String message, final Recharge recharge, final String newStatus) {
        // The NO button has no listener, so it only closes the alert and nothing is sent.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Map<String, String> params = new HashMap<>();
                        params.put("status", newStatus);
                        // Only "status" is added here. The identifying fields come from
                        // updateRecharge.getParams. The alert closes itself on click, so no dialog
                        // is passed.
                        updateRecharge(recharge, params, null);
                    }
                })
                .setNegativeButton("NO", null)
                .show();
    }

    /**
     * Shows the dialog of this layout for one recharge: its title, the consumer, the connection and
     * the date under dateLabel, and a close icon.
     */
    protected Dialog showRowDialog(int layoutId, String title, Recharge recharge, String dateLabel) {
        // layoutId must contain txtTitle, txtConsumerName, txtConnectionId, txtDate and imgClose.
        // A missing view makes findViewById return null, and setText or setOnClickListener then
        // throws.
        final Dialog custDialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(layoutId);
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The window's current attributes are copied first, so only width, height and gravity
        // change and the dim flag set above is kept.
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(lp);
        // Back and outside taps are ignored. Only the close icon or a caller's dismiss, such as
        // updateRecharge on success, closes it.
        custDialog.setCancelable(false);
        custDialog.show();

        TextView txtTitle = custDialog.findViewById(R.id.txtTitle);
        TextView txtConsumerName = custDialog.findViewById(R.id.txtConsumerName);
        TextView txtConnectionId = custDialog.findViewById(R.id.txtConnectionId);
        TextView txtDate = custDialog.findViewById(R.id.txtDate);
        ImageView imgClose = custDialog.findViewById(R.id.imgClose);

        txtTitle.setText(title);
        // textSpan pairs each label with its value. The date label is supplied by the caller, so
        // each dialog can name the date differently.
        txtConsumerName.setText(AppUtils.textSpan("Consumer Name: ", recharge.getConsumer_name()));
        txtConnectionId.setText(AppUtils.textSpan("Connection Id: ", recharge.getConsumer_connection_id()));
        txtDate.setText(AppUtils.textSpan(dateLabel, recharge.getRecharge_date()));

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custDialog.dismiss();
            }
        });
        // Returned so the caller can read its own inputs and pass the dialog to updateRecharge,
        // which dismisses it only on success.
        return custDialog;
    }

    /**
     * Sends a status change for one recharge row. extraParams holds "status" and the fields that
     * status needs.
     */
    protected void updateRecharge(final Recharge recharge, final Map<String, String> extraParams, final Dialog dialog) {
        // With no network only a toast appears, and any row dialog stays open for another try.
        if (AppUtils.isNetworkAvailable(context)) {
            // Not cancelable, so further taps are blocked until the answer or the error arrives.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            RequestQueue queue = AppUtils.getRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_update_consumer_recharge);

            VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            // Dismissed before parsing so that a malformed body still closes it.
                            pDialog.dismiss();
                            try {
                                JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                                // The server's message is shown whatever the success value is, so
                                // failures are reported too.
                                Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                if (commandResult.getInt("success") == 1) {
                                    // On failure the row dialog stays open with its inputs, so the
                                    // user can correct them and send again.
                                    if (dialog != null) dialog.dismiss();
                                    // Runs before the broadcasts. If it throws, the catch skips
                                    // both broadcasts and no tab reloads.
                                    onUpdated(extraParams, commandResult);

                                    Intent intent1 = new Intent();
                                    intent1.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                                    context.sendBroadcast(intent1);
                                    // Reloads this tab and the other recharge tabs.
                                    Intent intent = new Intent();
                                    // Every tab that registered in initializeControls, including
                                    // this one, receives this and calls refreshData.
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
                    // On a transport or HTTP error the row dialog stays open and nothing is shown
                    // to the user; the error is only logged.
                    pDialog.dismiss();
                    logError(error);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // The map is copied, and the base keys are put after the copy. A "user_id" or
                    // "cr_id" in extraParams is therefore replaced by the row's own value.
                    Map<String, String> params = new HashMap<>(extraParams);
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    // cr_id selects the recharge row, and consumer_id is sent with it.
                    params.put("cr_id", recharge.getCr_id());
                    params.put("consumer_id", recharge.getConsumer_id());
                    return params;
                }
            };

            request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(request);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a readable message from the Volley error and only logs it; the user sees nothing.
     */
    private void logError(VolleyError error) {
        String errorMessage = "Unknown error";
        NetworkResponse networkResponse = error.networkResponse;
        // With no response, only the error class decides the message. A class other than these two
        // keeps "Unknown error".
        if (networkResponse == null) {
            if (error.getClass().equals(TimeoutError.class)) {
                errorMessage = "Request timeout";
            } else if (error.getClass().equals(NoConnectionError.class)) {
                errorMessage = "Failed to connect server";
            }
        } else {
            String result = new String(networkResponse.data);
            try {
                // If the body is not JSON with both "status" and "message", the JSONException
                // skips the status-code mapping, and the message stays "Unknown error" whatever
                // the code.
                JSONObject response = new JSONObject(result);
                String status = response.getString("status");
                String message = response.getString("message");

                Log.e("Error Status", status);
                Log.e("Error Message", message);

                // Codes other than these four keep "Unknown error". For example, a 403 with a
                // valid JSON body logs "Unknown error".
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
