/*
 * Loads one status of package requests into a list, and posts reject and approval actions on them.
 * initializeControls sets up the list and a broadcast receiver, then getDataFromServer posts the
 * user, a fixed user type and getStatus(). The reply refills listRequest, and setDataToAdapter
 * redraws it. postAction sends ACTION_PACK_REQUEST after any successful action, and each fragment
 * whose receiver is registered reloads when it hears it. The receiver is registered in
 * initializeControls and unregistered in onDestroyView, so the two calls must stay paired across
 * view recreation. getPackageRequest is the single mapping from a JSON row to ModelPackageRequest.
 */
package tara.com.taraurja.fragment;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelPackageRequest;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Shared part of the Request, In Process and Review tabs of PackageRequestActivity: loads the
 * package requests of one status, reloads on ACTION_PACK_REQUEST, and posts the reject action.
 * Subclasses give the layout, the list view, the status and the adapter.
 */
public abstract class PackReqBaseFragment extends BaseFragment implements OnCustomItemClicListener {

    /**
     * Paths relative to url_base; no string resource holds them.
     */
    static final String URL_GET_ALL_PACKAGE_ACTIVITY = "get-all-package-activity";
    static final String URL_REJECT_PACKAGE_ACTIVITY = "reject-package-activity";
    static final String URL_REASSIGN_PACKAGE_ACTIVITY = "reassign-package-activity";
    static final String URL_FINAL_APPROVE_PACKAGE_ACTIVITY = "final-approve-package-activity";

    RecyclerView recyclerView;
    ProgressBar progressbar;
    /**
     * Registered once per view in initializeControls; onDestroyView unregisters it and sets it
     * back to null.
     */
    BroadcastReceiver brPackageRequest;
    /**
     * Rows of the last response, in server order. Kept as the same instance so adapters built on it
     * see refills.
     */
    ArrayList<ModelPackageRequest> listRequest = new ArrayList<>();

    /**
     * Id of the RecyclerView in getResource().
     */
    public abstract int getRecyclerViewId();

    /**
     * Status sent to get-all-package-activity: "Pending", "Approved" or "Review".
     */
    public abstract String getStatus();

    /**
     * Shows listRequest, which has just been refilled.
     */
    public abstract void setDataToAdapter();

    /**
     * The order of steps matters. recyclerView must be found and given its layout manager before
     * setDataToAdapter attaches an adapter. listRequest is replaced with an empty list first, so
     * the adapter built now wraps the instance that later loads refill.
     */
    @Override
    public void initializeControls() {
        recyclerView = view.findViewById(getRecyclerViewId());
        progressbar = view.findViewById(R.id.progressbar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        listRequest = new ArrayList<>();
        // Attaches an adapter over the empty list at once, so the view has one before the first
        // reply arrives.
        setDataToAdapter();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_PACK_REQUEST");
        brPackageRequest = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getDataFromServer();
            }
        };
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app, such as the one
        // postAction sends after a successful action.
        ContextCompat.registerReceiver(context, brPackageRequest, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // First load for this view; later loads come from refreshData, the receiver, or
        // postAction's broadcast.
        getDataFromServer();
    }

    /**
     * Lets the host force a reload; it fetches again regardless of what listRequest holds.
     */
    @Override
    public void refreshData() {
        getDataFromServer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset stop a second onDestroyView from unregistering the same
        // receiver twice, which Android rejects with an IllegalArgumentException.
        if (brPackageRequest != null) {
            context.unregisterReceiver(brPackageRequest);
            brPackageRequest = null;
        }
    }

