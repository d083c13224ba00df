/*
 * Shows plant utilization rows for a chosen date range and filter type, loaded from the server
 * into a list, with a separate row of totals. initializeControls binds the views, hides the filter
 * row when the user lacks the permission, fills the spinner, sets a default range and then wires
 * the listeners. A spinner selection or a picked end date runs checkValidation, which calls
 * getDataFromServer only when both dates are set. The response fills the adapter through setData
 * and the totals cells through setTotalData. Tapping a row with a non-empty site id opens a
 * chooser that starts Webactivity with a URL built from that site and the range the list was
 * loaded with.
 */
package tara.com.taraurja.hclf.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import tara.com.taraurja.activities.Webactivity;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.adapters.AdapterPlantUtilization;
import tara.com.taraurja.models.ModelGenCon;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

public class PlantUtilizationActivity extends BaseActivity implements OnRecyclerItemClickListener {

    /**
     * txt1 to txt10 are the cells of the totals row, written only by setTotalData; txtType shows
     * the label of the selected filter.
     */
    TextView txtSRF, txtFrom, txtTo, txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10, txtType;
    RecyclerView recyclerView;
    AdapterPlantUtilization adapter;
    /**
     * The selected range as yyyy-MM-dd strings sent to the server; an empty string means that end
     * of the range is not chosen, which checkValidation rejects.
     */
    String strFromDate = "", strToDate = "";
    /**
     * Range that produced the rows now on screen, copied only after a response has been fully
     * parsed, so row links keep matching the rows.
     */
    String listFromDate = "", listToDate = "";

    /**
     * Parsed start date, used as the end picker's minimum and as the base of its maximum; it is
     * set to null when parsing fails.
     */
    Date startDate = null;
    /**
     * Rows currently shown; null until the first successful load, and indexed by onItemClick with
     * adapter positions.
     */
    ArrayList<ModelGenCon> list;
    Spinner spinnerType;
    ArrayList<String> listType = new ArrayList<>();
    /**
     * Server values that pair by index with the labels in listType: position 0 "Cluster Wise"
     * sends cluster_wise, position 1 "NTP Wise" sends ntp_wise.
     */
    String[] filter_type = {"cluster_wise", "ntp_wise"};
    /**
     * Empty until the spinner reports a selection, then always one of the filter_type values.
     */
    String strFilterType = "";
    RelativeLayout rlType;

    @Override
    public void initializeControls() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // The activity passes itself as the click listener, so row taps come back through
        // onItemClick with the row position.
        adapter = new AdapterPlantUtilization(context, this);
        recyclerView.setAdapter(adapter);
        txtSRF = findViewById(R.id.txtSRF);
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txt4 = findViewById(R.id.txt4);
        txt5 = findViewById(R.id.txt5);
        txt6 = findViewById(R.id.txt6);
        txt7 = findViewById(R.id.txt7);
        txt8 = findViewById(R.id.txt8);
        txt9 = findViewById(R.id.txt9);
        txt10 = findViewById(R.id.txt10);
        txtFrom = findViewById(R.id.txtFrom);
        txtTo = findViewById(R.id.txtTo);
        rlType = findViewById(R.id.rlType);
        spinnerType = findViewById(R.id.spinnerType);
        txtType = findViewById(R.id.txtType);
        // A permission value of 0 hides the filter row. Any exception, such as a missing key or
        // unreadable user data, leaves the row visible.
        try {
            JSONObject jsonObject = new JSONObject(AppUtils.getUserData(context));
            if (jsonObject.getJSONObject("subMenu_permission").getInt("hclf_ntp_filter") == 0) {
                rlType.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Order matters: the spinner needs its items before listeners are attached, and the
        // default dates must exist before a selection event reaches checkValidation.
        spinnerItems();
        setInitialData();
        setListener();
    }

    private void setInitialData() {
        // Default range is the first day of the current month up to today; for example, on the
        // 17th the first request covers the 1st through the 17th.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);

        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));

