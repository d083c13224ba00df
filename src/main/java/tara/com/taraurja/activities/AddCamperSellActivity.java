/*
 * Builds and submits a water camper sale as a multipart POST that carries text fields only.
 * initializeControls fills the plant spinner from stored init data. Each plant selection resets
 * the consumer choice and rebuilds the consumer spinner from the stored RO consumer list, filtered
 * by that plant's site_id. The date picker, both spinners and the form fields feed isValidDetails,
 * which must pass before sendCamperSellVolleyMultiPart queues the request on a lazily created
 * Volley queue that onDestroy stops before the superclass teardown.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Records a water camper sale: plant, RO consumer (from the ROConsumers list stored by
 * CampersActivity), date, retail and bulk quantities and a remark for the bulk quantity. On
 * success it closes with result code 101, on which CampersActivity reloads.
 */
public class AddCamperSellActivity extends BaseActivity {

    RelativeLayout rlPlant, rlConsumer;
    Spinner spinnerPlant, spinnerConsumer;
    TextView txtPlant, txtConsumer, txtDate;
    EditText edtRetailQty, edtBulkQty, etBulkQtyRemark;
    CheckBox cbConfirm;
    Button btnSubmit;

    JSONArray siteArray;
    ArrayList<ModelPlant> listPlant;
    ArrayList<String> listPlantName;
    /**
     * Parallel lists: index i of the names matches index i of the ids, and index 0 is the
     * placeholder with an empty id.
     */
    ArrayList<String> listConsumerName = new ArrayList<>();
    ArrayList<String> listConsumerId = new ArrayList<>();

    /**
     * "" means not chosen yet; strDate is yyyy-MM-dd.
     */
    String strSiteId = "", strConsumerId = "", strDate = "";

