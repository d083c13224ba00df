/*
 * Loads a grouped questionnaire from the launching Intent and posts each answer, keyed by question
 * id, to the server. setDataNew parses questions_arr into list with every status blank and
 * collects the distinct types in first-seen order. groupByHeader then flattens them into
 * listObjType, placing a header before each type's questions, and creates the adapter over that
 * list. Validation and getJsonArray read the CovidQue entries of listObjType rather than list. One
 * RequestQueue is created on the first submit, reused for later submits and stopped in onDestroy.
 */
package tara.com.taraurja.hclf.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.adapters.AdapterCovidQueNew;
import tara.com.taraurja.hclf.models.CovidQue;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Same submit flow as CovidQueActivity, with three differences. Questions are grouped under
 * a header per "type", the comment box is hidden, and answers are sent with their ids plus a covid
 * type.
 */
public class CovidQueNewActivity extends BaseActivity implements OnRecyclerViewItemListener, OnCustomItemClicListener {
    RecyclerView recyclerView;
    Button btnUpdate;
    EditText edtComment;
    AdapterCovidQueNew adapter;
    /**
     * Parsed questions in source order. Here they only feed the grouping step.
     */
    ArrayList<CovidQue> list;
    TextView txtConsumerName, txtMobileNo;
    String site_id = "", strConsId = "";
    /**
     * Display list mixing ModelGroupHeader and CovidQue entries. It starts empty, so with no
     * Intent extras validation finds no question and lets an empty covid_data array through.
     */
    ArrayList<Object> listObjType = new ArrayList<>();
    /**
     * Created lazily on the first submit and kept for the activity's lifetime, unlike the per-tap
     * queue in CovidQueActivity.
     */
    RequestQueue requestQueue;
    @Override
    public int getResource() {
        return R.layout.activity_hclf_covid_que;
    }

    @Override
    public void initializeControls() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // No adapter is set here. groupByHeader attaches one only after the questions parse, so
        // the list stays blank when extras are missing or parsing fails.
        recyclerView.setHasFixedSize(true);
        btnUpdate = findViewById(R.id.btnUpdate);
        edtComment = findViewById(R.id.edtComment);
        // The comment box is hidden and no "remark" is sent, unlike in CovidQueActivity.
        edtComment.setVisibility(View.GONE);
        txtMobileNo = findViewById(R.id.txtMobileNo);
        txtConsumerName = findViewById(R.id.txtConsumerName);

