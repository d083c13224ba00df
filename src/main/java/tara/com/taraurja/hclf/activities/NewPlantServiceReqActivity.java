/*
 * Lets the user raise a plant service request. The plant and service pickers, and the remarks
 * offered for each service, are all built from the cached app-init JSON. When a service is picked,
 * its remarks are loaded into a checkable list. Submitting posts the user id, chosen site,
 * service, comma-joined checked remark ids and comment as a multipart form, then broadcasts an
 * update and closes on success. The selection listeners and the submit path share state through
 * site_id, reqForId and listRemark.
 */
package tara.com.taraurja.hclf.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import tara.com.taraurja.adapters.AdapterRemark;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.models.ModelRemark;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Implements the item-click listener so AdapterRemark can report taps on a remark row back to
 * onItemClickListener.
 */
public class NewPlantServiceReqActivity extends BaseActivity implements OnCustomItemClicListener {

    Spinner spinnerPlants, spinnerRequestFor;
    RecyclerView rvRemark;
    RelativeLayout rlRequestFor, rlPlant;
    EditText edtComment;
    TextView txtPlants, txtRequestFor;
    Button btnSubmit;
    /**
     * Kept so the plant selection listener can tell whether position 0 is the placeholder entry or
     * a real site.
     */
    JSONArray siteArray;
    /**
     * listRequestFor and listRequestForId are parallel lists: the spinner position of a service
     * label is also the index of its id.
     */
    ArrayList<String> listRequestFor, listRequestForId, listPlantName;
    ArrayList<ModelPlant> listPlant;
    /**
     * An empty string means nothing has been chosen yet; both the validation and the submit checks
     * rely on this.
     */
    String reqForId = "", site_id = "";
    /**
     * Created up front and reused, so getRemarksId and the submit check see an empty list before
     * any service has been selected.
     */
    ArrayList<ModelRemark> listRemark = new ArrayList<>();
    AdapterRemark adapterRemark;

    @Override
    public int getResource() {
        return R.layout.activity_new_plant_service_req;
    }

    @Override
    public void initializeControls() {
        // Order matters: the spinners must be found by init before they are filled, and filled
        // before listeners read the lists behind them.
        init();
        setPlantSpinnerItems();
        setSpinnerData();
        setListener();
    }

