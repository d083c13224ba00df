/*
 * Shows a transaction receipt that arrives as a JSON string in the launching intent's "data"
 * extra, and prints it on a paired AEM Scrybe Bluetooth printer. init binds the views and hands
 * the JSON to setData, which fills the screen and, through setChargesData, the charges list and
 * listCharges. Pressing print runs HindiPrint if m_AemScrybeDevice already holds a printer.
 * Otherwise it lists the paired printers in a context menu, and picking one connects on a
 * background AsyncConnectPrinter, after which print must be pressed again. After a full print,
 * updatePrintCount reports it to the server and keeps the returned receipt_count, which decides
 * whether later prints carry a "Duplicate Copy" heading.
 */
package tara.com.taraurja.hclf.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aem.api.AEMPrinter;
import com.aem.api.AEMScrybeDevice;
import com.aem.api.IAemScrybe;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AddTransactionAddChargesAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCharges;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

/**
 * Implements IAemScrybe to receive the printer library's discovery callback, and
 * OnCustomItemClicListener so it can be passed as the listener of the charges adapter.
 */
public class TransReceiptDuplicateActivity extends AppCompatActivity implements IAemScrybe, OnCustomItemClicListener {

    Context context;
    TextView txtSamitiName, txtReceiptNo, txtDate, txtAddress, txtConsumerName, txtConsumerId, txtMeterNumber,
            txtMonthlyBill, txtCollAmount, txtOutstanding, txtAgentName, txtAgentContactNo;
    Button btnPrint;
    RecyclerView rvCharges;
    AddTransactionAddChargesAdapter addTransactionAddChargesAdapter;
    Bundle bundle;

    AEMScrybeDevice m_AemScrybeDevice;
    /**
     * Stays null until a connection succeeds; the print button reads it again from
     * m_AemScrybeDevice on each press rather than trusting this field.
     */
    AEMPrinter m_AemPrinter = null;
    /**
     * Paired printer names, refilled by connectToPrinter before the menu opens;
     * onCreateContextMenu builds one menu item per entry.
     */
    ArrayList<String> printerList;
    /**
     * Name of the printer picked in the context menu, written on the main thread and read by
     * AsyncConnectPrinter's background thread.
     */
    String printerN = "";

    int glbPrinterWidth = 32;
    /**
     * "0" means the receipt has not been printed before, so no duplicate heading is printed; it is
     * set from the intent data and then from each print-count response.
     */
    String strReceiptCount = "0";

