/*
 * Lists the meter readings of the consumers at one site and lets the agent submit a new reading
 * for a consumer. At start, init reads site_id from the intent extras and fetches the list with
 * Retrofit. setData fills two lists that hold the same model objects: listMeterReadingsSaved is
 * the full set, and listMeterReadings is what the adapter shows, narrowed by the search view. An
 * item click with status 1 opens a dialog that shows the units consumed as the reading is typed
 * and, once validation passes, posts the reading as a Volley multipart request. On success the
 * consumer is removed from both lists.
 */
package tara.com.taraurja.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterConsumerMeterReadings;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelConsumerMeterReadings;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.DecimalDigitsInputFilter;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class ConsumerMeterReadingsActivity extends BaseActivity implements OnCustomItemClicListener, SearchView.OnQueryTextListener {

    RecyclerView rvMeterReadings;
    LinearLayoutManager linearLayoutManager;
    AdapterConsumerMeterReadings adapterConsumerMeterReadings;
    /**
     * Rows the adapter displays. The adapter is given this same list object, so the list is
     * cleared and refilled in place and never replaced.
     */
    ArrayList<ModelConsumerMeterReadings> listMeterReadings = new ArrayList<>();
    /**
     * Full result of the last fetch. Search copies matching entries from here into
     * listMeterReadings, so both lists share the same model objects.
     */
    ArrayList<ModelConsumerMeterReadings> listMeterReadingsSaved = new ArrayList<>();
    ArrayList<String> listPlantId;
    ArrayList<String> listPlantName;

    /**
     * Views of the most recently opened reading dialog are kept in fields so that setTotal and the
     * submit callbacks can reach them.
     */
    Dialog custDialog;
    EditText etNewReading;
    TextView txtCurrentUnitsConsumed;

    SearchView searchView;
    Menu menu;
    /**
     * Volley queue, created lazily on the first submit and stopped in onDestroy.
     */
    RequestQueue requestQueue;

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers and drops the reference, so a later submit cannot reuse a
        // stopped queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public int getResource() {
        return R.layout.activity_consumer_meter_readings;
    }

    @Override
    public void initializeControls() {
        init();
        setListener();
    }

    private void init() {
        rvMeterReadings = (RecyclerView) findViewById(R.id.rvMeterReadings);
        rvMeterReadings.setNestedScrollingEnabled(false);
        rvMeterReadings.setItemAnimator(new DefaultItemAnimator());
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMeterReadings.setLayoutManager(linearLayoutManager);
        // The adapter receives this activity as its click listener, which routes row taps to
        // onItemClickListener.
        adapterConsumerMeterReadings = new AdapterConsumerMeterReadings(context, this, listMeterReadings);
        rvMeterReadings.setAdapter(adapterConsumerMeterReadings);

        /**
         * Getting Site Id from intent as String url_parameter
         */
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made and the list stays empty.
        if (bundle != null) {
            getDataFromServer(bundle.getString("site_id"));
        }
    }

    /**
     * API to get Consumer Meter Readings
     *
     * @param siteId
     */
    private void getDataFromServer(String siteId) {
        // When offline, nothing is fetched and only a toast appears; the current list is left as
        // it is.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            // The loading dialog cannot be cancelled, so every path through both callbacks has to
            // dismiss it.
            pDialog.setCancelable(false);
            pDialog.show();

            ApiInterface apiService =
                    ApiClient.getScalarClient()
                            .create(ApiInterface.class);
            // The agent id and the site id are the call's two arguments. The scalar client returns
            // the raw body as a String, which is parsed by hand below.
            Call<String> call = apiService.getConsumerMeterReadings(AppUtils.getAgentId(context), siteId);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // A body that is not valid JSON, or that has no commandResult object,
                        // throws into the catch. The catch only dismisses the dialog and leaves
                        // the list unchanged.
                        JSONObject rootObject = new JSONObject(response.body());
                        JSONObject object = rootObject.getJSONObject("commandResult");
                        Log.e("", "***" + response.body());
                        // success equal to 1 means the data array can be read. Any other value
                        // shows the server message and empties both lists, so rows from an earlier
                        // fetch do not stay on screen.
                        if (object.getInt("success") == 1) {
                            setData(object.getJSONArray("data"));
                            pDialog.dismiss();
                        } else {
                            Toast.makeText(context, object.getString("message"), Toast.LENGTH_SHORT).show();
                            if (adapterConsumerMeterReadings != null && listMeterReadingsSaved != null) {
                                listMeterReadings.clear();
                                listMeterReadingsSaved.clear();
                                adapterConsumerMeterReadings.notifyDataSetChanged();
                            }
                            pDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Log.e("fail", "***" + t.toString());
                    pDialog.dismiss();
                }
            });
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Setting Data in Model
     *
     * @param mArray
     */
    private void setData(JSONArray mArray) {
        try {
            // Both lists are cleared first, so a repeated fetch replaces the rows instead of
            // appending to them.
            listMeterReadings.clear();
            listMeterReadingsSaved.clear();
            // getString throws on a missing key, so one incomplete row ends the loop. Rows parsed
            // before it are kept, and the catch still refreshes the adapter.
            for (int i = 0; i < mArray.length(); i++) {
                JSONObject object = mArray.getJSONObject(i);
                ModelConsumerMeterReadings modelConsumerMeterReadings = new ModelConsumerMeterReadings();
                modelConsumerMeterReadings.setConsumer_id(object.getString("consumer_id"));
                modelConsumerMeterReadings.setConsumer_name(object.getString("consumer_name"));
                modelConsumerMeterReadings.setConsumer_connection_id(object.getString("consumer_connection_id"));
                modelConsumerMeterReadings.setMeter_number(object.getString("meter_number"));
                modelConsumerMeterReadings.setClosing_reading(object.getString("closing_reading"));
                modelConsumerMeterReadings.setClosing_units(object.getString("closing_units"));
                modelConsumerMeterReadings.setLast_reading_date(object.getString("last_reading_date"));
                modelConsumerMeterReadings.setPackage_id(object.getString("package_id"));
                modelConsumerMeterReadings.setPackage_name(object.getString("package_name"));
                listMeterReadings.add(modelConsumerMeterReadings);
                // The same model instance goes into both lists, so an entry found through the
                // filtered list is the very object held in the full list.
                listMeterReadingsSaved.add(modelConsumerMeterReadings);
            }
            if (adapterConsumerMeterReadings != null) {
                adapterConsumerMeterReadings.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (adapterConsumerMeterReadings != null) {
                adapterConsumerMeterReadings.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onItemClickListener(int position, int status) {
        // Only status 1 opens the reading dialog; any other status value from the adapter is
        // ignored.
        if (status == 1) {
            showInputReadingDialog(position);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        this.menu = menu;
        MenuItem searchItem = menu.findItem(R.id.searchview);
        // The search view comes from the inflated menu item and reports every change of text to
        // onQueryTextChange.
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting adds nothing, because filtering already happens on each change of text.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The shown list is rebuilt from the full list on every keystroke. A row matches when the
        // lower-cased query is a substring of the lower-cased consumer name or connection id. For
        // example, the query "ab" keeps a row with connection id "XAB12". An empty query restores
        // every row.
        listMeterReadings.clear();
        if (newText.length() > 0) {
            for (int i = 0; i < listMeterReadingsSaved.size(); i++) {
                String consumerName = listMeterReadingsSaved.get(i).getConsumer_name().toLowerCase();
                String connectionId = listMeterReadingsSaved.get(i).getConsumer_connection_id().toLowerCase();
                if (consumerName.contains(newText.toLowerCase()) || connectionId.contains(newText.toLowerCase())) {
                    listMeterReadings.add(listMeterReadingsSaved.get(i));
                }
            }
            adapterConsumerMeterReadings.notifyDataSetChanged();
        } else {
            listMeterReadings.clear();
            listMeterReadings.addAll(listMeterReadingsSaved);
            adapterConsumerMeterReadings.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }


    /**
     * open dialog for input meter readings
     *
     * @param position
     */
    private void showInputReadingDialog(int position) {
        // A new dialog is built on each click and stored in custDialog, which replaces the
        // reference to any earlier one.
        custDialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_add_meter_reading);
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(custDialog.getWindow().getAttributes());
        // The dialog is stretched to the full width, wraps its height and is centred.
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(wmlp);

        custDialog.setCancelable(false);
        custDialog.show();

        //Init Dialog views
        TextView txtConsumerName = custDialog.findViewById(R.id.txtConsumerName);
        TextView txtConsumerId = custDialog.findViewById(R.id.txtConsumerId);
        TextView txtPackage = custDialog.findViewById(R.id.txtPackage);
        TextView txtMeterNumber = custDialog.findViewById(R.id.txtMeterNumber);
        TextView txtLastUpdateDate = custDialog.findViewById(R.id.txtLastUpdateDate);
        TextView txtLastReading = custDialog.findViewById(R.id.txtLastReading);
        TextView txtUnitsConsumed = custDialog.findViewById(R.id.txtUnitsConsumed);
        txtCurrentUnitsConsumed = custDialog.findViewById(R.id.txtCurrentUnitsConsumed);
        // The line for current units stays hidden until setTotal finds a typed reading above the
        // previous one.
        txtCurrentUnitsConsumed.setVisibility(View.GONE);
        etNewReading = custDialog.findViewById(R.id.etNewReading);
        etNewReading.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});
        CheckBox cbConfirm = custDialog.findViewById(R.id.cbConfirm);
        Button btnSubmit = custDialog.findViewById(R.id.btnSubmit);
        ImageView imgClose = custDialog.findViewById(R.id.imgClose);
        ProgressBar progressbar = custDialog.findViewById(R.id.progressbar);

        //Set Dialog views
        txtConsumerName.setText(textSpan("Consumer Name: ", listMeterReadings.get(position).getConsumer_name()));
        txtConsumerId.setText(textSpan("Connection Id: ", listMeterReadings.get(position).getConsumer_connection_id()));
        txtPackage.setText(textSpan("Package: ", listMeterReadings.get(position).getPackage_name()));
        txtMeterNumber.setText(textSpan("Meter Number: ", listMeterReadings.get(position).getMeter_number()));
        txtLastUpdateDate.setText(textSpan("Previous Reading Date: ", listMeterReadings.get(position).getLast_reading_date()));
        txtLastReading.setText(textSpan("Previous Reading: ", listMeterReadings.get(position).getClosing_reading()));
        txtUnitsConsumed.setText(textSpan("Previous Units Consumed: ", listMeterReadings.get(position).getClosing_units()));

        //Click eventListeners
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custDialog.dismiss();
            }
        });
        etNewReading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the units consumed after every edit, so the dialog shows the
                // difference as the user types.
                setTotal(position);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newReading = etNewReading.getText().toString().trim();
                // A null closing reading counts as 0, so any positive new reading passes the
                // comparison below.
                Float oldReading = 0.0f;
                if (listMeterReadings.get(position).getClosing_reading() != null) {
                    oldReading = Float.parseFloat(listMeterReadings.get(position).getClosing_reading());
                }

                // Checks run in order: empty input, a reading not greater than the previous one,
                // then the confirm checkbox. The reading is sent only when all three pass. For
                // example, with a previous reading of 120.5, a new reading of 120.5 is rejected
                // and 121 passes.
                if (newReading.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please enter new reading", Toast.LENGTH_SHORT).show();
                } else if (Float.parseFloat(newReading) <= oldReading) {
                    Toast.makeText(context, "New reading should be greater than previous reading", Toast.LENGTH_SHORT).show();
                } else if (!cbConfirm.isChecked()) {
                    Toast.makeText(context, "Please confirm", Toast.LENGTH_SHORT).show();
                } else {
                    sendAddMeterReadingDataVolleyMultiPart(position, newReading);
                }
            }
        });
    }

    /**
     * show the first part of the text in bold
     *
     * @param strBold
     * @param strNormal
     * @return
     */
    private Spannable textSpan(String strBold, String strNormal) {
        // The bold span runs from index 0 up to the length of strBold, excluding that index. For
        // "Package: " plus a package name, only the first 9 characters are bold.
        Spannable wordtoSpan = new SpannableString(strBold + strNormal);
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, strBold.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return wordtoSpan;
    }

    /**
     * Calculate units consumed
     *
     * @param position
     */
    private void setTotal(int position) {
        // A null closing reading and an empty input field both count as 0.
        float previousReading = 0.0f;
        if (listMeterReadings.get(position).getClosing_reading() != null) {
            previousReading = Float.parseFloat(listMeterReadings.get(position).getClosing_reading());
        }

        float currentReading = 0.0f;
        if (!etNewReading.getText().toString().trim().equalsIgnoreCase("")) {
            currentReading = Float.parseFloat(etNewReading.getText().toString().trim());
        }

        // The difference is shown only when the new reading is higher, formatted to two decimals.
        // For example, a previous reading of 120.5 and a typed 130.25 give 9.75.
        if (currentReading > previousReading) {
            txtCurrentUnitsConsumed.setVisibility(View.VISIBLE);
            txtCurrentUnitsConsumed.setText(textSpan("Current Units Consumed: ", String.format("%.2f", currentReading - previousReading)));
        } else {
            txtCurrentUnitsConsumed.setVisibility(View.GONE);
        }
    }

    //Volley Multipart Request
    /*
     * API for addMeterReading
     */
    private void sendAddMeterReadingDataVolleyMultiPart(int position, String reading) {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Updating Reading...");
            // Unlike the loading dialog, this progress dialog is not made non-cancellable.
            pDialog.show();
            // One request queue is created on the first submit and reused afterwards.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            // The endpoint is the base URL resource followed by the add-meter-reading path
            // resource.
            String url = getString(R.string.url_base) + getString(R.string.url_add_meter_reading);
            Log.e("url_add_meter_reading", "****" + url);
            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // The response bytes are decoded with the platform default charset before the
                    // JSON is parsed.
                    String resultResponse = new String(response.data);
                    try {
                        pDialog.dismiss();
                        Log.e("add_meter_reading", "***" + resultResponse);
                        JSONObject rootObject = new JSONObject(resultResponse);
                        JSONObject object = rootObject.getJSONObject("commandResult");
                        // On success, the entry is removed from the full list at the first
                        // case-insensitive meter number match and from the shown list by position.
                        // Both removals are needed so the consumer neither stays visible nor comes
                        // back when the search is cleared.
                        if (object.getInt("success") == 1) {
                            Toast.makeText(context, object.getString("message"), Toast.LENGTH_LONG).show();
                            custDialog.dismiss();
                            String meterNo = listMeterReadings.get(position).getMeter_number();
                            for (int i = 0; i < listMeterReadingsSaved.size(); i++) {
                                if (listMeterReadingsSaved.get(i).getMeter_number().equalsIgnoreCase(meterNo)) {
                                    listMeterReadingsSaved.remove(i);
                                    break;
                                }
                            }
                            listMeterReadings.remove(position);
                            if (adapterConsumerMeterReadings != null) {
                                adapterConsumerMeterReadings.notifyDataSetChanged();
                            }
                        } else {
                            // On a server-reported failure the entry stays, and an alert shows the
                            // server message. The alert's Ok button also closes the input dialog.
                            showErrorDialog(object.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a transport or HTTP error only the progress dialog closes; the input
                    // dialog stays open and errorMessage is only written to the log.
                    pDialog.dismiss();
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Unknown error";
                    // When there is no HTTP response, the message depends on the error class:
                    // timeout or no connection. Any other class keeps "Unknown error".
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            // When there is a response, the body must be JSON with status and
                            // message keys. If either is missing, the JSONException is caught and
                            // the message stays "Unknown error". Status codes 404, 401, 400 and
                            // 500 map to specific texts, and any other code keeps the default.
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
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // The form fields are read from listMeterReadings at position when Volley
                    // builds the request body, so they describe the row tapped to open the dialog.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("consumer_id", listMeterReadings.get(position).getConsumer_id());
                    params.put("package_id", listMeterReadings.get(position).getPackage_id());
                    params.put("new_reading", reading);
                    params.put("meter_no", listMeterReadings.get(position).getMeter_number());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No files are attached, so the multipart body carries only the text fields
                    // above.
                    return new HashMap<>();
                }
            };
            // The timeout is 40 seconds (40000 ms) with zero retries, so a slow submission fails
            // once and is never posted a second time.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(volleyMultipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Show alert dialog error message
     *
     * @param message
     */
    private void showErrorDialog(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ConsumerMeterReadingsActivity.this);
        alertDialogBuilder.setTitle("Alert !");
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The null check covers the case where no input dialog has been created yet.
                if (custDialog != null) {
                    custDialog.dismiss();
                }
                dialog.dismiss();
            }
        });
        alertDialogBuilder.show();
    }

    private void setListener() {

    }
}
