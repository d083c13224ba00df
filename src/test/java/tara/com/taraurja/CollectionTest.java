/*
 * Robolectric tests for money collection: the cash register, the collection sheet and its row
 * menu, payment with charges and coupons, cash and ledger entries, coupon summaries, ageing
 * receivables and the TERMS status list. Each test starts from Areas.home(), a logged-in dashboard
 * whose tiles give the intents for the screens. Robolectric records a started activity without
 * running it, so each test starts the child itself from the intent the parent fired, picked up
 * with nextStarted, and Areas.giveBack returns the child's result against that intent. The static
 * helpers chain in this order: sheetMenu opens the row menu that choose reads, payScreen builds on
 * both, and addEnergyCharge works on any form with a charges row. Most checks look for plant and
 * consumer names and amounts in row text after a load finishes.
 */
package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tara.com.taraurja.TestSupport.*;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import tara.com.taraurja.activities.ARConsumersActivity;
import tara.com.taraurja.activities.AccountDetailActivity;
import tara.com.taraurja.activities.AddCashLedgerActivity;
import tara.com.taraurja.activities.AgingReceivableActivity;
import tara.com.taraurja.activities.TermsConsumersActivity;
import tara.com.taraurja.activities.AddChargesActivity;
import tara.com.taraurja.activities.AddTransactionActivity;
import tara.com.taraurja.activities.AddTransactionGetDetailsActivity;
import tara.com.taraurja.activities.AddTransactionNewActivity;
import tara.com.taraurja.activities.CashLedgerActivity;
import tara.com.taraurja.activities.CashRegisterFilterActivity;
import tara.com.taraurja.activities.CollectionSheetActivity;
import tara.com.taraurja.activities.ConsumerConnectionReceiptActivity;
import tara.com.taraurja.activities.CouponCategoryActivity;
import tara.com.taraurja.activities.CouponConsumersActivity;
import tara.com.taraurja.activities.CouponSummaryActivity;
import tara.com.taraurja.activities.ReviewAddTrasGetDetailsActivity;
import tara.com.taraurja.activities.SelectConsumerActivity;

