/*
 * Shows one plant's collection sheet, a list of consumers with opening balance, bill, collection
 * and outstanding amounts, and adds filters, sorting, search and per-consumer actions. The plant
 * and type spinners are filled from the app init JSON that AppUtils returns. A change to plant,
 * status or type refetches the sheet through a Retrofit call once a plant id and a status are both
 * set. setData fills two lists with the same model objects: listCollectionSheet is what the
 * adapter shows and what sorting and search rewrite, and listCollectionSheetSaved keeps the full
 * result that search filters from. Row actions and the toolbar menu lead to account screens, a
 * dialer, and Volley POSTs that share one request queue, and a logout broadcast finishes the
 * activity.
 */
package tara.com.taraurja.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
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
import java.util.Collections;
import java.util.Comparator;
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
import tara.com.taraurja.adapters.AdapterCollectionSheet;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelCollectionSheet;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * The activity is its own row-click callback for the adapter and its own text listener for the
 * search view, so both feed back into the lists held here.
 */
public class CollectionSheetActivity extends AppCompatActivity
        implements OnCustomItemClicListener, SearchView.OnQueryTextListener {

    /**
     * Set to this activity in onCreate before init runs, because the adapters, dialogs, toasts and
     * AppUtils calls below all read it.
     */
    Context context;
    Menu menu;
    SearchView searchView;
    LinearLayoutManager linearLayoutManager;
    BroadcastReceiver broadcastReceiver;
    RecyclerView rvCollectionSheet;
    RelativeLayout rlPlant, rlStatus, rlSortBy, rlType;
    Spinner spinnerPlant, spinnerStatus, spinnerSortBy, spinnerType;
    TextView txtPlant, txtStatus, txtSortBy, txtType;
    TextView txtCustomerName, txtOpeningBal, txtBill, txtCollection, txtOutstanding;
    TextView txtTotal, txtOpeningBalTotal, txtBillTotal, txtCollectionTotal, txtOutstandingTotal;
    /**
     * The rows the adapter displays. Sorting reorders this list in place and search rebuilds it,
     * so it can be shorter than the last server result.
     */
    ArrayList<ModelCollectionSheet> listCollectionSheet = new ArrayList<>();
    /**
     * The full last server result, holding the same objects as listCollectionSheet. Search filters
     * from it and restores from it when the query is cleared.
     */
    ArrayList<ModelCollectionSheet> listCollectionSheetSaved = new ArrayList<>();
    /**
     * listPlantName and listPlantId stay parallel by index, so a spinner position picks the
     * matching id. The "Select Plant" placeholder is paired with an empty id.
     */
    ArrayList<String> listPlantName, listPlantId, listStatus, listSortBy, listType;
    /**
     * Filter values sent to the collection sheet request. An empty strSiteId or strStatus stops
     * the fetch, and an empty strType is what the "All" type sends.
     */
    String strSiteId = "", strStatus = "", strType = "";
    AdapterCollectionSheet adapterCollectionSheet;
    boolean isBillingAsc = false;
    boolean isOutstandingAsc = false;
    /**
     * Created lazily by getVolleyRequestQueue and shared by both POST requests, so at most one
     * queue exists per activity.
     */
    private RequestQueue volleyRequestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_sheet);

        context = this;
        // init must run before setListener, because the listeners read the views, lists and
        // adapter that init creates.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        rlPlant = findViewById(R.id.rlPlant);
        rlStatus = findViewById(R.id.rlStatus);
        rlSortBy = findViewById(R.id.rlSortBy);
        rlType = findViewById(R.id.rlType);
        txtPlant = findViewById(R.id.txtPlant);
        txtStatus = findViewById(R.id.txtStatus);
        txtSortBy = findViewById(R.id.txtSortBy);
        txtType = findViewById(R.id.txtType);
        txtCustomerName = findViewById(R.id.txtCustomerName);
        txtOpeningBal = findViewById(R.id.txtOpeningBal);
        txtBill = findViewById(R.id.txtBill);
        txtCollection = findViewById(R.id.txtCollection);
        txtOutstanding = findViewById(R.id.txtOutstanding);
        txtTotal = findViewById(R.id.txtTotal);
        txtOpeningBalTotal = findViewById(R.id.txtOpeningBalTotal);
        txtBillTotal = findViewById(R.id.txtBillTotal);
        txtCollectionTotal = findViewById(R.id.txtCollectionTotal);
        txtOutstandingTotal = findViewById(R.id.txtOutstandingTotal);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        spinnerStatus = findViewById(R.id.spinnerStatus);
        spinnerSortBy = findViewById(R.id.spinnerSortBy);
        spinnerType = findViewById(R.id.spinnerType);
        rvCollectionSheet = findViewById(R.id.rvCollectionSheet);
        rvCollectionSheet.setNestedScrollingEnabled(false);
        rvCollectionSheet.setItemAnimator(new DefaultItemAnimator());
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCollectionSheet.setLayoutManager(linearLayoutManager);
        // The adapter receives listCollectionSheet itself, which is why every change to that list
        // below is followed by notifyDataSetChanged rather than by handing over a new list.
        adapterCollectionSheet = new AdapterCollectionSheet(context, this, listCollectionSheet);
        rvCollectionSheet.setAdapter(adapterCollectionSheet);

        IntentFilter intentFilter = new IntentFilter();
        // Any broadcast with this logout action finishes the screen. The receiver is registered
        // here and unregistered in onDestroy, so the two calls must stay paired.
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                CollectionSheetActivity.this.finish();
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);

        // The spinners are filled here, before setListener attaches listeners. The first selection
        // each spinner reports therefore reaches a listener with its list already in place.
        setPlantSpinnerItems();
        setStatusSpinner();
        setSortBySpinner();
        setTypeSpinner();
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar shows no title text, only the up arrow, and tapping that arrow just finishes
        // this activity.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CollectionSheetActivity.this.finish();
            }
        });
    }

    private void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();

            // Reads the "site" array from the init JSON. If the data is missing or malformed, the
            // catch leaves the plant spinner without an adapter and both plant lists stay empty.
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jSonArray = jsonObject.getJSONArray("site");
            // The placeholder is added only when there are two or more sites. With a single site,
            // that site sits at position 0 and is selected at once, so no manual choice is needed.
            if (jSonArray.length() > 1) {
                listPlantName.add("Select Plant");
                listPlantId.add("");
            }
            for (int i = 0; i < jSonArray.length(); i++) {
                JSONObject jObjFilterOption = jSonArray.getJSONObject(i);
                listPlantId.add(jObjFilterOption.getString("site_id"));
                // Keeps the site name only up to its first "(". For example, "North (12)" becomes
                // "North " with the trailing space. A name without "(" makes indexOf return -1,
                // substring throws, and the catch stops filling the spinner.
                listPlantName.add(jObjFilterOption.getString("site_name").substring(0, jObjFilterOption.getString("site_name").indexOf("(")));
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(spinnerArrayAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setStatusSpinner() {
        try {
            listStatus = new ArrayList<>();
            // These labels are lowercased when picked, so the server receives "all", "active" or
            // "inactive". None of them is empty, so any status choice satisfies the fetch guard.
            listStatus.add("All");
            listStatus.add("Active");
            listStatus.add("Inactive");

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listStatus);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerStatus.setAdapter(spinnerArrayAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSortBySpinner() {
        try {
            listSortBy = new ArrayList<>();
            // The order of these labels must match switch cases 0 to 4 in the sort listener,
            // because that listener chooses the comparator by position alone.
            listSortBy.add("None");
            listSortBy.add("Bill high to low");
            listSortBy.add("Bill low to high");
            listSortBy.add("Outstanding high to low");
            listSortBy.add("Outstanding low to high");

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listSortBy);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerSortBy.setAdapter(spinnerArrayAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTypeSpinner() {
        try {
            listType = new ArrayList<>();
            // "All" at index 0 maps to an empty strType in the type listener. Each later entry is
            // a charge_code from the init JSON's "charges" array.
            listType.add("All");

            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jSonArray = jsonObject.getJSONArray("charges");
            for (int i = 0; i < jSonArray.length(); i++) {
                JSONObject jObjFilterOption = jSonArray.getJSONObject(i);
                listType.add(jObjFilterOption.getString("charge_code"));
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listType);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerType.setAdapter(spinnerArrayAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each outer layout forwards its click to its spinner, so tapping anywhere on the
                // row opens that spinner's dropdown.
                CollectionSheetActivity.this.spinnerPlant.performClick();
            }
        });
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedPlant = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n", selectedPlant));
                // The position indexes listPlantId, which is parallel to listPlantName. Choosing
                // the placeholder gives an empty id, and that takes the clearing branch below.
                strSiteId = listPlantId.get(position);

                // The fetch needs both a plant id and a status. Otherwise both lists are emptied,
                // so rows from a previous plant are never shown under the placeholder.
                if (!strSiteId.equalsIgnoreCase("") && !strStatus.equalsIgnoreCase("")) {
                    getDataFromServer();
                } else if (adapterCollectionSheet != null) {
                    if (listCollectionSheetSaved != null) {
                        listCollectionSheet.clear();
                        listCollectionSheetSaved.clear();
                        adapterCollectionSheet.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectionSheetActivity.this.spinnerStatus.performClick();
            }
        });
        spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedStatus = spinnerStatus.getSelectedItem().toString();
                txtStatus.setText(AppUtils.textSpan("Status \n", selectedStatus));
                // Stored in lowercase. sendSMSToConsumer also reads this value, so a bulk SMS uses
                // the status currently selected.
                strStatus = listStatus.get(position).toLowerCase();

                if (!strSiteId.equalsIgnoreCase("") && !strStatus.equalsIgnoreCase("")) {
                    getDataFromServer();
                } else if (adapterCollectionSheet != null) {
                    if (listCollectionSheetSaved != null) {
                        listCollectionSheet.clear();
                        listCollectionSheetSaved.clear();
                        adapterCollectionSheet.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlSortBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectionSheetActivity.this.spinnerSortBy.performClick();
            }
        });
        spinnerSortBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedSortBy = spinnerSortBy.getSelectedItem().toString();
                txtSortBy.setText(AppUtils.textSpan("Sort By \n", selectedSortBy));

                // Sorting works on the shown list only. Case 0 leaves the current order as it is
                // and does not bring back the server order.
                switch (position) {
                    case 0:
                        //None
                        break;
                    case 1:
                        //Bill high to low
                        sortBillingDsc();
                        break;
                    case 2:
                        //Bill low to high
                        sortBillingAsc();
                        break;
                    case 3:
                        //Outstanding high to low
                        sortOutstandingDsc();
                        break;
                    case 4:
                        //Outstanding low to high
                        sortOutstandingAsc();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectionSheetActivity.this.spinnerType.performClick();
            }
        });
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedType = spinnerType.getSelectedItem().toString();
                txtType.setText(AppUtils.textSpan("Type \n", selectedType));

                // Position 0 is "All" and sends an empty type. For example, position 2 sends the
                // second charge_code read from the init data.
                if (position > 0) {
                    strType = listType.get(position);
                } else strType = "";

                // Like plant and status, a new type refetches the whole sheet and does not filter
                // the rows already loaded.
                if (!strSiteId.equalsIgnoreCase("") && !strStatus.equalsIgnoreCase("")) {
                    getDataFromServer();
                } else if (adapterCollectionSheet != null) {
                    if (listCollectionSheetSaved != null) {
                        listCollectionSheet.clear();
                        listCollectionSheetSaved.clear();
                        adapterCollectionSheet.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void sortBilling() {
        if (isBillingAsc) {
            isBillingAsc = false;
            sortBillingDsc();
        } else {
            isBillingAsc = true;
            sortBillingAsc();
        }
    }

    /**
     * Sorts the shown list by revenue, smallest first. A stable sort keeps rows with equal values
     * in their current order.
     */
    private void sortBillingAsc() {
        Collections.sort(listCollectionSheet, new MyBillingComparatorAsc());
        adapterCollectionSheet.notifyDataSetChanged();
    }

    /**
     * Sorts the shown list by revenue, largest first. listCollectionSheetSaved keeps the server
     * order.
     */
    private void sortBillingDsc() {
        Collections.sort(listCollectionSheet, new MyBillingComparatorDsc());
        adapterCollectionSheet.notifyDataSetChanged();
    }

    private void sortOutstanding() {
        if (isOutstandingAsc) {
            isOutstandingAsc = false;
            sortOutstandingDsc();
        } else {
            isOutstandingAsc = true;
            sortOutstandingAsc();
        }
    }

    /**
     * Sorts the shown list by outstanding amount, smallest first. The amounts are read as floats
     * by MyOutstandingComparatorAsc.
     */
    private void sortOutstandingAsc() {
        Collections.sort(listCollectionSheet, new MyOutstandingComparatorAsc());
        adapterCollectionSheet.notifyDataSetChanged();
    }

    /**
     * Sorts the shown list by outstanding amount, largest first. The adapter is notified so the
     * new order is drawn.
     */
    private void sortOutstandingDsc() {
        Collections.sort(listCollectionSheet, new MyOutstandingComparatorDsc());
        adapterCollectionSheet.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registerReceiver call in init. The queue exists only if one of the POSTs ran,
        // which is why it is null-checked before being stopped.
        unregisterReceiver(broadcastReceiver);
        if (volleyRequestQueue != null) {
            volleyRequestQueue.stop();
        }
    }

    /**
     * The queue is built on first use from the application context and then reused, so repeated
     * SMS or outstanding requests do not each create a new queue.
     */
    private RequestQueue getVolleyRequestQueue() {
        if (volleyRequestQueue == null) {
            volleyRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return volleyRequestQueue;
    }

    private void getDataFromServer() {
        // When AppUtils reports no network, only a toast is shown and the lists keep their current
        // rows.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            // The dialog cannot be dismissed by the user. Every path in both callbacks below
            // dismisses it, including the exception path.
            pDialog.setCancelable(false);
            pDialog.show();

            ApiInterface apiService = ApiClient.getScalarClient().create(ApiInterface.class);
            // Sends the agent id from AppUtils, the fixed user type "CSA", and the current site,
            // status and type filters.
            Call<String> call = apiService.getCollectionSheet(AppUtils.getAgentId(context), "CSA", strSiteId, strStatus, strType);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // A body that does not parse as JSON, or lacks commandResult, throws. The
                        // catch below then only dismisses the dialog and leaves the lists
                        // unchanged.
                        JSONObject jsonObject = new JSONObject(response.body());
                        JSONObject jObjCommandResult = jsonObject.getJSONObject("commandResult");
                        Log.e("coll sheet res", "***" + response.body());
                        int success = jObjCommandResult.getInt("success");
                        if (success == 1) {
                            setData(jObjCommandResult.getJSONArray("data"));
                            // The totals row comes from the "total" object in the same response,
                            // so rows and totals always come from one fetch.
                            setTotalData(jObjCommandResult.getJSONObject("total"));
                            // New data arrives in server order, so the sort spinner is reset to
                            // "None". Its listener does nothing for position 0, so the rows are
                            // not re-sorted.
                            spinnerSortBy.setSelection(0);
                            pDialog.dismiss();
                        } else {
                            // A non-success reply shows the server message and empties both lists,
                            // so stale rows are not left under the new filter values.
                            Toast.makeText(context, jObjCommandResult.getString("message"), Toast.LENGTH_SHORT).show();
                            if (adapterCollectionSheet != null) {
                                if (listCollectionSheetSaved != null) {
                                    listCollectionSheet.clear();
                                    listCollectionSheetSaved.clear();
                                    adapterCollectionSheet.notifyDataSetChanged();
                                }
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

    private void setData(JSONArray jSonArray) {
        try {
            // Both lists are cleared before refilling, so a new response fully replaces the old
            // one and does not add to it.
            listCollectionSheet.clear();
            listCollectionSheetSaved.clear();
            for (int i = 0; i < jSonArray.length(); i++) {
                // Every field is read with getString, so one missing key throws. The loop stops,
                // and the catch skips the notify and the header update.
                JSONObject jObjCollSheetItem = jSonArray.getJSONObject(i);

                ModelCollectionSheet modelCollectionSheet = new ModelCollectionSheet();
                modelCollectionSheet.setConsumer_id(jObjCollSheetItem.getString("consumer_id"));
                modelCollectionSheet.setConsumer_name(jObjCollSheetItem.getString("consumer_name"));
                modelCollectionSheet.setConsumer_connection_id(jObjCollSheetItem.getString("consumer_connection_id"));
                modelCollectionSheet.setConsumer_status(jObjCollSheetItem.getString("consumer_status"));
                modelCollectionSheet.setType(jObjCollSheetItem.getString("type"));
                modelCollectionSheet.setOpening_bal(jObjCollSheetItem.getString("opening_bal"));
                modelCollectionSheet.setRevenue(jObjCollSheetItem.getString("revenue"));
                modelCollectionSheet.setCollection(jObjCollSheetItem.getString("collection"));
                modelCollectionSheet.setOustanding(jObjCollSheetItem.getString("oustanding"));
                modelCollectionSheet.setConsumer_mobile(jObjCollSheetItem.getString("consumer_mobile"));
                listCollectionSheet.add(modelCollectionSheet);
                // The same model object is added to both lists. A change to a row through one list
                // is therefore seen through the other.
                listCollectionSheetSaved.add(modelCollectionSheet);
            }

            if (adapterCollectionSheet != null) {
                adapterCollectionSheet.notifyDataSetChanged();
            }

            // Adds the row count to the plant header. For example, selected plant "North " with 25
            // rows shows "North  (25)" under the "Plant" label.
            txtPlant.setText(AppUtils.textSpan("Plant \n", listPlantName.get(spinnerPlant.getSelectedItemPosition()) + " (" + listCollectionSheet.size() + ")"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTotalData(JSONObject jObjTotal) {
        try {
            // The totals object uses the same keys as a row. Its consumer_name value fills the
            // label cell of the totals row.
            txtTotal.setText(jObjTotal.getString("consumer_name"));
            txtOpeningBalTotal.setText(jObjTotal.getString("opening_bal"));
            txtBillTotal.setText(jObjTotal.getString("revenue"));
            txtCollectionTotal.setText(jObjTotal.getString("collection"));
            txtOutstandingTotal.setText(jObjTotal.getString("oustanding"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int position, int clickPosition) {
        // Only click position 1 opens the action menu. The row index refers to
        // listCollectionSheet, the filtered and sorted list the user sees.
        if (clickPosition == 1) {
            selectNavigationOption(position, listCollectionSheet.get(position).getConsumer_name() + " - " + listCollectionSheet.get(position).getConsumer_connection_id());
        }
    }

    private void selectNavigationOption(final int position, String title) {
        // Options are matched by their label text in the click handler, so renaming an entry here
        // means changing the matching equals check as well.
        final CharSequence[] items = {"Profile", "Cash Ledger", "Add Transaction", "Call", "Send SMS", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int option) {
                if (items[option].equals("Profile")) {
                    // Tab index 0 is stored before opening AccountDetailActivity, and Cash Ledger
                    // stores 2. The consumer id is saved in AppUtils and also passed as an extra.
                    AppUtils.setCurrentTab(context, 0);
                    AppUtils.setConsumerId(context, listCollectionSheet.get(position).getConsumer_id());
                    Intent intent = new Intent(CollectionSheetActivity.this.context, AccountDetailActivity.class);
                    intent.putExtra("consumer_id", listCollectionSheet.get(position).getConsumer_id());
                    startActivity(intent);
                } else if (items[option].equals("Cash Ledger")) {
                    AppUtils.setCurrentTab(context, 2);
                    AppUtils.setConsumerId(context, listCollectionSheet.get(position).getConsumer_id());
                    Intent intent = new Intent(CollectionSheetActivity.this.context, AccountDetailActivity.class);
                    intent.putExtra("consumer_id", listCollectionSheet.get(position).getConsumer_id());
                    startActivity(intent);
                } else if (items[option].equals("Add Transaction")) {
                    // Add Transaction first fetches the consumer's outstanding data. The next
                    // screen opens only if that request reports success.
                    getCustOutDataVolleyMultiPart(position);
                } else if (items[option].equals("Call")) {
                    onCallBtnClick(listCollectionSheet.get(position).getConsumer_mobile());
                } else if (items[option].equals("Send SMS")) {
                    // A single-consumer SMS sends an empty site id. The bulk path sends an empty
                    // consumer id instead.
                    sendSMSToConsumer(listCollectionSheet.get(position).getConsumer_id(), "");
                } else if (items[option].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void getCustOutDataVolleyMultiPart(final int position) {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            // Unlike the sheet fetch, this dialog stays cancellable. Cancelling it does not remove
            // the request from the queue.
            pDialog.show();

            // One RequestQueue is shared by all calls and stopped in onDestroy.
            RequestQueue requestQueue = getVolleyRequestQueue();
            String url = getString(R.string.url_base) + getString(R.string.url_get_customer_outstanding);
            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new com.android.volley.Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The raw bytes are decoded with the platform default charset before
                            // JSON parsing.
                            String resultResponse = new String(response.data);
                            try {
                                // The dialog is dismissed before parsing, so it closes even when
                                // the body is not valid JSON.
                                pDialog.dismiss();
                                Log.e("url_outstanding_res", "***" + resultResponse);
                                JSONObject jSonObjResult = new JSONObject(resultResponse);
                                JSONObject jSonObjCommandResult = jSonObjResult.getJSONObject("commandResult");
                                int success = jSonObjCommandResult.getInt("success");
                                if (success == 1) {
                                    JSONObject jSonObjData = jSonObjCommandResult.getJSONObject("data");

                                    Intent intent = new Intent(context, AddTransactionGetDetailsActivity.class);
                                    // Passes the plant header's current text, trimmed. That text
                                    // includes the row count added by setData or the search
                                    // filter.
                                    intent.putExtra("plant_name", txtPlant.getText().toString().trim());
                                    intent.putExtra("consumer_id", listCollectionSheet.get(position).getConsumer_id());
                                    intent.putExtra("consumer_connection_id", listCollectionSheet.get(position).getConsumer_connection_id());
                                    intent.putExtra("consumer_name", listCollectionSheet.get(position).getConsumer_name());
                                    intent.putExtra("package_name", jSonObjData.getString("package_name"));
                                    // The whole data object is passed on as a JSON string, and
                                    // package_name is also copied out as its own extra.
                                    intent.putExtra("data", jSonObjCommandResult.getJSONObject("data").toString());
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(context, jSonObjCommandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The message starts as "Unknown error" and is replaced only for the cases
                    // recognised below.
                    pDialog.dismiss();
                    String errorMessage = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;
                    // With no HTTP response, only an exact TimeoutError or NoConnectionError class
                    // gets its own message. Any other error keeps "Unknown error".
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            // The error body is expected to be JSON with "status" and "message".
                            // If it is not, the JSONException is caught and errorMessage keeps its
                            // earlier value. The final message is logged and shown to the user.
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);
                            // Only four status codes change the message. For example, a 401 with
                            // server message "Session expired" shows "Session expired Please login
                            // again", while a 403 keeps "Unknown error".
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
                    Map<String, String> params = new HashMap<>();
                    // These values go as multipart form fields: the agent id, the fixed "CSA" user
                    // type, and the consumer id of the chosen row.
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("customer_id", listCollectionSheet.get(position).getConsumer_id());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are sent, so the body carries only the form fields from
                    // getParams.
                    return new HashMap<>();
                }
            };
            // 40 seconds is 40000 ms, and the retry count is 0. A request that times out is
            // reported through onErrorResponse and not sent again.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(volleyMultipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.collection_menu, menu);
        this.menu = menu;
        // The search view lives in the menu's searchview item, and this activity receives its text
        // changes.
        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.searchview));
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true marks the submit as handled. Filtering already happens on every text
        // change.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Rebuilds the shown list from the saved one on each keystroke. Any sort applied earlier
        // is lost because the saved list keeps the server order.
        listCollectionSheet.clear();
        if (newText.length() > 0) {
            for (int i = 0; i < listCollectionSheetSaved.size(); i++) {
                String strConsName = listCollectionSheetSaved.get(i).getConsumer_name().toLowerCase();
                String strConsConId = listCollectionSheetSaved.get(i).getConsumer_connection_id().toLowerCase();
                // Case-insensitive substring match on name or connection id. For example, the
                // query "104" keeps a row whose connection id is "CN-1042".
                if (strConsName.contains(newText.toLowerCase()) || strConsConId.contains(newText.toLowerCase())) {
                    listCollectionSheet.add(listCollectionSheetSaved.get(i));
                }
            }
            adapterCollectionSheet.notifyDataSetChanged();
            txtPlant.setText(AppUtils.textSpan("Plant \n", listPlantName.get(spinnerPlant.getSelectedItemPosition()) + " (" + listCollectionSheet.size() + ")"));
        } else {
            listCollectionSheet.clear();
            // An empty query restores every row from the last fetch, still in server order.
            listCollectionSheet.addAll(listCollectionSheetSaved);
            adapterCollectionSheet.notifyDataSetChanged();
            txtPlant.setText(AppUtils.textSpan("Plant \n", listPlantName.get(spinnerPlant.getSelectedItemPosition()) + " (" + listCollectionSheet.size() + ")"));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_send_sms) {
            // A bulk SMS needs a real site id. With the placeholder selected, strSiteId is empty
            // and only a toast is shown.
            if (strSiteId.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select site", Toast.LENGTH_SHORT).show();
            } else sendSMSToAllAlert();
            return true;
        } else if (id == R.id.action_ageing_receivable) {
            // Opens the ageing screen with a fixed title and passes none of this screen's filters.
            Intent intent = new Intent(context, AgingReceivableActivity.class);
            intent.putExtra("title", "Ageing Receivable");
            startActivity(intent);
            return true;
        } else if (id == R.id.searchview) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onCallBtnClick(String phone) {
        // Below Android M, permissions are granted at install, so the dial starts directly. From M
        // on, a runtime check is needed first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            phoneCall(phone);
        } else {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                phoneCall(phone);
            } else {
                // Request code 9 must match the value checked in onRequestPermissionsResult.
                final String[] PERMISSIONS_CALL = {Manifest.permission.CALL_PHONE};
                //Asking request Permissions
                ActivityCompat.requestPermissions(this, PERMISSIONS_CALL, 9);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean permission_call = false;
        // Counts as granted only for request code 9 with a non-empty result whose first entry is
        // granted.
        if (requestCode == 9 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permission_call = true;
        }
        // A grant starts nothing further, so the user has to pick Call again. A denial shows a
        // toast.
        if (permission_call) {
        } else {
            Toast.makeText(context, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }

    private void phoneCall(String phone) {
        // The permission is checked again here, because onCallBtnClick calls this directly below
        // Android M.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL with a tel: URI opens the dialer with the number filled in. An empty
            // mobile value gives a plain "tel:" URI.
            callIntent.setData(Uri.parse("tel:" + phone));
            context.startActivity(callIntent);
        } else Toast.makeText(context, "You don't assign permission.", Toast.LENGTH_SHORT).show();
    }

    private void sendSMSToAllAlert() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("SMS Confirmation !");
        // The prompt quotes the plant header text, which includes the current row count.
        alertDialogBuilder.setMessage("Are you sure you want to send SMS to all consumers at " + txtPlant.getText().toString().trim());
        alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Sends the current site id with an empty consumer id. The server receives the
                // status from strStatus as well.
                sendSMSToConsumer("", strSiteId);
            }
        });
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.show();
    }

    /**
     * Callers pass exactly one of consumerId and siteId as non-empty. The other goes to the server
     * as an empty string.
     */
    private void sendSMSToConsumer(final String consumerId, final String siteId) {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Sending...");
            // This dialog stays cancellable, and it is dismissed in both the response listener and
            // the error listener.
            pDialog.show();

            RequestQueue requestQueue = getVolleyRequestQueue();
            String url = getString(R.string.url_base) + getString(R.string.url_send_sms_to_consumer);
            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new com.android.volley.Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The body is decoded with the default charset, the same way as in the
                            // outstanding request.
                            String resultResponse = new String(response.data);
                            try {
                                pDialog.dismiss();
                                Log.e("sms_res", "***" + resultResponse);
                                JSONObject jSonObjResult = new JSONObject(resultResponse);
                                JSONObject jSonObjCommandResult = jSonObjResult.getJSONObject("commandResult");
                                int success = jSonObjCommandResult.getInt("success");
                                // Both branches show the server's message, so success and failure
                                // look the same to the user apart from the text.
                                if (success == 1) {
                                    Toast.makeText(context, jSonObjCommandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, jSonObjCommandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    // Uses the same error-to-message mapping as the outstanding request, and any
                    // status other than 404, 401, 400 or 500 keeps "Unknown error".
                    String errorMessage = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);
                            // A 404 ignores the server message. A 401, 400 or 500 adds a fixed
                            // phrase after it, for example "Invalid data Check your inputs" for a
                            // 400.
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
                    Map<String, String> params = new HashMap<>();
                    params.put("consumer_id", consumerId);
                    params.put("site_id", siteId);
                    // The status is read when the request body is built, not when the dialog was
                    // confirmed, so it reflects the spinner at send time.
                    params.put("status", strStatus);
                    Log.e("coll sms", "****" + params.toString());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // An empty map means the multipart body carries only the three form fields
                    // above.
                    return new HashMap<>();
                }
            };
            // Same 40000 ms timeout and zero retries as the outstanding request, so a slow SMS
            // call is never sent twice.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(volleyMultipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    // Comparator for outstanding amount, descending order
    class MyOutstandingComparatorDsc implements Comparator<ModelCollectionSheet> {

        /**
         * Parses both outstanding strings as floats, so the values must be numeric text. For
         * example, "250.5" against "100" returns -1 and puts 250.5 first.
         */
        @Override
        public int compare(ModelCollectionSheet lhs, ModelCollectionSheet rhs) {
            if (Float.valueOf(lhs.getOustanding()) > Float.valueOf(rhs.getOustanding())) {
                return -1;
            } else if (Float.valueOf(lhs.getOustanding()) < Float.valueOf(rhs.getOustanding())) {
                return 1;
            } else return 0;
        }
    }

    // Comparator for outstanding amount, ascending order
    class MyOutstandingComparatorAsc implements Comparator<ModelCollectionSheet> {

        /**
         * Parses the outstanding strings as floats, and equal amounts return 0. For example, "100"
         * against "250.5" returns -1 and puts 100 first.
         */
        @Override
        public int compare(ModelCollectionSheet lhs, ModelCollectionSheet rhs) {
            if (Float.valueOf(lhs.getOustanding()) < Float.valueOf(rhs.getOustanding())) {
                return -1;
            } else if (Float.valueOf(lhs.getOustanding()) > Float.valueOf(rhs.getOustanding())) {
                return 1;
            } else return 0;
        }
    }

    // Comparator for billing amount, descending order
    class MyBillingComparatorDsc implements Comparator<ModelCollectionSheet> {

        /**
         * Compares revenue, which fills the Bill column, as floats. For example, "900" against
         * "1200" returns 1 and puts 1200 first.
         */
        @Override
        public int compare(ModelCollectionSheet lhs, ModelCollectionSheet rhs) {
            if (Float.valueOf(lhs.getRevenue()) > Float.valueOf(rhs.getRevenue())) {
                return -1;
            } else if (Float.valueOf(lhs.getRevenue()) < Float.valueOf(rhs.getRevenue())) {
                return 1;
            } else return 0;
        }
    }

    // Comparator for billing amount, ascending order
    class MyBillingComparatorAsc implements Comparator<ModelCollectionSheet> {

        /**
         * Compares revenue as floats. A string such as "abc" makes Float.valueOf throw
         * NumberFormatException, and that exception leaves the sort.
         */
        @Override
        public int compare(ModelCollectionSheet lhs, ModelCollectionSheet rhs) {
            if (Float.valueOf(lhs.getRevenue()) < Float.valueOf(rhs.getRevenue())) {
                return -1;
            } else if (Float.valueOf(lhs.getRevenue()) > Float.valueOf(rhs.getRevenue())) {
                return 1;
            } else return 0;
        }
    }
}
