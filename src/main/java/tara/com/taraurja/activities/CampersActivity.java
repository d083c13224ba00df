/*
 * Lists water camper sales, with retail and bulk quantities per date, for a chosen plant, consumer
 * and date range, and shows their totals. On start it fills the plant spinner from cached init
 * data and defaults the range to the first day of the current month through today. It also sends
 * one request with empty filters only to cache the consumer array. Picking a plant, a consumer or
 * an end date, or coming back from the add screen with result 101, goes through checkValidation,
 * which calls getDataFromServer only once site, start and end are all set. The consumer spinner is
 * rebuilt from the cached array, keeping only the selected site's entries.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterCamperSell;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelCamperSell;
import tara.com.taraurja.models.ModelCustomerList;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

public class CampersActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    AdapterCamperSell adapterCamperSell;

    /**
     * Shared row list, cleared before each refill and when the server reports no success.
     */
    ArrayList<ModelCamperSell> list = new ArrayList<>();
    FloatingActionButton fabAdd;
    RelativeLayout rlPlant, rlConsumer;
    Spinner spinnerPlant, spinnerConsumer;
    /**
     * Parallel lists: a spinner position indexes both the shown name and its id.
     */
    ArrayList<String> listPlantName, listPlantId;
    /**
     * Parsed form of strFromDate; it is the lower bound of the end-date picker and the base of its
     * 60-day limit.
     */
    Date startDate = null;
    TextView txtPlant, txtTo, txt1, txt2, txtConsumer, txtFrom;
    /**
     * An empty string means not chosen yet, and checkValidation refuses to load until all three
     * are set.
     */
    String strSiteId = "", strFromDate = "", strToDate = "";
    ArrayList<String> listConsumerName, listConsumerId;
    ArrayList<ModelCustomerList> listConsumers;
    /**
     * An empty consumer id sends the request with no consumer filter, which is also what the "ALL"
     * entry selects.
     */
    String strConsumerId = "";
    /**
     * True until the first consumer selection callback, which only records the choice without
     * loading; it is never set back to true.
     */
    boolean isConsListInitial = true;

    @Override
    public int getResource() {
        return R.layout.activity_campers;
    }

    @Override
    public void initializeControls() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapterCamperSell = new AdapterCamperSell(context, this);
        recyclerView.setAdapter(adapterCamperSell);

        rlPlant = (RelativeLayout) findViewById(R.id.rlPlant);
        rlConsumer = (RelativeLayout) findViewById(R.id.rlConsumer);
        spinnerPlant = (Spinner) findViewById(R.id.spinnerPlant);
        spinnerConsumer = (Spinner) findViewById(R.id.spinnerConsumer);
        txtPlant = (TextView) findViewById(R.id.txtPlant);
        txtTo = (TextView) findViewById(R.id.txtTo);
        txt1 = (TextView) findViewById(R.id.txt1);
        txt2 = (TextView) findViewById(R.id.txt2);
        txtConsumer = (TextView) findViewById(R.id.txtConsumer);
        txtFrom = (TextView) findViewById(R.id.txtFrom);
        fabAdd = (FloatingActionButton) findViewById(R.id.fabAdd);

        // Default range: first day of the current month through today, both as yyyy-MM-dd strings.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);
        txtFrom.setText(AppUtils.textSpan("From \n",
                AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n",
                AppUtils.getDateStringAppNew(strToDate)));

        // On a ParseException startDate stays null.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            startDate = formatter.parse(strFromDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The plant spinner gets its items before the listeners are attached, and the consumer
        // fetch is started last.
        setPlantSpinnerItems();
        setListener();

        getROConsumers();
    }

    private void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();

            // Sites come from the "site" array of the cached init data.
            JSONObject obj = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray array = obj.getJSONArray("site");

            // The "Select Plant" placeholder with an empty id is added only when there is more
            // than one site; with a single site, position 0 is that site, so its selection handler
            // starts a load at once.
            if (array.length() > 1) {
                listPlantName.add("Select Plant");
                listPlantId.add("");
            }

            JSONObject mObj;
            String site_name;
            for (int i = 0; i < array.length(); i++) {
                mObj = array.getJSONObject(i);
                listPlantId.add(mObj.getString("site_id"));

                // The name is cut before its first "(", so "Lake (7)" is shown as "Lake ".
                site_name = mObj.getString("site_name").substring(0,
                        mObj.getString("site_name").indexOf("("));

                listPlantName.add(site_name);
            }

            ArrayAdapter plantAdapter = new ArrayAdapter(context, R.layout.row_spinner, listPlantName);
            plantAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(plantAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the surrounding layout opens the spinner's dropdown.
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String plant = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n", plant));
                // The placeholder's empty id updates only the label and sends no request.
                strSiteId = listPlantId.get(position);
                if (!strSiteId.equalsIgnoreCase("")) {
                    // The request runs before setConsumerList, so it is sent with no consumer
                    // filter.
                    strConsumerId = "";
                    checkValidation();
                    setConsumerList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        rlConsumer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerConsumer.performClick();
            }
        });

        spinnerConsumer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String consumer = spinnerConsumer.getSelectedItem().toString();
                txtConsumer.setText(AppUtils.textSpan("Consumer \n", consumer));
                // With "ALL" at position 0 its id is "", which clears the consumer filter.
                strConsumerId = listConsumerId.get(position);

                // The first selection after start only sets the label and id; each later selection
                // reloads with the new consumer.
                if (!isConsListInitial) {
                    checkValidation();
                }
                isConsListInitial = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start picker opens on day 1 of the current month.
                final Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                int mDay = 1;

                DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        mcurrentDate.set(Calendar.YEAR, selectedyear);
                        mcurrentDate.set(Calendar.MONTH, selectedmonth);
                        mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = sdf.format(mcurrentDate.getTime());
                        txtFrom.setText(AppUtils.textSpan("From \n",
                                AppUtils.getDateStringAppLocal(strFromDate)));

                        // A new start date clears the end date, so nothing loads until an end date
                        // is picked again; this handler sends no request itself.
                        txtTo.setText("To");
                        strToDate = "";

                        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            startDate = formatter.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            startDate = null;
                        }
                    }
                }, mYear, mMonth, mDay);

                // Start dates after today cannot be picked.
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });

        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end picker is offered only after a start date has been set.
                if (strFromDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                } else {
                    final Calendar mcurrentDate = Calendar.getInstance();
                    int myear = mcurrentDate.get(Calendar.YEAR);
                    int mmonth = mcurrentDate.get(Calendar.MONTH);
                    int mday = mcurrentDate.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedYear, int selectedmonth, int selectedday) {
                            mcurrentDate.set(Calendar.YEAR, selectedYear);
                            mcurrentDate.set(Calendar.MONTH, selectedmonth);
                            mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = sdf.format(mcurrentDate.getTime());
                            txtTo.setText(AppUtils.textSpan("To \n",
                                    AppUtils.getDateStringAppLocal(strToDate)));

                            // Picking an end date is the only date step that triggers a load.
                            checkValidation();
                        }
                    }, myear, mmonth, mday);

                    // The end date cannot be earlier than the start date.
                    mDatePicker.getDatePicker().setMinDate(startDate.getTime());

                    // the end date may be at most 60 days after the start date, and never in the future
                    Calendar mCal = Calendar.getInstance();
                    mCal.setTime(startDate);
                    mCal.add(Calendar.DAY_OF_YEAR, 60);
                    // If the start is 90 days ago, start plus 60 days is already past, so that
                    // becomes the max; if the start is 20 days ago, start plus 60 is in the
                    // future, so today is the max.
                    if (mCal.getTimeInMillis() < System.currentTimeMillis()) {
                        mDatePicker.getDatePicker().setMaxDate(mCal.getTimeInMillis());
                    } else {
                        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }

                    mDatePicker.show();
                }
            }
        });

        fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddCamperSellActivity.class);
                // Request code 100 is matched in onActivityResult to reload after an add.
                startActivityForResult(intent, 100);
            }
        });
    }

    /**
     * Checks run in the order site, start, end, and the first missing one is reported; the
     * consumer is not checked, so an empty consumer id is allowed.
     */
    private void checkValidation() {
        if (strSiteId.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select site", Toast.LENGTH_SHORT).show();
        } else if (strFromDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
        } else if (strToDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
        } else {
            getDataFromServer();
        }
    }

    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            ApiInterface apiService = ApiClient.getScalarClient().create(ApiInterface.class);
            // Sends the current site, range and consumer filters.
            Call<String> call = apiService.getAllWaterCamperDetails(AppUtils.getAgentId(context),
                    strSiteId, strFromDate, strToDate, strConsumerId);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        JSONObject objResult = new JSONObject(response.body());
                        JSONObject objCommandResult = objResult.getJSONObject("commandResult");

                        if (objCommandResult.getInt("success") == 1) {
                            setData(objCommandResult.getJSONArray("data"));
                            setTotalData(objCommandResult.getJSONObject("total_array"));

                            // Each successful load also refreshes the cached consumer array that
                            // setConsumerList reads.
                            AppUtils.setROConsumers(context, objCommandResult.getString("consumer_arr"));

                            pDialog.dismiss();
                        } else {
                            Toast.makeText(context, objCommandResult.getString("message"), Toast.LENGTH_SHORT).show();

                            // When the server reports no success, the rows are cleared and both
                            // totals reset to "0", so results from the previous filter do not stay
                            // on screen.
                            list.clear();
                            if (adapterCamperSell != null) {
                                adapterCamperSell.clear();
                            }

                            txt1.setText("0");
                            txt2.setText("0");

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

    /* fills the adapter with the camper sale rows */
    private void setData(JSONArray array) {
        try {
            // The shared list is cleared first so rows from the previous load are not kept.
            list.clear();
            JSONObject obj = null;
            ModelCamperSell mModel;
            for (int i = 0; i < array.length(); i++) {
                obj = array.getJSONObject(i);

                mModel = new ModelCamperSell();

                mModel.setBulk_qty(obj.getString("bulk_qty"));
                mModel.setRetail_qty(obj.getString("retail_qty"));
                mModel.setBulk_qty_remark(obj.getString("bulk_qty_remark"));
                mModel.setCamper_date(obj.getString("camper_date"));

                list.add(mModel);
            }

            adapterCamperSell.setItems(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTotalData(JSONObject objTotal) {
        try {
            // txt1 shows the retail total and txt2 the bulk total.
            txt1.setText(objTotal.getString("total_retail_qty"));
            txt2.setText(objTotal.getString("total_bulk_qty"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 101 from the add screen triggers a reload with the current filters; any
        // other result is ignored.
        if (requestCode == 100 && resultCode == 101) {
            checkValidation();
        }
    }

    private void getROConsumers() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            ApiInterface apiService = ApiClient.getScalarClient().create(ApiInterface.class);
            // All filters empty; only "consumer_arr" is used from this reply.
            Call<String> call = apiService.getAllWaterCamperDetails(AppUtils.getAgentId(context),
                    "", "", "", "");
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        JSONObject objResult = new JSONObject(response.body());
                        JSONObject objCommandResult = objResult.getJSONObject("commandResult");

                        if (objCommandResult.getInt("success") == 1) {

                            AppUtils.setROConsumers(context, objCommandResult.getString("consumer_arr"));
                            // If a plant was already picked before this reply arrived, the
                            // consumer spinner is rebuilt now; otherwise it is built when a plant
                            // is picked.
                            if (!strSiteId.equalsIgnoreCase("")) {
                                setConsumerList();
                            }

                            pDialog.dismiss();
                        } else {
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

    private void setConsumerList() {
        try {
            // If the cached value is not a JSON array, the catch leaves the consumer spinner
            // unchanged.
            JSONArray array = new JSONArray(AppUtils.getROConsumers(context));

            listConsumerName = new ArrayList<>(array.length());
            listConsumerId = new ArrayList<>(array.length());
            // All three lists are rebuilt on each call, so consumers of a previously chosen plant
            // are dropped.
            listConsumers = new ArrayList<>(array.length());

            ModelCustomerList modelCustomerList;

            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);

                // Only consumers whose site_id matches the selected site, ignoring case, are kept.
                if (jsonObject.getString("site_id").equalsIgnoreCase(strSiteId)) {
                    modelCustomerList = new ModelCustomerList();
                    modelCustomerList.setId(jsonObject.getString("consumer_connection_id"));
                    modelCustomerList.setName(jsonObject.getString("consumer_name"));
                    modelCustomerList.setConsumer_id(jsonObject.getString("consumer_id"));
                    modelCustomerList.setSite_id(jsonObject.getString("site_id"));
                    listConsumers.add(modelCustomerList);

                    listConsumerName.add(jsonObject.getString("consumer_name"));
                    listConsumerId.add(jsonObject.getString("consumer_id"));
                }
            }

            // "ALL" with an empty id is added only for more than one consumer: consumers A and B
            // give names ["ALL","A","B"] and ids ["","idA","idB"], while a single consumer is
            // listed alone.
            if (listConsumerName.size() > 1) {
                listConsumerName.add(0, "ALL");
                listConsumerId.add(0, "");
            }

            ArrayAdapter consumerAdapter = new ArrayAdapter(context, R.layout.row_spinner, listConsumerName);
            consumerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // A new adapter replaces the previous plant's consumer entries.
            spinnerConsumer.setAdapter(consumerAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
