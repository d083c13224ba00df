/*
 * Lets a user view one meter's operating mode and switch it to ON, OFF or AUTO through an HTTP
 * service whose base URL and token arrive in the launching intent. On start, the meter details are
 * read from the intent's "data" JSON, and a GET request loads the current mode to mark one of the
 * three option rows. Tapping a row or the reset text opens a confirmation dialog; OK starts a POST
 * that sets the new state, and a "success" reply redraws the rows through refreshMeterStatus. Both
 * requests show the progress bar and block touches from their constructor until onPostExecute. A
 * "com.package.ACTION_LOGOUT" broadcast closes the screen.
 */
package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.utils.AppUtils;

/**
 * Views, intent values and the reset flag are held in fields so the dialog callbacks and both
 * inner AsyncTasks can reach them after onCreate returns.
 */
public class FeederSMResetDetailActivity extends AppCompatActivity {

    Context context;
    Toolbar toolbar;
    BroadcastReceiver broadcastReceiver;
    LinearLayout llAuto, llON, llOFF;
    Bundle bundle;
    ProgressBar progressBar;
    ImageView imgAuto, imgON, imgOff;
    TextView txtResetMeter, txtMeterStatus, txtMeterNo, txtFeederName;
    /**
     * Filled by setDataFromServer and appended to both request URLs, so it stays "" if the "data"
     * extra cannot be parsed.
     */
    String strMeterNo = "";
    String strAuthToken = "";
    /**
     * Used as a prefix with no separator added, so the extra must already end where "meter/..." or
     * "customers?..." can follow directly.
     */
    String strSparkUrl = "";
    /**
     * Set by each click handler and read when the set-mode reply arrives; it marks that the
     * request came from the reset text rather than from a mode row.
     */
    boolean isReset = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeder_sm_reset_detail);
        context = this;
        // init reads the extras and starts the status request, so it must run after setContentView
        // has created the views it looks up.
        init();
        setToolbar();
        setListener();
    }

    private void init() {

        llAuto = findViewById(R.id.llAuto);
        llON = findViewById(R.id.llON);
        llOFF = (LinearLayout) findViewById(R.id.llOFF);
        progressBar = findViewById(R.id.progressBar);
        imgAuto = findViewById(R.id.imgAuto);
        imgON = findViewById(R.id.imgON);
        imgOff = findViewById(R.id.imgOff);
        txtResetMeter = findViewById(R.id.txtResetMeter);
        txtMeterStatus = findViewById(R.id.txtMeterStatus);
        txtMeterNo = findViewById(R.id.txtMeterNo);
        txtFeederName = findViewById(R.id.txtFeederName);

        // The receiver is registered here and unregistered in onDestroy, so each activity instance
        // holds exactly one registration.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, filter);

        bundle = getIntent().getExtras();
        // Without extras no token, URL or meter number is set, and no request is made.
        if (bundle != null) {
            strAuthToken = bundle.getString("auth_token");
            strSparkUrl = bundle.getString("spark_url");
            // Runs before the status request is built because that request's URL needs strMeterNo.
            setDataFromServer();
            new getMeterStatusAsync().execute();
        }

    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar was called on the line above, so getSupportActionBar returns the
        // toolbar's action bar here.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Reads the feeder name and meter number from the "data" extra, then hides the ON and AUTO
     * rows when the stored user permissions mark them "0"; any parse error stops at the first
     * failing key and leaves the remaining views unchanged.
     */
    private void setDataFromServer() {
        try {
            JSONObject jsonObject = new JSONObject(bundle.getString("data"));
            Spannable wordtoSpanFeeder = new SpannableString("Feeder Name: " + jsonObject.getString("meter_name"));
            // Only the label is bold, not the colon: "Feeder Name".length() is 11, so characters 0
            // to 10 are styled.
            wordtoSpanFeeder.setSpan(new StyleSpan(Typeface.BOLD), 0, "Feeder Name".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtFeederName.setText(wordtoSpanFeeder);

            strMeterNo = jsonObject.getString("meter_no");
            Spannable wordtoSpanMeterNo = new SpannableString("Meter Number: " + jsonObject.getString("meter_no"));
            wordtoSpanMeterNo.setSpan(new StyleSpan(Typeface.BOLD), 0, "Meter Number".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtMeterNo.setText(wordtoSpanMeterNo);

            // The meter number is stored before this point, so a missing or malformed permission
            // object still leaves the requests able to use it.
            JSONObject jsonObject1 = new JSONObject(AppUtils.getUserData(context));
            jsonObject1 = jsonObject1.getJSONObject("subMenu_permission");
            // Only the exact value "0", in any letter case, hides a row; any other value leaves it
            // visible, and OFF has no permission check.
            if (jsonObject1.getString("spark_meter_on").equalsIgnoreCase("0")) {
                llON.setVisibility(View.GONE);
            }
            if (jsonObject1.getString("spark_meter_auto").equalsIgnoreCase("0")) {
                llAuto.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        llOFF.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showConfirmDialog("Meter status will be changed to OFF", "off");
                // The dialog does not block, so this assignment runs before the user can tap OK
                // and the flag is in place when the reply is handled.
                isReset = false;
            }
        });

        llON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog("Meter status will be changed to ON", "on");
                isReset = false;
            }
        });

        llAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog("Meter status will be changed to Auto", "auto");
                isReset = false;
            }
        });

        txtResetMeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset sends the "off" state; isReset then makes the success path redraw the rows
                // as AUTO after OFF.
                showConfirmDialog("Meter will be Reset", "off");
                isReset = true;
            }
        });
    }

    /**
     * The status passed in is final so the OK listener can capture it and hand it to
     * changeMeterStatus; Cancel only closes the dialog.
     */
    private void showConfirmDialog(String msg, final String status) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FeederSMResetDetailActivity.this);
        alertDialogBuilder.setTitle("Change Status ?");
        alertDialogBuilder.setMessage(msg).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Any exception while starting the request is printed and the dialog simply
                // closes, leaving the display unchanged.
                try {
                    changeMeterStatus(status);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void changeMeterStatus(String status) {
        new CallAsyncTask(status).execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in init; without it the receiver would stay registered after
        // the activity is gone.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Posts the chosen state to the service and, on a "success" reply, updates the option rows; a
     * new instance is needed per tap because an AsyncTask can execute only once.
     */
    private class CallAsyncTask extends AsyncTask<String, Void, String> {
        String state;

        public CallAsyncTask(String state) {
            this.state = state;
            // The constructor runs on the thread that creates the task, here the UI thread, so the
            // views can be touched before the background work starts.
            progressBar.setVisibility(View.VISIBLE);
            // Blocks all touches on the window until onPostExecute clears the flag, so no second
            // request can be started while one is pending.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String strResponse = "";
            try {
                OkHttpClient client = new OkHttpClient();
                MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
                // The body is a single form field, e.g. "state=auto" for the AUTO row.
                RequestBody body = RequestBody.create(mediaType, "state=" + state);
                Request request = new Request.Builder()
                        .url(strSparkUrl + "meter/" + strMeterNo + "/set-operating-mode")
                        .post(body)
                        .addHeader("content-type", "application/x-www-form-urlencoded")
                        .addHeader("authentication-token", strAuthToken)
                        .addHeader("cache-control", "no-cache")
                        .addHeader("postman-token", "a8e58b77-4dbd-acae-42ca-3e0f5af07157")
                        .build();

                Response response = client.newCall(request).execute();
                // If the request throws, strResponse stays "", which makes the JSONObject
                // constructor in onPostExecute throw and routes to the failure toast.
                strResponse = response.body().string();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return strResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // The progress bar and touch block are cleared after parsing succeeds, and the
                // catch clears them when parsing fails, so every reply path releases the screen.
                JSONObject jsonObject = new JSONObject(result);
                Log.e("rsp", "*****" + jsonObject);
                //{"status":"success"}
                progressBar.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // The comparison ignores case, so "Success" also counts; any other status shows
                // the server's "error" text.
                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                    refreshMeterStatus(state);
                    // For a reset, the rows are first drawn for "off" and then redrawn as AUTO;
                    // the flag is cleared so a later mode tap is not treated as a reset.
                    if (isReset) {
                        refreshMeterStatus("auto");
                        isReset = false;
                    }
                } else {
                    // If the reply has no "error" key, getString throws and the catch shows its message.
                    Toast.makeText(context, jsonObject.getString("error"), Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Shown for an empty or unparsable reply and for a reply with neither "success"
                // nor an "error" key.
                Toast.makeText(context, "Meter status could not be changed", Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }

    /**
     * Clears all three rows to unchecked and white, then marks the one matching the status; any
     * other value leaves every row unchecked and the status text unchanged.
     */
    private void refreshMeterStatus(String status) {
        try {
            imgAuto.setImageResource(R.drawable.ic_unchecked);
            imgOff.setImageResource(R.drawable.ic_unchecked);
            imgON.setImageResource(R.drawable.ic_unchecked);
            llAuto.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            llON.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            llOFF.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            // The upper-cased text sets the span end: for "off", "Meter Status: " is 14 characters
            // and "OFF" is 3, so characters 14 to 16 turn red.
            String statusText = status.toUpperCase();
            if (status.equalsIgnoreCase("on")) {
                imgON.setImageResource(R.drawable.ic_checked);
                llON.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                Spannable wordtoSpanStatus = new SpannableString("Meter Status: " + statusText);
                wordtoSpanStatus.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btnColor)), "Meter Status: ".length(), "Meter Status: ".length() + statusText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(wordtoSpanStatus);
            } else if (status.equalsIgnoreCase("off")) {
                imgOff.setImageResource(R.drawable.ic_checked);
                llOFF.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                Spannable wordtoSpanStatus = new SpannableString("Meter Status: " + statusText);
                wordtoSpanStatus.setSpan(new ForegroundColorSpan(Color.RED), "Meter Status: ".length(), "Meter Status: ".length() + statusText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(wordtoSpanStatus);
            } else if (status.equalsIgnoreCase("auto")) {
                imgAuto.setImageResource(R.drawable.ic_checked);
                llAuto.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                Spannable wordtoSpanStatus = new SpannableString("Meter Status: " + statusText);
                wordtoSpanStatus.setSpan(new ForegroundColorSpan(Color.BLUE), "Meter Status: ".length(), "Meter Status: ".length() + statusText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(wordtoSpanStatus);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the meter's current mode once, when the screen opens, and marks the matching row; it
     * does not clear the other rows first because no row has been marked yet.
     */
    private class getMeterStatusAsync extends AsyncTask<String, Void, String> {

        /**
         * Like the set-mode task, it shows progress and blocks touches from construction until
         * onPostExecute.
         */
        public getMeterStatusAsync() {
            progressBar.setVisibility(View.VISIBLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String strResponse = "";
            OkHttpClient client = new OkHttpClient();

            try {
                // The meter is looked up by serial as a query parameter; an empty strMeterNo still
                // sends the request, with an empty value.
                Request request = new Request.Builder()
                        .url(strSparkUrl + "customers?meter_serial=" + strMeterNo)
                        .get()
                        .addHeader("content-type", "application/json")
                        .addHeader("authentication-token", strAuthToken)
                        .addHeader("cache-control", "no-cache")
                        .addHeader("postman-token", "5da4e935-b5c2-b119-1d8d-7fe19028198d")
                        .build();

                Response response = client.newCall(request).execute();
                strResponse = response.body().string();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return strResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                progressBar.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // The screen is released before parsing, so a reply that fails here still leaves
                // the window touchable.
                JSONObject jsonObject = new JSONObject(result);
                Log.e("rsp", "*****" + jsonObject);
                // Only the first meter of the first customer is read; an empty "customers" or
                // "meters" array throws and goes to the catch.
                JSONObject data = jsonObject.getJSONArray("customers").getJSONObject(0).getJSONArray("meters").getJSONObject(0);
                // 0 = off, 1 = on, 2 = auto
                int operating_mode = data.getInt("operating_mode");
                // A mode outside 0 to 2 marks no row and leaves the status text as set in the
                // layout.
                if (operating_mode == 1) {
                    imgON.setImageResource(R.drawable.ic_checked);
                    llON.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                    Spannable wordtoSpanStatus = new SpannableString("Meter Status: ON");
                    // The span end is the whole string's length, so only the word after "Meter
                    // Status: " is coloured.
                    wordtoSpanStatus.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btnColor)), "Meter Status: ".length(), "Meter Status: ON".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtMeterStatus.setText(wordtoSpanStatus);
                } else if (operating_mode == 0) {
                    imgOff.setImageResource(R.drawable.ic_checked);
                    llOFF.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                    Spannable wordtoSpanStatus = new SpannableString("Meter Status: OFF");
                    wordtoSpanStatus.setSpan(new ForegroundColorSpan(Color.RED), "Meter Status: ".length(), "Meter Status: OFF".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtMeterStatus.setText(wordtoSpanStatus);
                } else if (operating_mode == 2) {
                    imgAuto.setImageResource(R.drawable.ic_checked);
                    llAuto.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                    Spannable wordtoSpanStatus = new SpannableString("Meter Status: AUTO");
                    wordtoSpanStatus.setSpan(new ForegroundColorSpan(Color.BLUE), "Meter Status: ".length(), "Meter Status: AUTO".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtMeterStatus.setText(wordtoSpanStatus);
                }

            } catch (Exception e) {
                // No message is shown here; a failed status load only prints the stack trace and
                // leaves every row unmarked.
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }
}
