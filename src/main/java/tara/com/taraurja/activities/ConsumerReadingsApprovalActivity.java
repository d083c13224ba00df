/*
 * Loads the pending meter readings for one site, shows them as a checkable list that can be
 * searched, and sends the checked reading ids back with an approve or reject status.
 * initializeControls builds the list and starts the first request using the site id from the
 * intent extras. setData fills two lists with the same model objects: listMeterReadings, which the
 * adapter shows, and listMeterReadingsSaved, the full set. Item taps toggle the checked flag.
 * Search text rebuilds the shown list from the full set. The Approve and Reject buttons ask for
 * confirmation and then post the checked ids, closing the screen when the server reports success.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterConsumerReadingsApproval;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelConsumerMeterReadings;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

public class ConsumerReadingsApprovalActivity extends BaseActivity implements OnCustomItemClicListener,
        SearchView.OnQueryTextListener {
    RecyclerView rvMeterReadings;
    LinearLayoutManager linearLayoutManager;
    AdapterConsumerReadingsApproval adapterConsumerReadingsApproval;
    /**
     * Backing list handed to the adapter in init; it is only ever cleared and refilled in place,
     * because replacing the instance would leave the adapter showing the old list.
     */
    ArrayList<ModelConsumerMeterReadings> listMeterReadings = new ArrayList<>();
    /**
     * Every reading from the last successful load; search filtering copies matches from here into
     * listMeterReadings, so this list must never be filtered itself.
     */
    ArrayList<ModelConsumerMeterReadings> listMeterReadingsSaved = new ArrayList<>();
    ArrayList<String> listPlantName, listPlantId;
    Button btnApprove, btnReject;
    LinearLayout llButton;

    @Override
    public int getResource() {
        return R.layout.activity_consumer_readings_approval;
    }

    @Override
    public void initializeControls() {
        init();
        setListener();
    }

    private void init() {
        llButton = findViewById(R.id.llButton);
        // The Approve/Reject bar stays hidden until setData has loaded at least one reading.
        llButton.setVisibility(View.GONE);
        btnApprove = findViewById(R.id.btnApprove);
        btnReject = findViewById(R.id.btnReject);
        rvMeterReadings = findViewById(R.id.rvMeterReadings);
        rvMeterReadings.setNestedScrollingEnabled(false);
        rvMeterReadings.setItemAnimator(new DefaultItemAnimator());
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMeterReadings.setLayoutManager(linearLayoutManager);
        // The adapter keeps this exact list reference, so every later change must mutate
        // listMeterReadings and then call notifyDataSetChanged.
        adapterConsumerReadingsApproval = new AdapterConsumerReadingsApproval(context, ConsumerReadingsApprovalActivity.this,
                listMeterReadings);
        rvMeterReadings.setAdapter(adapterConsumerReadingsApproval);
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is sent, and the screen stays empty with the buttons hidden.
        if (bundle != null) {
            String site_id = bundle.getString("site_id");
            getDataFromServer(site_id);
        }
    }

    private void setListener() {
        btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only readings that are checked and currently visible through the search filter
                // count; with none, the click does nothing and no dialog opens.
                if (getSelectedListArray().length() > 0) {
                    // The third argument is the status string that is sent to the server;
                    // "Complete" marks approval and "Reject" marks rejection.
                    showAlertDialog("Approve !", "Are you sure you want to approve these readings", "Complete");
                }
            }
        });
        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSelectedListArray().length() > 0) {
                    showAlertDialog("Reject !", "Are you sure you want to reject these readings", "Reject");
                }
            }
        });
    }

    private void getDataFromServer(String site_id) {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            ApiInterface apiInterface = ApiClient.getScalarClient().create(ApiInterface.class);
            Call<String> call = apiInterface.getAllPendingReading(AppUtils.getAgentId(context), site_id);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // The body must be JSON with a commandResult object holding success,
                        // message and data; a null or malformed body throws and only dismisses the
                        // dialog in the catch.
                        JSONObject jsonObject = new JSONObject(response.body()).getJSONObject("commandResult");
                        Log.e("coll sheet res", "***" + response.body());
                        if (jsonObject.getInt("success") == 1) {
                            setData(jsonObject.getJSONArray("data"));
                            pDialog.dismiss();
                        } else {
                            Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            // When the result is not a success, both lists are emptied so readings
                            // from an earlier load are no longer shown.
                            if (adapterConsumerReadingsApproval != null && listMeterReadingsSaved != null) {
                                listMeterReadings.clear();
                                listMeterReadingsSaved.clear();
                                adapterConsumerReadingsApproval.notifyDataSetChanged();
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
        } else
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds both lists from the server array, adding each new model object to both, so a
     * checked flag set through one list is seen in the other. A missing key throws a
     * JSONException, which is caught below. The entries parsed before it stay in the lists, and
     * the adapter is not notified.
     */
    private void setData(JSONArray data) {
        try {
            listMeterReadings.clear();
            listMeterReadingsSaved.clear();
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.getJSONObject(i);
                ModelConsumerMeterReadings consumerMeterReadings = new ModelConsumerMeterReadings();
                consumerMeterReadings.setConsumer_id(jsonObject.getString("consumer_id"));
                consumerMeterReadings.setConsumer_name(jsonObject.getString("consumer_name"));
                consumerMeterReadings.setConsumer_connection_id(jsonObject.getString("consumer_connection_id"));
                consumerMeterReadings.setPackage_id(jsonObject.getString("package_id"));
                consumerMeterReadings.setPackage_name(jsonObject.getString("package_name"));
                consumerMeterReadings.setMeter_number(jsonObject.getString("meter_number"));
                consumerMeterReadings.setCurrent_reading(jsonObject.getString("current_reading"));
                consumerMeterReadings.setCurrent_units(jsonObject.getString("current_units"));
                consumerMeterReadings.setCurrent_reading_date(jsonObject.getString("current_reading_date"));
                // The closing units value is filled from the server's last_month_units field.
                consumerMeterReadings.setClosing_units(jsonObject.getString("last_month_units"));
                consumerMeterReadings.setIs_meter_change(jsonObject.getString("is_meter_change"));
                consumerMeterReadings.setMeter_reading_id(jsonObject.getString("meter_reading_id"));
                // Every fresh load starts with nothing selected.
                consumerMeterReadings.setChecked(false);
                listMeterReadings.add(consumerMeterReadings);
                listMeterReadingsSaved.add(consumerMeterReadings);
            }
            if (adapterConsumerReadingsApproval != null)
                adapterConsumerReadingsApproval.notifyDataSetChanged();

            // Button bar visibility follows the full set and not the filtered view: one or more
            // readings show it, and zero hides it.
            if (listMeterReadingsSaved.size() > 0)
                llButton.setVisibility(View.VISIBLE);
            else
                llButton.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int itemPosition, int type) {
        // Only click type 1 toggles selection; any other type from the adapter is ignored.
        if (type == 1) {
            // both lists hold the same model objects, so toggling the shown item updates the saved list too
            if (listMeterReadings.get(itemPosition).isChecked()) {
                listMeterReadings.get(itemPosition).setChecked(false);
            } else {
                listMeterReadings.get(itemPosition).setChecked(true);
            }
            adapterConsumerReadingsApproval.notifyDataSetChanged();
        }
    }

    Menu menu;
    SearchView searchView;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        this.menu = menu;
        MenuItem myActionMenuItem = menu.findItem(R.id.searchview);
        // The search box's text events go to onQueryTextChange and onQueryTextSubmit on this
        // activity.
        searchView = (SearchView) MenuItemCompat.getActionView(myActionMenuItem);
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returns true with no other action, because filtering already happens on every text
        // change.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Rebuilds the shown list from the full set using a case-insensitive substring match on
        // the consumer name or the connection id. For example, "ram" matches a name of "Ramesh".
        // An empty query restores every reading. Because the same objects are reused, checked
        // flags survive filtering.
        listMeterReadings.clear();
        if (s.length() > 0) {
            for (int i = 0; i < listMeterReadingsSaved.size(); i++) {
                String strName = listMeterReadingsSaved.get(i).getConsumer_name().toLowerCase();
                String strConnectionId = listMeterReadingsSaved.get(i).getConsumer_connection_id().toLowerCase();
                if (strName.contains(s.toLowerCase()) || (strConnectionId.contains(s.toLowerCase()))) {
                    listMeterReadings.add(listMeterReadingsSaved.get(i));
                }
            }
            adapterConsumerReadingsApproval.notifyDataSetChanged();
        } else {
            listMeterReadings.clear();
            listMeterReadings.addAll(listMeterReadingsSaved);
            adapterConsumerReadingsApproval.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);

    }

    /**
     * Builds a JSON array with one {"meter_reading_id": id} object for each checked item in the
     * shown list, in display order. For example, two checked rows give an array of length 2. With
     * no checked rows it returns an empty array, which callers use as the "nothing selected" test.
     */
    private JSONArray getSelectedListArray() {
        JSONArray data = new JSONArray();
        try {
            for (int i = 0; i < listMeterReadings.size(); i++) {
                if (listMeterReadings.get(i).isChecked()) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("meter_reading_id", listMeterReadings.get(i).getMeter_reading_id());
                    data.put(jsonObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * YES passes status to sendDataToServer; NO only cancels the dialog, and no request is made.
     */
    private void showAlertDialog(String strTitle, String strMessage, String status) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ConsumerReadingsApprovalActivity.this);
        builder.setTitle(strTitle);
        builder.setMessage(strMessage);
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    sendDataToServer(status);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void sendDataToServer(String status) {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Sending...");
            pDialog.setCancelable(false);
            pDialog.show();
            ApiInterface apiInterface = ApiClient.getScalarClient().create(ApiInterface.class);
            // The selection is read again at send time and serialized to a JSON string, so it
            // reflects the checks and filter as they are when YES is pressed.
            Call<String> call = apiInterface.updateAllPendingReading(AppUtils.getAgentId(context),
                    getSelectedListArray().toString(), status);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body()).getJSONObject("commandResult");
                        Log.e("update reading res", "***" + response.body());
                        // On success the screen closes after the toast; on any other result it
                        // stays open with the selection intact, so the user can retry.
                        if (jsonObject.getInt("success") == 1) {
                            pDialog.dismiss();
                            Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                        }
                    } catch (
                            Exception e) {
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
        } else
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
    }
}
