/*
 * Shows one recharge receipt built from the JSON string in the intent extra "data" and prints it
 * on a paired printer through AEMScrybeDevice. init fills the views from that JSON, and a tap on
 * the print button either prints or, when no printer is attached, opens a context menu of paired
 * printers. Picking a printer starts AsyncConnectPrinter, which connects off the UI thread and
 * stores the printer in m_AemPrinter; printing then needs a second tap. HindiPrint parses the same
 * extra again, so the labels and values on paper come from the payload, not from the views.
 */
package tara.com.taraurja.hclf.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.aem.api.AEMPrinter;
import com.aem.api.AEMScrybeDevice;
import com.aem.api.IAemScrybe;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.utils.AppUtils;

/**
 * Passes itself to AEMScrybeDevice as the IAemScrybe callback; printer choice comes from
 * getPairedPrinters, not from discovery results.
 */
public class RechargeReceiptActivity extends AppCompatActivity implements IAemScrybe {
    TextView txtSamitiName, txtAddress, txtReceiptNo, txtConsumerName, txtConsumerId,
    txtMeterNumber, txtMonthlyBill, txtCollAmount, txtDate, txtOutstanding, txtAgentName, txtAgentContactNo;
    Button btnPrint;
    /**
     * Filled by connectToPrinter and read by onCreateContextMenu, so it must be loaded before the
     * menu opens.
     */
    ArrayList<String> printerList;
    AEMScrybeDevice m_AemScrybeDevice;
    /**
     * Stays null until a connection succeeds; it is replaced on each print tap and by the
     * background connect.
     */
    AEMPrinter m_AemPrinter = null;
    /**
     * Written on the UI thread before AsyncConnectPrinter starts, then read by doInBackground and
     * by the error message.
     */
    String printerN = "";
    Context context;
    /**
     * Receipt width in characters, updated by CheckPrinterWidth and read by onPrintImage.
     */
    int glbPrinterWidth = 32;
    /**
     * Kept so HindiPrint can parse the "data" extra again at print time.
     */
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hclf_recharge_receipt);
        context = this;
        init();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A failed disconnect is only logged, so closing the screen never fails because of the
        // printer.
        try {
            m_AemScrybeDevice.disConnectPrinter();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void init() {
        txtSamitiName = findViewById(R.id.txtSamitiName);
        txtAddress = findViewById(R.id.txtAddress);
        txtReceiptNo = findViewById(R.id.txtReceiptNo);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        txtConsumerId = findViewById(R.id.txtConsumerId);
        txtMeterNumber = findViewById(R.id.txtMeterNumber);
        txtMonthlyBill = findViewById(R.id.txtMonthlyBill);
        txtCollAmount = findViewById(R.id.txtCollAmount);
        txtDate = findViewById(R.id.txtDate);
        txtOutstanding = findViewById(R.id.txtOutstanding);
        txtAgentName = findViewById(R.id.txtAgentName);
        txtAgentContactNo = findViewById(R.id.txtAgentContactNo);

        btnPrint = findViewById(R.id.btnPrint);

        printerList = new ArrayList<>();
        m_AemScrybeDevice = new AEMScrybeDevice(this);
        // Without this registration, openContextMenu(btnPrint) in connectToPrinter would show no
        // printer list.
        registerForContextMenu(btnPrint);

        bundle = getIntent().getExtras();
        // With no extras, the views keep their layout text and HindiPrint later fails into its
        // catch block.
        if (bundle != null) {
            setData(bundle.getString("data"));
        }
    }

    private void setData(String details) {
        try{
            // getString throws on any missing key, so the views set before it keep their values,
            // the rest stay unset, and the error is only logged.
            JSONObject mainObj = new JSONObject(details);
            txtDate.setText(mainObj.getString("timestamp_val"));
            txtReceiptNo.setText(mainObj.getString("transaction_number"));
            txtConsumerName.setText(mainObj.getString("consumer_name"));
            txtConsumerId.setText(mainObj.getString("consumer_connection_id"));
            txtMeterNumber.setText(mainObj.getString("meter_id"));
            txtMonthlyBill.setText(mainObj.getString("monthly_tariff"));
            txtCollAmount.setText(mainObj.getString("amount"));
            txtOutstanding.setText(mainObj.getString("outstanding"));
            txtSamitiName.setText(mainObj.getString("sug_name"));
            // Address reads as "site, gp", joined with a comma and a space.
            txtAddress.setText(mainObj.getString("site_name_hindi")+", "+ mainObj.getString("gp_name"));
            txtAgentName.setText(AppUtils.getAgentName(context));
            txtAgentContactNo.setText(AppUtils.getMobile(context));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setListener() {
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The printer is looked up on every tap, so a connection that completes in the
                // background does not print until the user taps again.
                m_AemPrinter = m_AemScrybeDevice.getAemPrinter();
                if (m_AemPrinter == null) {
                    Toast.makeText(context, "Printer not connected.",
                            Toast.LENGTH_LONG).show();
                    connectToPrinter(v);
                } else
                {
                    int width = CheckPrinterWidth();
                    HindiPrint(width);

                }
            }
        });
    }
    private void connectToPrinter(View v){
        printerList = m_AemScrybeDevice.getPairedPrinters();
        // An empty paired list shows an alert instead of an empty menu.
        if (printerList.size() > 0) {
            openContextMenu(v);
        } else {
            showAlert("No Paired Printers found");
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Select Printer to connect");
        for (int i = 0; i < printerList.size(); i++) {
            // Every item shares the button's id, so a selection is identified only by its title,
            // which is the printer name.
            menu.add(0, v.getId(), 0, printerList.get(i));
        }
    }
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        super.onContextItemSelected(item);
        final String printerName = item.getTitle().toString();
        try {
            printerN = printerName;
            // The constructor calls execute() itself, so creating the task starts the connection;
            // no reference to it is kept.
            new AsyncConnectPrinter(context);
        } catch (Exception e) {
            showAlert(AppUtils.printerConnectMessage(e, printerN));
        }
        return true;
    }
    public void HindiPrint(int printerWidth) {
        try {
            // A null bundle or a missing key throws here and goes to the catch block below.
            JSONObject mainObj = new JSONObject(bundle.getString("data"));
            // Only a width of 32 has a layout; any other width prints nothing and raises no error.
            if(printerWidth == 32)
            {
                // Each printed line is preceded by a pair of setFontType calls; the header lines
                // use a different second value from the label rows.
                m_AemPrinter.setFontType((byte)0x006);
                m_AemPrinter.setFontType((byte)0x003);

                m_AemPrinter.PrintHindi("         " +mainObj.getString("customer_copy_label") +"   ");
                m_AemPrinter.print("_______________________________");

                m_AemPrinter.setFontType((byte)0x008);
                m_AemPrinter.setFontType((byte)0x003);

                m_AemPrinter.PrintHindi("  "+ mainObj.getString("sug_name"));

                m_AemPrinter.setFontType((byte)0x006);
                m_AemPrinter.setFontType((byte)0x003);

                m_AemPrinter.PrintHindi("  "+ mainObj.getString("site_name_hindi"));

                m_AemPrinter.setFontType((byte)0x006);
                m_AemPrinter.setFontType((byte)0x003);

                m_AemPrinter.PrintHindi("  "+ mainObj.getString("gp_name"));
                m_AemPrinter.setFontType((byte)0x006);
                m_AemPrinter.setFontType((byte)0x003);

                m_AemPrinter.PrintHindi("   "+ mainObj.getString("thanks_label"));
                m_AemPrinter.print("_______________________________");

                m_AemPrinter.setFontType((byte)0x006);
                m_AemPrinter.setFontType((byte)0x001);

                // setTextAlignment pads the label so the value follows at the same column on each
                // row.
                m_AemPrinter.PrintHindi(setTextAlignment( mainObj.getString("date_label"))+ mainObj.getString("timestamp_val"));

                m_AemPrinter.setFontType((byte)0x006);
                m_AemPrinter.setFontType((byte)0x001);

                m_AemPrinter.PrintHindi(setTextAlignment( mainObj.getString("bill_no_label"))+ mainObj.getString("transaction_number"));

                m_AemPrinter.setFontType((byte)0x006);
                m_AemPrinter.setFontType((byte)0x001);

                m_AemPrinter.PrintHindi(setTextAlignment( mainObj.getString("name_label"))+ mainObj.getString("consumer_name"));

                m_AemPrinter.setFontType((byte)0x006);
                m_AemPrinter.setFontType((byte)0x001);

                m_AemPrinter.PrintHindi(setTextAlignment(mainObj.getString("id_label"))+ mainObj.getString("consumer_connection_id"));

                m_AemPrinter.setFontType((byte)0x006);
                m_AemPrinter.setFontType((byte)0x001);

                m_AemPrinter.PrintHindi(setTextAlignment(mainObj.getString("meter_id_label"))+ mainObj.getString("meter_id"));

                m_AemPrinter.setFontType((byte)0x006);
                m_AemPrinter.setFontType((byte)0x001);

                m_AemPrinter.PrintHindi(setTextAlignment(mainObj.getString("tariff_label"))+ mainObj.getString("monthly_tariff"));

                m_AemPrinter.print("_______________________________");

                m_AemPrinter.setFontType((byte)0x006);
                m_AemPrinter.setFontType((byte)0x001);

                m_AemPrinter.PrintHindi(setTextAlignment(mainObj.getString("amount_label"))+ mainObj.getString("amount"));

                m_AemPrinter.setFontType((byte)0x006);
                m_AemPrinter.setFontType((byte)0x001);

                m_AemPrinter.PrintHindi(setTextAlignment(mainObj.getString("outstanding_label"))+ mainObj.getString("outstanding"));

                // Blank line separating the amounts from the issuer details.
                m_AemPrinter.print("\n");

                m_AemPrinter.setFontType((byte)0x006);
                m_AemPrinter.setFontType((byte)0x001);

                m_AemPrinter.PrintHindi(setTextAlignment(mainObj.getString("issuere_name_label"))+ AppUtils.getAgentName(context));

                m_AemPrinter.setFontType((byte)0x006);
                m_AemPrinter.setFontType((byte)0x001);

                m_AemPrinter.PrintHindi(setTextAlignment(mainObj.getString("issuere_mob_label"))+ AppUtils.getMobile(context));
                m_AemPrinter.print("_______________________________");
                // Feeds blank lines so the end of the receipt clears the printer before tearing.
                m_AemPrinter.print("\n\n\n\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any print failure, including a missing key, is reported and reopens the printer
            // picker.
            Toast.makeText(context, "Unable to print receipt", Toast.LENGTH_LONG).show();
            connectToPrinter(btnPrint);
        }
    }

    @Override
    public void onDiscoveryComplete(ArrayList<String> arrayList) {

    }
    /**
     * Connects to the printer named in printerN off the UI thread while a progress dialog blocks
     * the screen.
     */
    public class AsyncConnectPrinter extends AsyncTask<String, Void, String>
    {
        ProgressDialog dialog;
        Context context;
        Exception connectError;
        /**
         * Must be built on the UI thread, because execute() is called here and AsyncTask needs it
         * there.
         */
        public AsyncConnectPrinter(Context context1) {
            context = context1;
            execute();
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(context, "", "Connecting...");

        }
        @Override
        protected String doInBackground(String... params) {
            try{
                // A connection error is kept for onPostExecute, which reports it. In that case
                // m_AemPrinter keeps its previous value and the dialog still closes.
                m_AemScrybeDevice.connectToPrinter(printerN);
                // m_AemPrinter is assigned from the background thread; the click handler reads it
                // later on the UI thread.
                m_AemPrinter = m_AemScrybeDevice.getAemPrinter();
            }catch (Exception e){
                connectError = e;
            }
            return "";
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try{
                // The dialog is closed before any error alert so the two don't stack; the catch
                // block tries cancelling once more.
                if(dialog!=null) {
                    dialog.cancel();
                }
            }catch (Exception e){
                e.printStackTrace();
                if(dialog!=null) {
                    dialog.cancel();
                }
            }
            if (connectError != null) {
                showAlert(AppUtils.printerConnectMessage(connectError, printerN));
            }
        }
    }
    public void onPrintImage() {
        // Unlike the print button, this does not offer the printer picker when nothing is
        // connected.
        if (m_AemPrinter == null) {
            showAlert("Printer not connected");
        } else {
            try {
                // Four carriage returns advance the paper before the logo.
                m_AemPrinter.setCarriageReturn();
                m_AemPrinter.setCarriageReturn();
                m_AemPrinter.setCarriageReturn();
                m_AemPrinter.setCarriageReturn();
                AssetManager am = this.getAssets();
                InputStream is = am.open("tara_logo_new.png");
                Bitmap image = BitmapFactory.decodeStream(is);
                is.close();
                Bitmap rszbmp;
                // Both widths scale the logo to 215 by 60 pixels.
                if (glbPrinterWidth == 32) {
                    rszbmp = Bitmap
                            .createScaledBitmap(image,
                                    215,
                                    60,
                                    false);
                } else {
                    rszbmp = Bitmap.createScaledBitmap(image,
                            215,
                            60,
                            false);
                }
                // centre alignment
                byte algn = 'c';
                m_AemPrinter.printImage(rszbmp, getApplicationContext(),
                        algn);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public int CheckPrinterWidth() {
        // Defaults to 32; an id above 32 switches to 48.
        int val = 32;
        int id = 32;
        try {
            // When parsing fails, id keeps its default of 32, so val stays 32.
            id = Integer.parseInt("");
        } catch (NumberFormatException e) {

        }

        if (id > 32) {
            val = 48;
        }
        // Saved for onPrintImage, which branches on it.
        glbPrinterWidth = val;
        return val;
    }
    public void showAlert(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        // Not cancelable, so the user must press OK, which only dismisses the dialog.
        alertDialog.setMessage(message).setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
        alertDialog.create().show();
    }
    // Pads a label with spaces so the value starts at a fixed column
    private String setTextAlignment(String text){
        StringBuilder bf = new StringBuilder();
        // A null label appends "null"; text.length() then throws, the catch logs it, and "null" is
        // returned unpadded.
        bf.append(text);
        try{
            int i = text.length();
            if(i<16){
                int ext = 16-i;
                for(int k=0;k<ext;k++)
                {
                    // Skipping k == 0 appends ext - 1 spaces, so short labels end at 15
                    // characters: "Date" (4) gives ext 12, 11 spaces, length 15. Labels of 16 or
                    // more characters are returned unchanged.
                    if( k > 0 )
                    {
                        bf.append(" ");
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return bf.toString();
    }
}
