/*
 * Shows consumer activity requests with status Pending and acts on them, and holds the request
 * code the other consumer activity tabs reuse. initializeControls ties listPending to the adapter,
 * registers a receiver and starts the first load. refreshData goes through getConsActList, which
 * posts to get-all-consumer-activity and hands the "data" array to a listener that rebuilds
 * listPending with parseConsAct. Reject goes through showCommentDialog and sendConsActUpdate,
 * whose success broadcasts ACTION_CONS_ACT, so each tab registered for it, this one included,
 * reloads. The receiver registered in initializeControls must be unregistered in onDestroyView
 * with the same context.
 */
package tara.com.taraurja.fragment;

import android.app.Dialog;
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
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.activities.ConsActPendingDetailActivity;
import tara.com.taraurja.adapters.AdapterConsActPending;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelConsAct;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * "Request" tab of ConsActMainActivity: consumer activity requests waiting for approval. Approve
 * opens ConsActPendingDetailActivity, reject asks for a comment; the list reloads on the
 * "com.package.ACTION_CONS_ACT" broadcast. The static helpers are shared with the In Process and
 * Review tabs.
 */
public class ConsActPendingFragment extends BaseFragment implements OnCustomItemClicListener {

    /**
     * Receives the "data" array of a consumer activity list.
     */
    interface ConsActListListener {
        /**
         * Receives an empty array when the server reports failure, so callers clear their list in
         * that case too; it is not called when the device is offline, the request fails or the
         * response cannot be parsed.
         */
        void onList(JSONArray data);
    }

    RecyclerView rvPending;
    ProgressBar progressbar;
    /**
     * The adapter is built on this list, so it is cleared and refilled in place, never replaced,
     * and each refill is followed by notifyDataSetChanged.
     */
    ArrayList<ModelConsAct> listPending = new ArrayList<>();
    AdapterConsActPending adapterConsActPending;
    /**
     * Lives from initializeControls to onDestroyView; both must use the same context.
     */
    BroadcastReceiver brConsAct;

    @Override
    public int getResource() {
        // The package-request tab layout: a progress bar over one list.
        return R.layout.fragment_pack_req_pending;
    }