    /**
     * Without a network only a toast is shown, and listRequest keeps its old rows. Otherwise the
     * progress bar stays visible until the reply or the error arrives.
     */
    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);
            RequestQueue queue = AppUtils.getRequestQueue(context);
            String url = getString(R.string.url_base) + URL_GET_ALL_PACKAGE_ACTIVITY;
            VolleyMultipartRequest postRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The body is decoded with the platform default charset, which is
                            // UTF-8 on Android.
                            String resultResponse = new String(response.data);
                            // The reply can arrive after the fragment has left its activity.
                            // Returning here keeps views and context from being touched then.
                            if (!isAdded()) {
                                return;
                            }
                            progressbar.setVisibility(View.GONE);
                            try {
                                JSONObject result = new JSONObject(resultResponse).getJSONObject("commandResult");
                                // Cleared only after commandResult has parsed, so a body that is
                                // not JSON leaves the old rows in place. On success 0 the list
                                // ends up empty and the server message is toasted.
                                listRequest.clear();
                                if (result.getInt("success") == 1) {
                                    JSONArray jsonArray = result.getJSONArray("data");
                                    // Rows are appended in server order. A non-object element
                                    // throws and is caught below, keeping the rows added before
                                    // it.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        listRequest.add(getPackageRequest(jsonArray.getJSONObject(i)));
                                    }
                                } else {
                                    Toast.makeText(context, result.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Runs after parse failures too, so every reply that gets this far
                            // redraws whatever listRequest now holds.
                            setDataToAdapter();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Only the progress bar is hidden; the list and the adapter are left
                            // as they were.
                            if (isAdded()) {
                                progressbar.setVisibility(View.GONE);
                            }
                            logError(error);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("status", getStatus());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // A 40 second timeout and 0 retries, so a slow reply fails once instead of being
            // posted again.
            postRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(postRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One row of get-all-package-activity. Stage fields that a status does not have yet may be
     * absent and read as "" (or 0).
     */
    static ModelPackageRequest getPackageRequest(JSONObject object) {
        ModelPackageRequest model = new ModelPackageRequest();
        model.setConsumer_id(object.optString("consumer_id"));
        model.setConsumer_name(object.optString("consumer_name"));
        model.setConsumer_connection_id(object.optString("consumer_connection_id"));
        model.setConsumer_mobile_no(object.optString("consumer_mobile_no"));
        model.setSite_name(object.optString("site_name"));
        model.setSite_id(object.optString("site_id"));
        model.setActivity(object.optString("activity"));
        model.setActivity_type(object.optString("activity_type"));
        // The JSON keys and setter names differ here: req_by fills Request_by, and req_timestamp
        // on the next lines fills Request_date.
        model.setRequest_by(object.optString("req_by"));
        model.setReq_deg(object.optString("req_deg"));
        model.setReq_mobile_no(object.optString("req_mobile_no"));
        model.setReq_remark(object.optString("req_remark"));
        model.setRequest_date(object.optString("req_timestamp"));
        // Keeps the raw JSON array text. An absent key becomes "[]", so a later parse as an array
        // still gets valid input.
        model.setPackage_arr(object.optString("package_arr", "[]"));
        model.setPackage_activity_id(object.optString("package_activity_id"));
        model.setCurr_package_id(object.optString("curr_package_id"));
        model.setCurr_package_name(object.optString("curr_package_name"));
        model.setCurr_meter_no(object.optString("curr_meter_no"));
        model.setClosing_reading(object.optString("closing_reading"));
        model.setNew_package_id(object.optString("new_package_id"));
        model.setNew_package_name(object.optString("new_package_name"));
        model.setNew_meter_no(object.optString("new_meter_no"));
        model.setOpening_reading(object.optString("opening_reading"));
        model.setInstant_change(object.optString("instant_change"));
        model.setEffective_date(object.optString("effective_date"));
        // These flags use optInt, so an absent or non-numeric value reads as 0.
        model.setMeter_require(object.optInt("meter_require"));
        model.setClosing_reading_require(object.optInt("closing_reading_require"));
        model.setMcb_input(object.optInt("mcb_input"));
        model.setWattage_input(object.optInt("wattage_input"));
        model.setEnable_work_for_tech(object.optInt("enable_work_for_tech"));
        model.setAssign_label(object.optString("assign_label"));
        // The assign_by key fills Assign_to.
        model.setAssign_to(object.optString("assign_by"));
        model.setAssign_mobile_no(object.optString("assign_mobile_no"));
        model.setAssign_deg(object.optString("assign_deg"));
        model.setAssign_remark(object.optString("assign_remark"));
        model.setAssign_timestamp(object.optString("assign_timestamp"));
        model.setApprove_by(object.optString("approve_by"));
        model.setApprove_mobile_no(object.optString("approve_mobile_no"));
        model.setApprove_deg(object.optString("approve_deg"));
        model.setApprove_remark(object.optString("approve_remark"));
        model.setApprove_timestamp(object.optString("approve_timestamp"));
        model.setCompleted_by(object.optString("completed_by"));
        model.setCompleted_mobile_no(object.optString("completed_mobile_no"));
        model.setCompleted_deg(object.optString("completed_deg"));
        model.setCompleted_timestamp(object.optString("completed_timestamp"));
        model.setMcb_rating(object.optString("mcb_rating"));
        model.setMcb_changed(object.optString("mcb_changed"));
        model.setWattage_changed(object.optString("wattage_changed"));
        return model;
    }

    /**
     * Asks for a rejection comment, then posts reject-package-activity.
     */
    void showRejectDialog(final ModelPackageRequest model) {
        final Dialog custDialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_reject_pack_req);
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        // Attributes are copied from the window first, then overridden, so the dialog spans the
        // screen width and wraps its height.
        custDialog.getWindow().setAttributes(lp);
        // Back presses and outside taps are ignored. The dialog closes only through imgClose or a
        // successful reject in postAction.
        custDialog.setCancelable(false);
        custDialog.show();

        TextView txtConsumerName = custDialog.findViewById(R.id.txtConsumerName);
        TextView txtConsumerId = custDialog.findViewById(R.id.txtConsumerId);
        TextView txtRequestFor = custDialog.findViewById(R.id.txtRequestFor);
        final EditText edtComment = custDialog.findViewById(R.id.edtComment);
        Button btnSubmit = custDialog.findViewById(R.id.btnSubmit);
        ImageView imgClose = custDialog.findViewById(R.id.imgClose);

        txtConsumerName.setText(AppUtils.textSpan("Consumer Name: ", model.getConsumer_name()));
        txtConsumerId.setText(AppUtils.textSpan("Connection Id: ", model.getConsumer_connection_id()));
        txtRequestFor.setText(AppUtils.textSpan("Request For: ", model.getActivity_type()));

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custDialog.dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = edtComment.getText().toString().trim();
                // The text is trimmed first, so a comment made only of spaces counts as empty and
                // nothing is posted.
                if (comment.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please enter comment for rejection", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("package_activity_id", model.getPackage_activity_id());
                    params.put("reject_remark", comment);
                    // custDialog is passed so postAction closes it only when the server reports
                    // success. On any failure it stays open with the typed comment for another
                    // try.
                    postAction(URL_REJECT_PACKAGE_ACTIVITY, params, custDialog);
                }
            }
        });
    }

    /**
     * Posts user_id, user_type and actionParams to path. Success shows the server message, closes
     * dialog (may be null) and broadcasts ACTION_UPDATED_NOTIFICATION and ACTION_PACK_REQUEST, which
     * reloads the tabs.
     */
    void postAction(String path, final Map<String, String> actionParams, final Dialog dialog) {
        if (AppUtils.isNetworkAvailable(context)) {
            // The non-cancelable progress dialog blocks further taps until the reply or the error
            // dismisses it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            RequestQueue queue = AppUtils.getRequestQueue(context);
            String url = getString(R.string.url_base) + path;
            VolleyMultipartRequest postRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            pDialog.dismiss();
                            String resultResponse = new String(response.data);
                            try {
                                JSONObject result = new JSONObject(resultResponse).getJSONObject("commandResult");
                                // The server message is toasted before success is checked, so it
                                // shows for both outcomes.
                                Toast.makeText(context, result.getString("message"), Toast.LENGTH_SHORT).show();
                                if (result.getInt("success") == 1) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    // ACTION_UPDATED_NOTIFICATION is sent first, then
                                    // ACTION_PACK_REQUEST. This fragment's own receiver also hears
                                    // the second one and reloads its list.
                                    Intent intentUpdate = new Intent();
                                    intentUpdate.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                                    context.sendBroadcast(intentUpdate);
                                    Intent intent = new Intent();
                                    intent.setAction("com.package.ACTION_PACK_REQUEST");
                                    context.sendBroadcast(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Reached when the body lacks commandResult, success or message;
                                // any action dialog is then left open.
                                Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Errors dismiss only the progress dialog; the action dialog stays
                            // open.
                            pDialog.dismiss();
                            logError(error);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // The copy leaves actionParams as the caller gave it. user_id and user_type
                    // are put last, so they replace any same-named keys from the caller.
                    Map<String, String> params = new HashMap<>(actionParams);
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            postRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(postRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds one log line. With no HTTP response, it names a timeout or a connection failure by
     * exact class, so subclasses fall through to Unknown error. With a response, it adds the
     * status and the body, e.g. "Error 500 " followed by the body text. It only logs; the user
     * sees nothing.
     */
    static void logError(VolleyError error) {
        String errorMessage = "Unknown error";
        if (error.networkResponse == null) {
            if (error.getClass().equals(TimeoutError.class)) {
                errorMessage = "Request timeout";
            } else if (error.getClass().equals(NoConnectionError.class)) {
                errorMessage = "Failed to connect server";
            }
        } else {
            errorMessage = "Error " + error.networkResponse.statusCode + " " + new String(error.networkResponse.data);
        }
        Log.i("Error", errorMessage);
        error.printStackTrace();
    }
}