/** Cash register, collection sheet, payments, ledgers and coupons. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    static RecyclerView cashRegister(Areas.Home home) {
        // The list is looked up again inside the wait because it may not be in the view hierarchy
        // yet; the wait ends when a row carrying the RCP receipt text appears.
        click(home.dashboard, R.id.llCashRegister);
        await(() -> home.dashboard.findViewById(R.id.rvTransaction) != null
                && Areas.rowTexts(home.dashboard.findViewById(R.id.rvTransaction)).contains("RCP"));
        return home.dashboard.findViewById(R.id.rvTransaction);
    }

    /** Home → Receivable → plant → the consumer's row menu. */
    static CollectionSheetActivity sheetMenu(Areas.Home home, String plant, String consumer) {
        // Rows appear only after a plant is picked and its load returns; clicking the row's main
        // area opens the menu dialog that choose reads as the latest dialog.
        CollectionSheetActivity sheet = start(CollectionSheetActivity.class, home.tile("Receivable"));
        Areas.select(sheet.findViewById(R.id.spinnerPlant), plant);
        RecyclerView rows = sheet.findViewById(R.id.rvCollectionSheet);
        await(() -> Areas.rowTexts(rows).contains(consumer));
        Areas.row(rows, consumer).findViewById(R.id.llMain).performClick();
        return sheet;
    }

    /** The consumer's row menu → Add Transaction: the payment screen it opens. */
    static AddTransactionGetDetailsActivity payScreen(Areas.Home home, String plant, String consumer) {
        CollectionSheetActivity sheet = sheetMenu(home, plant, consumer);
        choose("Add Transaction");
        // A one-element array lets the wait lambda keep the intent it found, since a lambda cannot
        // assign a local variable; the menu action may start the payment screen only after a
        // request returns.
        Intent[] toPay = new Intent[1];
        await(() -> (toPay[0] = nextStarted(sheet)) != null);
        return start(AddTransactionGetDetailsActivity.class, toPay[0]);
    }

    /** Adds an Energy Charges line of the given amount through the charges screen that form opens. */
    static void addEnergyCharge(Activity form, String amount) {
        click(form, R.id.rlCharges);
        // The charges screen is started from the intent the form fired, and that same intent is
        // passed to giveBack so the form matches the returned result to its request.
        Intent toCharge = nextStarted(form);
        AddChargesActivity charge = start(AddChargesActivity.class, toCharge);
        Areas.select(charge.findViewById(R.id.spinnerChargeType), "Energy Charges");
        type(charge, R.id.edtAmount, amount);
        ((CheckBox) charge.findViewById(R.id.cbConfirm)).setChecked(true);
        click(charge, R.id.txtSubmit);
        Areas.giveBack(form, toCharge, charge);
    }

    /** Picks the item of the row menu (an AlertDialog list). */
    static void choose(String item) {
        // The row menu is an appcompat AlertDialog list, read from the most recently shown dialog.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared by String.valueOf of the adapter item, so plain string menu
            // entries match by their text.
            if (String.valueOf(list.getAdapter().getItem(i)).equals(item)) {
                // A row view is built with getView just for the click, with position and id both
                // set to the index, since the dialog's list need not be laid out here.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reaching here means no entry matched, and the error names the missing item.
        throw new AssertionError("no menu item " + item);
    }

    @Test
    public void cashRegisterListsReceiptsAndOpensAccount() {
        Areas.Home home = Areas.home();
        RecyclerView rows = cashRegister(home);
        Areas.tap(Areas.row(rows, "Ramesh Yadav"));
        Intent account = nextStarted(home.dashboard);
        assertEquals(AccountDetailActivity.class.getName(), account.getComponent().getClassName());
        assertEquals("1001", account.getStringExtra("consumer_id"));
    }

    @Test
    public void cashRegisterFilterKeepsOnePlant() {
        Areas.Home home = Areas.home();
        cashRegister(home);
        click(home.dashboard, R.id.cvSites);
        Intent toFilter = nextStarted(home.dashboard);
        CashRegisterFilterActivity filter = start(CashRegisterFilterActivity.class, toFilter);
        RecyclerView plants = filter.findViewById(R.id.rvPlants);
        // all plants start ticked: untick the other two
        Areas.row(plants, "Rampur").findViewById(R.id.llMain).performClick();
        Areas.row(plants, "Madhubani").findViewById(R.id.llMain).performClick();
        click(filter, R.id.btnApply);
        // The wait for result code 300 ensures the filter has set its result before giveBack
        // passes it to the dashboard.
        await(() -> shadowOf(filter).getResultCode() == 300);
        Areas.giveBack(home.dashboard, toFilter, filter);
        // A consumer of the kept plant must appear while one from an unticked plant must be gone.
        await(() -> Areas.rowTexts(home.dashboard.findViewById(R.id.rvTransaction)).contains("Suresh Verma"));
        assertTrue(!Areas.rowTexts(home.dashboard.findViewById(R.id.rvTransaction)).contains("Ramesh Yadav"));
    }

    @Test
    public void collectionSheetMenuOpensCashLedger() {
        Areas.Home home = Areas.home();
        CollectionSheetActivity sheet = sheetMenu(home, "Rampur", "Sita Kumari");
        choose("Cash Ledger");
        AccountDetailActivity account = start(AccountDetailActivity.class, nextStarted(sheet));
        // The pager's adapter is set only after the account load, so the current page is read
        // after waiting for it.
        await(() -> ((androidx.viewpager.widget.ViewPager) account.findViewById(R.id.viewpager)).getAdapter() != null);
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) account.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(ConsumerAccountTest.page(account, 2).contains("Receipt"));
    }

    @Test
    public void collectionSheetTypeAllListsRowsAgain() {
        Areas.Home home = Areas.home();
        CollectionSheetActivity sheet = start(CollectionSheetActivity.class, home.tile("Receivable"));
        Areas.select(sheet.findViewById(R.id.spinnerPlant), "Rampur");
        RecyclerView rows = sheet.findViewById(R.id.rvCollectionSheet);
        await(() -> Areas.rowTexts(rows).contains("Sita Kumari"));
        String all = Areas.rowTexts(rows);
        Areas.select(sheet.findViewById(R.id.spinnerType), "MC");
        await(() -> !Areas.rowTexts(rows).equals(all));
        Areas.select(sheet.findViewById(R.id.spinnerType), "All");
        await(() -> Areas.rowTexts(rows).equals(all));
    }

    @Test
    public void startCollectionForPickedConsumerOpensPaymentScreen() {
        Areas.home();
        AddTransactionNewActivity form = Robolectric.buildActivity(AddTransactionNewActivity.class).setup().get();
        Areas.select(form.findViewById(R.id.spinnerPlant), "Sitapur");
        click(form, R.id.rlSelectCustomer);
        Intent toPicker = nextStarted(form);
        SelectConsumerActivity picker = start(SelectConsumerActivity.class, toPicker);
        RecyclerView rows = picker.findViewById(R.id.rvConsumers);
        await(() -> Areas.rowTexts(rows).contains("Suresh Verma"));
        Areas.row(rows, "Suresh Verma").findViewById(R.id.llMain).performClick();
        Areas.giveBack(form, toPicker, picker);
        click(form, R.id.btnGetDetails);
        Intent[] next = new Intent[1];
        // Get Details starts the next screen only after its request returns, so the intent is
        // waited for; it must carry consumer id 2001 and a data extra containing outstanding.
        await(() -> (next[0] = nextStarted(form)) != null);
        assertEquals(AddTransactionGetDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("2001", next[0].getStringExtra("consumer_id"));
        assertTrue(next[0].getStringExtra("data").contains("outstanding"));
    }

    @Test
    public void collectPaymentShowsOnReceipt() {
        Areas.Home home = Areas.home();
        AddTransactionGetDetailsActivity pay = payScreen(home, "Sitapur", "Hari Prasad");
        addEnergyCharge(pay, "437");
        click(pay, R.id.btnReview);
        ReviewAddTrasGetDetailsActivity review = start(ReviewAddTrasGetDetailsActivity.class, nextStarted(pay));
        ((CheckBox) review.findViewById(R.id.cbConfirm)).setChecked(true);
        click(review, R.id.btnSubmit);
        await(() -> shadowOf(review).getResultCode() == 400);

        AccountDetailActivity account = ConsumerAccountTest.account(home, "Sitapur", "Hari Prasad");
        // Page 1 is shown for its list of transactions; the returned text is not needed here.
        ConsumerAccountTest.page(account, 1);
        RecyclerView receipts = account.findViewById(R.id.rvTransaction);
        // The receipt row is found by its amount, and the receipt screen must show both that
        // amount and the consumer name.
        Areas.tap(Areas.row(receipts, "437"));
        ConsumerConnectionReceiptActivity receipt = start(ConsumerConnectionReceiptActivity.class, nextStarted(account));
        assertTrue(text(receipt, R.id.txtTotalAmount).contains("437"));
        assertTrue(text(receipt, R.id.txtCustomerName).contains("Hari Prasad"));
    }

    @Test
    public void chargeLineWithoutAmountIsRefused() {
        Areas.Home home = Areas.home();
        AddTransactionGetDetailsActivity pay = payScreen(home, "Sitapur", "Suresh Verma");
        click(pay, R.id.rlCharges);
        AddChargesActivity charge = start(AddChargesActivity.class, nextStarted(pay));
        Areas.select(charge.findViewById(R.id.spinnerChargeType), "Energy Charges");
        click(charge, R.id.txtSubmit);
        assertEquals("Please enter amount", lastToast());
    }

    @Test
    public void couponTypedOnPaymentScreenIsApplied() {
        Areas.Home home = Areas.home();
        AddTransactionGetDetailsActivity pay = payScreen(home, "Rampur", "Ramesh Yadav");
        TextInputLayout coupon = pay.findViewById(R.id.tilCoupon);
        // An unknown code must give the invalid coupon toast; the known code then must show a 50
        // rupee addition, which arrives only after the check returns.
        coupon.getEditText().setText("CPN9999");
        click(pay, R.id.btnApply);
        await(() -> "Invalid coupon number".equals(lastToast()));
        coupon.getEditText().setText("CPN1001");
        click(pay, R.id.btnApply);
        await(() -> text(pay, R.id.txtCouponAmount).equals("+ ₹ 50"));
    }

    @Test
    public void clearedCouponIsNotSentForReview() {
        Areas.Home home = Areas.home();
        AddTransactionGetDetailsActivity pay = payScreen(home, "Rampur", "Ramesh Yadav");
        ((TextInputLayout) pay.findViewById(R.id.tilCoupon)).getEditText().setText("CPN1001");
        click(pay, R.id.btnApply);
        await(() -> text(pay, R.id.txtCouponAmount).equals("+ ₹ 50"));
        // Clicking Apply again after a coupon is applied is what clears it; the review intent must
        // then carry an empty coupon_number.
        click(pay, R.id.btnApply);
        addEnergyCharge(pay, "100");
        click(pay, R.id.btnReview);
        assertEquals("", nextStarted(pay).getStringExtra("coupon_number"));
    }

    @Test
    public void legacyTransactionWithChargeOpensReceipt() {
        Areas.home();
        AddTransactionActivity form = Robolectric.buildActivity(AddTransactionActivity.class).setup().get();
        Areas.select(form.findViewById(R.id.spinnerPlant), "Rampur");
        type(form, R.id.txtConsumer, "RMP1001");
        ((CheckBox) form.findViewById(R.id.cbConfirm)).setChecked(true);
        click(form, R.id.btnSubmit);
        // Submitting with no charge lines is refused with a toast before any charge is added.
        assertEquals("Please add charges", lastToast());
        addEnergyCharge(form, "120");
        assertTrue(Areas.rowTexts(form.findViewById(R.id.rvCharges)).contains("Energy Charges"));
        click(form, R.id.btnSubmit);
        // The second submit shows a dialog, and its connect button must open the receipt screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConnect).performClick();
        assertEquals(ConsumerConnectionReceiptActivity.class.getName(), nextStarted(form).getComponent().getClassName());
    }

    @Test
    public void cashLedgerScreenListsEntriesAndDials() {
        // CALL_PHONE is granted first so the call row can dial straight away instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The ledger screen takes its whole content from the data extra: one consumer with a
        // single credit entry, whose Particulars text the list must show and whose mobile_no the
        // call must dial.
        String data = "{\"plant_name\":\"Rampur\",\"feeder_name\":\"Domestic Feeder 1\",\"consumer_connection_id\":\"RMP1001\","
                + "\"consumer_name\":\"Ramesh Yadav\",\"consumer_father_name\":\"Shyam Yadav\",\"mobile_no\":\"9811000001\",\"email\":\"\","
                + "\"consumer_act_date\":\"2025-01-01\",\"outstanding\":\"150\",\"otp_due\":\"0\",\"Consumer_type\":\"Domestic\","
                + "\"consumer_status\":\"active\",\"ledger\":[{\"transaction_date\":\"2025-02-01\",\"Particulars\":\"Receipt RCP000001\","
                + "\"entry_type\":\"Credit\",\"created_by\":\"Ravi Kumar\",\"cr_entry_type\":\"Energy Charges\",\"unit_count\":\"0\","
                + "\"credit\":\"150\",\"debit\":\"0\",\"balance\":\"0\"}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashLedgerActivity.class).putExtra("data", data);
        CashLedgerActivity ledger = start(CashLedgerActivity.class, intent);
        assertTrue(Areas.rowTexts(ledger.findViewById(R.id.rvCashLedger)).contains("Receipt RCP000001"));
        click(ledger, R.id.rlCall);
        assertEquals("tel:9811000001", nextStarted(ledger).getDataString());
    }

    @Test
    public void couponSummaryPlantListsItsCoupons() {
        // Picking a plant row on the coupon summary must open the coupon consumers list for that
        // plant.
        Areas.Home home = Areas.home();
        CouponSummaryActivity summary = start(CouponSummaryActivity.class, home.tile("Coupon Discount"));
        RecyclerView sites = summary.findViewById(R.id.recyclerView);
        await(() -> Areas.rowTexts(sites).contains("Rampur"));
        Areas.tap(Areas.row(sites, "Rampur"));
        CouponConsumersActivity coupons = start(CouponConsumersActivity.class, nextStarted(summary));
        // The expected expiry is worked out from today plus 25 days in ISO form from
        // LocalDate.toString, so the check holds whatever day the test runs.
        String expiry = java.time.LocalDate.now().plusDays(25).toString();
        await(() -> Areas.rowTexts(coupons.findViewById(R.id.recyclerView)).contains("Expiry Date: " + expiry));
        assertTrue(Areas.rowTexts(coupons.findViewById(R.id.recyclerView)).contains("Ramesh Yadav"));
    }

    @Test
    public void couponCategoryLoadsThePickedYear() {
        Areas.home();
        // A date ten days back supplies the start month and, minus one, the start year; the count
        // reads 0 for that earlier year and must read 1 once the spinner picks the date's own
        // year.
        java.time.LocalDate redeemed = java.time.LocalDate.now().minusDays(10);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponCategoryActivity.class).putExtra("site_id", "1")
                .putExtra("start_month", String.valueOf(redeemed.getMonthValue())).putExtra("start_year", String.valueOf(redeemed.getYear() - 1));
        CouponCategoryActivity category = start(CouponCategoryActivity.class, intent);
        await(() -> text(category, R.id.txt2).equals("0"));
        Areas.select(category.findViewById(R.id.spinnerYear), String.valueOf(redeemed.getYear()));
        await(() -> text(category, R.id.txt2).equals("1"));
    }

    @Test
    public void ageingReceivableFromSheetMenuListsPlantConsumers() {
        Areas.Home home = Areas.home();
        CollectionSheetActivity sheet = start(CollectionSheetActivity.class, home.tile("Receivable"));
        // The ageing screen opens from the collection sheet's options menu rather than from a
        // tile.
        shadowOf(sheet).clickMenuItem(R.id.action_ageing_receivable);
        AgingReceivableActivity ageing = start(AgingReceivableActivity.class, nextStarted(sheet));
        ViewPager pager = ageing.findViewById(R.id.viewpager);
        // The pager is laid out so its first page's fragment has a view before its list is looked
        // up.
        Areas.layout(pager);
        RecyclerView sites = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recyclerView);
        await(() -> Areas.rowTexts(sites).contains("Rampur"));
        // Tapping a plant row must open the ageing consumers list for that plant.
        Areas.tap(Areas.row(sites, "Rampur"));
        ARConsumersActivity consumers = start(ARConsumersActivity.class, nextStarted(ageing));
        await(() -> Areas.rowTexts(consumers.findViewById(R.id.recyclerView)).contains("Geeta Devi"));
    }

    @Test
    public void addCashLedgerAmountShowsInLedger() {
        Areas.Home home = Areas.home();
        AddCashLedgerActivity form = Robolectric.buildActivity(AddCashLedgerActivity.class).setup().get();
        Areas.select(form.findViewById(R.id.spinnerPlants), "Madhubani");
        click(form, R.id.rlSelectCustomer);
        Intent toPicker = nextStarted(form);
        SelectConsumerActivity picker = start(SelectConsumerActivity.class, toPicker);
        RecyclerView rows = picker.findViewById(R.id.rvConsumers);
        await(() -> Areas.rowTexts(rows).contains("Pooja Mishra"));
        Areas.row(rows, "Pooja Mishra").findViewById(R.id.llMain).performClick();
        Areas.giveBack(form, toPicker, picker);
        type(form, R.id.edtAmount, "275");
        ((CheckBox) form.findViewById(R.id.cbConfirm)).setChecked(true);
        click(form, R.id.txtSubmit);
        // The form finishing marks the save as done; only then is the consumer's account opened to
        // find 275 on page 2.
        await(form::isFinishing);
        AccountDetailActivity account = ConsumerAccountTest.account(home, "Madhubani", "Pooja Mishra");
        await(() -> ConsumerAccountTest.page(account, 2).contains("275"));
    }

    @Test
    public void termsStatusListsPlantMeters() {
        Areas.Home home = Areas.home();
        TermsConsumersActivity terms = start(TermsConsumersActivity.class, home.tile("TERMS Status"));
        Areas.select(terms.findViewById(R.id.spinnerPlants), "Madhubani");
        await(() -> Areas.rowTexts(terms.findViewById(R.id.rvConsumers)).contains("Vikram Jha"));
        assertTrue(Areas.rowTexts(terms.findViewById(R.id.rvConsumers)).contains("TRM-3001"));
    }
}
