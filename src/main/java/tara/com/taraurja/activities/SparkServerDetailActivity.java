/*
 * Shows one meter's customer name, serial and operating mode from a serialized customer passed in
 * the launching intent, and lets the user switch the mode to ON, OFF or AUTO, or reset it, through
 * a server call. onCreate finds the views, fills them from the intent extras, then wires the click
 * handlers; each handler opens a confirmation dialog whose OK button starts a background request.
 * The reply drives the three mode rows and the status line through refreshMeterStatus. The
 * intent's "url" and "auth_token" extras and the serial kept in strMeterNo are shared between the
 * display code and the request, and a logout broadcast finishes the activity.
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

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.models.ModelSparkCustomer;

public class SparkServerDetailActivity extends AppCompatActivity {

    TextView txtResetMeter, txtMeterStatus, txtStatus, txtMeterNo, txtNotionalBal, txtOutstanding, txtCreditLimit, txtConnectionId, txtConsumerName;
    Toolbar toolbar;
    Bundle bundle;
    /**
     * Empty until setDataFromServer copies the serial from the intent; the request path is built
     * from it, so with no extras it stays empty.
     */
    String strMeterNo = "", strConsumerId = "";
    LinearLayout llAuto, llON, llOFF;
    ImageView imgAuto, imgON, imgOff;
    Context context;
    BroadcastReceiver broadcastReceiver;
    ProgressBar progressBar;
    /**
     * Set by the click handlers and read when the reply arrives; true means the pending call is a
     * reset, which after success shows AUTO instead of the OFF that was sent.
     */
    boolean isReset = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spark_server_detail);
        context = this;
        // init must run before setListener because the listeners are attached to views that init
        // looks up.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        llAuto = (LinearLayout) findViewById(R.id.llAuto);
        llON = (LinearLayout) findViewById(R.id.llON);
        llOFF = (LinearLayout) findViewById(R.id.llOFF);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        imgAuto = (ImageView) findViewById(R.id.imgAuto);
        imgON = (ImageView) findViewById(R.id.imgON);
        imgOff = (ImageView) findViewById(R.id.imgOff);
        txtResetMeter = (TextView) findViewById(R.id.txtResetMeter);
        txtMeterStatus = (TextView) findViewById(R.id.txtMeterStatus);
        txtStatus = (TextView) findViewById(R.id.txtStatus);
        txtMeterNo = (TextView) findViewById(R.id.txtMeterNo);
        txtNotionalBal = (TextView) findViewById(R.id.txtNotionalBal);
        txtOutstanding = (TextView) findViewById(R.id.txtOutstanding);
        txtCreditLimit = (TextView) findViewById(R.id.txtCreditLimit);
        txtConnectionId = (TextView) findViewById(R.id.txtConnectionId);
        txtConsumerName = (TextView) findViewById(R.id.txtConsumerName);

 /*Start receiving logout broadcast*/
        IntentFilter intentFilter = new IntentFilter();
        // Any component sending this action closes this screen, so the activity does not stay open
        // after logout.
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // Registered here and removed in onDestroy, once per activity instance.
        registerReceiver(broadcastReceiver, intentFilter);
        /*End receiving logout broadcast*/

        bundle = getIntent().getExtras();
        // Without extras nothing is filled in and strMeterNo stays empty.
        if (bundle != null) {
            setDataFromServer();
        }
    }

    private void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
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

    private void setDataFromServer() {
        try {
            // A missing or wrongly typed "data" extra makes the first getter throw; the catch
            // below logs it and leaves the views as laid out.
            ModelSparkCustomer m = (ModelSparkCustomer) bundle.getSerializable("data");
            Spannable spannable = new SpannableString("Customer Name: " + m.getName());
            // "Customer Name" is 13 characters, so span 0 to 13 bolds the label but not the colon
            // or the name; likewise 12 below covers exactly "Meter Number".
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtConsumerName.setText(spannable);
            strMeterNo = m.getSerial();
            Spannable spannable1 = new SpannableString("Meter Number: " + strMeterNo);
            spannable1.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtMeterNo.setText(spannable1);
            int operating_mode = m.getOperating_mode();//1=on 0=off 2=auto

            // Only 0, 1 and 2 are handled; any other mode leaves all three rows unselected and the
            // status line unchanged.
            if (operating_mode == 1) {
                imgON.setImageResource(R.drawable.ic_checked);
                llON.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                Spannable spannable6 = new SpannableString("Meter Status: ON");
                // "Meter Status: " is 14 characters, so 14 to 16 colours exactly "ON"; the OFF and
                // AUTO branches end at 17 and 18 for the same reason.
                spannable6.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btnColor)), 14, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spannable6);
            } else if (operating_mode == 0) {
                imgOff.setImageResource(R.drawable.ic_checked);
                llOFF.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                Spannable spannable6 = new SpannableString("Meter Status: OFF");
                spannable6.setSpan(new ForegroundColorSpan(Color.rgb(255, 0, 0)), 14, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spannable6);
            } else if (operating_mode == 2) {
                imgAuto.setImageResource(R.drawable.ic_checked);
                llAuto.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                Spannable spannable6 = new SpannableString("Meter Status: AUTO");
                spannable6.setSpan(new ForegroundColorSpan(Color.BLUE), 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spannable6);
            }
            Log.e("url is ", "*****" + bundle.getString("url"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each handler only asks for confirmation; nothing is sent until OK is pressed in the dialog.
     */
    private void setListener() {
        llOFF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog("Meter status will be changed to OFF", "off");
                // The dialog does not block, so this flag is set before the user can press OK and
                // is in place when the reply is handled.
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
                // A reset sends the same "off" state as the OFF row; only isReset tells the reply
                // handler to show AUTO afterwards.
                showConfirmDialog("Meter will be Reset", "off");
                isReset = true;
            }
        });
    }

    /**
     * Clears all three rows to white and unchecked, then marks the given image and row as
     * selected.
     */
    private void setChecked(ImageView imageView, LinearLayout linearLayout) {
        imgAuto.setImageResource(R.drawable.ic_unchecked);
        imgOff.setImageResource(R.drawable.ic_unchecked);
        imgON.setImageResource(R.drawable.ic_unchecked);
        llAuto.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        llON.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        llOFF.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        linearLayout.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
        imageView.setImageResource(R.drawable.ic_checked);
    }

    /**
     * status is the exact value sent as "state" in the request body: "on", "off" or "auto". Cancel
     * closes the dialog without a request and leaves isReset as the click handler set it.
     */
    private void showConfirmDialog(String strMessages, String status) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Change Status ?");
        dialog.setMessage(strMessages);
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    changeMeterStatus(status);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * A new task is made per call because an AsyncTask instance can be executed only once.
     */
    private void changeMeterStatus(String status) {
        new CallAsyncTask(status).execute();
    }

    /**
     * The constructor runs on the UI thread, doInBackground on a worker thread and onPostExecute
     * back on the UI thread, so views are touched only in the first and last steps.
     */
    private class CallAsyncTask extends AsyncTask<String, Void, String> {
        String state;

        public CallAsyncTask(String state) {
            super();
            this.state = state;
            // The window ignores touches from here until onPostExecute clears the flag on both its
            // normal and catch paths, so no second mode can be requested while one is in flight.
            progressBar.setVisibility(View.VISIBLE);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                OkHttpClient client = new OkHttpClient();

                MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
                // A one-field form body, for example state=auto.
                RequestBody body = RequestBody.create(mediaType, "state=" + state);
                // The "url" extra is used as a plain prefix, so it needs a trailing slash: with a
                // base ending in "/" and serial "123" the path becomes the base followed by
                // "meter/123/set-operating-mode".
                Request request = new Request.Builder()
                        .url(bundle.getString("url") + "meter/" + strMeterNo + "/set-operating-mode")
                        .post(body)
                        .addHeader("content-type", "application/x-www-form-urlencoded")
                        .addHeader("authentication-token", bundle.getString("auth_token"))
                        .addHeader("cache-control", "no-cache")
                        .addHeader("postman-token", "a8e58b77-4dbd-acae-42ca-3e0f5af07157")
                        .build();
                Log.e("request", "*****" + request.toString());
                okhttp3.Response response = client.newCall(request).execute();
                // The body is returned whatever the HTTP status code, so error replies are still
                // parsed as JSON in onPostExecute.
                return response.body().string();
            } catch (Exception e) {
                e.printStackTrace();
                // An empty string makes new JSONObject throw in onPostExecute, which routes
                // network failures to the "could not be changed" toast and unlocks the screen.
                return "";
            }
        }

        @Override
        protected void onPostExecute(String rsp) {
            try {
                JSONObject jsonObject = new JSONObject(rsp);
                Log.e("rsp", "*****" + jsonObject);
                // Unlocked before the status check so an error reply still gives control back; the
                // catch repeats this for replies that do not parse.
                progressBar.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                    // This result code is returned to the launching activity when this one
                    // finishes, marking that the meter mode changed.
                    setResult(251);
                    refreshMeterStatus(state);
                    // For a reset the first refresh shows OFF, the state actually sent, and this
                    // second call replaces it with AUTO, so the screen ends on AUTO.
                    if (isReset) {
                        refreshMeterStatus("auto");
                        isReset = false;
                    }
                } else {
                    // The reply must carry "error" when it is not a success. Otherwise the catch
                    // unlocks the screen and says that the status was not changed.
                    Toast.makeText(context, jsonObject.getString("error"), Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "Meter status could not be changed", Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }

    /**
     * Clears every row first so that exactly one is marked after a recognised status; an
     * unrecognised value leaves all rows cleared and the status text unchanged.
     */
    private void refreshMeterStatus(String status) {
        try {
            imgAuto.setImageResource(R.drawable.ic_unchecked);
            imgOff.setImageResource(R.drawable.ic_unchecked);
            imgON.setImageResource(R.drawable.ic_unchecked);
            llAuto.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            llON.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            llOFF.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            String str = status.toUpperCase();
            if (status.equalsIgnoreCase("on")) {
                imgON.setImageResource(R.drawable.ic_checked);
                llON.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                Spannable spannable6 = new SpannableString("Meter Status: " + str);
                // The coloured span starts after the 14-character label and runs for the word's
                // length, so "AUTO" is coloured from 14 to 18.
                spannable6.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btnColor)), 14, str.length() + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spannable6);
            } else if (status.equalsIgnoreCase("off")) {
                imgOff.setImageResource(R.drawable.ic_checked);
                llOFF.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                Spannable spannable6 = new SpannableString("Meter Status: " + str);
                spannable6.setSpan(new ForegroundColorSpan(Color.rgb(255, 0, 0)), 14, str.length() + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spannable6);
            } else if (status.equalsIgnoreCase("auto")) {
                imgAuto.setImageResource(R.drawable.ic_checked);
                llAuto.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                Spannable spannable6 = new SpannableString("Meter Status: " + str);
                spannable6.setSpan(new ForegroundColorSpan(Color.BLUE), 14, str.length() + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spannable6);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in init; without it the receiver would outlive this activity.
        unregisterReceiver(broadcastReceiver);
    }
}
