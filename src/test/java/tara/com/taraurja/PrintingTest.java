/*
 * Drives the app's receipt screens under Robolectric and checks what they send to the printer and
 * what the server records. Each test builds a screen from an intent, calls pickPrinter to connect
 * through the paired-printer menu, clicks Print again and inspects the lines collected in the
 * shared AEMPrinter.printed() list. receiptCount then posts to the server's consumer-profile
 * endpoint and reads back how often a receipt was printed. The printed list is static and shared
 * across tests, so setUp empties it first. A printer must be picked before the click whose output
 * is checked, because the first click only reports that no printer is connected.
 */
package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tara.com.taraurja.TestSupport.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aem.api.AEMPrinter;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import tara.com.taraurja.activities.AccountDetailActivity;
import tara.com.taraurja.activities.AddConsumerReceiptActivity;
import tara.com.taraurja.activities.ConsumerConnectionReceiptActivity;
import tara.com.taraurja.activities.ReceiptPreviewsActivity;
import tara.com.taraurja.activities.ReceiptPreviewsActivityOld;
import tara.com.taraurja.activities.ReprintConsumerDetailActivity;
import tara.com.taraurja.activities.ReviewConsumerActivity;
import tara.com.taraurja.hclf.activities.RechargeReceiptActivity;
import tara.com.taraurja.hclf.activities.TransReceiptDuplicateActivity;

/** Printing receipts on the stand-in AEM printer "AEM-Printer-01". */
@RunWith(RobolectricTestRunner.class)
public class PrintingTest {

    /**
     * Expected first printed line when a receipt starts with its logo bitmap, as AEMPrinter
     * records it in place of the image data.
     */
    private static final String IMAGE = "[image 215x60]";

    /**
     * The printed list persists across tests in the same JVM, so clearing it keeps each test's
     * index-based assertions, such as get(0), pointing at its own output.
     */
    @Before
    public void setUp() {
        AEMPrinter.printed().clear();
    }

    /** Registering a consumer opens its receipt; customer copy, then office copy, each counted by the server. */
    @Test
    public void newConnectionReceiptPrintsCustomerThenOfficeCopy() throws Exception {
        // The review screen submits as the logged-in user, and the receipt later names that agent,
        // so login must come first.
        logIn();
        Intent review = new Intent(RuntimeEnvironment.getApplication(), ReviewConsumerActivity.class);
        review.putExtra("name", "Sita Devi");
        review.putExtra("father_name", "Mohan Lal");
        review.putExtra("email_id", "");
        review.putExtra("dob", "1990-05-20");
        review.putExtra("consumer_type", "1");
        review.putExtra("consumer_cat_id", "11");
        review.putExtra("feeder_id", "11");
        review.putExtra("site_id", "1");
        review.putExtra("consumer_pole", "P-77");
        // Mobile numbers, packages and charges are passed as JSON array strings, as the review
        // screen expects to parse them.
        review.putExtra("mobile_number", "[{\"mobile_number\":\"9811222333\",\"is_primary\":\"1\"}]");
        review.putExtra("packages", "[{\"package_id\":\"101\",\"meter_no\":\"SM7777\",\"meter_reading\":\"5\"}]");
        review.putExtra("schemes", "[]");
        review.putExtra("charges", "[{\"id\":\"2\",\"amount\":\"500\"}]");
        review.putExtra("chargesData", "[]");
        review.putExtra("strInitiator", "101");
        review.putExtra("listPackage", new ArrayList<>());
        review.putExtra("listScheme", new ArrayList<>());
        review.putExtra("listMobile", new ArrayList<>());
        ReviewConsumerActivity reviewScreen = start(ReviewConsumerActivity.class, review);
        click(reviewScreen, R.id.btnSubmit);
        // A one-element array lets the lambda store the started intent, since a lambda cannot
        // assign a local variable; await polls until the submit response starts the next screen.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted(reviewScreen)) != null);
        // The server's answer arrives as the "data" extra, and the generated receipt number is
        // read from it because the test cannot know it in advance.
        JSONObject data = new JSONObject(next[0].getStringExtra("data"));
        String receiptNo = data.getString("receipt_number");

        // The receipt screen is started with the exact intent the review screen produced, so it
        // sees the same "data" payload as in the app.
        AddConsumerReceiptActivity receipt = start(AddConsumerReceiptActivity.class, next[0]);
        pickPrinter(receipt);
        click(receipt, R.id.btnPrint);
        List<String> printed = AEMPrinter.printed();
        assertEquals(IMAGE, printed.get(0));
        assertEquals("Customer Copy", printed.get(1));
        assertTrue(printed.contains("Receipt No      " + receiptNo));
        assertTrue(printed.contains("Consumer Name   Sita Devi"));
        assertTrue(printed.contains("Mobile No       9811222333"));
        assertTrue(printed.contains("Package Name: Home Light 50W"));
        // The charge line pairs the transaction id issued by the server with the amount of 500
        // that was sent in the charges extra.
        assertTrue(printed.contains("Connection Charges\n" + data.getJSONArray("amount").getJSONObject(0).getString("transaction_id") + "    \u0930 500"));
        assertTrue(printed.contains("Total Amount           \u0930 500"));
        assertTrue(printed.contains("Agent Name       Ravi Kumar"));
        // After the customer copy the button text switches, which shows that the next click will
        // print the office copy.
        assertEquals("Print Office Copy", text(receipt, R.id.btnPrint));
        // The print count is updated on the server after the print, so the test polls rather than
        // reading the count once.
        await(() -> receiptCount(data.optString("consumer_id"), receiptNo) == 1);

        // Clearing before the second print makes get(1) below refer to the office copy's heading
        // and not the customer copy's.
        printed.clear();
        click(receipt, R.id.btnPrint);
        assertEquals("Office Copy", printed.get(1));
        await(() -> receiptCount(data.optString("consumer_id"), receiptNo) == 2);
    }

