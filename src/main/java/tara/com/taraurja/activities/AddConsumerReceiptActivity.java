/*
 * Shows a receipt built from the JSON string in the launching intent's "data" extra and prints it
 * on a paired printer through the AEM Scrybe library. init parses that JSON four times: once for
 * the labels and the string fields, and once each for the package, scheme and charges lists.
 * HindiPrint later reads those same fields and lists. Pressing Print uses the device's current
 * printer if it has one; otherwise it opens a context menu of paired printers, and choosing one
 * starts AsyncConnectPrinter, which connects on a background thread and stores the printer in
 * m_AemPrinter. After a full print the button switches to the office copy, and the print count is
 * sent to the server, which returns the count used in the next report.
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AddConsumerReceiptPackageAdapter;
import tara.com.taraurja.adapters.ChargesNewAdapter;
import tara.com.taraurja.adapters.ReceiptSchemeAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCharges;
import tara.com.taraurja.models.ModelAddCustomerPackage;
import tara.com.taraurja.models.ModelAddCustomerScheme;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

/**
 * Implements IAemScrybe so it can be handed to AEMScrybeDevice as its callback owner, and
 * OnCustomItemClicListener so it can be passed to the three list adapters as their listener.
 */
public class AddConsumerReceiptActivity extends AppCompatActivity implements OnCustomItemClicListener, IAemScrybe {
    ImageView imgQrCode;
    TextView txtReceiptNo, txtState, txtPlantName, txtCustomerName, txtFathersName, txtMobile, txtDate, txtConnId,
            txtSecurityDeposit, txtActAmount, txtEnergyAmount, txtTotalAmount, txtAgentName, txtAgentContactNo,
            txtLineManagerNo, txtHelplineNumber;
    RecyclerView rvPackages, rvSchemes, rvCharges;
    LinearLayoutManager layoutManagerPackages, layoutManagerSchemes, lmCharges;
    /**
     * Filled once by setPackageAdapter and read both by the package adapter and by the package
     * section of HindiPrint, so the printout matches what is on screen.
     */
    ArrayList<ModelAddCustomerPackage> listPackage = new ArrayList<>();
    /**
     * Filled by setSchemeAdapter and shared in the same way with the scheme adapter and the scheme
     * section of HindiPrint.
     */
    ArrayList<ModelAddCustomerScheme> listScheme = new ArrayList<>();
    AddConsumerReceiptPackageAdapter addConsumerReceiptPackageAdapter;
    ReceiptSchemeAdapter receiptSchemeAdapter;
    ChargesNewAdapter chargesNewAdapter;
    /***********
     * aem dll connection
     *****************************/
    AEMScrybeDevice m_AemScrybeDevice;
    /**
     * Stays null until the device reports a connected printer; it is refreshed from
     * m_AemScrybeDevice on each Print click and by the connect task, and HindiPrint and
     * onPrintImage print through it.
     */
    AEMPrinter m_AemPrinter = null;
    Button btnPrint;
    /**
     * Paired printer names from the last connectToPrinter call; onCreateContextMenu builds its
     * menu items from this list, so it must be filled before the menu opens.
     */
    ArrayList<String> printerList;
    /**
     * Name of the printer picked in the context menu, written on the main thread before the
     * connect task starts and read by that task's background step.
     */
    String printerN = "";
    /**
     * Printer width in characters; CheckPrinterWidth sets it to 32 or 48 and onPrintImage checks
     * it.
     */
    int glbPrinterWidth = 32;
    Context context;
    Dialog custDialog;
    Bundle bundle;
    /**
     * Copies of the receipt values kept for printing, since the printer needs plain strings rather
     * than the labels; fields missing from the JSON stay empty. strReceiptCount starts at "0" and
     * is replaced by the count the server returns after each print.
     */
    String strReceiptNo = "", strReceiptCount = "0", strConsumerId = "", strState = "", strPlant = "", strCustomerName = "", strFatherName = "", strMobile = "",
            strDate = "", strConnId = "", strSecDep = "", strActAmount = "", strEnergyAmount = "", strTotalAmount = "", strtAgentName = "", strAgentNo = "", strHelpline = "",
            strOTPTransId = "", strSDTransId = "", strEnergyTransId = "";
    /**
     * Left null if the "amount" array can't be read, which is why the print loop checks for null
     * before using it.
     */
    ArrayList<ModelAddCharges> listCharges;
    RelativeLayout rlPackages, rlSchemes;