    private void init() {
        rvRemark = (RecyclerView) findViewById(R.id.rvRemark);
        rvRemark.setLayoutManager(new LinearLayoutManager(context));
        edtComment = (EditText) findViewById(R.id.edtComment);
        spinnerRequestFor = (Spinner) findViewById(R.id.spinnerRequestFor);
        rlRequestFor = (RelativeLayout) findViewById(R.id.rlRequestFor);
        txtRequestFor = (TextView) findViewById(R.id.txtRequestFor);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        rlPlant = (RelativeLayout) findViewById(R.id.rlPlant);
        spinnerPlants = (Spinner) findViewById(R.id.spinnerPlant);
        txtPlants = (TextView) findViewById(R.id.txtPlant);
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerPlants.performClick();
            }
        });

        spinnerPlants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Echoes the chosen label into txtPlants, the text shown in the row that opens the
                // spinner.
                String site = spinnerPlants.getSelectedItem().toString();
                txtPlants.setText(site);

                // With several plants the first entry is the "Select Plant" placeholder
                if (siteArray.length() < 2) {
                    // Worked example: with one site there is no placeholder, so position 0 is
                    // listPlant index 0. With three sites, position 2 maps to listPlant index 1.
                    // Choosing the placeholder (i == 0) leaves site_id at its previous value.
                    site_id = listPlant.get(i).getSite_id();
                } else if (i > 0)
                    site_id = listPlant.get(i - 1).getSite_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rlRequestFor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerRequestFor.performClick();
            }
        });

        spinnerRequestFor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String value = spinnerRequestFor.getSelectedItem().toString();
                txtRequestFor.setText(value);

                // The service list has no placeholder, so the position indexes listRequestForId
                // directly. Android reports an initial selection of position 0, so the first
                // service's remarks load without any tap.
                reqForId = listRequestForId.get(i);
                setRemarkList(reqForId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidDetails()) {
                    // && binds tighter than ||, so this submits when a service is chosen and it
                    // has no remarks, or when at least one remark is checked. Example: a service
                    // with two remarks and none checked shows the toast.
                    if (!reqForId.equalsIgnoreCase("") && listRemark.size() < 1 || !getRemarksId().equalsIgnoreCase(""))
                        sendNewServiceRequest();
                    else
                        Toast.makeText(context, "Please select remark", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setPlantSpinnerItems() {
        try {
            // Any exception here, such as a missing "site" key, is only printed, and the plant
            // spinner is then left without an adapter.
            JSONObject object_initiate = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = object_initiate.getJSONArray("site");
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();

            // The placeholder is added only when there is a choice to make, so a single site gets
            // selected and sets site_id without user action.
            if (siteArray.length() > 1)
                listPlantName.add("Select Plant");

            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject objectPlant = siteArray.getJSONObject(i);
                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(objectPlant.getString("site_id"));
                modelPlant.setSite_name(objectPlant.getString("site_name"));
                modelPlant.setSite_code(objectPlant.getString("site_code"));
                listPlant.add(modelPlant);

                listPlantName.add(objectPlant.getString("site_name"));
            }
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlants.setAdapter(adapter);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSpinnerData() {
        try {
            JSONObject object_initiate = new JSONObject(AppUtils.getAppInitData(context));
            // Only JSONException is caught here, unlike the plant and remark loaders, which catch
            // every exception.
            JSONArray jsonArray = object_initiate.getJSONArray("plant_service");

            listRequestFor = new ArrayList<>(jsonArray.length());
            listRequestForId = new ArrayList<>(jsonArray.length());

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                listRequestFor.add(object.getString("service"));
                listRequestForId.add(object.getString("id"));
            }

            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.row_spinner, listRequestFor);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerRequestFor.setAdapter(adapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setRemarkList(String serviceId) {
        // The list is cleared first so remarks from a previously chosen service do not linger. New
        // models are built each time, so earlier check marks are discarded.
        listRemark.clear();
        try {
            JSONObject object = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArray = object.getJSONArray("plant_remark");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object_remark = jsonArray.getJSONObject(i);
                // Keeps only remarks whose service_id matches the chosen id, ignoring case.
                if (object_remark.getString("service_id").equalsIgnoreCase(serviceId)) {
                    ModelRemark modelRemark = new ModelRemark();
                    modelRemark.setRemarkName(object_remark.getString("remark"));
                    modelRemark.setId(object_remark.getString("id"));
                    listRemark.add(modelRemark);
                }
            }

            // A fresh adapter is attached on every service change and is given this activity as
            // its click listener.
            adapterRemark = new AdapterRemark(context, this, listRemark);
            rvRemark.setAdapter(adapterRemark);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int position, int type) {
        // Only type 1 toggles a remark's checked flag; other click types are ignored.
        if (type == 1) {
            if (listRemark.get(position).isChecked())
                listRemark.get(position).setChecked(false);
            else
                listRemark.get(position).setChecked(true);
            // Refreshes the whole list so the toggled row redraws its check state.
            adapterRemark.notifyDataSetChanged();
        }
    }

    private boolean isValidDetails() {
        // Only the plant is validated here. The service and remark rules are checked by the submit
        // listener.
        if (site_id.equalsIgnoreCase("")) {
            if (site_id.equalsIgnoreCase(""))
                Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    private String getRemarksId() {
        ArrayList<String> listIds = new ArrayList<>(listRemark.size());
        for (int i = 0; i < listRemark.size(); i++) {
            if (listRemark.get(i).isChecked())
                listIds.add(listRemark.get(i).getId());
        }
        // Joins the ids of checked remarks with commas, for example "3,7", or returns an empty
        // string when none are checked.
        return TextUtils.join(",", listIds);
    }

    private void sendNewServiceRequest() {
        // With no network, no dialog or request is created and only a toast is shown.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Sending...");
            pDialog.setCancelable(false);
            pDialog.show();

            // A new queue is built for each submit and stopped in both callbacks once the single
            // request finishes.
            final RequestQueue rQueue = Volley.newRequestQueue(context);

            String url = getString(R.string.url_base) + getString(R.string.url_add_plant_service_request);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {

                    rQueue.stop();
                    // The body is decoded with the platform default charset and must be JSON with
                    // a "commandResult" object holding "success" and "message".
                    String resultResponse = new String(response.data);
                    try {
                        JSONObject result = new JSONObject(resultResponse);

                        JSONObject responseObject = result.getJSONObject("commandResult");

                        pDialog.dismiss();
                        if (responseObject.getInt("success") == 1) {
                            Toast.makeText(context, responseObject.getString("message"), Toast.LENGTH_SHORT).show();
                            // The caller receives result code 200, and the broadcast lets other
                            // screens refresh before this one closes.
                            setResult(200);

                            Intent intent = new Intent();
                            intent.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                            sendBroadcast(intent);
                            finish();
                        } else
                            Toast.makeText(context, responseObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        // On a malformed response the dialog is still dismissed, but the activity
                        // stays open and no message is shown.
                        e.printStackTrace();
                        pDialog.dismiss();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();

                    rQueue.stop();

                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Unknown error";
                    // With no HTTP response, the error is classified by its exact class, so any
                    // other error type keeps "Unknown error".
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        // The error body must be JSON with "status" and "message". If either is
                        // missing, the JSONException skips the status-code mapping, and codes
                        // other than 404, 401, 400 and 500 keep "Unknown error".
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
                    // The built message is written to the log and shown to the user.
                    Log.i("Error", errorMessage);
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    // Called when the request body is built, so it reads site_id, reqForId, the
                    // checked remarks and the comment as they are at send time.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("site_id", site_id);
                    params.put("service_id", reqForId);
                    params.put("remarks", getRemarksId());
                    params.put("comment", edtComment.getText().toString().trim());

                    Log.e("plant service", "***" + params);
                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    // Returns an empty map, so no file parts are sent, only the form fields.
                    return new HashMap<>();
                }
            };

            // Sets a 40-second timeout with zero retries, so a slow request fails once and is
            // never sent twice.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            rQueue.add(multipartRequest);
        } else {
            // Shown instead of sending when AppUtils reports no network.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

}