        // Parsing here gives the end picker a minimum even when the user never opens the start
        // picker.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            startDate = simpleDateFormat.parse(strFromDate);
        } catch (ParseException e) {
            e.printStackTrace();
            startDate = null;
        }
    }

    private void setListener() {
        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets a tap anywhere on the filter row open the spinner's dropdown.
                spinnerType.performClick();
            }
        });

        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position selects the server value from filter_type, and each selection
                // starts a reload when both dates are set.
                String item = spinnerType.getSelectedItem().toString();
                txtType.setText(item);
                strFilterType = filter_type[position];
                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same Calendar is reused inside the callback, so the chosen date overwrites
                // its fields before formatting.
                final Calendar mcurrentDate1 = Calendar.getInstance();
                int mYear1 = mcurrentDate1.get(Calendar.YEAR);
                int mMonth1 = mcurrentDate1.get(Calendar.MONTH);

                DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int selectedyear, int selectedmonth, int selectedday) {
                        mcurrentDate1.set(Calendar.YEAR, selectedyear);
                        mcurrentDate1.set(Calendar.MONTH, selectedmonth);
                        mcurrentDate1.set(Calendar.DAY_OF_MONTH, selectedday);

                        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = dateFormatter.format(mcurrentDate1.getTime());
                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));
                        // Choosing a start date clears the end date, so no request is sent until a
                        // new end date is picked; picking a start alone does not reload.
                        txtTo.setText("To");
                        strToDate = "";

                        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            startDate = simpleDateFormat.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            startDate = null;
                        }
                    }

                }, mYear1, mMonth1, 1);
                // Start dates after today cannot be chosen; the picker opens on the 1st of the
                // current month.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }
        });

        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard so the end picker is never opened without a start date to bound it.
                if (strFromDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                } else {
                    final Calendar mcurrentDate1 = Calendar.getInstance();
                    int mYear1 = mcurrentDate1.get(Calendar.YEAR);
                    int mMonth1 = mcurrentDate1.get(Calendar.MONTH);
                    int mDay1 = mcurrentDate1.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog dialog = new DatePickerDialog(PlantUtilizationActivity.this.context, new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int selectedyear, int selectedmonth, int selectedday) {
                            mcurrentDate1.set(Calendar.YEAR, selectedyear);
                            mcurrentDate1.set(Calendar.MONTH, selectedmonth);
                            mcurrentDate1.set(Calendar.DAY_OF_MONTH, selectedday);

                            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = dateFormatter.format(mcurrentDate1.getTime());
                            txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppLocal(strToDate)));
                            checkValidation();
                        }

                    }, mYear1, mMonth1, mDay1);
                    // End dates before the start date cannot be chosen.
                    dialog.getDatePicker().setMinDate(startDate.getTime());
                    // End date may be at most 366 days after the start date, and never later than today
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(startDate);
                    // Worked example: a start of the 1st of January in a non-leap year gives a cap
                    // of the 2nd of January the next year; if that is still in the future, today
                    // becomes the cap.
                    cal.add(Calendar.DAY_OF_YEAR, 366);
                    if (cal.getTimeInMillis() < System.currentTimeMillis()) {
                        dialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
                    } else {
                        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }
                    dialog.show();
                }
            }
        });
    }

    private void spinnerItems() {
        try {
            listType.add("Cluster Wise");
            listType.add("NTP Wise");

            // row_spinner styles the closed spinner, while the open list uses the platform's
            // dropdown row.
            ArrayAdapter adapterType = new ArrayAdapter<>(this, R.layout.row_spinner, listType);
            adapterType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerType.setAdapter(adapterType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkValidation() {
        // Both dates must be non-empty; the first missing one is reported and no request is made.
        if (strFromDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
        } else if (strToDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
        } else {
            getDataFromServer();
        }
    }

    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The dialog cannot be dismissed by the user, so every path below (success, server
            // message, parse error, network failure) dismisses it itself.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            // The scalar client returns the raw body as a String, which is parsed by hand below.
            ApiInterface apiService = ApiClient.getScalarClient().create(ApiInterface.class);
            Call<String> call = apiService.getHclfPlantUtilizationData(AppUtils.getAgentId(context), strFromDate, strToDate, strFilterType);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // Expects an object under commandResult with success, and then data and
                        // total, or message. A missing or malformed body lands in the catch, which
                        // only dismisses the dialog.
                        JSONObject jsonObject = new JSONObject(response.body()).getJSONObject("commandResult");
                        if (jsonObject.getInt("success") == 1) {
                            // setData and setTotalData each catch their own errors, so a bad
                            // totals object does not undo the rows, and the reverse.
                            setData(jsonObject.getJSONArray("data"));
                            setTotalData(jsonObject.getJSONObject("total"));
                            pDialog.dismiss();
                        } else {
                            Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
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
            // Without a network connection no request is queued and the list keeps its previous
            // contents.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(JSONArray data_array) {
        try {
            // Rows are built in a new list and swapped in only at the end, so a bad entry partway
            // through leaves the previous rows and their stored range unchanged.
            ArrayList<ModelGenCon> newList = new ArrayList<>(data_array.length());
            for (int i = 0; i < data_array.length(); i++) {
                JSONObject obj = data_array.getJSONObject(i);
                ModelGenCon item = new ModelGenCon();
                item.setSite_id(obj.getString("site_id"));
                item.setSite_name(obj.getString("site_name"));
                item.setSite_in_kw(obj.getString("site_in_kw"));
                item.setTotal_gen(obj.getString("total_gen"));
                item.setPv_percentage(obj.getString("pv_percentage"));
                item.setFeeder(obj.getString("feeder"));
                item.setFeeder_percentage(obj.getString("feeder_percentage"));
                item.setHh_unit(obj.getString("hh_unit"));
                item.setUnit_sold(obj.getString("total_sold"));
                item.setMed_unit(obj.getString("med_unit"));
                item.setStreet_light_no(obj.getString("street_light_no"));
                item.setPlant_consumption(obj.getString("plant_consumption"));
                item.setTotal_sold(obj.getString("total_sold"));
                item.setSold_percentage(obj.getString("sold_percentage"));
                item.setGeneration_potential(obj.getString("generation_potential"));
                item.setUtilization(obj.getString("utilization"));
                // color is read as an int, unlike the other fields, which are kept as the server's
                // strings.
                item.setColor(obj.getInt("color"));
                newList.add(item);
            }
            list = newList;
            // Records which range these rows came from, for the links built in
            // selectNavigationOption.
            listFromDate = strFromDate;
            listToDate = strToDate;
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTotalData(JSONObject obj) {
        try {
            // Only radiation is read as a number; the other totals are shown as the server sends
            // them.
            txtSRF.setText("Standard Radiation Factor: " + obj.getDouble("radiation"));
            txt1.setText("Total\n ( " + obj.getString("site_in_kws") + " )");
            txt2.setText(obj.getString("generation_potential"));
            // Cells that carry a share show the value with its percentage in parentheses on a
            // second line.
            txt3.setText(obj.getString("total_gen") + "\n ( " + obj.getString("pv_percentage") + " )");
            txt4.setText(obj.getString("feeder") + "\n ( " + obj.getString("feeder_percentage") + " )");
            txt5.setText(obj.getString("hh_unit"));
            txt6.setText(obj.getString("med_unit"));
            txt7.setText(obj.getString("street_light_no"));
            txt8.setText(obj.getString("plant_consumption"));
            txt9.setText(obj.getString("total_sold") + "\n ( " + obj.getString("sold_percentage") + " )");
            txt10.setText(obj.getString("utilization"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getResource() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.activity_plant_utilization;
    }

    @Override
    public void onItemClick(int position) {
        // Rows with an empty site_id get no menu, since the links need a site id.
        if (!list.get(position).getSite_id().equalsIgnoreCase(""))
            selectNavigationOption(position, list.get(position).getSite_name());
    }

    private void selectNavigationOption(final int position, String site_name) {
        final CharSequence[] items = {
                "Generation Data", "Consumption Data"
        };

        // The dialog title is the tapped row's site name, and the two entries open the generation
        // or consumption page for that site.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(site_name);

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Generation Data")) {
                    // The link uses the date range that produced the list, even if the selected
                    // dates were changed after loading.
                    String url = "https://solar-portal.example/admin/mob/get-mppts-reading/site_id/" + list.get(position).getSite_id() + "/firstDate/" + listFromDate + "/secondDate/" + listToDate;
                    // Webactivity receives the URL and a title made from the page kind and the
                    // trimmed site name.
                    Intent i = new Intent(context, Webactivity.class);
                    i.putExtra("url", url);
                    i.putExtra("title", "Generation Data - " + list.get(position).getSite_name().trim());
                    startActivity(i);
                } else if (items[item].equals("Consumption Data")) {
                    // Same pattern as generation, with the feeders-reading path and the same
                    // stored range.
                    String url = "https://solar-portal.example/admin/mob/get-feeders-reading/site_id/" + list.get(position).getSite_id() + "/firstDate/" + listFromDate + "/secondDate/" + listToDate;
                    Intent i = new Intent(context, Webactivity.class);
                    i.putExtra("url", url);
                    i.putExtra("title", "Consumption Data - " + list.get(position).getSite_name().trim());
                    startActivity(i);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
}