    /**
     * setContentView must come before init, since init looks up every view by id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_consumer_receipt);
        context = this;
        init();
        setListener();
    }

    /**
     * Disconnects the printer when the screen goes away; an IOException from the library is only
     * logged.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            m_AemScrybeDevice.disConnectPrinter();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the views, creates the printer device, then fills the screen from the intent extras,
     * and finally draws the store-link QR code into imgQrCode.
     */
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
        txtSecurityDeposit = findViewById(R.id.txtSecurityDeposit);
        txtActAmount = findViewById(R.id.txtActAmount);
        txtEnergyAmount = findViewById(R.id.txtEnergyAmount);
        txtTotalAmount = findViewById(R.id.txtTotalAmount);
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

        rvCharges = findViewById(R.id.rvCharges);
        lmCharges = new LinearLayoutManager(context);
        rvCharges.setLayoutManager(lmCharges);
        // Nested scrolling is turned off so the charges list scrolls with its parent rather than
        // inside itself.
        rvCharges.setNestedScrollingEnabled(false);
        rlPackages = findViewById(R.id.rlPackages);
        rlSchemes = findViewById(R.id.rlSchemes);
        printerList = new ArrayList<>();
        // The activity passes itself as the library's callback, so the device object can reach
        // onDiscoveryComplete.
        m_AemScrybeDevice = new AEMScrybeDevice(this);
        btnPrint = findViewById(R.id.btnPrint);
        // Registering the button means a long press also opens the printer menu, using whatever
        // printerList holds at that moment.
        registerForContextMenu(btnPrint);
        bundle = getIntent().getExtras();
        // With no extras, every label and string field keeps its default, and the print lists stay
        // empty or null.
        if (bundle != null) {
            // Each parser builds its own JSONObject from the same string and catches its own
            // errors, so a broken "schemes" array does not stop packages or charges from showing.
            setDataFromServer(bundle.getString("data"));
            setPackageAdapter(bundle.getString("data"));
            setSchemeAdapter(bundle.getString("data"));
            setChargesData(bundle.getString("data"));
        }