    /**
     * Filled by setChargesData and read by HindiPrint, so the printed charges always match what
     * the list was last loaded with.
     */
    ArrayList<ModelAddCharges> listCharges = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hclf_trans_receipt_duplicate);
        context = this;
        init();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the printer link when the screen goes away; an IOException from the library is
        // only logged.
        try {
            m_AemScrybeDevice.disConnectPrinter();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void init() {
        txtSamitiName = (TextView) findViewById(R.id.txtSamitiName);
        txtAddress = (TextView) findViewById(R.id.txtAddress);
        txtReceiptNo = (TextView) findViewById(R.id.txtReceiptNo);
        txtConsumerName = (TextView) findViewById(R.id.txtConsumerName);
        txtConsumerId = (TextView) findViewById(R.id.txtConsumerId);
        txtMeterNumber = (TextView) findViewById(R.id.txtMeterNumber);
        txtMonthlyBill = (TextView) findViewById(R.id.txtMonthlyBill);
        txtCollAmount = (TextView) findViewById(R.id.txtCollAmount);
        txtDate = (TextView) findViewById(R.id.txtDate);
        txtOutstanding = (TextView) findViewById(R.id.txtOutstanding);
        txtAgentName = (TextView) findViewById(R.id.txtAgentName);
        txtAgentContactNo = (TextView) findViewById(R.id.txtAgentContactNo);
        btnPrint = (Button) findViewById(R.id.btnPrint);
        rvCharges = (RecyclerView) findViewById(R.id.rvCharges);
        rvCharges.setLayoutManager(new LinearLayoutManager(context));

        printerList = new ArrayList<>();
        // Created before any click can happen, because both the print button and the menu handlers
        // call into it.
        m_AemScrybeDevice = new AEMScrybeDevice(this);
        // Needed for openContextMenu(btnPrint) to show the printer picker; it also lets a long
        // press on the button open the same menu.
        registerForContextMenu(btnPrint);
        bundle = getIntent().getExtras();
        // Without extras the fields stay blank, and a later print fails on the missing bundle,
        // which HindiPrint reports as a print error.
        if (bundle != null) {
            setData(bundle.getString("data"));
        }
    }

    /**
     * getString throws on a missing key, so every field after the first missing one stays blank.
     * That includes the charges list and strReceiptCount, which keeps its earlier value. A message
     * tells the user the receipt could not be loaded.
     */
    private void setData(String objData) {
        try {
            JSONObject jsonObject = new JSONObject(objData);
            txtDate.setText(jsonObject.getString("timestamp_val"));
            txtReceiptNo.setText(jsonObject.getString("transaction_number"));
            txtConsumerName.setText(jsonObject.getString("consumer_name"));
            txtConsumerId.setText(jsonObject.getString("consumer_connection_id"));
            txtMeterNumber.setText(jsonObject.getString("meter_id"));
            txtMonthlyBill.setText(jsonObject.getString("monthly_tariff"));
            txtCollAmount.setText(jsonObject.getString("amount"));
            txtOutstanding.setText(jsonObject.getString("outstanding"));
            txtSamitiName.setText(jsonObject.getString("sug_name"));
            txtAddress.setText(jsonObject.getString("site_name_hindi") + ", " + jsonObject.getString("gp_name"));
            txtAgentName.setText(AppUtils.getAgentName(context));
            txtAgentContactNo.setText(AppUtils.getMobile(context));
            strReceiptCount = jsonObject.getString("receipt_count");

            setChargesData(jsonObject.getString("charges"));

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Unable to load receipt details", Toast.LENGTH_LONG).show();
        }
    }

    private void setChargesData(String objDataCharges) {
        try {
            listCharges.clear();
            JSONArray jsonArray = new JSONArray(objDataCharges);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelAddCharges modelAddCharges = new ModelAddCharges();
                modelAddCharges.setChargeType(jsonObject.getString("hindi_text"));
                modelAddCharges.setAmount(jsonObject.getString("amount"));
                modelAddCharges.setTransaction(jsonObject.getString("transaction_id"));
                listCharges.add(modelAddCharges);
            }
            // The adapter is only attached if every charge parsed. If parsing fails partway,
            // listCharges is cleared, so HindiPrint, which prints straight from listCharges,
            // prints no charges, matching the screen.
            addTransactionAddChargesAdapter = new AddTransactionAddChargesAdapter(context, this, listCharges);
            rvCharges.setAdapter(addTransactionAddChargesAdapter);
        } catch (Exception e) {
            e.printStackTrace();
            listCharges.clear();
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Select Printer to connect");

        // Every item shares the button's id, so the printer is told apart only by the item's
        // title, which onContextItemSelected reads back as the name to connect to.
        for (int i = 0; i < printerList.size(); i++) {
            menu.add(0, v.getId(), 0, printerList.get(i));
        }
    }


    @Override
    public void onItemClickListener(int posotion, int type) {

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        super.onContextItemSelected(item);
        // The title is the paired printer name added in onCreateContextMenu; it is stored in
        // printerN because the background task reads it from there.
        String printerName = item.getTitle().toString();
        try {
            printerN = printerName;
            // The constructor starts the task itself, so creating it is enough; a connect failure
            // is reported later by onPostExecute, not by this catch.
            new AsyncConnectPrinter(context);
        } catch (Exception e) {
            showAlert(AppUtils.printerConnectMessage(e, printerN));
        }
        return true;
    }

    @Override
    public void onDiscoveryComplete(ArrayList<String> arrayList) {
        Log.e("discovery comp", "****" + arrayList);
    }

    private void setListener() {
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on each press because the connection is made asynchronously and may have
                // completed since the last press.
                m_AemPrinter = m_AemScrybeDevice.getAemPrinter();

                if (m_AemPrinter == null) {
                    Toast.makeText(context, "Printer not connected.", Toast.LENGTH_LONG).show();
                    // Connecting does not print; once the background connect finishes, the user
                    // has to press print again.
                    connectToPrinter(v);
                } else {
                    int PW = CheckPrinterWidth();
                    HindiPrint(PW);
                }
            }
        });
    }

    private void connectToPrinter(View v) {
        // Refreshing the list here means printers paired while this screen was open also appear in
        // the menu.
        printerList = m_AemScrybeDevice.getPairedPrinters();
        if (printerList.size() > 0) {
            openContextMenu(v);
        } else {
            showAlert("No Paired Printers found");
        }
    }

    /**
     * Prints only when value is 32; any other width prints nothing and updates no count. Any
     * exception, such as a missing JSON key or a printer write failure, shows a message and
     * reopens the printer picker.
     */
    public void HindiPrint(int value) {
        try {

            // The JSON is parsed again from the extras because the print uses label keys and
            // fields that setData never stores.
            JSONObject jsonObject = new JSONObject(bundle.getString("data"));

            m_AemPrinter.setFontType((byte) 6);
            m_AemPrinter.setFontType((byte) 3);

            if (value == 32) {

                // Any count other than "0", for example "1" after an earlier print, adds the
                // "Duplicate Copy" line above the header.
                if (!strReceiptCount.equalsIgnoreCase("0")) {
                    m_AemPrinter.setFontType((byte) 6);
                    m_AemPrinter.setFontType((byte) 2);
                    m_AemPrinter.print("Duplicate Copy");
                    m_AemPrinter.print("\n");
                }

                m_AemPrinter.setFontType((byte) 8);
                m_AemPrinter.setFontType((byte) 3);
                String fullStr = "  " + jsonObject.getString("sug_name");
                m_AemPrinter.PrintHindi(fullStr);

                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 3);
                fullStr = "  " + jsonObject.getString("site_name_hindi");
                m_AemPrinter.PrintHindi(fullStr);

                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 3);
                fullStr = "  " + jsonObject.getString("gp_name");
                m_AemPrinter.PrintHindi(fullStr);

                m_AemPrinter.print("_______________________________");

                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                // Each label is padded by setTextAlignment, so values on short labels begin at the
                // same column of the 32-character line.
                String text1 = setTextAlignment(jsonObject.getString("date_label")) + jsonObject.getString("timestamp_val");
                m_AemPrinter.PrintHindi(text1);

                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                // The printed bill number comes from "receipt_number", while the screen shows
                // "transaction_number".
                text1 = setTextAlignment(jsonObject.getString("bill_no_label")) + jsonObject.getString("receipt_number");
                m_AemPrinter.PrintHindi(text1);

                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                text1 = setTextAlignment(jsonObject.getString("name_label")) + jsonObject.getString("consumer_name");
                m_AemPrinter.PrintHindi(text1);

                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                text1 = setTextAlignment(jsonObject.getString("id_label")) + jsonObject.getString("consumer_connection_id");
                m_AemPrinter.PrintHindi(text1);

                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                text1 = setTextAlignment(jsonObject.getString("meter_id_label")) + jsonObject.getString("meter_id");
                m_AemPrinter.PrintHindi(text1);

                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                text1 = setTextAlignment(jsonObject.getString("tariff_label")) + jsonObject.getString("monthly_tariff");
                m_AemPrinter.PrintHindi(text1);

                m_AemPrinter.print("_______________________________");

                m_AemPrinter.setFontType((byte) 4);
                m_AemPrinter.setFontType((byte) 1);
                m_AemPrinter.PrintHindi(jsonObject.getString("charges_label"));


                m_AemPrinter.print("_______________________________");


                // Each charge takes two lines: its name, then the transaction id and amount joined
                // by spaces and a fixed separator character.
                for (int i = 0; i < listCharges.size(); i++) {
                    ModelAddCharges model = listCharges.get(i);
                    m_AemPrinter.setFontType((byte) 6);
                    m_AemPrinter.setFontType((byte) 1);
                    String chargeName = model.getChargeType();
                    m_AemPrinter.PrintHindi(chargeName);
                    String txnNo = model.getTransaction() + "   \u0930 " + model.getAmount();
                    m_AemPrinter.PrintHindi(txnNo);
                }


                m_AemPrinter.print("_______________________________");


                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                String amount = setTextAlignment(jsonObject.getString("amount_label")) + jsonObject.getString("amount");
                m_AemPrinter.PrintHindi(amount);

                m_AemPrinter.print("_______________________________");

                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                String outStanding = setTextAlignment(jsonObject.getString("outstanding_label")) + jsonObject.getString("outstanding");
                m_AemPrinter.PrintHindi(outStanding);

                m_AemPrinter.print("_______________________________");

                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                // Math.min keeps substring in range, so a 20-character entry_by prints only its
                // first 12 characters and a 5-character one prints whole.
                text1 = setTextAlignment(jsonObject.getString("issuere_name_label")) + jsonObject.getString("entry_by").substring(0, Math.min(jsonObject.getString("entry_by").length(), 12));
                m_AemPrinter.PrintHindi(text1);

                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                text1 = setTextAlignment(jsonObject.getString("issuere_mob_label")) + jsonObject.getString("mobile_no");
                m_AemPrinter.PrintHindi(text1);

                m_AemPrinter.print("_______________________________");

                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                String agentName = AppUtils.getAgentName(context);
                // The agent name is cut to 12 characters the same way as entry_by above.
                text1 = setTextAlignment(jsonObject.getString("print_by_label")) + agentName.substring(0, Math.min(agentName.length(), 12));
                m_AemPrinter.PrintHindi(text1);

                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                // The print date is the device's current date, while the receipt date above is the
                // stored timestamp_val.
                text1 = setTextAlignment(jsonObject.getString("print_date_label")) + AppUtils.getCurrentDateNew(context);
                m_AemPrinter.PrintHindi(text1);

                m_AemPrinter.print("_______________________________");

                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 3);
                String thanku = "    " + jsonObject.getString("thanks_label");
                m_AemPrinter.PrintHindi(thanku);

                // Only when every line above has been sent without an exception does the following
                // call report the print, passing the count that decided this copy's heading; an
                // exception anywhere skips the update.
                m_AemPrinter.print("\n\n\n\n");

                //update receipt count here
                updatePrintCount(jsonObject.getString("receipt_number"), strReceiptCount, jsonObject.getString("receipt_user_id"), AppUtils.getConsumerId(context));


            }
        } catch (Exception e) {
            // Any failure, including a lost connection during writing, reopens the printer picker,
            // so the user can reconnect and print again.
            e.printStackTrace();
            Toast.makeText(context, "Unable to print receipt", Toast.LENGTH_LONG).show();
            connectToPrinter(btnPrint);
        }

    }

    /**
     * Appends one space fewer than 16 minus the untrimmed length, so labels of up to 16 characters
     * end up 15 characters wide: "Date" has a gap of 12 and gets 11 spaces, and 15- or
     * 16-character labels get none. Longer labels are returned trimmed and unpadded.
     */
    private String setTextAlignment(String s) {
        StringBuilder s1 = new StringBuilder();
        s1.append(s.trim());
        try {
            if (s.length() <= 16) {
                int gap = 16 - s.length();
                for (int i = 0; i < gap; i++) {
                    if (i > 0) {
                        s1.append(" ");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s1.toString();
    }

    /**
     * Returns either 32 or 48, choosing 48 only when the parsed width is over 32, and also stores
     * the choice in glbPrinterWidth.
     */
    public int CheckPrinterWidth() {
        int PrinterW = 32;
        int Width = 32;
        try {
            Width = Integer.parseInt("");
        } catch (NumberFormatException e) {
        }
        if (Width > 32) {
            PrinterW = 48;
        }
        glbPrinterWidth = PrinterW;
        return PrinterW;
    }

    /**
     * The dialog can't be dismissed by tapping outside, only with OK, whose click handler does
     * nothing beyond the built-in dismissal.
     */
    public void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message).setCancelable(
                false).setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Non-static inner class, so it reads printerN and writes m_AemPrinter on the activity
     * directly; its own context field shadows the activity's.
     */
    public class AsyncConnectPrinter extends AsyncTask<String, Void, String> {
        Context context;
        ProgressDialog dialog;
        Exception connectError;

        public AsyncConnectPrinter(Context context) {
            this.context = context;
            // Calling execute in the constructor means each instance runs exactly once, as soon as
            // it is created.
            this.execute();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the main thread before doInBackground starts and cancelled in onPostExecute
            // whether or not the connect worked.
            dialog = ProgressDialog.show(context, "", "Connecting...");
        }

        @Override
        protected String doInBackground(String... arg0) {

            try {
                // The connect call runs off the main thread and sets m_AemPrinter from here.
                // A failure is kept for onPostExecute, which reports it.
                m_AemScrybeDevice.connectToPrinter(printerN);
                m_AemPrinter = m_AemScrybeDevice.getAemPrinter();

            } catch (Exception e) {
                connectError = e;
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                if (dialog != null) {
                    dialog.cancel();
                }

            } catch (Exception e) {

                e.printStackTrace();
                if (dialog != null) {
                    dialog.cancel();
                }

            }
            // Errors from the background thread are shown here, because showAlert builds a dialog
            // and must run on the main thread.
            if (connectError != null) {
                showAlert(AppUtils.printerConnectMessage(connectError, printerN));
            }

        }

    }

    /**
     * Sends the printed receipt to the server and, on success, replaces strReceiptCount with the
     * server's receipt_count. With no network it shows a toast and leaves the count unchanged.
     */
    private void updatePrintCount(String receiptNo, String cnfReceiptNo, String userId, String consumerId) {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Updating...");
            pDialog.setCancelable(false);
            pDialog.show();

            // Uses the scalar client because the response is read as a raw String and parsed by
            // hand below.
            ApiInterface apiClient = ApiClient.getScalarClient().create(ApiInterface.class);
            Call<String> userCall = apiClient.updatePrintCount(AppUtils.getAgentId(context), "CSA", receiptNo, cnfReceiptNo, userId, consumerId);
            userCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // Retrofit delivers these callbacks on the main thread on Android, so the
                        // toasts and the write to strReceiptCount happen there. Each path
                        // dismisses the non-cancelable dialog, including a parse failure and
                        // onFailure.
                        JSONObject jsonObject = new JSONObject(response.body());
                        Log.e("update receipt", "*****" + response.body());
                        JSONObject subJsonObject = jsonObject.getJSONObject("commandResult");
                        if (subJsonObject.getInt("success") == 1) {
                            JSONObject jsonObjectDetails = subJsonObject.getJSONObject("data");

                            // From here on, a new print of this receipt uses the server's count to
                            // decide the duplicate heading.
                            strReceiptCount = jsonObjectDetails.getString("receipt_count");
                            pDialog.dismiss();
                        } else {
                            Toast.makeText(context, subJsonObject.getString("message"), Toast.LENGTH_SHORT).show();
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
            // No dialog was shown on this path, so there is nothing to dismiss.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
