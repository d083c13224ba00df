/*
 * Shows a receipt preview screen and prints a fixed Hindi receipt on a paired AEM Scrybe printer.
 * Tapping Print fetches the printer from the device. If there is none, the paired names are loaded
 * into printerList and shown in a context menu on the Print button. Picking a name stores it in
 * printerN and starts a background connect that sets m_AemPrinter, so a later tap prints. A logout
 * broadcast finishes the screen, and onDestroy unregisters that receiver and disconnects the
 * printer off the main thread.
 */
package tara.com.taraurja.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.aem.api.AEMPrinter;
import com.aem.api.AEMScrybeDevice;
import com.aem.api.IAemScrybe;

import java.io.IOException;
import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.utils.AppUtils;

public class ReceiptPreviewsActivityOld extends AppCompatActivity implements IAemScrybe {

    Toolbar toolbar;
    /**
     * Device handle created in init; it supplies the paired list, the connection, the printer
     * object and the disconnect.
     */
    AEMScrybeDevice m_AemScrybeDevice;
    /**
     * Stays null until a connect succeeds; the click handler reads it again from the device on
     * each tap.
     */
    AEMPrinter m_AemPrinter = null;
    /**
     * Must be filled by connectToPrinter before the menu opens, because onCreateContextMenu builds
     * its items from it.
     */
    ArrayList<String> printerList;
    Context context;
    /**
     * Name picked from the menu; the background connect and the error alerts both read it.
     */
    String printerN = "";
    /**
     * Overwritten by each CheckPrinterWidth call.
     */
    int glbPrinterWidth = 32;
Button btnPrint;
BroadcastReceiver broadcastReceiver;
    Dialog custDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_preview);
        context = this;
        // init must run before setListener, which attaches a listener to the btnPrint found in
        // init.
        init();
        setListener();
    }

    private void init() {
        printerList = new ArrayList<>();
        m_AemScrybeDevice = new AEMScrybeDevice(this);
        toolbar = findViewById(R.id.toolbar);
btnPrint=findViewById(R.id.btnPrint);
        // Registering the button lets openContextMenu(view) in connectToPrinter open the printer
        // list anchored to it; a long press opens the same menu.
        registerForContextMenu(btnPrint);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.ACTION_LOGOUT");
        // Any broadcast with the logout action closes this screen.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                Log.d("onReceive", "Logout in progress");
                finish();

            }
        };
        // Paired with unregisterReceiver in onDestroy; Android throws IllegalArgumentException
        // when unregistering a receiver that is not registered.
        registerReceiver(broadcastReceiver, filter);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        // The task's constructor calls execute itself, so creating it is enough to start the
        // disconnect.
        new AsyncDisconnectPrinter(context);
    }

    private void setListener() {

btnPrint.setOnClickListener(new View.OnClickListener() {

    @Override
    public void onClick(View v) {
        m_AemPrinter = m_AemScrybeDevice.getAemPrinter();
        if (m_AemPrinter == null) {
            Toast.makeText(context, "Printer not connected.", Toast.LENGTH_LONG).show();
            // v is the Print button registered for the context menu, so the printer list opens on
            // it.
            connectToPrinter(v);
        }
        else {
            int printerWidth = CheckPrinterWidth(); // 32 or 48
            HindiPrint(printerWidth);
        }
    }
});

       }
    /**
     * Builds a full-width, centred dialog. Reprint only closes it, so the user can tap Print
     * again. OK closes it, sets result code 200 and finishes the activity.
     */
    private void showRePrintDialog() {
        custDialog = new Dialog(context,
                android.R.style.Theme_Translucent);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_print_ok);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the window's current attributes first, so only width, height and gravity change.
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
         custDialog.getWindow().setAttributes(lp);
        custDialog.show();
        // The buttons exist only after setContentView on the dialog, so they are looked up from
        // the dialog here.
        Button btnOk = custDialog.findViewById(R.id.btnOk);
        Button btnReprint = custDialog.findViewById(R.id.btnReprint);
        btnReprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custDialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custDialog.dismiss();
                setResult(200);
                finish();
            }
        });

    }
    /** Called when printing is requested without a connected printer */
    private void connectToPrinter(View view) {
        // Reloaded on each call, so the menu lists the printers paired at that moment.
        printerList = m_AemScrybeDevice.getPairedPrinters();
        if (printerList.size() > 0) {
            // open selection dialog to choose printer to connect
            openContextMenu(view);
        } else {
            // show no printers found alert
            showAlert("No Paired Printers found");
        }
    }
    /** context menu to handle printer selection */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Select Printer to connect");
        // Each paired name becomes an item title. onContextItemSelected reads the title back as
        // the name to connect to. Every item uses group 0, the view's id and order 0.
        for (int i = 0; i < printerList.size(); i++) {

            menu.add(0, v.getId(), 0, printerList.get(i));

        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        super.onContextItemSelected(item);
        // The chosen item's title is the exact printer name passed to connectToPrinter.
        String name = item.getTitle().toString();

        try
        {
            printerN = name;
            // The connection runs on a background thread, so this catch only sees exceptions
            // raised while starting the task. Connect errors are reported from onPostExecute.
            new AsyncConnectPrinter(context);

        }
        catch(Exception ex)
        {
            showAlert(AppUtils.printerConnectMessage(ex, printerN));
        }
        // Returning true marks the menu selection as handled.
        return true;
    }
    /** shows an alert with an OK button */
    public void showAlert(String msg) {
        // Not cancelable, so the alert closes only through its OK button, whose listener does
        // nothing beyond closing.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg).setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Constructing an instance starts it, and AsyncTask requires that start on the main thread;
     * each instance runs only once.
     */
    public class AsyncConnectPrinter extends AsyncTask<String, Void, String> {

        Context context;
        ProgressDialog dialog;
        /**
         * Written on the background thread and read in onPostExecute, which runs after
         * doInBackground returns.
         */
        Exception connectError;

        public AsyncConnectPrinter(Context context) {
            this.context = context;

            this.execute();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the main thread before the blocking connect begins, and closed in
            // onPostExecute.
            dialog = ProgressDialog.show(context, "", "Connecting...");
        }

        @Override
        protected String doInBackground(String... arg0) {

            // Failures are passed to onPostExecute for an alert, and m_AemPrinter stays null. The
            // next Print tap then offers the printer list again.
            try {
                m_AemScrybeDevice.connectToPrinter(printerN);
                m_AemPrinter = m_AemScrybeDevice.getAemPrinter();
            } catch (Exception ex) {
                connectError = ex;
            }

            return "";
        }

        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
            try {
                if (dialog != null)
                    dialog.cancel();

            } catch (Exception ex) {
                ex.printStackTrace();
                if (dialog != null)
                    dialog.cancel();

            }
            // Only a failed connect shows an alert; success is silent until the next Print tap.
            if (connectError != null) {
                showAlert(AppUtils.printerConnectMessage(connectError, printerN));
            }
        }
    }
    /**
     * Runs the device disconnect on a background thread when the activity is destroyed.
     */
    public class AsyncDisconnectPrinter extends AsyncTask<String, Void, String> {

        Context context;
        ProgressDialog dialog;

        public AsyncDisconnectPrinter(Context context) {
            this.context = context;

            this.execute();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {

            try {
                if (m_AemScrybeDevice != null) {
                    try {
                        // IOException from the disconnect is logged; any other exception is caught
                        // by the outer block and ignored.
                        m_AemScrybeDevice.disConnectPrinter();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }


            } catch (Exception ex) {
            }

            return "";
        }

        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
            try {
                if (dialog != null)
                    dialog.cancel();


            } catch (Exception ex) {
                ex.printStackTrace();
                if (dialog != null)
                    dialog.cancel();

            }
        }
    }
    /**
     * Returns 48 only when testInt is greater than 32 and otherwise returns 32. For example, 40
     * gives 48, while 32 or less gives 32. The result is also stored in glbPrinterWidth.
     */
    public int CheckPrinterWidth() {
        int returnWidth = 32;
        int testInt;

        try {
            testInt = Integer.parseInt("");
        } catch (NumberFormatException nfe) {
            testInt = 32;
        }

        if (testInt > 32) {
            returnWidth = 48;
        }
        glbPrinterWidth = returnWidth;
        return returnWidth;
    }
    /**
     * Prints receipt content only when the width is 32; with any other width only the first two
     * font commands are sent. Any exception from the printer is logged, and the user sees no
     * message.
     */
    public void HindiPrint(int PrinterWidthBytes) {
        try {

            // The font-type bytes are sent to the printer in the order shown; the same sequence is
            // repeated before the body text.
            m_AemPrinter.setFontType((byte) 8);
            m_AemPrinter.setFontType((byte) 3);

            if (PrinterWidthBytes == 32) {
                m_AemPrinter
                        .print("_______________________________");

                m_AemPrinter.setFontType((byte) 8);
                m_AemPrinter.setFontType((byte) 1);
                m_AemPrinter.setFontType((byte) 8);
                m_AemPrinter.setFontType((byte) 1);
                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);

                m_AemPrinter.PrintHindi("भुगतान विवरण           राशि (र)");
                m_AemPrinter
                        .print("_______________________________");
                m_AemPrinter.PrintHindi("कुल योग                र total");
                m_AemPrinter
                        .print("_______________________________");
                // The agent name comes from AppUtils at print time, so it reflects the current
                // value each time the receipt is printed.
                m_AemPrinter.PrintHindi("ग्राहक प्रतिनिधि नाम - " + AppUtils.getAgentName(context));
                m_AemPrinter
                        .print("_______________________________");
                m_AemPrinter.PrintHindi("अपने बिल का भुगतान समय पर करे। यह   एक कंप्यूटर जनित पर्ची है, अतः हस्ताछर        की आवश्कता नहीं है।");
                m_AemPrinter
                        .print("_______________________________");

                m_AemPrinter.PrintHindi(" सूर्यदीप शक्ति नई दिल्ली की सूर्यदीप       सोसाइटी की एक पंजीकृत ब्रांड है।");
                m_AemPrinter
                        .print("_______________________________");
                // Blank lines feed the paper past the last rule line.
                m_AemPrinter.print("\n\n\n\n");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Required by IAemScrybe; this screen takes printers from getPairedPrinters, so the discovery
     * list goes unused.
     */
    @Override
    public void onDiscoveryComplete(ArrayList<String> devices_list) {

    }

}