    /** The Profile tab's Print opens the reprint of the connection details; no server count. */
    @Test
    public void reprintConsumerDetailsFromProfile() {
        // Consumer 1001 is expected to exist on the test server with the details asserted below.
        AccountDetailActivity account = openAccount("1001");
        click(account, R.id.btnPrint);
        Intent intent = nextStarted(account);
        assertEquals(ReprintConsumerDetailActivity.class.getName(), intent.getComponent().getClassName());

        ReprintConsumerDetailActivity reprint = start(ReprintConsumerDetailActivity.class, intent);
        pickPrinter(reprint);
        click(reprint, R.id.btnPrint);
        List<String> printed = AEMPrinter.printed();
        assertEquals(IMAGE, printed.get(0));
        assertTrue(printed.contains("Consumer Name   Ramesh Yadav"));
        assertTrue(printed.contains("Father's Name   Shyam Yadav"));
        assertTrue(printed.contains("State/Cluster   Uttar Pradesh"));
        assertTrue(printed.contains("RMP1001"));
        assertTrue(printed.contains("Package Name: Home Light 50W"));
        assertTrue(printed.contains("Monthly Amount: \u0930 150"));
        // The count stays at 1, showing that a reprint of connection details does not report a
        // print to the server.
        assertEquals(1, receiptCount("1001", "RCP000001"));
    }