        // Same extras as CovidQueActivity, but each questions_arr element must also carry the
        // extra fields that setDataNew reads.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            txtConsumerName.setText(bundle.getString("consumer_name")+"\n ("+bundle.getString("conn_id")+")");
            txtMobileNo.setText(AppUtils.textSpan("Mobile Number: ",bundle.getString("mobile_no")));
            site_id = bundle.getString("site_id");
            strConsId = bundle.getString("consumer_id");
            setDataNew(bundle.getString("questions_arr"));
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
     * Alternative loader that reads "question_arr" from the stored app init data. It fills list
     * with question and status only: no ids, types, grouping or adapter.
     */
    private void setData() {
        try {
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArray = jsonObject.getJSONArray("question_arr");
            list = new ArrayList<CovidQue>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                CovidQue model = new CovidQue();
                model.setQuestion(object.getString("question"));
                model.setStatus(object.getString("status"));
                list.add(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every element needs id, question, field_type, type, option, input_condition and input_type.
     * A missing key throws, the catch disables the button and shows a toast, and grouping never
     * runs.
     */
    private void setDataNew(String arrQue) {
        try {
            JSONArray jsonArray = new JSONArray(arrQue);
            list = new ArrayList<CovidQue>(jsonArray.length());
            listObjType = new ArrayList<>(jsonArray.length());
            LinkedHashSet<String> questionTypes = new LinkedHashSet<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                CovidQue model = new CovidQue();
                model.setId(object.getString("id"));
                model.setQuestion(object.getString("question"));
                model.setField_type(object.getString("field_type"));
                model.setType(object.getString("type"));
                model.setOption(object.getString("option"));
                model.setInput_condition(object.getString("input_condition"));
                model.setInput_type(object.getString("input_type"));
                // Answers start blank whatever the payload holds, so each question must get a
                // status before validation passes.
                model.setStatus("");
                list.add(model);
                // The LinkedHashSet drops repeated types and keeps first-seen order. For example,
                // types Fever, Travel, Fever give headers Fever then Travel.
                questionTypes.add(object.getString("type"));
            }
            groupByHeader(questionTypes);
        } catch (Exception e) {
            e.printStackTrace();
            btnUpdate.setEnabled(false);
            Toast.makeText(context, "Unable to load questions", Toast.LENGTH_LONG).show();
        }
    }

    // Builds the adapter list: one header per type, followed by that type's questions
    private void groupByHeader(Set<String> keys) {
        // listObjType is only ever appended to. setDataNew replaces it with a fresh list just
        // before calling this, which keeps headers from doubling.
        try {
            // Questions keep source order within a group. For example, q1 (Fever), q2 (Travel), q3
            // (Fever) become [Fever header, q1, q3, Travel header, q2].
            for (String key : keys) {
                ModelGroupHeader header = new ModelGroupHeader();
                // The type string is stored on the header through setDate.
                header.setDate(key);
                listObjType.add(header);
                for (CovidQue model : list) {
                    // The match ignores case, and getType was filled from the same "type" field
                    // that produced the keys.
                    if (model.getType().equalsIgnoreCase(key))
                        listObjType.add(model);
                }
            }
            // The adapter is handed listObjType, the same list whose CovidQue statuses validation
            // and getJsonArray read.
            adapter = new AdapterCovidQueNew(context, this, listObjType);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both click callbacks are no-ops, so adapter clicks trigger nothing here.
     */
    @Override
    public void onItemClick(int position, int subPosition) {

    }

    @Override
    public void onItemClickListener(int mainPosition, int subPosition) {

    }

    @Override
    protected void onDestroy() {
        // Stopping the shared queue halts its dispatchers, so nothing still queued is processed
        // after the screen is destroyed.
        if (requestQueue != null)
            requestQueue.stop();
        super.onDestroy();
    }

    private boolean isValidDetails() {
        if (!checkQuestionnaireValidation()) {
            Toast.makeText(context, "Please check all options", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Header entries are skipped. The first question whose status equals "" makes the check fail.
     */
    private boolean checkQuestionnaireValidation() {
        boolean isValid = false;
        for (int i = 0; i < listObjType.size(); i++) {
            if (listObjType.get(i) instanceof CovidQue) {
                CovidQue model = (CovidQue) listObjType.get(i);
                Log.e("status", "****" + i + model.getStatus());
                if (model.getStatus().equalsIgnoreCase("")) {
                    return isValid;
                }
            }
        }
        return true;
    }

    /**
     * Entries follow the grouped order of listObjType, not source order. For example, two answers
     * give [{"id":"7","status":"Yes"},{"id":"3","status":"No"}]. A failure is logged and the
     * entries built so far are returned.
     */
    private JSONArray getJsonArray() {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < listObjType.size(); i++) {
                if (listObjType.get(i) instanceof CovidQue) {
                    CovidQue model = (CovidQue) listObjType.get(i);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", model.getId());
                    jsonObject.put("status", model.getStatus());
                    jsonArray.put(jsonObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }


    private void sendDataToServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Saving...");
            progressDialog.show();

            // Reused across taps, so a retry after a failed submit goes onto the same dispatchers.
            if (requestQueue == null)
                requestQueue = Volley.newRequestQueue(context);
            String urlBase = getString(R.string.url_base);
            String urlAction = getString(R.string.url_add_consumer_call);
            String url = urlBase + urlAction;
            VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                // The dialog closes before parsing. The queue is left running for
                                // reuse, and a malformed reply falls to the catch, which shows a
                                // toast.
                                progressDialog.dismiss();
                                JSONObject mainObj = new JSONObject(resultResponse);
                                JSONObject commandResult = mainObj.getJSONObject("commandResult");
                                int success = commandResult.getInt("success");
                                // Only success equal to 1 broadcasts the refresh action and closes
                                // the screen. Any other value toasts the server's message and
                                // keeps the answers on screen.
                                if (success == 1) {
                                    Intent intent = new Intent();
                                    intent.setAction("com.package.ACTION_REFRESH_PAGE");
                                    sendBroadcast(intent);
                                    finish();
                                } else {
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, "Unexpected response from server", Toast.LENGTH_LONG).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                            // errorString is only logged, never shown to the user.
                            String errorString = "Unknown error";

                            NetworkResponse response = error.networkResponse;
                            if (response == null) {
                                // Exact class equality: only these two Volley error classes get
                                // specific text, and other errors without a response stay "Unknown
                                // error".
                                if (error.getClass().equals(TimeoutError.class))
                                    errorString = "Request timeout";
                                else if (error.getClass().equals(NoConnectionError.class))
                                    errorString = "Failed to connect server";
                            } else {
                                String result = new String(response.data);
                                try {
                                    // The mapping runs only if the body parses and holds both
                                    // "status" and "message". Otherwise errorString stays "Unknown
                                    // error", even for a 404.
                                    JSONObject jsonObject = new JSONObject(result);
                                    String status = jsonObject.getString("status");
                                    String message = jsonObject.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    // Codes other than 404, 401, 400 and 500 keep "Unknown error".
                                    // For example, a 401 with message "Expired" becomes "Expired
                                    // Please login again".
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
                // Unlike CovidQueActivity, this posts a "type" field taken from
                // AppUtils.getCovidType and no "remark".
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("site_id", site_id);
                    params.put("consumer_id", strConsId);
                    // covid_data pairs each question id with its status, in the grouped order
                    // built by getJsonArray.
                    params.put("covid_data", getJsonArray().toString());
                    params.put("type", AppUtils.getCovidType(context));
                    Log.e("input", "*****" + params.toString());
                    return params;
                }
            };

            //Add the request to the RequestQueue.
            request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The policy set just above gives one 40-second attempt with zero retries before the
            // error listener runs.
            requestQueue.add(request);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a non-cancelable dialog whose only button, Done, sets result code 200 and closes the
     * activity. The back button and outside taps do not dismiss it.
     */
    private void showDialogue(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                setResult(200);
                finish();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }
}
