/*
 * Loads the solar user groups of the current agent with one POST and lists them. setData turns
 * each group into a SugDetail but keeps its members as raw JSON text. Only when a group's members
 * row is tapped does showMembers parse that text and show the members in a dialog. A tap on a
 * member's number is passed to onCallBtnClick. The list field and the adapter hold the same rows,
 * and click positions are checked against the list.
 */
package tara.com.taraurja.hclf.activities;

import android.app.ProgressDialog;
import android.util.Log;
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
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.adapters.AdapterSugDetail;
import tara.com.taraurja.hclf.adapters.AdapterSugMember;
import tara.com.taraurja.hclf.models.SugDetail;
import tara.com.taraurja.hclf.models.SugMember;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Solar user groups (SUG) of the user's sites with their bank details. The members row of a group
 * opens its member list in a dialog; tapping a member's mobile number dials it.
 */
public class SUGListActivity extends BaseActivity implements OnRecyclerViewItemListener {

    RecyclerView recyclerView;
    AdapterSugDetail adapter;
    /**
     * setData replaces this list on each load. onItemClick indexes it, so it must hold the same
     * rows the adapter shows.
     */
    ArrayList<SugDetail> list = new ArrayList<>();
    TextView toolbar_title;

    @Override
    public int getResource() {
        return R.layout.activity_hclf_sug_list;
    }

    @Override
    public void initializeControls() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The RecyclerView's own size does not depend on its contents, so it can skip relayout
        // when items change.
        recyclerView.setHasFixedSize(true);
        adapter = new AdapterSugDetail(context, this);
        recyclerView.setAdapter(adapter);

        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("SUG");

        // The list loads only once, on creation; nothing else on this screen reloads it.
        getDataFromServer();
    }

    private void getDataFromServer() {
        // Without a network the request is skipped and only a toast is shown, so the list stays
        // empty.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            // Each load gets a fresh queue, and both the success and error callbacks stop it
            // again.
            final RequestQueue requestQueue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_get_sug_list);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The body is decoded with the platform's default charset.
                            String resultResponse = new String(response.data);
                            requestQueue.stop();
                            try {
                                // The dialog is dismissed first inside the try, so it still closes
                                // when parsing below throws.
                                pDialog.dismiss();
                                // The answer is expected as commandResult with success plus either
                                // data or message. A success of 1 fills the list; any other value
                                // shows the server's message.
                                JSONObject jsonObject = new JSONObject(resultResponse).getJSONObject("commandResult");
                                if (jsonObject.getInt("success") == 1) {
                                    setData(jsonObject.getJSONArray("data"));
                                } else {
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();
                            requestQueue.stop();
                            String errorString = "Unknown error";
                            // With no response at all, only the exact classes TimeoutError and
                            // NoConnectionError get their own text, since getClass().equals does
                            // not match subclasses. Every other error keeps "Unknown error".
                            if (error.networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorString = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorString = "Failed to connect server";
                                }
                            } else {
                                // An error body must be JSON with both status and message.
                                // Otherwise the JSONException is caught and the text stays
                                // "Unknown error".
                                String result = new String(error.networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    // Only 404, 401, 400 and 500 change the text. For example, a
                                    // 401 with message "Token expired" shows "Token expired Please
                                    // login again", while a 403 keeps "Unknown error".
                                    if (error.networkResponse.statusCode == 404) {
                                        errorString = "Resource not found";
                                    } else if (error.networkResponse.statusCode == 401) {
                                        errorString = message + " Please login again";
                                    } else if (error.networkResponse.statusCode == 400) {
                                        errorString = message + " Check your inputs";
                                    } else if (error.networkResponse.statusCode == 500) {
                                        errorString = message + " Something is getting wrong";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            Log.i("Error", errorString);
                            Toast.makeText(context, errorString, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // Sent as multipart form fields; user_type is always CSA here.
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    return params;
                }
            };

            // A 40 s timeout with zero retries: a slow server gives one TimeoutError after 40000
            // ms, and the POST is never sent again.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            requestQueue.add(multipartRequest);
        } else
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
    }

    private void setData(JSONArray jsonArray) {
        try {
            // A key missing from any row throws before setItems, so the adapter is updated only
            // when every row parses.
            list = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                SugDetail sugDetail = new SugDetail();
                sugDetail.setSite_name(jsonObject.getString("site_name"));
                sugDetail.setSug_name(jsonObject.getString("sug_name"));
                sugDetail.setSug_name_hindi(jsonObject.getString("sug_name_hindi"));
                sugDetail.setBank_ac_no(jsonObject.getString("bank_ac_no"));
                sugDetail.setBranch_name(jsonObject.getString("branch_name"));
                sugDetail.setIfsc_code(jsonObject.getString("ifsc_code"));
                // Kept as JSON text; parsed when the member list is opened.
                sugDetail.setSug_member(jsonObject.getString("sug_member"));
                list.add(sugDetail);
            }
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int action, int position) {
        // 1 = members row of a group
        if (action == 1 && position >= 0 && position < list.size()) {
            // The bounds check against list keeps a position from an outdated adapter row from
            // throwing.
            showMembers(list.get(position));
        }
    }

    private void showMembers(SugDetail sugDetail) {
        final ArrayList<SugMember> listMember = new ArrayList<>();
        try {
            // An empty array or unparseable text leaves listMember empty, and only the toast below
            // is shown. A failure partway keeps the members read before it.
            JSONArray jsonArray = new JSONArray(sugDetail.getSug_member());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                SugMember member = new SugMember();
                member.setName(jsonObject.getString("name"));
                member.setPosition(jsonObject.getString("position"));
                member.setMobile_number(jsonObject.getString("mobile_number"));
                member.setFather_name(jsonObject.getString("father_name"));
                member.setDob(jsonObject.getString("dob"));
                member.setOccupation(jsonObject.getString("occupation"));
                listMember.add(member);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (listMember.isEmpty()) {
            Toast.makeText(context, "No member found", Toast.LENGTH_SHORT).show();
            return;
        }

        // The member list is built in code and handed to the dialog as its whole content.
        RecyclerView rvMember = new RecyclerView(context);
        rvMember.setLayoutManager(new LinearLayoutManager(context));
        // 1 = mobile number of a member
        AdapterSugMember adapterMember = new AdapterSugMember(context, new OnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int action, int position) {
                // Positions are checked against this dialog's own member list, which is separate
                // from the activity's group list.
                if (action == 1 && position >= 0 && position < listMember.size()) {
                    onCallBtnClick(listMember.get(position).getMobile_number());
                }
            }
        });
        rvMember.setAdapter(adapterMember);
        adapterMember.setItems(listMember);

        // OK has no listener, so it only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(sugDetail.getSug_name())
                .setView(rvMember)
                .setPositiveButton("OK", null)
                .show();
    }
}
