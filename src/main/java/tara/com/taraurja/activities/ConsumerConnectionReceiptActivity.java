/*
 * Shows a consumer connection receipt and prints it on a paired AEM printer. onCreate calls init,
 * which finds the views, draws a QR code and fills both the screen and the str* fields from two
 * sources: the stored consumer data and the "transactionObject" JSON passed in the intent extras.
 * Tapping Print either starts a connection, by showing the paired printers in a context menu and
 * running AsyncConnectPrinter, or, once a printer is connected, runs HindiPrint. HindiPrint prints
 * from the str* fields and listCharges, then calls updatePrintCount. That call stores the server's
 * receipt_count, which decides whether a later print carries the "Duplicate Copy" header.
 */
package tara.com.taraurja.activities;

import static android.graphics.Color.BLACK;
import static android.graphics.Color.WHITE;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import tara.com.taraurja.adapters.AddTransactionAddChargesAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCharges;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

/**
 * Registers itself as the IAemScrybe callback for AEMScrybeDevice and as the click listener given
 * to the charges adapter; onDiscoveryComplete and onItemClickListener have empty bodies.
 */
public class ConsumerConnectionReceiptActivity extends AppCompatActivity implements IAemScrybe, OnCustomItemClicListener {

    ImageView imgQrCode;
    TextView txtReceiptNo, txtState, txtPlantName, txtCustomerName, txtFathersName, txtMobile, txtDate,
            txtConnId, txtSecurityDeposit, txtAmount, txtAmntLabel, txtLineManagNo, txtTotalAmount,
            txtAgentName, txtAgentContactNo, txtHelplineNumber;
    Button btnPrint;
    LinearLayout llLineManagerNo;
    /**
     * Null until a printer connects; it is read again from m_AemScrybeDevice on each Print tap and
     * after a background connect, so it follows the device's current state.
     */
    AEMPrinter m_AemPrinter = null;
    /**
     * Filled by connectToPrinter just before openContextMenu, and read by onCreateContextMenu to
     * build the menu items.
     */
    ArrayList<String> printerList;
    AEMScrybeDevice m_AemScrybeDevice;
    Context context;
    /**
     * The printer name chosen in the context menu; the AsyncConnectPrinter background thread reads
     * it, and so does the connection error message.
     */
    String printerN = "";
    /**
     * Written by CheckPrinterWidth before each print and read by onPrintImage when it picks the
     * logo size.
     */
    int glbPrinterWidth = 32;
    RecyclerView rvCharges;
    AddTransactionAddChargesAdapter addTransactionAddChargesAdapter;
    LinearLayoutManager layoutManagerCharges;
    /**
     * The same list instance backs the RecyclerView adapter and the charge section of the printed
     * receipt, so both show the same rows.
     */
    ArrayList<ModelAddCharges> listCharges = new ArrayList<>();
    Bundle bundle;
    Dialog custDialog;

