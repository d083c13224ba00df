/*
 * Lets the user choose a plant and a from/to date range, then opens the chosen report page in
 * Webactivity. The page address is built from the "sub_url" extra, the plant id and both dates.
 * Listeners fill strSiteId, strFromDate and strToDate, and Submit checks them in that order.
 * Picking a start date clears the end date and stores startDate, which becomes the earliest day
 * the end picker allows. A logout broadcast closes the screen; the receiver is registered in init
 * and released in onDestroy.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.utils.AppUtils;

/**
 * Picks a plant and a date range for a report page. "title" names the report and "sub_url" is its
 * page on the portal (get-feeders-reading or get-mppts-reading); Submit opens that page in
 * Webactivity, the way the plant performance list does. The list icon opens the matching in-app
 * list (FeederDataActivity or MpptsDataActivity).
 */
public class FilterNewActivity extends AppCompatActivity {
    /**
     * The activity itself, used by listeners, dialogs, toasts and the spinner adapter.
     */
    Context context;
    Toolbar toolbar;
    Button btnSubmit;
    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    TextView txtPlant, txtFromDate, txtToDate, toolbar_title;
    ImageView imgList;
    BroadcastReceiver broadcastReceiver;

    /**
     * Index i in listPlantName and index i in listPlantId describe the same plant, so a spinner
     * position looks up both.
     */
    ArrayList<String> listPlantName;
    ArrayList<String> listPlantId;

    /**
     * An empty string means "not chosen yet"; Submit and the end-date picker test against "".
     */
    String strSiteId = "", strSiteName = "", strFromDate = "", strToDate = "";
    String strTitle = "", strSubUrl = "";
    /**
     * Midnight of the chosen start day, parsed back from strFromDate. It stays null until a start
     * is picked, and the end picker refuses to open while it is null.
     */
    Date startDate = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_new);
        context = this;
        // init must run first, because setToolbar and setListener use the views it looks up.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        btnSubmit = findViewById(R.id.btnSubmit);
        rlPlant = findViewById(R.id.rlPlant);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        txtPlant = findViewById(R.id.txtPlant);
        txtFromDate = findViewById(R.id.txtFromDate);
        txtToDate = findViewById(R.id.txtToDate);
        toolbar_title = findViewById(R.id.toolbar_title);
        imgList = findViewById(R.id.imgList);

        // Without extras, strTitle and strSubUrl stay empty and the toolbar keeps the title from
        // the layout.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            strTitle = bundle.getString("title", "");
            strSubUrl = bundle.getString("sub_url", "");
            toolbar_title.setText(strTitle);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // Registered here and unregistered in onDestroy, so each screen instance holds exactly one
        // registration.
        registerReceiver(broadcastReceiver, intentFilter);

        setPlantSpinnerItems();
    }

    private void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            // If the stored init data is missing or has no "site" array, the catch below skips
            // setting the adapter. No selection then fires, strSiteId stays "", and Submit answers
            // "Please select plant".
            JSONArray siteArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            // The page is per plant. With more than one site a "Select Plant" placeholder (id "")
            // comes first; both lists share the spinner's positions.
            if (siteArray.length() > 1) {
                listPlantName.add("Select Plant");
                listPlantId.add("");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject siteObj = siteArray.getJSONObject(i);
                listPlantName.add(siteObj.getString("site_name"));
                listPlantId.add(siteObj.getString("site_id"));
            }
            // row_spinner styles the closed spinner; the open list uses the platform dropdown row.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the plant row opens the spinner's dropdown.
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txtPlant.setText(spinnerPlant.getSelectedItem().toString());
                // The spinner reports its initial selection too. With a single site this selects
                // it straight away; with several, the placeholder yields "" and Submit still
                // refuses.
                strSiteId = listPlantId.get(position);
                strSiteName = spinnerPlant.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts at today. The dialog opens on the 1st of the current month, because day 1
                // is passed as the initial day.
                final Calendar currentDate = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        currentDate.set(Calendar.YEAR, year);
                        currentDate.set(Calendar.MONTH, month);
                        currentDate.set(Calendar.DATE, day);
                        // yyyy-MM-dd is the form placed in the page address; only the text shown
                        // is reformatted by getDateStringAppLocal.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = sdf.format(currentDate.getTime());
                        txtFromDate.setText(AppUtils.getDateStringAppLocal(strFromDate));
                        // A new start clears the end, which is then picked against this start.
                        strToDate = "";
                        txtToDate.setText("");
                        try {
                            // Parsing the formatted string drops the time of day, so the end
                            // picker's minimum is the very start of the chosen day.
                            startDate = sdf.parse(strFromDate);
                        } catch (ParseException e) {
                            startDate = null;
                            e.printStackTrace();
                        }
                    }
                }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), 1);
                // Days after today cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        txtToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (strFromDate.equalsIgnoreCase("") || startDate == null) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                } else {
                    final Calendar currentDate = Calendar.getInstance();
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            currentDate.set(Calendar.YEAR, year);
                            currentDate.set(Calendar.MONTH, month);
                            currentDate.set(Calendar.DATE, day);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = sdf.format(currentDate.getTime());
                            txtToDate.setText(AppUtils.getDateStringAppLocal(strToDate));
                        }
                    }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
                    // The end may fall on the start day itself or any later day, up to today.
                    datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDialog.show();
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run plant, then start, then end, so only the first missing choice is
                // reported.
                if (strSiteId.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select plant", Toast.LENGTH_SHORT).show();
                } else if (strFromDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
                } else if (strToDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
                } else {
                    // The path is the sub_url, then site_id, the plant id, firstDate, the start,
                    // secondDate and the end. For example, with sub_url get-mppts-reading and
                    // plant id 7 it reads
                    // get-mppts-reading/site_id/7/firstDate/<start>/secondDate/<end>, with both
                    // dates as yyyy-MM-dd.
                    String url = "https://solar-portal.example/admin/mob/" + strSubUrl + "/site_id/" + strSiteId + "/firstDate/" + strFromDate + "/secondDate/" + strToDate;
                    Intent intent = new Intent(context, Webactivity.class);
                    intent.putExtra("url", url);
                    // The title is the report name, a dash, and the plant name with outer spaces
                    // removed.
                    intent.putExtra("title", strTitle + " - " + strSiteName.trim());
                    startActivity(intent);
                }
            }
        });

        imgList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a sub_url equal to get-mppts-reading, ignoring case, opens the MPPT list;
                // any other value, empty included, opens the feeder list. The chosen plant and
                // dates are not passed on.
                if (strSubUrl.equalsIgnoreCase("get-mppts-reading")) {
                    startActivity(new Intent(context, MpptsDataActivity.class));
                } else {
                    startActivity(new Intent(context, FeederDataActivity.class));
                }
            }
        });
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // The built-in title is hidden; the toolbar_title view shows the report name instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in init.
        unregisterReceiver(broadcastReceiver);
    }
}