    @Override
    public void initializeControls() {
        rvPending = view.findViewById(R.id.rvPending);
        rvPending.setLayoutManager(new LinearLayoutManager(context));
        progressbar = view.findViewById(R.id.progressbar);
        // Hidden until getConsActList starts a load, and hidden again on response or error.
        progressbar.setVisibility(View.GONE);
        adapterConsActPending = new AdapterConsActPending(context, this, listPending);
        rvPending.setAdapter(adapterConsActPending);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_CONS_ACT");
        brConsAct = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any ACTION_CONS_ACT, including the one sent after a reject from this tab,
                // reloads the Pending list from the server.
                refreshData();
            }
        };
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, such as the one
        // sendConsActUpdate sends after a successful change.
        ContextCompat.registerReceiver(context, brConsAct, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // First load; later loads come only from the broadcast.
        refreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initializeControls; without it the receiver would stay
        // registered on the context after the view is gone.
        context.unregisterReceiver(brConsAct);
    }

    @Override
    public void refreshData() {
        getConsActList(context, "Pending", progressbar, new ConsActListListener() {
            @Override
            public void onList(JSONArray data) {
                // Cleared before parsing, so a server failure, which arrives as an empty array,
                // empties the list.
                listPending.clear();
                try {
                    for (int i = 0; i < data.length(); i++) {
                        listPending.add(parseConsAct(data.getJSONObject(i)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapterConsActPending.notifyDataSetChanged();
            }
        });
    }

    /**
     * Action codes of AdapterConsActPending: 1 approve, 2 reject, 3 requester, 4 assignee, 5
     * consumer name (dials the consumer).
     */
    @Override
    public void onItemClickListener(int pos, int which_click) {
        // Positions outside the current list, for example a click that arrives after a refresh
        // shortened it, are ignored.
        if (pos < 0 || pos >= listPending.size()) {
            return;
        }
        ModelConsAct model = listPending.get(pos);
        if (which_click == 1) {
            Intent intent = new Intent(context, ConsActPendingDetailActivity.class);
            // Passing the model as an extra requires ModelConsAct to be Serializable or
            // Parcelable.
            intent.putExtra("data", model);
            startActivity(intent);
        } else if (which_click == 2) {
            // After a successful reject the ACTION_CONS_ACT broadcast reloads this list, so the
            // row disappears without a local removal.
            showCommentDialog(context, model, R.string.url_reject_consumer_activity, "reject_remark");
        } else if (which_click == 3) {
            // Codes 3 to 5 differ only in which phone number is dialled.
            onCallBtnClick(model.getReq_mobile_no());
        } else if (which_click == 4) {
            onCallBtnClick(model.getAssign_mobile_no());
        } else if (which_click == 5) {
            onCallBtnClick(model.getConsumer_mobile_no());
        }
    }

    /**
     * One row of get-all-consumer-activity. Keys the rows may lack are read as "" or 0.
     */
    static ModelConsAct parseConsAct(JSONObject object) {
        ModelConsAct model = new ModelConsAct();
        model.setConsumer_activity_id(object.optString("consumer_activity_id"));
        model.setConsumer_id(object.optString("consumer_id"));
        model.setConsumer_name(object.optString("consumer_name"));
        model.setConsumer_connection_id(object.optString("consumer_connection_id"));
        model.setConsumer_mobile_no(object.optString("consumer_mobile_no"));
        model.setSite_name(object.optString("site_name"));
        model.setSite_id(object.optString("site_id"));
        model.setActivity_type(object.optString("activity_type"));
        model.setActivity(object.optString("activity"));
        // Several JSON keys differ from the setter names: req_by fills request_by, req_timestamp
        // request_date, last_meter_no curr_meter_no, instant instant_change and assign_by
        // assign_to.
        model.setRequest_by(object.optString("req_by"));
        model.setReq_mobile_no(object.optString("req_mobile_no"));
        model.setReq_deg(object.optString("req_deg"));
        model.setReq_remark(object.optString("req_remark"));
        model.setRequest_date(object.optString("req_timestamp"));
        model.setCurr_package_name(object.optString("curr_package_name"));
        model.setNew_package_name(object.optString("new_package_name"));
        model.setNew_package_id(object.optString("new_package_id"));
        model.setClosing_reading(object.optString("closing_reading"));
        model.setCurr_meter_no(object.optString("last_meter_no"));
        model.setReading_con(object.optString("reading_con"));
        model.setLetest_meter_reading_updates(object.optString("letest_meter_reading_updates"));
        model.setNew_meter_no(object.optString("new_meter_no"));
        model.setOpening_reading(object.optString("opening_reading"));
        model.setInstant_change(object.optString("instant"));
        model.setEffective_date(object.optString("effective_date"));
        // The five integer fields are read with optInt, so an absent key gives 0.
        model.setMeter_require(object.optInt("meter_require"));
        model.setClosing_reading_require(object.optInt("closing_reading_require"));
        model.setMeter_removal_require(object.optInt("meter_removal_require"));
        model.setMcb_input(object.optInt("mcb_input"));
        model.setEnable_work_for_tech(object.optInt("enable_work_for_tech"));
        model.setApprove_by(object.optString("approve_by"));
        model.setApprove_mobile_no(object.optString("approve_mobile_no"));
        model.setApprove_deg(object.optString("approve_deg"));
        model.setApprove_remark(object.optString("approve_remark"));
        model.setApprove_timestamp(object.optString("approve_timestamp"));
        model.setAssign_label(object.optString("assign_label"));
        model.setAssign_to(object.optString("assign_by"));
        model.setAssign_mobile_no(object.optString("assign_mobile_no"));
        model.setAssign_deg(object.optString("assign_deg"));
        model.setAssign_remark(object.optString("assign_remark"));
        model.setAssign_timestamp(object.optString("assign_timestamp"));
        model.setMeter_owner(object.optString("meter_owner"));
        model.setMeter_status(object.optString("meter_status"));
        model.setMcb_rating(object.optString("mcb_rating"));
        model.setMeter_image(object.optString("meter_image"));
        model.setCompleted_by(object.optString("completed_by"));
        model.setCompleted_mobile_no(object.optString("completed_mobile_no"));
        model.setCompleted_deg(object.optString("completed_deg"));
        model.setCompleted_timestamp(object.optString("completed_timestamp"));
        return model;
    }

    /**
     * Loads the consumer activities with the given status ("Pending", "Approved" or "Review").
     */
    static void getConsActList(final Context context, final String status, final ProgressBar progressbar, final ConsActListListener listener) {
        // When offline only a toast appears; the listener is not called, so the caller's list
        // keeps its old rows.
        if (AppUtils.isNetworkAvailable(context)) {
            // The progress bar must be non-null here, unlike in ConsActErrorListener.
            progressbar.setVisibility(View.VISIBLE);
            RequestQueue rQueue = AppUtils.getRequestQueue(context);
            String url = context.getString(R.string.url_base) + context.getString(R.string.url_get_all_consumer_activity);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // Decodes the body with the platform default charset.
                            String resultResponse = new String(response.data);
                            progressbar.setVisibility(View.GONE);
                            try {
                                // Expects
                                // {"commandResult":{"success":...,"message":...,"data":[...]}}; a
                                // missing key throws into the catch below.
                                JSONObject object = new JSONObject(resultResponse).getJSONObject("commandResult");
                                if (object.getInt("success") == 1) {
                                    listener.onList(object.getJSONArray("data"));
                                } else {
                                    listener.onList(new JSONArray());
                                    Toast.makeText(context, object.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                // On a parse error the progress bar is already hidden and the
                                // listener is not called, so the list stays as it was.
                                e.printStackTrace();
                            }
                        }
                    }, new ConsActErrorListener(progressbar)) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // Volley calls getParams when it builds the body, so the agent id is read at
                    // send time, not when the method is called.
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("status", status);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts: the multipart body carries only the text fields above.
                    return new HashMap<>();
                }
            };
            // 40 s timeout and 0 retries, so each load is a single attempt of at most 40 s.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, context.getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Comment dialog for one request (dialog_reject_pack_req). Submit posts consumer_activity_id and
     * the comment under commentKey to urlRes; used for reject and for the final approval.
     */
    static void showCommentDialog(final Context context, final ModelConsAct model, final int urlRes, final String commentKey) {
        final Dialog custDialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_reject_pack_req);
        // Dims the screen behind the dialog; the layout params below stretch it to full width,
        // size it to its content and centre it.
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(lp);
        // Not cancelable, so back and outside taps do nothing; only imgClose or a successful
        // submit closes it, and a failed submit leaves it open for another try.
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
                // Trimmed first, so a comment of only spaces, such as "   ", becomes "" and is
                // refused.
                String comment = edtComment.getText().toString().trim();
                if (comment.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please enter comment", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("consumer_activity_id", model.getConsumer_activity_id());
                    // commentKey is reject_remark for rejects and final_approve_remark for the
                    // final approval, matching the URL passed in urlRes.
                    params.put(commentKey, comment);
                    // The dialog is handed over so that only a successful response dismisses it.
                    sendConsActUpdate(context, urlRes, params, custDialog);
                }
            }
        });
    }

    /**
     * Posts one change of a consumer activity. On success the dialog closes, the message is shown
     * and the notification count and the consumer activity tabs are refreshed by broadcast.
     */
    static void sendConsActUpdate(final Context context, int urlRes, final Map<String, String> extraParams, final Dialog dialog) {
        // Offline, only a toast appears and the dialog stays open.
        if (AppUtils.isNetworkAvailable(context)) {
            RequestQueue rQueue = AppUtils.getRequestQueue(context);
            String url = context.getString(R.string.url_base) + context.getString(urlRes);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                JSONObject object = new JSONObject(resultResponse).getJSONObject("commandResult");
                                // The server's message is shown whether the change succeeded or
                                // not.
                                Toast.makeText(context, object.getString("message"), Toast.LENGTH_SHORT).show();
                                if (object.getInt("success") == 1) {
                                    // Dismissed only when success is 1; the broadcasts that follow
                                    // are sent after the dialog closes.
                                    dialog.dismiss();
                                    Intent in = new Intent();
                                    in.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                                    context.sendBroadcast(in);
                                    Intent in2 = new Intent();
                                    in2.setAction("com.package.ACTION_CONS_ACT");
                                    context.sendBroadcast(in2);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new ConsActErrorListener(null)) {
                @Override
                protected Map<String, String> getParams() {
                    // Copies extraParams before adding user_id and user_type, so the caller's map
                    // is not changed and these two keys override any same keys in it.
                    Map<String, String> params = new HashMap<>(extraParams);
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // Same single-attempt, 40 s policy as getConsActList.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, context.getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The usual error handling: hides the progress bar if any and logs the reason.
     */
    static class ConsActErrorListener implements Response.ErrorListener {
        /**
         * May be null for callers that show no progress bar, as sendConsActUpdate does.
         */
        ProgressBar progressbar;

        ConsActErrorListener(ProgressBar progressbar) {
            this.progressbar = progressbar;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            if (progressbar != null) {
                progressbar.setVisibility(View.GONE);
            }
            NetworkResponse networkResponse = error.networkResponse;
            String errorMessage = "Unknown error";
            // With no response the message depends on the exact error class; a subclass of
            // TimeoutError or NoConnectionError keeps "Unknown error".
            if (networkResponse == null) {
                if (error.getClass().equals(TimeoutError.class)) {
                    errorMessage = "Request timeout";
                } else if (error.getClass().equals(NoConnectionError.class)) {
                    errorMessage = "Failed to connect server";
                }
            } else {
                String result = new String(networkResponse.data);
                try {
                    // The error body must be JSON with "status" and "message"; otherwise a
                    // JSONException is caught and the message stays "Unknown error".
                    JSONObject response = new JSONObject(result);
                    String status = response.getString("status");
                    String message = response.getString("message");

                    Log.e("Error Status", status);
                    Log.e("Error Message", message);

                    // Combines the server message with a hint, e.g. a 401 with message "Session
                    // expired" gives "Session expired Please login again"; codes other than 404,
                    // 401, 400 and 500 keep "Unknown error".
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
            // The message is only logged, not shown to the user.
            Log.i("Error", errorMessage);
            error.printStackTrace();
        }
    }
}