    /**
     * Plain copies of the values shown on screen, used only for printing; all start empty.
     * strReceiptCount starts as "0", so no duplicate header is printed until the server returns
     * another count.
     */
    String strReceiptNo = "", strReceiptCount = "0", strReceiptUserId = "", strState = "", strPlant = "", strCustomerName = "",
            strFatherName = "", strMobile = "", strDate = "", strConnId = "", strSecDep = "",
            strAmountLabel = "", strAmount = "", strEnergyAmount = "", strTotalAmount = "", strtAgentName = "", strAgentNo = "",
            strHelpline = "", strTransId = "";

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumer_conn_receipt_office_copy);
        // context must be set before init, because init and the methods it calls pass it to the
        // layout manager, AppUtils and the adapter.
        context = this;
        init();
        // Must run after init, since btnPrint is only assigned there.
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // m_AemScrybeDevice is created in init, so it exists by the time this runs; an
            // IOException on disconnect is only logged.
            m_AemScrybeDevice.disConnectPrinter();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void init(){
        imgQrCode = (ImageView) findViewById(R.id.imgQrCode);
        txtReceiptNo = (TextView) findViewById(R.id.txtReceiptNo);
        txtState = (TextView) findViewById(R.id.txtState);
        txtPlantName = (TextView) findViewById(R.id.txtPlantName);
        txtCustomerName = (TextView) findViewById(R.id.txtCustomerName);
        txtFathersName = (TextView) findViewById(R.id.txtFathersName);
        txtMobile = (TextView) findViewById(R.id.txtMobile);
        txtDate = (TextView) findViewById(R.id.txtDate);
        txtConnId = (TextView) findViewById(R.id.txtConnId);
        txtSecurityDeposit = (TextView) findViewById(R.id.txtSecurityDeposit);
        txtAmount = (TextView) findViewById(R.id.txtAmount);
        txtAmntLabel = (TextView) findViewById(R.id.txtAmntLabel);
        txtLineManagNo = (TextView) findViewById(R.id.txtLineManagNo);
        txtTotalAmount = (TextView) findViewById(R.id.txtTotalAmount);
        txtAgentName = (TextView) findViewById(R.id.txtAgentName);
        txtAgentContactNo = (TextView) findViewById(R.id.txtAgentContactNo);
        txtHelplineNumber = (TextView) findViewById(R.id.txtHelplineNumber);
        llLineManagerNo = (LinearLayout) findViewById(R.id.llLineManagerNo);

        rvCharges = (RecyclerView) findViewById(R.id.rvCharges);
        layoutManagerCharges = new LinearLayoutManager(context);
        rvCharges.setLayoutManager(layoutManagerCharges);

        printerList = new ArrayList<>();
        m_AemScrybeDevice = new AEMScrybeDevice(this);

        btnPrint = (Button) findViewById(R.id.btnPrint);
        // Registering the button lets connectToPrinter call openContextMenu on it;
        // onCreateContextMenu then lists the paired printers.
        registerForContextMenu(btnPrint);

        // encodeAsBitmap returns null on IllegalArgumentException, and that null goes straight to
        // setImageBitmap; a WriterException is only logged.
        Bitmap bitmap = null;
        try {
            bitmap = encodeAsBitmap("Alex");
            imgQrCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // The same transaction JSON is parsed twice: once for the text fields and once for the
        // charges list. Whenever extras are present, "is_print" is expected too: "1" shows Print,
        // and any other value hides it.
        bundle = getIntent().getExtras();
        if(bundle != null){
            setDataFromServer(bundle.getString("transactionObject"));
            setChargesData(bundle.getString("transactionObject"));
            if(bundle.getString("is_print").equalsIgnoreCase("1")){
                btnPrint.setVisibility(View.VISIBLE);
            } else {
                btnPrint.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void setDataFromServer(String transactionJson){
        try {
            JSONObject jsonObject = new JSONObject(AppUtils.getConsumerData(context));
            JSONObject consumerObject = jsonObject.getJSONObject("consumer_details");
            JSONArray jsonArray;
            JSONObject mobileObject;

            // The state line is always left blank here.
            txtState.setText("");

            txtPlantName.setText(consumerObject.getString("plant"));
            strPlant = consumerObject.getString("plant");
            txtCustomerName.setText(consumerObject.getString("consumer_name"));
            strCustomerName = consumerObject.getString("consumer_name");
            txtFathersName.setText(consumerObject.getString("father_name"));
            strFatherName = consumerObject.getString("father_name");

            // Only the first mobile entry whose is_primary is "1" is used; if none matches, the
            // mobile text and strMobile keep their previous values.
            jsonArray = consumerObject.getJSONArray("mobile");
            for (int i = 0; i < jsonArray.length(); i++){
                mobileObject = jsonArray.getJSONObject(i);
                if(mobileObject.getString("is_primary").equalsIgnoreCase("1")){
                    txtMobile.setText(mobileObject.getString("mobile_no"));
                    strMobile = mobileObject.getString("mobile_no");
                    break;
                }
            }

            txtConnId.setText(jsonObject.getString("connectionID"));
            strConnId = jsonObject.getString("connectionID");

            JSONObject transactionObject = new JSONObject(transactionJson);
            txtDate.setText(transactionObject.getString("date"));
            strDate = transactionObject.getString("date");
            jsonArray = transactionObject.getJSONArray("charges");
            // Joins the charge labels with commas; for example, two charges labelled A and B give
            // "A, B".
            for (int i = 0; i < jsonArray.length(); i++){
                strAmountLabel += (i > 0 ? ", " : "") + jsonArray.getJSONObject(i).getString("hindi_text");
            }
            txtAmntLabel.setText(strAmountLabel);
            // The rupee sign is added only on screen; strAmount and strTotalAmount keep the raw
            // server values for printing.
            txtAmount.setText("₹ " + transactionObject.getString("amount"));
            strAmount = transactionObject.getString("amount");

            txtReceiptNo.setText(transactionObject.getString("receipt_no"));
            strReceiptNo = transactionObject.getString("receipt_no");
            // Not shown on screen; these are kept for the duplicate header and for
            // updatePrintCount.
            strReceiptCount = transactionObject.getString("receipt_count");
            strReceiptUserId = transactionObject.getString("receipt_user_id");

            txtTotalAmount.setText("₹ " + transactionObject.getString("total_collection"));
            strTotalAmount = transactionObject.getString("total_collection");

            txtAgentName.setText(transactionObject.getString("entry_by"));
            strtAgentName = transactionObject.getString("entry_by");
            txtAgentContactNo.setText(transactionObject.getString("mobile_no"));
            strAgentNo = transactionObject.getString("mobile_no");

            // helpline comes from the stored consumer data, not the transaction
            txtHelplineNumber.setText(jsonObject.getString("helpLine_no"));
            strHelpline = jsonObject.getString("helpLine_no");

            // The line manager row is hidden when the stored number is empty; HindiPrint applies
            // the same check before printing that line.
            if(!AppUtils.getReportingManNo(context).equalsIgnoreCase("")){
                txtLineManagNo.setText(AppUtils.getReportingManNo(context));
            } else {
                llLineManagerNo.setVisibility(View.GONE);
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds one ModelAddCharges per element of "charges", with its label, amount and transaction
     * id. If parsing fails partway, listCharges keeps the rows read so far but no adapter is set,
     * so the screen shows no rows while a print still includes them.
     */
    private void setChargesData(String transactionObjectData){
        try {
            listCharges.clear();
            JSONArray chargesArray = new JSONObject(transactionObjectData).getJSONArray("charges");
            for (int i = 0; i < chargesArray.length(); i++){
                JSONObject chargeObject = chargesArray.getJSONObject(i);
                ModelAddCharges addCharges = new ModelAddCharges();
                addCharges.setChargeType(chargeObject.getString("hindi_text"));
                addCharges.setAmount(chargeObject.getString("amount"));
                addCharges.setTransaction(chargeObject.getString("transaction_id"));
                listCharges.add(addCharges);
            }
            addTransactionAddChargesAdapter = new AddTransactionAddChargesAdapter(context, this, listCharges);
            rvCharges.setAdapter(addTransactionAddChargesAdapter);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setListener(){
        // The printer is looked up again on every tap. If none is connected, the tap only starts
        // the connection flow, and the user taps Print again once AsyncConnectPrinter has
        // connected.
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_AemPrinter = m_AemScrybeDevice
                        .getAemPrinter();
                if (m_AemPrinter == null) {
                    Toast.makeText(context, "Printer not connected.",
                            Toast.LENGTH_LONG).show();
                    connectToPrinter(v);
                } else {
                    int width = CheckPrinterWidth();
                    HindiPrint(width);
                }
            }
        });
    }

    /**
     * Shows a translucent dialog. Reprint only closes it and leaves this screen open for another
     * Print tap; OK closes it, sets result code 200 for the calling activity and finishes.
     */
    private void showRePrintDialog(){
        custDialog=new Dialog(context,android.R.style.Theme_Translucent);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_print_ok);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        // The existing window attributes are copied first, so that only width, height and gravity
        // change.
        wmlp.copyFrom(custDialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(wmlp);
        custDialog.show();

        Button btnOk = (Button) custDialog.findViewById(R.id.btnOk);
        Button btnReprint = (Button) custDialog.findViewById(R.id.btnReprint);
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
     * Same flow as the Print button listener; the view passed in anchors the printer context menu
     * and must be registered for a context menu.
     */
    private void getPrint(View view) {
        m_AemPrinter = m_AemScrybeDevice
                .getAemPrinter();
        if (m_AemPrinter == null) {
            Toast.makeText(context, "Printer not connected.",
                    Toast.LENGTH_LONG).show();
            connectToPrinter(view);
        } else {
            int width = CheckPrinterWidth();
            HindiPrint(width);
        }
    }

    private void connectToPrinter(View view) {
        // Replaces printerList with the current paired printers before the menu is built; an empty
        // list shows an alert instead of a menu.
        printerList = m_AemScrybeDevice.getPairedPrinters();

        if (printerList.size() > 0) {
            openContextMenu(view);
        } else {
            showAlert("No Paired Printers found");
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Select Printer to connect");
        // Every item shares the view's id, so the title (the printer name) is the only thing
        // onContextItemSelected can use to tell them apart.
        for (int i = 0; i < printerList.size(); i++) {
            String tag = printerList.get(i);
            menu.add(Menu.NONE, v.getId(), Menu.NONE, tag);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        super.onContextItemSelected(item);

        // The menu title is taken directly as the name passed to connectToPrinter.
        String printerName = item.getTitle().toString();

        try {
            printerN = printerName;
            // The constructor calls execute itself, so creating the task starts the connection.
            // Connection errors are caught inside the task and reported in onPostExecute; this
            // catch only sees errors thrown while starting it.
            new AsyncConnectPrinter(context);
        } catch (Exception e) {
            showAlert(AppUtils.printerConnectMessage(e, printerN));
        }
        return true;
    }

    /**
     * CPLN is the printer width in characters per line; only 32 produces output, so any other
     * width prints nothing and leaves the print count unchanged. Each block resets the font with
     * type 0x06 and then selects another type before printing.
     */
    public void HindiPrint(int CPLN) {
        try {
            m_AemPrinter.setFontType((byte) 0x06);
            m_AemPrinter.setFontType((byte) 0x03);

            if (CPLN == 32) {
                onPrintImage();
                m_AemPrinter.print("_______________________________");

                if(!strReceiptCount.equalsIgnoreCase("0")){
                    m_AemPrinter.setFontType((byte) 0x06);
                    m_AemPrinter.setFontType((byte) 0x02);
                    m_AemPrinter.print("Duplicate Copy");
                    m_AemPrinter.print("_______________________________");
                }

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                String lineString = "Date        " + strDate;
                m_AemPrinter.print(lineString);

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                lineString = "Receipt No      " + strReceiptNo;
                m_AemPrinter.print(lineString);

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                // Labels are padded to 16 characters and values cut to 16, so a line fits 32
                // columns; for example, a 20-character site name keeps its first 16 characters.
                lineString = "Site Name       " + strPlant.substring(0,Math.min(strPlant.length(),16));
                m_AemPrinter.print(lineString);

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                lineString = "Consumer Name   " + strCustomerName.substring(0,Math.min(strCustomerName.length(),16));
                m_AemPrinter.print(lineString);

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                lineString = "Father's Name   " + strFatherName.substring(0,Math.min(strFatherName.length(),16));
                m_AemPrinter.print(lineString);

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                lineString = "Mobile No       " + strMobile;
                m_AemPrinter.print(lineString);

                m_AemPrinter.print("_______________________________");

                m_AemPrinter.setFontType((byte) 0x03);
                m_AemPrinter.setFontType((byte) 0x01);
                lineString = "Consumer Connection ID  ";
                m_AemPrinter.print(lineString);

                m_AemPrinter.setFontType((byte) 0x03);
                m_AemPrinter.setFontType((byte) 0x01);
                lineString = strConnId;
                m_AemPrinter.print(lineString);

                m_AemPrinter.print("_______________________________");


                // Prints each charge as two lines through PrintHindi: the label, then the
                // transaction id and amount joined by a separator character.
                for (int i = 0; i < listCharges.size(); i++) {
                    ModelAddCharges singleCharge = listCharges.get(i);

                    m_AemPrinter.setFontType((byte) 0x06);
                    m_AemPrinter.setFontType((byte) 0x01);
                    String chargeString = singleCharge.getChargeType();
                    m_AemPrinter.PrintHindi(chargeString);

                    chargeString = singleCharge.getTransaction() + "   \u0930 " + singleCharge.getAmount();
                    m_AemPrinter.PrintHindi(chargeString);

                    m_AemPrinter.print("_______________________________");

                }

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                lineString = "Total Amount          \u0930 " + strTotalAmount;
                m_AemPrinter.PrintHindi(lineString);

                m_AemPrinter.print("_______________________________");

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                // This label is 17 characters long, so the value is cut to 15 to keep the line at
                // 32 columns.
                lineString = "Agent Name       " + strtAgentName.substring(0,Math.min(strtAgentName.length(),15));
                m_AemPrinter.print(lineString);

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                lineString = "Agent Contact No " + strAgentNo;
                m_AemPrinter.print(lineString);

                if(!AppUtils.getReportingManNo(context).equalsIgnoreCase("")) {
                    m_AemPrinter.setFontType((byte) 0x06);
                    m_AemPrinter.setFontType((byte) 0x01);
                    lineString = "Line Manager No  " + AppUtils.getReportingManNo(context);
                    m_AemPrinter.print(lineString);
                }

                m_AemPrinter.print("_______________________________");
                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                // The configured SMS text from AppUtils is printed as it is, with no width limit.
                String printSMSHead = AppUtils.getPrintSMS(context);
                m_AemPrinter.print(printSMSHead);

                m_AemPrinter.print("_______________________________");

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                String printedBy = AppUtils.getAgentName(context);
                lineString = "Printed By       " + printedBy.substring(0,Math.min(printedBy.length(),15));
                m_AemPrinter.print(lineString);

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                lineString = "Printed On       " + AppUtils.getCurrentDateNew(context);
                m_AemPrinter.print(lineString);

                m_AemPrinter.print("_______________________________");

                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x01);
                lineString = "\nPlease download TARAurja app \nfrom Play Store";
                m_AemPrinter.print(lineString);

                m_AemPrinter.print("_______________________________");
                m_AemPrinter.setFontType((byte) 0x06);
                m_AemPrinter.setFontType((byte) 0x03);
                lineString = "          Thank you !!  \n        For Your Payment";
                m_AemPrinter.print(lineString);

                m_AemPrinter.print("\n\n\n\n");

                // Runs only after every print call has succeeded; an exception anywhere above
                // jumps to the catch, and the count is then not updated.
                updatePrintCount(strReceiptNo, strReceiptCount, strReceiptUserId, AppUtils.getConsumerId(context));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Feeds four blank lines, loads the logo from the assets and scales it to 215 by 60 pixels
     * (both width branches use this size). It then prints the logo with mode byte 0x63. Only
     * IOException is handled here; other exceptions reach the caller's catch.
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
            InputStream is = this.getAssets().open("tara_logo_new.png");
            Bitmap immutable_bitmap = BitmapFactory.decodeStream(is);
            is.close();
            int img_width = 215;

            Bitmap scaled_bitmap;

            if (glbPrinterWidth == 32) {
                scaled_bitmap = Bitmap.createScaledBitmap(immutable_bitmap, img_width, 60, false);
            } else {
                scaled_bitmap = Bitmap.createScaledBitmap(immutable_bitmap, img_width, 60, false);
            }


            m_AemPrinter.printImage(scaled_bitmap, getApplicationContext(),
                    (byte) 0x63);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the bitmap currently shown in imgQrCode, scales it to 215 by 60 and prints it. If that
     * bitmap cannot be read, myBitmap stays null, the scaling call throws, and the outer catch
     * shows the "Error WrQR" alert.
     */
    public void onPrintQRCode() throws WriterException, IOException {
        try {

            Bitmap myBitmap = null;
            try {
                myBitmap = ((BitmapDrawable) imgQrCode.getDrawable()).getBitmap();
                Log.e("Width", "***" + myBitmap.getWidth());
                Log.e("Hight", "***" + myBitmap.getHeight());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap printQR = Bitmap.createScaledBitmap(myBitmap, 215, 60, false);

            m_AemPrinter.printImage(printQR, getApplicationContext(), (byte) 0x63);
        } catch (IOException e) {
            showAlert("Error QR: "+e.toString());
        } catch (Exception e) {
            showAlert("Error WrQR: "+e.toString());
        }

    }

    /**
     * A parsed value above 32 selects 48 columns and anything else selects 32; a
     * NumberFormatException also falls back to 32. The result is stored in glbPrinterWidth and
     * returned.
     */
    public int CheckPrinterWidth() {

        int CPLN = 32;
        try {
            CPLN = Integer.parseInt("");
        } catch (NumberFormatException ex) {
            CPLN = 32;
        }
        int width;
        if (CPLN > 32) {
            width = 48;
        } else {
            width = 32;
        }
        glbPrinterWidth = width;
        return width;
    }

    public void showAlert(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);

        // The alert cannot be dismissed by tapping outside it; the OK button only closes it.
        alertDialogBuilder.setMessage(message).setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

    @Override
    public void onDiscoveryComplete(ArrayList<String> arg0) {
    }

    /**
     * Encodes the string as a 150 by 150 QR code and copies each module into a row-major pixel
     * array: set modules become BLACK, the rest WHITE. For example, module (3, 2) goes to index
     * 2*w + 3.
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
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, 150, 0, 0, w, h);
        return bitmap;
    }

    //update print count
    private void updatePrintCount(String receiptNo, String receiptCount, String userId, String consumerId){
        // Without a network the count is not sent and strReceiptCount keeps its old value, so the
        // next print uses the same duplicate state.
        if(AppUtils.isNetworkAvailable(context)){
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Processing...");
            pDialog.setCancelable(false);
            pDialog.show();

            // Sends the agent id, the fixed type "CSA", the receipt number, the current count, the
            // receipt user id and the consumer id.
            Call<String> receiptCall = ApiClient.getScalarClient().create(ApiInterface.class).updatePrintCount(AppUtils.getAgentId(context), "CSA",
                    receiptNo, receiptCount, userId, consumerId);
            receiptCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // Expects commandResult.success; 1 replaces strReceiptCount with
                        // data.receipt_count, and any other value shows the server message. Any
                        // exception while reading the body is caught, and the progress dialog is
                        // dismissed on every path.
                        JSONObject jsonObject = new JSONObject(response.body());
                        Log.e("update receipt", "*****" + response.body());
                        JSONObject jsonObject1 = jsonObject.getJSONObject("commandResult");
                        if (jsonObject1.getInt("success") == 1) {
                            JSONObject dataObject = jsonObject1.getJSONObject("data");
                            strReceiptCount = dataObject.getString("receipt_count");
                            pDialog.dismiss();
                        } else {
                            Toast.makeText(context, jsonObject1.getString("message"), Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A network failure only logs the error and closes the dialog; strReceiptCount
                    // is left unchanged.
                    Log.e("fail", "***" + t.toString());
                    pDialog.dismiss();
                }
            });
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClickListener(int position, int flag) {

    }

    /**
     * Uses the outer fields m_AemScrybeDevice, printerN and m_AemPrinter. The progress dialog is
     * shown and closed on the UI thread, while the blocking connect runs in doInBackground.
     */
    public class AsyncConnectPrinter extends AsyncTask<String, Void, String> {
        ProgressDialog dialog;
        Context context;
        Exception connectError;

        public AsyncConnectPrinter(Context context) {
            this.context = context;
            execute();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(context, "", "Connecting...");
        }

        @Override
        protected String doInBackground(String... arg0) {

            try {
                // An exception here is stored instead of thrown, so onPostExecute can show the
                // alert on the UI thread.
                m_AemScrybeDevice.connectToPrinter(printerN);
                m_AemPrinter = m_AemScrybeDevice.getAemPrinter();
            } catch (Exception ex) {
                connectError = ex;
            }
            // The result is always empty; onPostExecute closes the progress dialog, reports a failed
            // connection and does not start printing, so the user taps Print again once connected.
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The dialog is cancelled in both the normal path and the catch; any error from the
            // first cancel is only logged.
            try {
                if (dialog != null) {
                    dialog.cancel();
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
                if (dialog != null) {
                    dialog.cancel();
                }
            }
            // connectError is set only when the background connect threw, so a successful
            // connection shows nothing here.
            if (connectError != null) {
                showAlert(AppUtils.printerConnectMessage(connectError, printerN));
            }
        }
    }
}