        String qrCodeData = null;
        try {
            String packageName = "com.app.taraconsumer";
            qrCodeData = "market://details?id=" + packageName;
        } catch (ActivityNotFoundException anfe) {
        }
        try {
            Bitmap bitmap = encodeAsBitmap(qrCodeData);
            imgQrCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * The button's label decides which copy is printed; HindiPrint changes the label after the
     * first full print, so later clicks take the office branch.
     */
    private void setListener() {
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View pView) {
                if (btnPrint.getText().toString().trim().equalsIgnoreCase("Print Customer Copy")) {
                    // The printer is read again on each click so a connection made by
                    // AsyncConnectPrinter since the last click is picked up.
                    m_AemPrinter = m_AemScrybeDevice.getAemPrinter();
                    if (m_AemPrinter != null) {
                        int printerWidth = CheckPrinterWidth();
                        HindiPrint(printerWidth, "Customer Copy", pView);
                    } else {
                        Toast.makeText(context, "Printer not connected.", Toast.LENGTH_LONG).show();
                        // Without a printer, the click opens the printer picker instead, and the
                        // user must press Print again once connected.
                        connectToPrinter(pView);
                    }
                } else {
                    m_AemPrinter = m_AemScrybeDevice.getAemPrinter();
                    if (m_AemPrinter != null) {
                        int printerWidth = CheckPrinterWidth();
                        HindiPrint(printerWidth, "Office Copy", pView);
                    } else {
                        Toast.makeText(context, "Printer not connected.", Toast.LENGTH_LONG).show();
                        connectToPrinter(pView);
                    }
                }
            }
        });
    }

    /**
     * Refreshes printerList before opening the menu, because onCreateContextMenu builds its items
     * from that list; with no paired printers an alert is shown and no menu opens.
     */
    private void connectToPrinter(View pView) {
        printerList = m_AemScrybeDevice.getPairedPrinters();
        if (printerList.size() > 0) {
            openContextMenu(pView);
        } else {
            showAlert("No Paired Printers found");
        }
    }

    /**
     * Adds one item per paired printer, each using the button's view id as its item id, so only
     * the title tells the items apart.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Select Printer to connect");
        for (int i = 0; i < printerList.size(); i++) {
            menu.add(0, v.getId(), 0, printerList.get(i));
        }
    }

    /**
     * The chosen item's title is the printer name; constructing AsyncConnectPrinter calls
     * execute() itself, so this line alone starts the connection.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        super.onContextItemSelected(item);
        String strTitle = item.getTitle().toString();
        try {
            printerN = strTitle;
            final AsyncConnectPrinter connPrinter = new AsyncConnectPrinter(context);
        } catch (Exception ex) {
            // Errors thrown while the task starts are shown through the same message helper the
            // task uses for connection failures.
            showAlert(AppUtils.printerConnectMessage(ex, printerN));
        }
        return true;
    }

    /**
     * Prints a whole receipt in order: logo, copy type, header fields, connection id, packages,
     * schemes, charges, total, agent details and closing text. Any exception along the way sends
     * the user back to the printer picker.
     */
    public void HindiPrint(int PrinterWidth, String CopyType, View view) {
        // Only the 32-character layout is handled; at 48 nothing is printed, the button label
        // stays the same and no count is sent.
        if (PrinterWidth == 32) {
            try {
                onPrintImage();
                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 2);
                m_AemPrinter.print(CopyType);
                m_AemPrinter.print("_______________________________");
                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 3);
                m_AemPrinter.print("     Congratulations !! \n       TARAurja Family        \n         Welcomes You");
                m_AemPrinter.print("_______________________________");
                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                m_AemPrinter.print("Date        " + strDate);
                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                m_AemPrinter.print("Receipt No      " + strReceiptNo);
                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                m_AemPrinter.print("State/Cluster   " + strState);
                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                // Long values are cut to 16 characters to fit the 32-column line after the
                // 16-character label; for example a 20-character site name prints only its first
                // 16, and Math.min avoids an index error for shorter names.
                m_AemPrinter.print("Site Name       " + strPlant.substring(0, Math.min(strPlant.length(), 16)));
                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                m_AemPrinter.print("Consumer Name   " + strCustomerName.substring(0, Math.min(strCustomerName.length(), 16)));
                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                m_AemPrinter.print("Father's Name   " + strFatherName.substring(0, Math.min(strFatherName.length(), 16)));
                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                m_AemPrinter.print("Mobile No       " + strMobile);
                m_AemPrinter.print("_______________________________");

                m_AemPrinter.setFontType((byte) 3);
                m_AemPrinter.setFontType((byte) 3);
                m_AemPrinter.print("Consumer Connection ID");
                m_AemPrinter.setFontType((byte) 3);
                m_AemPrinter.setFontType((byte) 3);
                m_AemPrinter.print(strConnId);
                m_AemPrinter.print("_______________________________");

                for (int i = 0; i < listPackage.size(); i++) {
                    ModelAddCustomerPackage mac = listPackage.get(i);
                    String strPackageName = "Package Name: " + mac.getPackage_name();
                    m_AemPrinter.PrintHindi(strPackageName);
                    String strMaxWattAllowed = "Sanctioned Load: " + mac.getMax_wattage_allowed() + " W";
                    m_AemPrinter.PrintHindi(strMaxWattAllowed);

                    // The "is_postpaid" value chooses the block. With "0" the monthly amount is
                    // printed, followed by a rule and no meter lines. With "1" the unit rate is
                    // printed, then meter number and reading. With "2" the minimum amount, free
                    // units and unit rate are printed, then the meter lines. Any other value
                    // prints only name and load.
                    if (mac.getIsPostpaid().equalsIgnoreCase("0")) {
                        String strMinAmt = "Monthly Amount: \u0930 " + mac.getMin_amount();
                        m_AemPrinter.PrintHindi(strMinAmt);
                        m_AemPrinter.print("_______________________________");
                    } else if (mac.getIsPostpaid().equalsIgnoreCase("1")) {
                        String strUnitRate = "Unit Rate: " + mac.getRate_after_free_units();
                        m_AemPrinter.PrintHindi(strUnitRate);
                    } else if (mac.getIsPostpaid().equalsIgnoreCase("2")) {
                        String strMinAmt = "Minimum Amount: \u0930 " + mac.getMin_amount();
                        m_AemPrinter.PrintHindi(strMinAmt);
                        String strFreeUnits = "Free Units: " + mac.getFreeUnits();
                        m_AemPrinter.PrintHindi(strFreeUnits);
                        String strRateAfterFreeUnits = "Unit Rate: " + mac.getRate_after_free_units();
                        m_AemPrinter.PrintHindi(strRateAfterFreeUnits);
                    }

                    // Meter details and the closing rule follow only for "1" and "2", since the
                    // "0" branch already printed its own rule.
                    if (mac.getIsPostpaid().equalsIgnoreCase("1") || mac.getIsPostpaid().equalsIgnoreCase("2")) {
                        String strMeterNumber = "Meter Number: " + mac.getMeter_no();
                        m_AemPrinter.PrintHindi(strMeterNumber);
                        String strMeterReading = "Meter Reading: " + mac.getMeter_reading();
                        m_AemPrinter.PrintHindi(strMeterReading);
                        m_AemPrinter.print("_______________________________");
                    }
                }
                for (int i = 0; i < listScheme.size(); i++) {
                    ModelAddCustomerScheme mac = listScheme.get(i);

                    String strProduct = "Product Name: " + mac.getProduct_name() + " - " + mac.getBrand_name();
                    m_AemPrinter.PrintHindi(strProduct);
                    String strModel = "Model: " + mac.getModel_name();
                    m_AemPrinter.PrintHindi(strModel);
                    String strQuantity = "Quantity: " + mac.getQty();
                    m_AemPrinter.PrintHindi(strQuantity);
                    // Each optional scheme field is printed only when its string is non-empty, so
                    // a scheme without a serial number or EMI leaves out those lines instead of
                    // printing an empty label.
                    if (!mac.getS_no().equalsIgnoreCase("")) {
                        String strSerialNo = "Serial Number: " + mac.getS_no();
                        m_AemPrinter.PrintHindi(strSerialNo);
                    }

                    String strSchemeName = "Scheme Name: " + mac.getScheme_name();
                    m_AemPrinter.PrintHindi(strSchemeName);
                    if (!mac.getDown_payment().equalsIgnoreCase("")) {
                        String strDownPayment = "Down Payment: \u0930 " + mac.getDown_payment();
                        m_AemPrinter.PrintHindi(strDownPayment);
                    }
                    if (!mac.getEmi_amt().equalsIgnoreCase("")) {
                        String strEmiAmt = "EMI Amount: \u0930 " + mac.getEmi_amt();
                        m_AemPrinter.PrintHindi(strEmiAmt);
                    }
                    if (!mac.getEmi_duration().equalsIgnoreCase("")) {
                        String strEmiDuration;
                        // Picks singular or plural by exact string match: "1" prints "1 month",
                        // while "12" prints "12 months".
                        if (mac.getEmi_duration().equalsIgnoreCase("1")) {
                            strEmiDuration = "EMI Duration: " + mac.getEmi_duration() + " month";
                        } else {
                            strEmiDuration = "EMI Duration: " + mac.getEmi_duration() + " months";
                        }
                        m_AemPrinter.PrintHindi(strEmiDuration);
                    }
                    if (!mac.getValidity().equalsIgnoreCase("")) {
                        String strValidity = "Validity: " + mac.getValidity();
                        m_AemPrinter.PrintHindi(strValidity);
                    }
                    if (!mac.getAdvance_payment_for_month().equalsIgnoreCase("")) {
                        String strAdvancePayment;
                        if (mac.getAdvance_payment_for_month().equalsIgnoreCase("1")) {
                            strAdvancePayment = "Advance Payment For Month: " + mac.getAdvance_payment_for_month() + " month";
                        } else {
                            strAdvancePayment = "Advance Payment For Month: " + mac.getAdvance_payment_for_month() + " months";
                        }
                        m_AemPrinter.PrintHindi(strAdvancePayment);
                    }
                    if (!mac.getDiscount_for_month().equalsIgnoreCase("")) {
                        String strDiscount;
                        if (mac.getDiscount_for_month().equalsIgnoreCase("1")) {
                            strDiscount = "Discount For Month: " + mac.getDiscount_for_month() + " month";
                        } else {
                            strDiscount = "Discount For Month: " + mac.getDiscount_for_month() + " months";
                        }
                        m_AemPrinter.PrintHindi(strDiscount);
                    }
                    if (!mac.getFlat_discount().equalsIgnoreCase("")) {
                        String strDiscount = "Flat Discount: ₹ " + mac.getFlat_discount();
                        m_AemPrinter.PrintHindi(strDiscount);
                    }

                    if (!mac.getPercentage_discount().equalsIgnoreCase("")) {
                        String strDiscount = "Discount Percentage: " + mac.getPercentage_discount() + " %";
                        m_AemPrinter.PrintHindi(strDiscount);
                    }
                    if (!mac.getEquipment().equalsIgnoreCase("")) {
                        String strEquipment = "Equipment: " + mac.getEquipment();
                        m_AemPrinter.PrintHindi(strEquipment);
                    }
                    m_AemPrinter.print("_______________________________");
                }
                // Each charge type already holds the label and transaction id joined by a newline,
                // so the amount is printed on the transaction id's line.
                for (int i = 0; listCharges != null && i < listCharges.size(); i++) {
                    ModelAddCharges mac = listCharges.get(i);
                    m_AemPrinter.setFontType((byte) 6);
                    m_AemPrinter.setFontType((byte) 1);
                    m_AemPrinter.PrintHindi(mac.getChargeType() + "    \u0930 " + mac.getAmount());
                }

                m_AemPrinter.print("_______________________________");
                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                String strTotalAmt = "Total Amount           \u0930 " + strTotalAmount;
                m_AemPrinter.PrintHindi(strTotalAmt);
                m_AemPrinter.print("_______________________________");
                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                // The agent name is cut to 15 characters, one fewer than other fields, because its
                // label is 17 characters wide.
                m_AemPrinter.print("Agent Name       " + strtAgentName.substring(0, Math.min(strtAgentName.length(), 15)));
                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                m_AemPrinter.print("Agent Contact No " + strAgentNo);
                // The line manager row appears only when a reporting manager number is stored.
                if (!AppUtils.getReportingManNo(context).equalsIgnoreCase("")) {
                    m_AemPrinter.setFontType((byte) 6);
                    m_AemPrinter.setFontType((byte) 1);
                    m_AemPrinter.print("Line Manager No  " + AppUtils.getReportingManNo(context));
                }
                m_AemPrinter.print("_______________________________");
                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                m_AemPrinter.print(AppUtils.getPrintSMS(context));
                m_AemPrinter.print("_______________________________");
                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 1);
                m_AemPrinter.print("\nPlease download TARAurja app \nfrom Play Store");
                m_AemPrinter.print("_______________________________");
                m_AemPrinter.setFontType((byte) 6);
                m_AemPrinter.setFontType((byte) 3);
                m_AemPrinter.print("          Thank you !!  \n        For Your Payment");
                m_AemPrinter.print("\n\n\n\n");
                // Relabelling the button is what makes the next click print the office copy; it is
                // reached only when every print call above succeeded.
                btnPrint.setText("Print Office Copy");
                // The count is reported only after a complete print, so a print that failed
                // partway is not counted.
                updatePrintCount(strReceiptNo, strReceiptCount, AppUtils.getAgentId(context), strConsumerId);
            } catch (Exception nd) {
                nd.printStackTrace();
                connectToPrinter(view);
            }
        }
    }

    /**
     * Shows an alert and prints nothing when no printer is connected.
     */
    public void onPrintImage() {
        if (m_AemPrinter == null) {
            showAlert("Printer not connected");
            return;
        }
        try {
            // Four carriage returns feed blank space before the logo.
            m_AemPrinter.setCarriageReturn();
            m_AemPrinter.setCarriageReturn();
            m_AemPrinter.setCarriageReturn();
            m_AemPrinter.setCarriageReturn();
            AssetManager assetManager = getAssets();
            InputStream istr = assetManager.open("tara_logo_new.png");
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
            Bitmap logo = null;
            // The logo is scaled to 215 by 60 pixels for either width value.
            if (glbPrinterWidth == 32) {
                logo = Bitmap.createScaledBitmap(bitmap, 215, 60, false);
            } else {
                logo = Bitmap.createScaledBitmap(bitmap, 215, 60, false);
            }
            m_AemPrinter.printImage(logo, this.getApplicationContext(), (byte) 0x63);
        } catch (IOException ie) {

        }
    }

    public void onPrintQRCode() throws IOException, WriterException {
        try {
            Bitmap logo = null;
            Bitmap bitmap = null;
            BitmapDrawable drawable;
            try {
                drawable = (BitmapDrawable) imgQrCode.getDrawable();
                bitmap = drawable.getBitmap();
                Log.e("Width", "***" + bitmap.getWidth());
                Log.e("Hight", "***" + bitmap.getHeight());
            } catch (Exception nd) {
                nd.printStackTrace();
            }
            if (glbPrinterWidth == 32) {
                logo = Bitmap.createScaledBitmap(bitmap, 215, 60, false);
            } else {
                logo = Bitmap.createScaledBitmap(bitmap, 215, 60, false);
            }
            m_AemPrinter.printImage(logo, this.getApplicationContext(), (byte) 0x63);
        } catch (IOException ie) {
            showAlert("Error QR: " + ie.toString());
        } catch (Exception e) {
            showAlert("Error WrQR: " + e.toString());
        }
    }

    /**
     * Maps the width to one of two layouts: any value above 32 becomes 48, and anything else,
     * including a number that fails to parse, becomes 32. The result is stored in glbPrinterWidth
     * for onPrintImage.
     */
    public int CheckPrinterWidth()
    {
        int width = 32;
        String printerLang  ="";
        try {
            width = Integer.parseInt(printerLang);
        } catch (NumberFormatException nfe) {}
        if (width > 32) {
            width = 48;
        }else
            width = 32;
        glbPrinterWidth = width;
        return width;
    }

    /**
     * The alert can't be dismissed by tapping outside it; OK only closes it and takes no other
     * action.
     */
    public void showAlert(String message) {
        AlertDialog.Builder alerBuilder = new AlertDialog.Builder(context);
        alerBuilder.setMessage(message).setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert = alerBuilder.create();
        alert.show();
    }

    /**
     * Printer names come from getPairedPrinters in connectToPrinter, so discovery results are not
     * needed here.
     */
    @Override
    public void onDiscoveryComplete(ArrayList<String> pPrinterNames) {

    }

    /**
     * The adapters receive this activity as their listener, and clicks on list rows have no
     * effect.
     */
    @Override
    public void onItemClickListener(int position, int modelPosition) {

    }

    /**
     * Connects to the printer named in printerN on a background thread while a progress dialog
     * blocks the screen. Because it is an inner class, it writes the connected printer straight
     * into the activity's m_AemPrinter.
     */
    public class AsyncConnectPrinter extends AsyncTask<String, Void, String> {
        Context context;
        ProgressDialog dialog;
        Exception connectError;

        public AsyncConnectPrinter(Context ctx) {
            context = ctx;
            // Calling execute() here means each instance runs once, as soon as it is built.
            execute();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(context, "", "Connecting...");
        }

        @Override
        protected String doInBackground(String... strings) {
            String strReturnMessage = "";
            try {
                // Blocking connection work runs here, off the main thread; the connection is read
                // back at once so the next Print click finds it ready.
                m_AemScrybeDevice.connectToPrinter(printerN);
                m_AemPrinter = m_AemScrybeDevice.getAemPrinter();
            } catch (Exception nd) {
                connectError = nd;
            }
            // The result is always the empty string. A failed connection is kept in connectError,
            // which onPostExecute reports after closing the progress dialog.
            return strReturnMessage;
        }

        @Override
        protected void onPostExecute(String value) {
            super.onPostExecute(value);
            try {
                // The dialog is closed before any error alert so the two are not shown together.
                if (dialog != null) {
                    dialog.cancel();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                if (dialog != null) {
                    dialog.cancel();
                }
            }
            if (connectError != null) {
                showAlert(AppUtils.printerConnectMessage(connectError, printerN));
            }
        }
    }

    private void showRePrintDialog() {
        custDialog = new Dialog(context, android.R.style.Theme_Translucent);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_print_ok);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(lp);
        custDialog.show();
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

    /**
     * Copies each value into both its label and its print field. All reads share one try block, so
     * a missing key stops every later assignment; if "plant" were absent, the name, mobile, date
     * and later fields would stay empty both on screen and on paper.
     */
    private void setDataFromServer(String data) {
        try {
            JSONObject jObj = new JSONObject(data);
            txtReceiptNo.setText(jObj.getString("receipt_number"));
            strReceiptNo = jObj.getString("receipt_number");
            strConsumerId = jObj.getString("consumer_id");
            strState = jObj.getString("state");
            txtState.setText(jObj.getString("state"));
            txtPlantName.setText(jObj.getString("plant"));
            strPlant = jObj.getString("plant");
            txtCustomerName.setText(jObj.getString("name"));
            strCustomerName = jObj.getString("name");
            txtFathersName.setText(jObj.getString("father_name"));
            strFatherName = jObj.getString("father_name");
            txtMobile.setText(jObj.getString("primary_mob_no"));
            strMobile = jObj.getString("primary_mob_no");
            txtDate.setText(jObj.getString("datetime"));
            strDate = jObj.getString("datetime");

            txtConnId.setText(jObj.getString("consumer_connection_id"));
            strConnId = jObj.getString("consumer_connection_id");
            txtTotalAmount.setText("₹ " + jObj.getString("total_amount"));
            strTotalAmount = jObj.getString("total_amount");
            // Agent name and mobile come from values stored on the device through AppUtils, not
            // from the receipt JSON.
            txtAgentName.setText(AppUtils.getAgentName(context));
            strtAgentName = AppUtils.getAgentName(context);
            txtAgentContactNo.setText(AppUtils.getMobile(context));
            txtLineManagerNo.setText(AppUtils.getReportingManNo(context));
            strAgentNo = AppUtils.getMobile(context);
            txtHelplineNumber.setText(jObj.getString("helpLine_no"));
            strHelpline = jObj.getString("helpLine_no");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * An empty "packages" array hides the packages section. A missing key or a bad entry throws,
     * is logged, and leaves the section's visibility as the layout set it; entries read before the
     * bad one stay in listPackage without an adapter being set.
     */
    private void setPackageAdapter(String data) {
        try {
            JSONObject object = new JSONObject(data);
            JSONArray jsonArray = object.getJSONArray("packages");
            if (jsonArray.length() == 0) {
                rlPackages.setVisibility(View.GONE);
            } else {
                rlPackages.setVisibility(View.VISIBLE);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jObj = jsonArray.getJSONObject(i);
                    ModelAddCustomerPackage mapPackage = new ModelAddCustomerPackage();
                    mapPackage.setPackage_id(jObj.getString("package_id"));
                    mapPackage.setPackage_name(jObj.getString("package_name"));
                    mapPackage.setMeter_reading(jObj.getString("meterReading"));
                    mapPackage.setMeter_no(jObj.getString("meterNumber"));
                    mapPackage.setMax_wattage_allowed(jObj.getString("max_wattage_allowed"));
                    mapPackage.setMin_amount(jObj.getString("min_amount"));
                    mapPackage.setRate_after_free_units(jObj.getString("rate_after_free_units"));
                    mapPackage.setFreeUnits(jObj.getString("free_units"));
                    mapPackage.setIsPostpaid(jObj.getString("is_postpaid"));
                    listPackage.add(mapPackage);
                }
                addConsumerReceiptPackageAdapter =
                        new AddConsumerReceiptPackageAdapter(context, AddConsumerReceiptActivity.this,
                                listPackage);
                rvPackages.setAdapter(addConsumerReceiptPackageAdapter);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds listScheme like setPackageAdapter builds listPackage, hiding the schemes section when
     * the array is empty.
     */
    private void setSchemeAdapter(String data) {
        try {
            JSONObject object = new JSONObject(data);
            JSONArray jsonArray = object.getJSONArray("schemes");
            if (jsonArray.length() == 0) {
                rlSchemes.setVisibility(View.GONE);
            } else {
                rlSchemes.setVisibility(View.VISIBLE);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jObj = jsonArray.getJSONObject(i);
                    ModelAddCustomerScheme mcs = new ModelAddCustomerScheme();
                    mcs.setScheme_id(jObj.getString("scheme_id"));
                    mcs.setScheme_name(jObj.getString("scheme_name"));
                    mcs.setDown_payment(jObj.getString("down_payment"));
                    mcs.setEmi_amt(jObj.getString("emi_amt"));
                    mcs.setEmi_duration(jObj.getString("emi_duration"));
                    mcs.setDiscount_amt(jObj.getString("discount_amt"));
                    // Validity joins the two dates into one string; a from_date of "A" and a
                    // to_date of "B" become "A to B".
                    mcs.setValidity(jObj.getString("from_date") + " to " + jObj.getString("to_date"));
                    mcs.setAdvance_payment_for_month(jObj.getString("advance_payment_for_month"));
                    mcs.setDiscount_for_month(jObj.getString("discount_for_month"));
                    mcs.setFlat_discount(jObj.getString("flat_discount"));
                    mcs.setPercentage_discount(jObj.getString("percentage_discount"));
                    mcs.setEquipment(jObj.getString("equipment"));
                    mcs.setProduct_name(jObj.getString("product_name"));
                    mcs.setBrand_name(jObj.getString("brand_name"));
                    mcs.setModel_name(jObj.getString("model_name"));
                    mcs.setQty(jObj.getString("quantity"));
                    mcs.setS_no(jObj.getString("serial_no"));
                    listScheme.add(mcs);
                }
                receiptSchemeAdapter =
                        new ReceiptSchemeAdapter(context, AddConsumerReceiptActivity.this, listScheme);
                rvSchemes.setAdapter(receiptSchemeAdapter);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike the other two lists, this one has no empty-array check: an empty array gives an empty
     * list and adapter. If the "amount" array can't be read, listCharges stays null.
     */
    private void setChargesData(String data) {
        try {
            JSONObject object = new JSONObject(data);
            JSONArray jsonArray = object.getJSONArray("amount");
            listCharges = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject vObject = jsonArray.getJSONObject(i);
                ModelAddCharges value = new ModelAddCharges();
                // The newline puts the transaction id on its own line under the label, both in the
                // list and on the printout.
                value.setChargeType(vObject.getString("charge_label") + "\n" + vObject.getString("transaction_id"));
                value.setAmount(vObject.getString("amount"));
                value.setCharge_label(vObject.getString("charge_label"));
                value.setTransaction(vObject.getString("transaction_id"));
                listCharges.add(value);
            }
            chargesNewAdapter = new ChargesNewAdapter(context, AddConsumerReceiptActivity.this, listCharges);
            rvCharges.setAdapter(chargesNewAdapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Encodes the string as a 150 by 150 QR matrix and paints set modules opaque black and all
     * others opaque white, row by row into a flat pixel array. An unsupported format returns null
     * instead of a bitmap.
     */
    Bitmap encodeAsBitmap(String str) throws WriterException {
        BitMatrix result;
        try {
            result = new MultiFormatWriter().encode(str,
                    BarcodeFormat.QR_CODE, 150, 150, null);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The stride of 150 matches the row length given to encode, so each row of the array maps
        // to one row of the bitmap.
        bitmap.setPixels(pixels, 0, 150, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Reports a finished print to the server with the receipt number and the current count. On
     * success the returned receipt_count replaces strReceiptCount, so the next print sends the
     * updated value. Without a network only a toast is shown and the count is not sent.
     */
    private void updatePrintCount(String pReceiptId, String pReceiptCount, String pAgentId, String pConsumerId) {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Processing...");
            // The dialog can't be cancelled, so the user waits for the reply; every branch of both
            // callbacks dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();
            ApiInterface apiInterface = ApiClient.getScalarClient().create(ApiInterface.class);
            Call<String> call = apiInterface.updatePrintCount(AppUtils.getAgentId(context), "CSA", pReceiptId,
                    pReceiptCount, pAgentId, pConsumerId);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // Any parse failure, including a missing body or missing keys, falls
                        // through to the catch, which only logs and closes the dialog.
                        JSONObject jObj = new JSONObject(response.body());
                        Log.e("update receipt", "*****" + response.body());
                        JSONObject resultJObj = jObj.getJSONObject("commandResult");
                        // Only a success value of 1 updates the count; any other value shows the
                        // server's message as a toast.
                        if (resultJObj.getInt("success") == 1) {
                            JSONObject resultData = resultJObj.getJSONObject("data");
                            strReceiptCount = resultData.getString("receipt_count");
                            pDialog.dismiss();
                        } else {
                            Toast.makeText(context, resultJObj.getString("message"), Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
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
            Toast.makeText(context, context.getString(R.string.message_network_problem), Toast.LENGTH_SHORT).
                    show();
        }
    }
}
