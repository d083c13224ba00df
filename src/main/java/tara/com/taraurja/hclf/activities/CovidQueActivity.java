/*
 * Shows one consumer's questionnaire and posts the answers to the server. The questions arrive as
 * a JSON array in the launching Intent. initializeControls reads the extras, fills the name and
 * mobile texts, and parses the questions into list, which setData hands to the adapter. The Update
 * button runs isValidDetails, which stops the submit until every entry in list has a status. After
 * that, sendDataToServer posts a multipart form that getParams builds from site_id, strConsId,
 * list and the comment box. A success reply broadcasts a refresh action and closes the screen, and
 * any other reply shows the server's message.
 */
package tara.com.taraurja.hclf.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.adapters.AdapterCovidQue;
import tara.com.taraurja.hclf.models.CovidQue;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class CovidQueActivity extends BaseActivity implements OnRecyclerViewItemListener {
    RecyclerView recyclerView;
    Button btnUpdate;
    EditText edtComment;
    AdapterCovidQue adapter;
    /**
     * Parsed questions. It stays null when no extras arrive or when questions_arr is not a JSON
     * array, and that makes every validation fail.
     */
    ArrayList<CovidQue> list;
    TextView txtConsumerName, txtMobileNo;
    /**
     * Both start as empty strings and are posted unchanged when the Intent has no extras. A
     * missing key makes Bundle.getString return null, which then gets stored and sent.
     */
    String site_id = "", strConsId = "";
    @Override
    public int getResource() {
        return R.layout.activity_hclf_covid_que;
    }

    @Override
    public void initializeControls() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // The adapter is created empty here and only gets its items later, in setData.
        adapter = new AdapterCovidQue(context, this);
        recyclerView.setAdapter(adapter);
        btnUpdate = findViewById(R.id.btnUpdate);
        edtComment = findViewById(R.id.edtComment);
        txtMobileNo = findViewById(R.id.txtMobileNo);
        txtConsumerName = findViewById(R.id.txtConsumerName);

        // The extras read are consumer_name, conn_id, mobile_no, site_id, consumer_id and
        // questions_arr. With no extras at all, list stays null and every Update tap is refused.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // For example, consumer_name "A" and conn_id "123" show as A on one line and " (123)"
            // on the next.
            txtConsumerName.setText(bundle.getString("consumer_name")+"\n ("+bundle.getString("conn_id")+")");
            txtMobileNo.setText(AppUtils.textSpan("Mobile Number: ",bundle.getString("mobile_no")));
            site_id = bundle.getString("site_id");
            strConsId = bundle.getString("consumer_id");
            setData(bundle.getString("questions_arr"));
        }
        setListener();
    }

    private void setListener() {
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isValidDetails())
                    sendDataToServer();
            }
        });
    }

    /**
     * Each element must carry "question" and "status" strings. getString throws on a missing key,
     * and the exception is only logged, so list stays part-filled and adapter.setItems is skipped.
     * The status read here is the starting answer that validation checks later.
     */
    private void setData(String arrQue) {
        try {
            JSONArray jsonArray = new JSONArray(arrQue);
            list = new ArrayList<CovidQue>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                CovidQue model = new CovidQue();
                model.setQue(jsonObject.getString("question"));
                model.setStatus(jsonObject.getString("status"));
                list.add(model);
            }
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Item clicks reported by the adapter trigger nothing in this activity.
     */
    @Override
    public void onItemClick(int position, int subPosition) {

    }

    private boolean isValidDetails() {
        if (!checkQuestionnaireValidation()) {
            Toast.makeText(context, "Please check all options", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    // Every question must have a non-empty status
    private boolean checkQuestionnaireValidation() {
        // Returns false when list is null or when any status equals "" (ignoring case makes no
        // difference for an empty string). An empty, non-null list passes and submits covid_data
        // as [].
        boolean isValid = false;
        if (list == null) {
            return isValid;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus().equalsIgnoreCase("")) {
                return isValid;
            }
        }

        return true;
    }

    private void sendDataToServer() {
        // Offline, only the network-problem toast appears, and no dialog or request is created.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Updating...");
            progressDialog.show();

            // A new queue is built on every tap and stopped in whichever callback runs, so it
            // serves exactly this one request.
            final RequestQueue queue = Volley.newRequestQueue(context);
            String urlBase = getString(R.string.url_base);
            String urlAction = getString(R.string.url_add_consumer_call);
            String url = urlBase + urlAction;
            VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                // The dialog is dismissed and the queue stopped before parsing, so
                                // a malformed reply still clears the spinner. That parse error is
                                // only logged.
                                progressDialog.dismiss();
                                queue.stop();
                                JSONObject mainObj = new JSONObject(resultResponse);
                                JSONObject commandResult = mainObj.getJSONObject("commandResult");
                                int success = commandResult.getInt("success");
                                // Only success equal to 1 counts. For example,
                                // {"commandResult":{"success":0,"message":"m"}} keeps the screen
                                // open and toasts "m".
                                if (success == 1) {
                                    Intent intent = new Intent();
                                    // Any receiver registered for this action is notified before
                                    // the screen closes.
                                    intent.setAction("com.package.ACTION_REFRESH_PAGE");
                                    sendBroadcast(intent);
                                    finish();
                                } else {
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                            queue.stop();
                            // errorString is only written to the log and never shown, so on
                            // failure the user just sees the dialog close.
                            String errorString = "Unknown error";

                            NetworkResponse response = error.networkResponse;
                            if (response == null) {
                                // The class test is exact equality, so only these two Volley
                                // classes get specific text. Any other error without a response
                                // keeps "Unknown error".
                                if (error.getClass().equals(TimeoutError.class))
                                    errorString = "Request timeout";
                                else if (error.getClass().equals(NoConnectionError.class))
                                    errorString = "Failed to connect server";
                            } else {
                                String result = new String(response.data);
                                try {
                                    // The mapping below runs only if the body parses and holds
                                    // both "status" and "message". Otherwise getString throws and
                                    // errorString stays "Unknown error", even for a 404.
                                    JSONObject jsonObject = new JSONObject(result);
                                    String status = jsonObject.getString("status");
                                    String message = jsonObject.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    // Codes other than 404, 401, 400 and 500 keep "Unknown error".
                                    // For example, a 400 with message "Bad data" becomes "Bad data
                                    // Check your inputs".
                                    if (response.statusCode == 404) {
                                        errorString = "Resource not found";
                                    } else if (response.statusCode == 401) {
                                        errorString = message + " Please login again";
                                    } else if (response.statusCode == 400) {
                                        errorString = message + " Check your inputs";
                                    } else if (response.statusCode == 500) {
                                        errorString = message + " Something is getting wrong";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            Log.i("Error", errorString);
                            error.printStackTrace();
                        }
                    }) {
                // Reads list and the comment box when invoked, so the values posted are the ones
                // present at that moment. The remark is trimmed, and an empty box sends "".
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("site_id", site_id);
                    params.put("consumer_id", strConsId);
                    // covid_data is a JSON array of statuses in list order. For example, answers
                    // "Yes" then "No" give [{"status":"Yes"},{"status":"No"}].
                    params.put("covid_data", getJsonArray().toString());
                    params.put("remark", edtComment.getText().toString().trim());
                    Log.e("input", "*****" + params.toString());
                    return params;
                }
            };

            //Add the request to the RequestQueue.
            request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The policy set just above allows 40 seconds per attempt with zero retries, so a slow
            // server ends in a single TimeoutError and the request is not sent again.
            queue.add(request);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each entry holds only a status, so an answer is tied to its question only by its position.
     * Any exception, including one from a null list, is logged, and the entries built so far are
     * returned.
     */
    private JSONArray getJsonArray() {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("status", list.get(i).getStatus());
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }
}