    /**
     * A row of the Transactions tab opens its receipt, its amount labelled with the charges paid;
     * printing marks it a duplicate and counts it; leaving it disconnects the printer.
     */
    @Test
    public void transactionReceiptFromAccountPrintsAndCounts() {
        AccountDetailActivity account = openAccount("1001");
        ((ViewPager) account.findViewById(R.id.viewpager)).setCurrentItem(1);
        idleMain();
        RecyclerView rows = account.findViewById(R.id.rvTransaction);
        // Robolectric does not lay out views by itself, so measuring and laying out the list with
        // a tall 5000px bound makes the adapter bind rows that can then be found.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 5000);
        Areas.row(rows, "RCP000002").findViewById(R.id.llMain).performClick();
        Intent intent = nextStarted(account);
        // The row passes is_print "1", which the receipt screen uses to allow printing.
        assertEquals("1", intent.getStringExtra("is_print"));

        // buildActivity keeps the controller so the test can drive pause, stop and destroy later
        // and observe the disconnect.
        ActivityController<ConsumerConnectionReceiptActivity> screen = Robolectric.buildActivity(ConsumerConnectionReceiptActivity.class, intent).setup();
        ConsumerConnectionReceiptActivity receipt = screen.get();
        assertEquals("ऊर्जा शुल्क", text(receipt, R.id.txtAmntLabel));
        pickPrinter(receipt);
        click(receipt, R.id.btnPrint);
        List<String> printed = AEMPrinter.printed();
        assertEquals(IMAGE, printed.get(0));
        assertTrue(printed.contains("Duplicate Copy"));
        assertTrue(printed.contains("Receipt No      RCP000002"));
        assertTrue(printed.contains("Consumer Name   Ramesh Yadav"));
        assertTrue(printed.contains("Total Amount          \u0930 150"));
        assertTrue(printed.contains("Printed By       Ravi Kumar"));
        // The row already carried a count, so one more print is expected to bring it to 2.
        await(() -> receiptCount("1001", "RCP000002") == 2);
        // Running the full shutdown sequence triggers the screen's cleanup, where the printer
        // connection is closed.
        screen.pause().stop().destroy();
        assertTrue(disconnected());
    }

