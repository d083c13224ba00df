/*
 * Shows one consumer's receipt details and prints them on a paired receipt printer through the
 * Scrybe printer API. init reads the JSON string from AppUtils.getConsumerData. It fills the text
 * views and the string fields that the printout reads, builds the package and scheme lists for two
 * RecyclerViews, and draws a QR code. A tap on Print asks AEMScrybeDevice for a connected printer.
 * If there is none, connectToPrinter fills printerList and opens a context menu of paired names,
 * and the chosen name goes through printerN to AsyncConnectPrinter, which connects off the UI
 * thread. The next tap finds the cached printer and HindiPrint writes the receipt.
 */
package tara.com.taraurja.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aem.api.AEMPrinter;
import com.aem.api.AEMScrybeDevice;
import com.aem.api.IAemScrybe;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AddConsumerReceiptPackageAdapter;
import tara.com.taraurja.adapters.ReceiptSchemeAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCustomerPackage;
import tara.com.taraurja.models.ModelAddCustomerScheme;
import tara.com.taraurja.utils.AppUtils;

/**
 * Both adapters and the Scrybe device receive this activity as their listener, but its callbacks
 * onItemClickListener and onDiscoveryComplete have empty bodies, so item clicks and discovery
 * results change nothing here.
 */
public class ReprintConsumerDetailActivity extends AppCompatActivity implements OnCustomItemClicListener, IAemScrybe {
    Context context;
    TextView txtReceiptNo, txtState, txtCustomerName, txtFathersName, txtMobile, txtDate, txtConnId, txtOutstandingAmount,
            txtActAmount, txtLineManagerNo, txtHelplineNumber, txtAgentName, txtAgentContactNo, txtPlantName;
    LinearLayoutManager layoutManagerPackages, layoutManagerSchemes;
    RecyclerView rvPackages, rvSchemes;
    ArrayList<ModelAddCustomerPackage> listPackage = new ArrayList<>();
    ArrayList<ModelAddCustomerScheme> listScheme = new ArrayList<>();
    AddConsumerReceiptPackageAdapter addConsumerReceiptPackageAdapter;
    ReceiptSchemeAdapter receiptSchemeAdapter;
    RelativeLayout rlPackages, rlSchemes;
    Dialog custDialog;
    Button btnPrint;
    ImageView imgQrCode;
    AEMScrybeDevice m_AemScrybeDevice;
    /**
     * Refilled from getPairedPrinters by connectToPrinter just before openContextMenu, because
     * onCreateContextMenu builds the menu items from whatever this list holds at that moment.
     */
    ArrayList<String> printerList;
    /**
     * Stays null until a connection succeeds; the click handler re-reads it from the device on
     * every tap instead of trusting an earlier value.
     */
    AEMPrinter m_AemPrinter = null;
    /**
     * Written by onContextItemSelected on the UI thread and then read by AsyncConnectPrinter, both
     * for the connect call and for the failure message.
     */
    String printerN = "";
    /**
     * Set by CheckPrinterWidth before each print and read by onPrintImage when it scales the logo.
     */
    int glbPrinterWidth = 32;
    /**
     * These string copies mirror what setDataFromServer puts into the text views; HindiPrint reads
     * them rather than the views, and any that come after a missing JSON key keep their empty
     * default.
     */
    String strState = "";
    String strPlant = "";
    String strCustomerName = "";
    String strFatherName = "";
    String strMobile = "";
    String strDate = "";
    String strConnId = "";
    String strOutstandingAmount = "";
    String strActivationAmount = "";
    String strtAgentName = "";
    String strAgentNo = "";
    String strHelpline = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reprint_consumer_detail);
        context = ReprintConsumerDetailActivity.this;
        // init must run first because setListener attaches the click handler to btnPrint, which
        // init looks up.
        init();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The device is created in init, so this call runs whether or not a printer was ever
        // connected; an IOException from it is only logged and does not stop the activity from
        // being destroyed.
        try {
            m_AemScrybeDevice.disConnectPrinter();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void init() {
        imgQrCode = findViewById(R.id.imgQrCode);
        txtReceiptNo = findViewById(R.id.txtReceiptNo);
        txtState = findViewById(R.id.txtState);
        txtPlantName = findViewById(R.id.txtPlantName);
        txtCustomerName = findViewById(R.id.txtCustomerName);
        txtFathersName = findViewById(R.id.txtFathersName);
        txtMobile = findViewById(R.id.txtMobile);
        txtDate = findViewById(R.id.txtDate);
        txtConnId = findViewById(R.id.txtConnId);
        txtOutstandingAmount = findViewById(R.id.txtOutstandingAmount);
        txtActAmount = findViewById(R.id.txtActAmount);
        txtAgentName = findViewById(R.id.txtAgentName);
        txtAgentContactNo = findViewById(R.id.txtAgentContactNo);
        txtLineManagerNo = findViewById(R.id.txtLineManagerNo);
        txtHelplineNumber = findViewById(R.id.txtHelplineNumber);
        rvPackages = findViewById(R.id.rvPackages);
        layoutManagerPackages = new LinearLayoutManager(context);
        rvPackages.setLayoutManager(layoutManagerPackages);
        rvSchemes = findViewById(R.id.rvSchemes);
        layoutManagerSchemes = new LinearLayoutManager(context);
        rvSchemes.setLayoutManager(layoutManagerSchemes);
        rlPackages = findViewById(R.id.rlPackages);
        rlSchemes = findViewById(R.id.rlSchemes);
        printerList = new ArrayList<>();
        // The activity is passed in as the IAemScrybe implementation the device is built with.
        m_AemScrybeDevice = new AEMScrybeDevice(ReprintConsumerDetailActivity.this);
        btnPrint = findViewById(R.id.btnPrint);
        // Registering the button lets connectToPrinter open the printer menu with openContextMenu;
        // a long press on the button opens the same menu, built from whatever printerList holds
        // then.
        registerForContextMenu(btnPrint);
        // Each of the three calls parses the same stored string on its own, so a parse failure
        // inside one leaves only its own part blank while the other two still run.
        setDataFromServer(AppUtils.getConsumerData(context));
        setPackageAdapter(AppUtils.getConsumerData(context));
        setSchemeAdapter(AppUtils.getConsumerData(context));

        // The QR code shown on screen encodes this fixed market URI string.
        String urldisplay = null;
        try {
            urldisplay = "market://details?id=com.example.consumer";
        } catch (ActivityNotFoundException exception) {

        }

        try {
            // encodeAsBitmap returns null when zxing rejects the contents, and
            // setImageBitmap(null) then leaves the image view empty; a WriterException is only
            // logged.
            Bitmap bitmap = encodeAsBitmap(urldisplay);
            imgQrCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    private void setListener() {
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button label picks the copy type: text equal to Print after trimming,
                // ignoring case, gives Customer Copy, and any other label gives Office Copy. Both
                // branches then follow the same connect-or-print steps.
                if (btnPrint.getText().toString().trim().equalsIgnoreCase("Print")) {
                    // If no printer is cached, the tap only starts printer selection, and the user
                    // has to tap again once the connection finishes, because nothing prints
                    // automatically after connecting.
                    m_AemPrinter = m_AemScrybeDevice.getAemPrinter();
                    if (m_AemPrinter == null) {
                        Toast.makeText(context, "Printer not connected.", Toast.LENGTH_LONG).show();
                        connectToPrinter(view);
                    } else {
                        int iPWidth = CheckPrinterWidth();
                        HindiPrint(iPWidth, "Customer Copy", view);
                    }
                } else {
                    m_AemPrinter = m_AemScrybeDevice.getAemPrinter();
                    if (m_AemPrinter == null) {
                        Toast.makeText(context, "Printer not connected.", Toast.LENGTH_LONG).show();
                        connectToPrinter(view);
                    } else {
                        int iPWidth = CheckPrinterWidth();
                        HindiPrint(iPWidth, "Office Copy", view);
                    }
                }
            }
        });
    }

    private void connectToPrinter(View view) {
        // With no paired printers the menu is never opened and an alert is shown instead, so an
        // empty context menu is not offered from this path.
        printerList = m_AemScrybeDevice.getPairedPrinters();
        if (printerList.size() > 0) {
            openContextMenu(view);
        } else {
            showAlert("No Paired Printers found");
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Select Printer to connect");
        // Every item gets the same group, order and item id, the button's id, so
        // onContextItemSelected can only tell them apart by their title, which is the printer
        // name.
        for (int i = 0; i < printerList.size(); i++) {
            menu.add(0, v.getId(), 0, printerList.get(i));
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        super.onContextItemSelected(item);
        // The menu title is the exact string returned by getPairedPrinters, so it can be passed
        // straight to connectToPrinter.
        String strPrinterName = item.getTitle().toString();
        try {
            printerN = strPrinterName;
            // The constructor starts the task itself. This catch only sees errors raised while
            // creating and starting it, including onPreExecute, which runs on this thread during
            // execute. Connection errors are caught in doInBackground and reported by
            // onPostExecute.
            new AsyncConnectPrinter(context);
        } catch (Exception e) {
            showAlert(AppUtils.printerConnectMessage(e, printerN));
        }
        // Returning true marks the selection as handled so it is not passed on to other handlers.
        return true;
    }

    @Override
    public void onDiscoveryComplete(ArrayList<String> arrayList) {

    }

    /**
     * Prints only when iWrp is 32; any other width sends nothing. The receipt order is logo,
     * header, consumer block, connection id, packages, schemes, amounts, agent block, SMS text and
     * footer. Any exception stops printing partway, after the earlier lines have already been
     * sent, and reopens printer selection through connectToPrinter.
     */
    public void HindiPrint(int iWrp, String strPrintType, View view) {

        if (iWrp == 32) {
            try {
                // The logo goes first; if onPrintImage finds no printer it shows an alert and
                // returns, and the text below is still attempted on the same m_AemPrinter.
                onPrintImage();
                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x03);
                m_AemPrinter.print("     Congratulations !! \n" +
                        "       TARAurja Family        \n" +
                        "         Welcomes You");
                m_AemPrinter.print("_______________________________");
                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                String strActivationDate = "Activation Date  " + strDate;
                m_AemPrinter.print(strActivationDate);

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                String strSTATENAME = "State/Cluster   " + strState;
                m_AemPrinter.print(strSTATENAME);

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                // Each label here is 16 characters wide and the value is cut to at most 16,
                // filling the 32-column line. For example, a 20-character plant name keeps its
                // first 16 characters, and Math.min keeps a short name such as Alpha (5
                // characters) from throwing in substring.
                String strPlantName = "Site Name       " + strPlant.substring(0, Math.min(strPlant.length(), 16));
                m_AemPrinter.print(strPlantName);

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                String strCustomerName1 = "Consumer Name   " + strCustomerName.substring(0, Math.min(strCustomerName.length(), 16));
                m_AemPrinter.print(strCustomerName1);

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                String strFatherName1 = "Father's Name   " + strFatherName.substring(0, Math.min(strFatherName.length(), 16));
                m_AemPrinter.print(strFatherName1);

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                String strMobileNumber = "Mobile No       " + strMobile;
                m_AemPrinter.print(strMobileNumber);

                m_AemPrinter.print("_______________________________");
                m_AemPrinter.setFontType((byte) 0x03);
                m_AemPrinter.setFontType((byte) 0x03);
                String strConnectionId = "Consumer Connection ID";
                m_AemPrinter.print(strConnectionId);

                m_AemPrinter.setFontType((byte) 0x03);
                m_AemPrinter.setFontType((byte) 0x03);
                m_AemPrinter.print(strConnId);
                m_AemPrinter.print("_______________________________");

                // Packages print in the order setPackageAdapter parsed them. The is_postpaid value
                // picks the lines: 0 adds the monthly amount and a rule; 1 adds the unit rate; 2
                // adds the minimum amount, free units and unit rate. Both 1 and 2 then add the
                // meter number, the reading and a rule. Any other value prints only the name and
                // sanctioned load, with no separator rule.
                for (int i = 0; i < listPackage.size(); i++) {
                    ModelAddCustomerPackage modelAddCustomerPackage = listPackage.get(i);

                    String strPKG = "Package Name: " + modelAddCustomerPackage.getPackage_name();
                    m_AemPrinter.PrintHindi(strPKG);
                    String strSL = "Sanctioned Load: " + modelAddCustomerPackage.getMax_wattage_allowed() + " W";
                    m_AemPrinter.PrintHindi(strSL);
                    if (modelAddCustomerPackage.getIsPostpaid().equalsIgnoreCase("0")) {
                        String strMA = "Monthly Amount: \u0930 " + modelAddCustomerPackage.getMin_amount();
                        m_AemPrinter.PrintHindi(strMA);
                        m_AemPrinter.print("_______________________________");
                    } else if (modelAddCustomerPackage.getIsPostpaid().equalsIgnoreCase("1")) {
                        String strUR = "Unit Rate: " + modelAddCustomerPackage.getRate_after_free_units();
                        m_AemPrinter.PrintHindi(strUR);
                    } else if (modelAddCustomerPackage.getIsPostpaid().equalsIgnoreCase("2")) {
                        String strMA = "Minimum Amount: \u0930 " + modelAddCustomerPackage.getMin_amount();
                        m_AemPrinter.PrintHindi(strMA);
                        String strFU = "Free Units: " + modelAddCustomerPackage.getFreeUnits();
                        m_AemPrinter.PrintHindi(strFU);
                        String strUR = "Unit Rate: " + modelAddCustomerPackage.getRate_after_free_units();
                        m_AemPrinter.PrintHindi(strUR);
                    }
                    if (modelAddCustomerPackage.getIsPostpaid().equalsIgnoreCase("1") || modelAddCustomerPackage.getIsPostpaid().equalsIgnoreCase("2")) {
                        String strMN = "Meter Number: " + modelAddCustomerPackage.getMeter_no();
                        m_AemPrinter.PrintHindi(strMN);
                        String strMR = "Meter Reading: " + modelAddCustomerPackage.getMeter_reading();
                        m_AemPrinter.PrintHindi(strMR);
                        m_AemPrinter.print("_______________________________");
                    }
                }

                // Each optional scheme field prints only when its string is non-empty, while the
                // scheme name always prints and a rule closes each scheme.
                for (int j = 0; j < listScheme.size(); j++) {
                    ModelAddCustomerScheme modelAddCustomerScheme = listScheme.get(j);
                    if (!modelAddCustomerScheme.getProduct_name().equalsIgnoreCase("")) {
                        // Product and brand share one line joined by a dash; the brand is never
                        // printed when the product name is empty.
                        String strPN = "Product Name: " + modelAddCustomerScheme.getProduct_name() + " - " + modelAddCustomerScheme.getBrand_name();
                        m_AemPrinter.PrintHindi(strPN);
                    }
                    if (!modelAddCustomerScheme.getModel_name().equalsIgnoreCase("")) {
                        String strM = "Model: " + modelAddCustomerScheme.getModel_name();
                        m_AemPrinter.PrintHindi(strM);
                    }

                    if (!modelAddCustomerScheme.getQty().equalsIgnoreCase("")) {
                        String strQ = "Quantity: " + modelAddCustomerScheme.getQty();
                        m_AemPrinter.PrintHindi(strQ);
                    }
                    if (!modelAddCustomerScheme.getS_no().equalsIgnoreCase("")) {
                        String strSN = "Serial Number: " + modelAddCustomerScheme.getS_no();
                        m_AemPrinter.PrintHindi(strSN);
                    }

                    String strSCM = "Scheme Name: " + modelAddCustomerScheme.getScheme_name();
                    m_AemPrinter.PrintHindi(strSCM);
                    if (!modelAddCustomerScheme.getDown_payment().equalsIgnoreCase("")) {
                        String strDP = "Down Payment: \u0930 " + modelAddCustomerScheme.getDown_payment();
                        m_AemPrinter.PrintHindi(strDP);
                    }
                    if (!modelAddCustomerScheme.getEmi_amt().equalsIgnoreCase("")) {
                        String strEA = "EMI Amount: \u0930 " + modelAddCustomerScheme.getEmi_amt();
                        m_AemPrinter.PrintHindi(strEA);
                    }
                    if (!modelAddCustomerScheme.getEmi_duration().equalsIgnoreCase("")) {
                        String strED;
                        // The singular form is chosen by string comparison: 1 gives 1 month, 12
                        // gives 12 months, and 01 also gives months because it is not equal to 1.
                        if (modelAddCustomerScheme.getEmi_duration().equalsIgnoreCase("1")) {
                            strED = "EMI Duration: " + modelAddCustomerScheme.getEmi_duration() + " month";
                        } else {
                            strED = "EMI Duration: " + modelAddCustomerScheme.getEmi_duration() + " months";
                        }
                        m_AemPrinter.PrintHindi(strED);
                    }
                    // setSchemeAdapter builds validity as from_date plus " to " plus to_date, so
                    // every parsed scheme has at least that separator here and passes this check.
                    if (!modelAddCustomerScheme.getValidity().equalsIgnoreCase("")) {
                        String strV = "Validity: " + modelAddCustomerScheme.getValidity();
                        m_AemPrinter.PrintHindi(strV);
                    }
                    if (!modelAddCustomerScheme.getAdvance_payment_for_month().equalsIgnoreCase("")) {
                        String strAPM = "";
                        // Same singular and plural rule as the EMI duration: only the exact string
                        // 1 takes the word month.
                        if (modelAddCustomerScheme.getAdvance_payment_for_month().equalsIgnoreCase("1")) {
                            strAPM = "Advance Payment For Month: " + modelAddCustomerScheme.getAdvance_payment_for_month() + " month";
                        } else {
                            strAPM = "Advance Payment For Month: " + modelAddCustomerScheme.getAdvance_payment_for_month() + " months";
                        }
                        m_AemPrinter.PrintHindi(strAPM);
                    }
                    if (!modelAddCustomerScheme.getDiscount_for_month().equalsIgnoreCase("")) {
                        String strDFM = "";
                        if (modelAddCustomerScheme.getDiscount_for_month().equalsIgnoreCase("1")) {
                            strDFM = "Discount For Month: " + modelAddCustomerScheme.getDiscount_for_month() + " month";
                        } else {
                            strDFM = "Discount For Month: " + modelAddCustomerScheme.getDiscount_for_month() + " months";
                        }
                        m_AemPrinter.PrintHindi(strDFM);
                    }
                    if (!modelAddCustomerScheme.getFlat_discount().equalsIgnoreCase("")) {
                        String strFD = "Flat Discount: \u20b9 " + modelAddCustomerScheme.getFlat_discount();
                        m_AemPrinter.PrintHindi(strFD);
                    }
                    if (!modelAddCustomerScheme.getPercentage_discount().equalsIgnoreCase("")) {
                        String strPD = "Discount Percentage: " + modelAddCustomerScheme.getPercentage_discount() + " %";
                        m_AemPrinter.PrintHindi(strPD);
                    }
                    if (!modelAddCustomerScheme.getEquipment().equalsIgnoreCase("")) {
                        String strEQ = "Equipment: " + modelAddCustomerScheme.getEquipment();
                        m_AemPrinter.PrintHindi(strEQ);
                    }
                    m_AemPrinter.print("_______________________________");
                }

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                // The amounts come from the outstanding and otp_due strings saved by
                // setDataFromServer and are printed as text, with no number formatting.
                String strOA = "Outstanding Amount     \u0930 " + strOutstandingAmount;
                m_AemPrinter.PrintHindi(strOA);

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                String strAA = "OTP Due                \u0930 " + strActivationAmount;
                m_AemPrinter.PrintHindi(strAA);

                m_AemPrinter.print("_______________________________");

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                // This label is 17 characters and the name is cut to 15, so the line still totals
                // 32 columns; the contact number after it is not cut.
                String strAN = "Agent Name       " + strtAgentName.substring(0, Math.min(strtAgentName.length(), 15));
                m_AemPrinter.print(strAN);

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                String strACN = "Agent Contact No " + strAgentNo;

                m_AemPrinter.print(strACN);
                // The reporting manager number is fetched again from AppUtils rather than stored,
                // and the line is left out entirely when that value is empty.
                if (!AppUtils.getReportingManNo(context).equalsIgnoreCase("")) {
                    m_AemPrinter.setFontType((byte) 0x06);
                    m_AemPrinter.setFontType((byte) 0x01);
                    String strLM = "Line Manager No  " + AppUtils.getReportingManNo(context);
                    m_AemPrinter.print(strLM);
                }
                m_AemPrinter.print("_______________________________");

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                // The message text comes from AppUtils and is printed as it is, without truncation
                // or wrapping by this code.
                String strSMS = AppUtils.getPrintSMS(context);
                m_AemPrinter.print(strSMS);
                m_AemPrinter.print("_______________________________");

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                String strDownload = "\nPlease download TARAurja app " + "\nfrom Play Store";
                m_AemPrinter.print(strDownload);
                m_AemPrinter.print("_______________________________");
                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x03);
                m_AemPrinter.print("          Thank you !!  \n        For Your Payment");
                // The trailing newlines advance the paper past the last printed line.
                m_AemPrinter.print("\n\n\n\n");

            } catch (Exception ex) {
                ex.printStackTrace();
                connectToPrinter(view);
            }
        }
    }

    /**
     * Sends four carriage returns and then the logo from assets. The asset stream is closed in
     * finally even if decoding fails. An IOException from a missing asset or from printImage is
     * swallowed, so the text receipt continues. If decodeStream returns null, createScaledBitmap
     * throws a runtime exception that is not caught here and reaches HindiPrint's catch.
     */
    public void onPrintImage() {
        if (m_AemPrinter == null) {
            showAlert("Printer not connected");
            return;
        }
        try {
            m_AemPrinter.setCarriageReturn();
            m_AemPrinter.setCarriageReturn();
            m_AemPrinter.setCarriageReturn();
            m_AemPrinter.setCarriageReturn();
            AssetManager manager = getAssets();
            // Print the logo from assets
            InputStream logoStream = manager.open("tara_logo_new.png");
            Bitmap bmp;
            try {
                bmp = BitmapFactory.decodeStream(logoStream);
            } finally {
                logoStream.close();
            }
            Bitmap bmpScaled = bmp;
            // The logo is scaled to 215 by 60 pixels without filtering, and its aspect ratio is
            // not kept.
            if (glbPrinterWidth == 32) {
                bmpScaled = Bitmap.createScaledBitmap(bmp, 215, 60, false);
            } else {
                bmpScaled = Bitmap.createScaledBitmap(bmp, 215, 60, false);
            }

            m_AemPrinter.printImage(bmpScaled, getApplicationContext(), (byte) 99);

        } catch (IOException ex) {
        }

    }

    /**
     * Prints the on-screen QR image. If the view holds no BitmapDrawable, the cast or getBitmap
     * failure is only logged and bitmap stays null. The scaling call then throws and is reported
     * in the second alert. The 150 by 150 QR is stretched to 215 by 60.
     */
    public void onPrintQRCode() throws WriterException, IOException {

        Bitmap bitmap = null;
        try {
            BitmapDrawable drawable = (BitmapDrawable) imgQrCode.getDrawable();
            bitmap = drawable.getBitmap();

            Log.e("Width", "***" + bitmap.getWidth());
            Log.e("Hight", "***" + bitmap.getHeight());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            Bitmap bmpScaled = Bitmap.createScaledBitmap(bitmap, 215, 60, false);
            m_AemPrinter.printImage(bmpScaled, getApplicationContext(), (byte) 99);
        } catch (IOException ex) {

            showAlert("Error QR: " + ex.toString());

        } catch (Exception ex) {

            showAlert("Error WrQR: " + ex.toString());
        }
    }


    /**
     * Trace: strInch is empty, so Integer.parseInt throws NumberFormatException and iPrinter57
     * becomes 32. Since 32 is not greater than 32, iWidth stays 32. That value is stored in
     * glbPrinterWidth and returned, which is the width HindiPrint accepts.
     */
    public int CheckPrinterWidth() {
        int iWidth = 32;
        int iPrinter57 = 0;
        String strInch = "";
        try {
            iPrinter57 = Integer.parseInt(strInch);
        } catch (NumberFormatException ex) {//It will throw exception if value is empty
            iPrinter57 = 32;
        }
        if (iPrinter57 > 32)
            iWidth = 48;

        glbPrinterWidth = iWidth;
        return iWidth;
    }


    /**
     * The dialog can only be closed with its OK button, because setCancelable(false) blocks
     * back-press and outside taps; the empty click handler relies on AlertDialog dismissing itself
     * after a button press.
     */
    public void showAlert(String strMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(strMessage)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows a full-width, vertically centered dialog over a translucent theme. Reprint only
     * dismisses it, so the user stays on this screen. OK dismisses it, sets result code 200 for
     * the caller and finishes the activity.
     */
    private void showRePrintDialog() {
        custDialog = new Dialog(context, android.R.style.Theme_Translucent);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_print_ok);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the dialog's other window settings while only
        // width, height and gravity are overridden.
        params.copyFrom(custDialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(params);
        custDialog.show();
        Button btnOk = custDialog.findViewById(R.id.btnOk);
        Button btnReprint = custDialog.findViewById(R.id.btnReprint);
        btnReprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custDialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custDialog.dismiss();
                setResult(200);
                finish();
            }
        });
    }

    /**
     * Only connectionID and helpLine_no are read from the top level; every other value comes from
     * the consumer_details object. Agent name, mobile and reporting manager number come from
     * AppUtils, not from the JSON. A missing key throws JSONException, which is only logged, and
     * it leaves every later view and field unset.
     */
    private void setDataFromServer(String strData) {
        try {
            JSONObject jsonObject = new JSONObject(strData);
            JSONObject jsonObjCD = jsonObject.getJSONObject("consumer_details");
            strState = jsonObjCD.getString("state_name");
            txtState.setText(jsonObjCD.getString("state_name"));
            txtPlantName.setText(jsonObjCD.getString("plant"));
            strPlant = jsonObjCD.getString("plant");
            txtCustomerName.setText(jsonObjCD.getString("consumer_name"));
            strCustomerName = jsonObjCD.getString("consumer_name");
            txtFathersName.setText(jsonObjCD.getString("father_name"));
            strFatherName = jsonObjCD.getString("father_name");
            txtMobile.setText(jsonObjCD.getString("primary_mob_no"));
            strMobile = jsonObjCD.getString("primary_mob_no");
            txtDate.setText(jsonObjCD.getString("act_date"));
            strDate = jsonObjCD.getString("act_date");
            txtConnId.setText(jsonObject.getString("connectionID"));
            strConnId = jsonObject.getString("connectionID");
            // The view shows the amount with a currency sign in front, while the field keeps the
            // bare value, because the printout adds its own prefix.
            txtOutstandingAmount.setText("₹ " + jsonObjCD.getString("outstanding"));
            strOutstandingAmount = jsonObjCD.getString("outstanding");
            txtActAmount.setText("₹ " + jsonObjCD.getString("otp_due"));
            strActivationAmount = jsonObjCD.getString("otp_due");
            txtAgentName.setText(AppUtils.getAgentName(context));
            strtAgentName = AppUtils.getAgentName(context);
            txtAgentContactNo.setText(AppUtils.getMobile(context));
            txtLineManagerNo.setText(AppUtils.getReportingManNo(context));
            strAgentNo = AppUtils.getMobile(context);
            txtHelplineNumber.setText(jsonObject.getString("helpLine_no"));
            strHelpline = jsonObject.getString("helpLine_no");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Appends one model per element of consumer_details.package to listPackage without clearing it
     * first, so a second call would duplicate entries. An empty array hides the section. If an
     * element lacks a key, the loop stops with the earlier models already in listPackage, which
     * HindiPrint still prints, but the adapter is not created.
     */
    private void setPackageAdapter(String strData) {
        try {
            JSONObject jsonObject = new JSONObject(strData);
            JSONObject jsonObjCD = jsonObject.getJSONObject("consumer_details");
            JSONArray jsonArray = jsonObjCD.getJSONArray("package");
            if (jsonArray.length() == 0) {
                rlPackages.setVisibility(View.GONE);
            } else {
                rlPackages.setVisibility(View.VISIBLE);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsno = jsonArray.getJSONObject(i);
                    ModelAddCustomerPackage modelAddCustomerPackage = new ModelAddCustomerPackage();
                    modelAddCustomerPackage.setPackage_id(jsno.getString("package_id"));
                    modelAddCustomerPackage.setPackage_name(jsno.getString("package_name"));
                    modelAddCustomerPackage.setMeter_reading(jsno.getString("meter_reading"));
                    modelAddCustomerPackage.setMeter_no(jsno.getString("meterNumber"));
                    modelAddCustomerPackage.setMax_wattage_allowed(jsno.getString("max_wattage_allowed"));
                    modelAddCustomerPackage.setMin_amount(jsno.getString("min_amount"));
                    modelAddCustomerPackage.setRate_after_free_units(jsno.getString("rate_after_free_units"));
                    modelAddCustomerPackage.setFreeUnits(jsno.getString("free_units"));
                    modelAddCustomerPackage.setIsPostpaid(jsno.getString("is_postpaid"));
                    listPackage.add(modelAddCustomerPackage);
                }
                // The adapter is given the same list object, so it and HindiPrint work from the
                // same parsed packages.
                addConsumerReceiptPackageAdapter = new AddConsumerReceiptPackageAdapter(context, this, listPackage);
                rvPackages.setAdapter(addConsumerReceiptPackageAdapter);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Works like setPackageAdapter but for consumer_details.scheme: it appends to listScheme,
     * hides the section when the array is empty, and on a missing key keeps the schemes parsed so
     * far without creating the adapter.
     */
    private void setSchemeAdapter(String strData) {
        try {
            JSONObject jsonObject = new JSONObject(strData);
            JSONObject jsonObjCD = jsonObject.getJSONObject("consumer_details");
            JSONArray jsonArray = jsonObjCD.getJSONArray("scheme");
            if (jsonArray.length() == 0) {
                rlSchemes.setVisibility(View.GONE);
            } else {
                rlSchemes.setVisibility(View.VISIBLE);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsno = jsonArray.getJSONObject(i);
                    ModelAddCustomerScheme modelAddCustomerScheme = new ModelAddCustomerScheme();
                    modelAddCustomerScheme.setScheme_id(jsno.getString("scheme_id"));
                    modelAddCustomerScheme.setScheme_name(jsno.getString("scheme_name"));
                    modelAddCustomerScheme.setDown_payment(jsno.getString("down_payment"));
                    modelAddCustomerScheme.setEmi_amt(jsno.getString("emi_amt"));
                    modelAddCustomerScheme.setEmi_duration(jsno.getString("emi_duration"));
                    modelAddCustomerScheme.setDiscount_amt(jsno.getString("discount_amt"));
                    // Validity is stored as one display string built from the two dates; for
                    // example, from_date 01-04 and to_date 31-03 give 01-04 to 31-03.
                    modelAddCustomerScheme.setValidity(jsno.getString("from_date") + " to " + jsno.getString("to_date"));
                    modelAddCustomerScheme.setAdvance_payment_for_month(jsno.getString("advance_payment_for_month"));
                    modelAddCustomerScheme.setDiscount_for_month(jsno.getString("discount_for_month"));
                    modelAddCustomerScheme.setFlat_discount(jsno.getString("flat_discount"));
                    modelAddCustomerScheme.setPercentage_discount(jsno.getString("percentage_discount"));
                    modelAddCustomerScheme.setEquipment(jsno.getString("equipment"));
                    modelAddCustomerScheme.setProduct_name(jsno.getString("product_name"));
                    modelAddCustomerScheme.setBrand_name(jsno.getString("brand_name"));
                    modelAddCustomerScheme.setModel_name(jsno.getString("model_name"));
                    modelAddCustomerScheme.setQty(jsno.getString("quantity"));
                    modelAddCustomerScheme.setS_no(jsno.getString("serial_no"));
                    listScheme.add(modelAddCustomerScheme);
                }
                receiptSchemeAdapter = new ReceiptSchemeAdapter(context, this, listScheme);
                rvSchemes.setAdapter(receiptSchemeAdapter);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Encodes the contents as a 150 by 150 QR code and paints each module black and each gap white
     * in an ARGB_8888 bitmap. An IllegalArgumentException from zxing gives null instead, while a
     * WriterException is passed to the caller.
     */
    Bitmap encodeAsBitmap(String contents) throws WriterException {

        BitMatrix result;
        try {
            result = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, 150, 150, null);
        } catch (IllegalArgumentException iae) {
            return null;
        }
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            // Pixels are stored row by row, so row y starts at index y times w; in a 150-wide
            // matrix, row 2 starts at index 300.
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.setPixels(pixels, 0, 150, 0, 0, w, h);
        return bmp;
    }

    @Override
    public void onItemClickListener(int position, int view) {
    }

    /**
     * Connects to the printer named in printerN. The constructor calls execute, so creating an
     * instance starts the work, and it must be created on the UI thread, as AsyncTask requires.
     * Its context field hides the activity's field of the same name, though both hold the
     * activity.
     */
    public class AsyncConnectPrinter extends AsyncTask<String, Void, String> {
        ProgressDialog dialog;
        /**
         * Set on the background thread and read in onPostExecute; AsyncTask makes values written
         * in doInBackground visible to onPostExecute.
         */
        Exception connectError;
        Context context;

        public AsyncConnectPrinter(Context context) {
            this.context = context;
            AsyncConnectPrinter.this.execute();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog is shown on the UI thread before the background connect begins
            // and closed in onPostExecute, whether the connection worked or failed.
            dialog = ProgressDialog.show(context, "", "Connecting...");
        }

        @Override
        protected String doInBackground(String... params) {

            String status = "";
            try {
                // Uses the name chosen in onContextItemSelected. The printer is cached in
                // m_AemPrinter so the next tap on Print finds it. A failed connection is kept in
                // connectError, which onPostExecute reports, and status is always empty.
                m_AemScrybeDevice.connectToPrinter(printerN);
                m_AemPrinter = m_AemScrybeDevice.getAemPrinter();
                status = "";
            } catch (Exception e) {
                connectError = e;
                status = "";
            }

            return status;
        }

        @Override
        protected void onPostExecute(String result) {

            // Closes the progress dialog and reports a failed connection. Nothing is printed
            // automatically after connecting; the user taps Print again.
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
            // A null connectError means connectToPrinter returned without throwing; the alert text
            // comes from AppUtils, using the exception and the chosen printer name.
            if (connectError != null) {
                showAlert(AppUtils.printerConnectMessage(connectError, printerN));
            }
        }
    }
}