    /**
     * Created on the first submit and reused; stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    public int getResource() {
        // The layout is named for the water camper form.
        return R.layout.activity_water_camper;
    }

    @Override
    protected void onDestroy() {
        // Stopping before super.onDestroy halts dispatch of any queued sale request once the
        // screen closes.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void initializeControls() {
        rlPlant = findViewById(R.id.rlPlant);
        rlConsumer = findViewById(R.id.rlConsumer);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        spinnerConsumer = findViewById(R.id.spinnerConsumer);
        txtPlant = findViewById(R.id.txtPlant);
        txtConsumer = findViewById(R.id.txtConsumer);
        txtDate = findViewById(R.id.txtDate);
        edtRetailQty = findViewById(R.id.edtRetailQty);
        edtBulkQty = findViewById(R.id.edtBulkQty);
        etBulkQtyRemark = findViewById(R.id.etBulkQtyRemark);
        cbConfirm = findViewById(R.id.cbConfirm);
        btnSubmit = findViewById(R.id.btnSubmit);

        setPlantSpinnerItems();
        setListener();
    }

    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            siteArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            // With more than one site the placeholder takes position 0, shifting every site by one
            // in the spinner; onItemSelected undoes that shift.
            if (siteArray.length() > 1) {
                listPlantName.add("Select Plant");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject siteObj = siteArray.getJSONObject(i);
                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(siteObj.getString("site_id"));
                modelPlant.setSite_name(siteObj.getString("site_name"));
                listPlant.add(modelPlant);
                listPlantName.add(siteObj.getString("site_name"));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Consumers of the chosen plant from the stored ROConsumers array ({site_id,
     * consumer_connection_id, consumer_name, consumer_id}), after a "Select Consumer" placeholder.
     */
    private void setConsumerSpinnerItems() {
        // Both lists are cleared together so their indexes stay aligned when the plant changes.
        listConsumerName.clear();
        listConsumerId.clear();
        // The placeholder holds position 0, so no consumer counts as chosen until the user picks
        // one.
        listConsumerName.add("Select Consumer");
        listConsumerId.add("");
        try {
            // If the stored consumers are missing or not a JSON array, the catch leaves only the
            // placeholder, and the adapter below is still set.
            JSONArray consumerArray = new JSONArray(AppUtils.getROConsumers(context));
            for (int i = 0; i < consumerArray.length(); i++) {
                JSONObject consumerObj = consumerArray.getJSONObject(i);
                // Only consumers whose site_id equals strSiteId, ignoring case, are kept; two
                // consumers of site S give the names Select Consumer, N1 - C1, N2 - C2 and the ids
                // empty, id1, id2.
                if (consumerObj.getString("site_id").equalsIgnoreCase(strSiteId)) {
                    listConsumerName.add(consumerObj.getString("consumer_name") + " - " + consumerObj.getString("consumer_connection_id"));
                    listConsumerId.add(consumerObj.getString("consumer_id"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listConsumerName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerConsumer.setAdapter(adapter);
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label copies the spinner text, including the placeholder when it is chosen.
                txtPlant.setText(spinnerPlant.getSelectedItem().toString());
                // Same mapping as in setPlantSpinnerItems: with sites A and B the names are Select
                // Plant, A, B, and position 1 picks A; position 0 clears the site.
                if (siteArray.length() < 2) {
                    strSiteId = listPlant.get(position).getSite_id();
                } else if (position > 0) {
                    strSiteId = listPlant.get(position - 1).getSite_id();
                } else {
                    strSiteId = "";
                }
                // The consumers belong to the plant, so the choice starts again.
                strConsumerId = "";
                setConsumerSpinnerItems();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlConsumer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerConsumer.performClick();
            }
        });

        spinnerConsumer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txtConsumer.setText(spinnerConsumer.getSelectedItem().toString());
                // Picking the placeholder at position 0 sets the id back to empty, which
                // validation rejects.
                strConsumerId = listConsumerId.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar currentDate = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        currentDate.set(Calendar.YEAR, year);
                        currentDate.set(Calendar.MONTH, month);
                        currentDate.set(Calendar.DATE, day);
                        // The picker's month is zero-based like Calendar.MONTH; day 5 of the third
                        // month formats as yyyy-03-05.
                        strDate = new SimpleDateFormat("yyyy-MM-dd").format(currentDate.getTime());
                        txtDate.setText(AppUtils.getDateStringAppLocal(strDate));
                    }
                }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
                // Only future days are blocked; sales have no earliest date.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidDetails()) {
                    sendCamperSellVolleyMultiPart();
                }
            }
        });
    }

    /**
     * Blank, zero and unparsable text count alike: empty, 0 and 0.0 give true, as do abc or a lone
     * dot through NumberFormatException, while 2 or 1.5 give false.
     */
    private boolean isZeroOrEmpty(String qty) {
        try {
            return qty.equalsIgnoreCase("") || Double.parseDouble(qty) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private boolean isValidDetails() {
        String strRetailQty = edtRetailQty.getText().toString().trim();
        String strBulkQty = edtBulkQty.getText().toString().trim();
        if (strSiteId.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select plant", Toast.LENGTH_SHORT).show();
        } else if (strConsumerId.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select consumer", Toast.LENGTH_SHORT).show();
        } else if (strDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select date", Toast.LENGTH_SHORT).show();
        } else if (isZeroOrEmpty(strRetailQty) && isZeroOrEmpty(strBulkQty)) {
            Toast.makeText(context, "Please enter retail or bulk quantity", Toast.LENGTH_SHORT).show();
        } else if (!isZeroOrEmpty(strBulkQty) && etBulkQtyRemark.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter bulk quantity remark", Toast.LENGTH_SHORT).show();
        } else if (!cbConfirm.isChecked()) {
            Toast.makeText(context, "Please confirm", Toast.LENGTH_SHORT).show();
        } else {
            // Returned only after the plant, consumer, date, quantity, remark and confirmation
            // checks all pass.
            return true;
        }
        return false;
    }

    private void sendCamperSellVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            // The endpoint name is appended to the base URL string resource.
            String url = getString(R.string.url_base) + "add-water-camper-sell";

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // Decoded with the platform default charset before JSON parsing.
                    String resultResponse = new String(response.data);
                    try {
                        pDialog.dismiss();
                        // The server message is shown either way; only success 1 sets the result
                        // and closes the form.
                        JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                        Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                        if (commandResult.getInt("success") == 1) {
                            setResult(101);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Unknown error";
                    // With no HTTP response the exact error class picks the message; other
                    // classes, subclasses included, keep Unknown error.
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            // A body that is not JSON or lacks status or message leaves Unknown
                            // error; otherwise 404, 401, 400 and 500 each get their own text, so a
                            // 400 with message M shows M followed by Check your inputs.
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
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Like get-all-water-camper-details, no user_type is sent.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("site_id", strSiteId);
                    params.put("consumer_id", strConsumerId);
                    params.put("camper_date", strDate);
                    // Quantities go as typed after trimming, so an empty field is sent as an empty
                    // string, and the remark is sent even when bulk is zero.
                    params.put("retail_qty", edtRetailQty.getText().toString().trim());
                    params.put("bulk_qty", edtBulkQty.getText().toString().trim());
                    params.put("bulk_qty_remark", etBulkQtyRemark.getText().toString().trim());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts; the request is multipart only for the form fields.
                    return new HashMap<>();
                }
            };
            // 40-second timeout and zero retries, so Volley sends the sale POST only once.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            // Without a network nothing is queued and no dialog is shown.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
