/*
 * Collects a plant, a date, five text fields and a confirmation for feeder data. init finds the
 * views and fills the plant spinner from the stored app-init JSON, so it must run before
 * setToolbar and setListener, which attach handlers to those views. Submitting runs isValidDetails
 * and closes the screen when it passes. A logout broadcast also closes the screen; the receiver
 * registered in init is released in onDestroy. onPostRequestSucess reads a commandResult reply for
 * request code 1.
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
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.ListenerPostData;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;

public class AddFeederDataActivity extends AppCompatActivity implements ListenerPostData
{
    /**
     * Holds this activity; it is used for toasts, the date dialog and AppUtils reads.
     */
    Context context;
    BroadcastReceiver broadcastReceiver;

    Toolbar toolbar;
    Button btnSubmit;
    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    EditText etMeterReading1, etMeterReading2, etFeederTime, etLastReading, etLastUpdated;
    CheckBox cbConfirm;

    /**
     * These are parallel lists. listPlant and listPlantId hold one entry per site, while
     * listPlantName also has the "Select Plant" placeholder at index 0. Spinner position n
     * therefore maps to listPlant index n - 1.
     */
    ArrayList<ModelPlant> listPlant;
    ArrayList<String> listPlantName;
    ArrayList<String> listPlantId;

    /**
     * Stays "" until a date is picked; isValidDetails treats "" as no date chosen.
     */
    String strDate = "";
    TextView txtPlant, txtDate;


    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_feeder_data);
        context = AddFeederDataActivity.this;

        init();
        setToolbar();
        setListener();

        spinnerItems();
    }

    private void init()
    {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        rlPlant = (RelativeLayout) findViewById(R.id.rlPlant);
        spinnerPlant = (Spinner) findViewById(R.id.spinnerPlant);
        txtPlant = (TextView) findViewById(R.id.txtPlant);
        txtDate = (TextView) findViewById(R.id.txtDate);
        etMeterReading1 = (EditText) findViewById(R.id.etMeterReading1);
        etMeterReading2 = (EditText) findViewById(R.id.etMeterReading2);
        etFeederTime = (EditText) findViewById(R.id.etFeederTime);
        etLastReading = (EditText) findViewById(R.id.etLastReading);
        etLastUpdated = (EditText) findViewById(R.id.etLastUpdated);
        cbConfirm = (CheckBox) findViewById(R.id.cbConfirm);

        // Finishes this screen whenever a "com.package.ACTION_LOGOUT" broadcast arrives; the
        // registration must be undone in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                Log.d("onReceive","Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, filter);

        // Runs after spinnerPlant is found above, because it sets that spinner's adapter.
        setPlantSpinnerItems();
    }

    private void setPlantSpinnerItems()
    {
        try
        {
            // The lists are recreated on each call, so a repeat load does not append duplicates.
            listPlant = new ArrayList<ModelPlant>();
            listPlantName = new ArrayList<String>();
            listPlantId= new ArrayList<String>();
            // Expects a top-level "site" array whose entries carry site_id, site_name, site_code
            // and a "feeder" array. A missing key throws and is only printed, which leaves the
            // lists partly filled. If it fails before the adapter is set, the spinner has no
            // items.
            JSONObject jsonObjectSuccess = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArray = jsonObjectSuccess.getJSONArray("site");

            // Added before the loop so it is spinner position 0; sites A and B give names [Select
            // Plant, A, B] and ids [idA, idB].
            listPlantName.add("Select Plant");

            for(int i=0; i<jsonArray.length(); i++)
            {
                JSONObject jsonObjectPlant = jsonArray.getJSONObject(i);

                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(jsonObjectPlant.getString("site_id"));
                modelPlant.setSite_name(jsonObjectPlant.getString("site_name"));
                modelPlant.setSite_code(jsonObjectPlant.getString("site_code"));
                modelPlant.setSite_code(jsonObjectPlant.getString("site_code"));

                JSONArray jsonArray1 = jsonObjectPlant.getJSONArray("feeder");
                // The feeder array is kept on the model as its JSON text, not as parsed objects.
                modelPlant.setFeeder(jsonArray1.toString());
                listPlant.add(modelPlant);
                listPlantId.add(jsonObjectPlant.getString("site_id"));
                listPlantName.add(jsonObjectPlant.getString("site_name"));
            }

            ArrayAdapter arrayAdapter;
            // row_spinner draws the closed spinner; the dropdown uses the platform's simple item
            // layout.
            arrayAdapter = new ArrayAdapter(this, R.layout.row_spinner, listPlantName);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(arrayAdapter);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void spinnerItems()
    {

    }

    private void setListener()
    {
        btnSubmit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Passing validation only closes the screen.
                if(isValidDetails())
                {
                    finish();
                }
            }
        });

        rlPlant.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Copies the selection into txtPlant, including the placeholder text when position
                // 0 is selected.
                txtPlant.setText(spinnerPlant.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        txtDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // mcurrentDate seeds the dialog with today and receives the chosen date.
                // myCalendar is kept separate, so moving it back a month for the lower bound
                // leaves the preset date alone.
                final Calendar mcurrentDate = Calendar.getInstance();
                final Calendar myCalendar = Calendar.getInstance();

                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

                final DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener()
                {
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday)
                    {
                        mcurrentDate.set(Calendar.YEAR, selectedyear);
                        mcurrentDate.set(Calendar.MONTH, selectedmonth);
                        mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);

                        // Gives a two-digit day, a short month name and a four-digit year in the
                        // device default locale, since no locale is passed.
                        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
                        strDate = format.format(mcurrentDate.getTime());

                        txtDate.setText(format.format(mcurrentDate.getTime()));
                    }
                }, mYear, mMonth, mDay);

                // Dates run from one month before now up to the current moment; Calendar.add also
                // steps the year back when going back from January.
                myCalendar.add(Calendar.MONTH, -1);
                long minDate = myCalendar.getTime().getTime(); // Get milliseconds of calendar
                mDatePicker.getDatePicker().setMinDate(minDate);
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });
    }

    /**
     * Reports only the first missing item, in this order: plant, date, first reading, second
     * reading, feeder time, last reading, last updated, confirmation. Texts are trimmed, so
     * blank-only input counts as empty. For example, a chosen plant with no date and no readings
     * shows only "Please enter date" and returns false.
     */
    private boolean isValidDetails()
    {
        boolean isValid = true;

        String m1 = etMeterReading1.getText().toString().trim();
        String m2 = etMeterReading2.getText().toString().trim();
        String t = etFeederTime.getText().toString().trim();

        String r = etLastReading.getText().toString().trim();
        String u = etLastUpdated.getText().toString().trim();
        boolean  s = cbConfirm.isChecked();
        // Position 0 is the placeholder, so only positions 1 and up count as a chosen plant.
        boolean  p = spinnerPlant.getSelectedItemPosition() > 0;

        // This outer test alone decides the result; the inner branches only choose which toast to
        // show, and each returns false.
        if (p == false || strDate.equalsIgnoreCase("") || m1.equalsIgnoreCase("") || m2.equalsIgnoreCase("") || t.equalsIgnoreCase("") ||  r.equalsIgnoreCase("") ||  u.equalsIgnoreCase("") || s == false)
        {
            isValid = false;
            if(p == false)
            {
                Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
                return isValid;
            }
            else if(strDate.equalsIgnoreCase(""))
            {
                Toast.makeText(context, "Please enter date", Toast.LENGTH_LONG).show();
                return isValid;
            }
            else if(m1.equalsIgnoreCase(""))
            {
                Toast.makeText(context, "Please enter first meter reading", Toast.LENGTH_LONG).show();
                return isValid;
            }
            else if(m2.equalsIgnoreCase(""))
            {
                Toast.makeText(context, "Please enter second meter reading", Toast.LENGTH_LONG).show();
                return isValid;
            }
            else if(t.equalsIgnoreCase(""))
            {
                Toast.makeText(context, "Please enter feeder time", Toast.LENGTH_LONG).show();
                return isValid;
            }
            else if(r.equalsIgnoreCase(""))
            {
                Toast.makeText(context, "Please enter last reading", Toast.LENGTH_LONG).show();
                return isValid;
            }
            else if(u.equalsIgnoreCase(""))
            {
                Toast.makeText(context, "Please enter last updated on", Toast.LENGTH_LONG).show();
                return isValid;
            }
            else if(s==false)
            {
                Toast.makeText(context, "Please confirm", Toast.LENGTH_LONG).show();
                return isValid;
            }
        }
        return  isValid;
    }

    private void setToolbar()
    {
        setSupportActionBar(toolbar);
        // The title is hidden and blank, and the up arrow is shown; its click, set below, finishes
        // the screen.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    private void sendDataToServer(String url, String data)
    {
    }

    @Override
    public void onPostRequestSucess(int requestCode, String response)
    {
        // Only request code 1 is handled; other codes are ignored.
        if(requestCode == 1)
        {
            try
            {
                // Expects {"commandResult": {"success": int, "message": string}}; invalid JSON or
                // a missing key is only printed, and no toast appears.
                JSONObject jsonObjectSuccess = new JSONObject(response);
                JSONObject jsonObjectCommandResult = jsonObjectSuccess.getJSONObject("commandResult");

                int success = jsonObjectCommandResult.getInt("success");

                // success 1 shows the server message and closes the screen; any other value shows
                // the message and keeps the screen open to retry.
                if(success == 1)
                {
                    Toast.makeText(context, jsonObjectCommandResult.getString("message"), Toast.LENGTH_LONG).show();
                    finish();
                }
                else
                {
                    Toast.makeText(context, jsonObjectCommandResult.getString("message"), Toast.LENGTH_LONG).show();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPostRequestFailed(int requestCode, String response)
    {
    }
}