    /** The duplicate transaction receipt prints its labels and the print date, then counts the print. */
    @Test
    public void duplicateTransactionReceiptPrintsLabelsAndCounts() throws Exception {
        logIn();
        // The base receipt is extended with the duplicate screen's own keys, including one charge
        // of 1200 with transaction id 5, which shows up in the line "5 ... 1200" checked later.
        JSONObject data = hclfReceipt()
                .put("transaction_number", "TXN-5").put("receipt_number", "RCP000005").put("receipt_count", "1")
                .put("receipt_user_id", "101").put("entry_by", "Ravi Kumar").put("mobile_no", "9876543210")
                .put("charges", new JSONArray().put(new JSONObject().put("hindi_text", "ऊर्जा शुल्क").put("amount", "1200").put("transaction_id", "5")))
                .put("charges_label", "भुगतान विवरण").put("issuere_name_label", "जारीकर्ता").put("issuere_mob_label", "मोबाइल")
                .put("print_by_label", "मुद्रक").put("print_date_label", "मुद्रण तिथि");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransReceiptDuplicateActivity.class).putExtra("data", data.toString());
        TransReceiptDuplicateActivity receipt = start(TransReceiptDuplicateActivity.class, intent);
        assertEquals("TXN-5", text(receipt, R.id.txtReceiptNo));
        pickPrinter(receipt);
        click(receipt, R.id.btnPrint);
        List<String> printed = AEMPrinter.printed();
        // This screen starts with the "Duplicate Copy" heading rather than a logo image, so index
        // 0 holds the heading.
        assertEquals("Duplicate Copy", printed.get(0));
        assertTrue(printed.contains("  सौर उपभोक्ता समूह"));
        // Labels and values are padded to a column width that the test does not fix, so only the
        // start and end of each line are matched.
        assertTrue(printed.stream().anyMatch(l -> l.startsWith("बिल संख्या") && l.endsWith("RCP000005")));
        assertTrue(printed.contains("5   \u0930 1200"));
        assertTrue(printed.stream().anyMatch(l -> l.startsWith("मुद्रक") && l.endsWith("Ravi Kumar")));
        // The print date is generated at print time and is unknown to the test, so it only checks
        // that more than five characters follow the label.
        assertTrue(printed.stream().anyMatch(l -> l.startsWith("मुद्रण तिथि") && l.length() > "मुद्रण तिथि".length() + 5));
        // The receipt belongs to consumer 1003 on the server, and its stored count of 1 is
        // expected to rise to 2.
        await(() -> receiptCount("1003", "RCP000005") == 2);
    }

    /** The recharge receipt prints the customer copy with the issuer from the logged-in agent. */
    @Test
    public void rechargeReceiptPrintsWithIssuer() throws Exception {
        logIn();
        JSONObject data = hclfReceipt().put("transaction_number", "RCH-9").put("customer_copy_label", "ग्राहक प्रति")
                .put("issuere_name_label", "जारीकर्ता").put("issuere_mob_label", "मोबाइल");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeReceiptActivity.class).putExtra("data", data.toString());
        RechargeReceiptActivity receipt = start(RechargeReceiptActivity.class, intent);
        assertEquals("RCH-9", text(receipt, R.id.txtReceiptNo));
        pickPrinter(receipt);
        click(receipt, R.id.btnPrint);
        List<String> printed = AEMPrinter.printed();
        // The customer-copy heading is centred with fixed padding, so the whole line, spaces
        // included, is compared exactly.
        assertEquals("         ग्राहक प्रति   ", printed.get(0));
        assertTrue(printed.stream().anyMatch(l -> l.startsWith("बिल संख्या") && l.endsWith("RCH-9")));
        assertTrue(printed.stream().anyMatch(l -> l.startsWith("जारीकर्ता") && l.endsWith("Ravi Kumar")));
        assertTrue(printed.stream().anyMatch(l -> l.startsWith("मोबाइल") && l.endsWith("9876543210")));
    }

    /** Leaving the recharge receipt disconnects the printer it connected. */
    @Test
    public void rechargeReceiptDisconnectsOnLeave() throws Exception {
        logIn();
        // The base receipt alone is enough, since this test checks only the disconnect and not the
        // printed content.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeReceiptActivity.class).putExtra("data", hclfReceipt().toString());
        ActivityController<RechargeReceiptActivity> screen = Robolectric.buildActivity(RechargeReceiptActivity.class, intent).setup();
        pickPrinter(screen.get());
        screen.pause().stop().destroy();
        assertTrue(disconnected());
    }

    /** The preview's Print asks Reprint/OK (OK returns 200); the old preview prints on the AEM printer. */
    @Test
    public void receiptPreviews() {
        // A null intent is passed because the preview needs no extras to render its sample
        // receipt.
        ReceiptPreviewsActivity preview = start(ReceiptPreviewsActivity.class, null);
        click(preview, R.id.btnPrint);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reprint only closes the dialog, leaving the preview open so Print can be used again.
        dialog.findViewById(R.id.btnReprint).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(preview.isFinishing());
        click(preview, R.id.btnPrint);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // OK ends the preview with result code 200, which the calling screen can check.
        assertEquals(200, shadowOf(preview).getResultCode());
        assertTrue(preview.isFinishing());

        // The old preview prints directly on the AEM printer, going through the same
        // printer-selection flow as the other receipts.
        ReceiptPreviewsActivityOld old = start(ReceiptPreviewsActivityOld.class, null);
        pickPrinter(old);
        click(old, R.id.btnPrint);
        assertTrue(AEMPrinter.printed().contains("भुगतान विवरण           राशि (र)"));
    }

    /** The old preview's 32-column receipt names the logged-in agent as the representative. */
    @Test
    public void oldReceiptPreviewPrintsRepresentativeName() {
        // Without login the representative's name would be missing, so the session is set up
        // before the screen starts.
        logIn();
        ReceiptPreviewsActivityOld old = start(ReceiptPreviewsActivityOld.class, null);
        pickPrinter(old);
        click(old, R.id.btnPrint);
        assertTrue(AEMPrinter.printed().contains("ग्राहक प्रतिनिधि नाम - Ravi Kumar"));
    }

    /** An HCLF receipt "data" object with its label keys (the server's answer to a recharge or top-up moved to Process). */
    private static JSONObject hclfReceipt() throws Exception {
        // Holds the values and labels shared by both HCLF receipt screens; callers add the keys
        // that are specific to their screen.
        return new JSONObject().put("timestamp_val", "2026-12-10 10:00:00").put("consumer_name", "Ramesh Yadav")
                .put("consumer_connection_id", "RMP1001").put("meter_id", "SM1001").put("monthly_tariff", "150")
                .put("amount", "1200").put("outstanding", "0").put("sug_name", "सौर उपभोक्ता समूह").put("site_name_hindi", "रामपुर")
                .put("gp_name", "रामपुर ग्राम पंचायत").put("thanks_label", "धन्यवाद").put("date_label", "दिनांक")
                .put("bill_no_label", "बिल संख्या").put("name_label", "नाम").put("id_label", "उपभोक्ता आईडी")
                .put("meter_id_label", "मीटर").put("tariff_label", "मासिक शुल्क").put("amount_label", "राशि")
                .put("outstanding_label", "बकाया");
    }

    /** Logs in and opens a consumer's account as the consumer rows do, waiting for its details to load. */
    private static AccountDetailActivity openAccount(String consumerId) {
        // The account screen loads the consumer's details from the server after it starts, using
        // the logged-in session.
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity.class).putExtra("consumer_id", consumerId);
        AccountDetailActivity account = start(AccountDetailActivity.class, intent);
        // The Print button is present only once the details have loaded, so its lookup returning
        // non-null serves as the sign that loading is complete.
        await(() -> account.findViewById(R.id.btnPrint) != null);
        return account;
    }

    /** Print with no printer: the toast, then the paired-printer menu; picks the stand-in's printer and waits for the connection. */
    static void pickPrinter(Activity activity) {
        // With no connected printer this click prints nothing and opens the selection menu, which
        // the two assertions after the toast confirm.
        click(activity, R.id.btnPrint);
        assertEquals("Printer not connected.", lastToast());
        assertTrue(AEMPrinter.printed().isEmpty());
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Select Printer to connect", shadowOf(menu).getTitle().toString());
        ListView list = menu.getListView();
        // The paired printer is expected to be the only entry, at index 0, in the menu's list.
        assertEquals("AEM-Printer-01", list.getAdapter().getItem(0).toString());
        shadowOf(list).performItemClick(0);
        // Idling the main looper runs the click's posted work, which shows the connecting dialog
        // grabbed on the next line.
        idleMain();
        Dialog connecting = ShadowDialog.getLatestDialog();
        // The connecting dialog closes once the connection completes, so waiting for it to close
        // ensures the next Print goes to a connected printer.
        await(() -> !connecting.isShowing());
    }

    /** Whether the printer stand-in has logged a disconnect. */
    static boolean disconnected() {
        // The printer class logs "disconnected" under the AEMPrinter tag, and ShadowLog keeps
        // those entries for the whole test.
        return ShadowLog.getLogsForTag("AEMPrinter").stream().anyMatch(l -> l.msg.equals("disconnected"));
    }

    /**
     * Runs every task queued on the main looper, which Robolectric otherwise leaves pending.
     */
    static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in's print count of a receipt, read back through the consumer's account details. */
    static int receiptCount(String consumerId, String receiptNo) {
        try {
            // The server address can be overridden through the server.base system property, with a
            // local default otherwise.
            String base = System.getProperty("server.base", "http://127.0.0.1:8089/admin/ajax/");
            HttpURLConnection http = (HttpURLConnection) new URL(base + "consumer-profile-details").openConnection();
            // Enabling output makes HttpURLConnection send a POST, carrying the form fields
            // written below.
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                // The request poses as user 101 with type CSA; only the consumer id is URL-encoded
                // because the other values are fixed.
                out.write(("user_id=101&user_type=CSA&consumer_id=" + URLEncoder.encode(consumerId, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            String body;
            try (InputStream in = http.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // The transactions array sits under commandResult.data in the response; a missing key
            // throws and fails the test.
            JSONArray transactions = new JSONObject(body).getJSONObject("commandResult").getJSONObject("data").getJSONArray("transactions");
            for (int i = 0; i < transactions.length(); i++) {
                if (transactions.getJSONObject(i).getString("receipt_no").equals(receiptNo)) {
                    return transactions.getJSONObject(i).getInt("receipt_count");
                }
            }
            // -1 means the receipt number was not found, so a waiting await keeps polling rather
            // than matching a count.
            return -1;
        } catch (Exception e) {
            // Wrapping the exception as an AssertionError turns network or parse failures into a
            // failed test, and this lets the method be called inside await lambdas without
            // declaring checked exceptions.
            throw new AssertionError(e);
        }
    }
}
