/*
 * Robolectric tests that drive the HCLF screens the way a user would. Each test logs in, taps a
 * Home tile or follows the screen a previous tap started, fills forms or dialogs, and then checks
 * the lists, toasts, result codes or started intents that come back. The static helpers at the top
 * share one pattern: act on a view, then idle the main looper or poll with await until the
 * asynchronous load shows the expected row. Rows are found by text, using a fixed-size layout
 * pass, so only rows that fit in that pass can be matched. Results from started screens are not
 * delivered on their own, so several tests hand a finished form's result back with receiveResult.
 */
package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tara.com.taraurja.TestSupport.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tara.com.taraurja.activities.DashboardNewActivity;
import tara.com.taraurja.activities.SelectConsumerActivity;
import tara.com.taraurja.activities.ServiceSummaryPlantActivity;
import tara.com.taraurja.activities.Webactivity;
import tara.com.taraurja.hclf.activities.ActivateConsumerActivity;
import tara.com.taraurja.hclf.activities.AddConSummaryActivity;
import tara.com.taraurja.hclf.activities.CatchmentSummaryActivity;
import tara.com.taraurja.hclf.activities.CatchmentSurveyActivity;
import tara.com.taraurja.hclf.activities.ConsumerStatusInfoActivity;
import tara.com.taraurja.hclf.activities.ProfileUpdateActivity;
import tara.com.taraurja.hclf.activities.SurveyListActivity;
import tara.com.taraurja.hclf.activities.CovidCallDetailActivity;
import tara.com.taraurja.hclf.activities.CovidListActivity;
import tara.com.taraurja.hclf.activities.CovidQueActivity;
import tara.com.taraurja.hclf.activities.CovidQueNewActivity;
import tara.com.taraurja.hclf.activities.CovidStatusActivity;
import tara.com.taraurja.hclf.activities.CovidSummaryActivity;
import tara.com.taraurja.hclf.activities.PlantUtilizationActivity;
import tara.com.taraurja.hclf.activities.BBListActivity;
import tara.com.taraurja.hclf.activities.PlantMaintSummaryActivity;
import tara.com.taraurja.hclf.activities.BatteryMaintFormActivity;
import tara.com.taraurja.hclf.activities.CadraNewRequestActivity;
import tara.com.taraurja.hclf.activities.CadraStatusActivity;
import tara.com.taraurja.hclf.activities.NewPlantServiceReqActivity;
import tara.com.taraurja.hclf.activities.PlantServiceActivity;
import tara.com.taraurja.hclf.activities.RechargeReceiptActivity;
import tara.com.taraurja.hclf.activities.RechargeStatusActivity;
import tara.com.taraurja.hclf.activities.RechargeSummaryActivity;
import tara.com.taraurja.hclf.activities.TopUpStatusActivity;
import tara.com.taraurja.hclf.activities.TopUpSummaryActivity;
import tara.com.taraurja.hclf.fragments.CadraCompleteFragment;
import tara.com.taraurja.hclf.fragments.CadraPendingFragment;
import tara.com.taraurja.hclf.fragments.CadraHistoryFragment;
import tara.com.taraurja.hclf.fragments.CovidCompletedFragment;
import tara.com.taraurja.hclf.fragments.CovidNotReachableFragment;
import tara.com.taraurja.hclf.fragments.CovidPendingFragment;
import tara.com.taraurja.hclf.fragments.PlantServiceSummaryFragment;
import tara.com.taraurja.hclf.fragments.RechargeCompleteFragment;
import tara.com.taraurja.hclf.fragments.RechargePendingFragment;
import tara.com.taraurja.hclf.fragments.RechargeProcessFragment;
import tara.com.taraurja.hclf.fragments.TopUpPendingFragment;
import tara.com.taraurja.hclf.adapters.AdapterTopUpPending;
import tara.com.taraurja.hclf.models.TopUp;

/** HCLF screens, each reached from its Home tile or its opener. */
@RunWith(RobolectricTestRunner.class)
public class HclfTest {

    // ---- helpers of this area ----

    /** Logs in, opens the dashboard and taps the Home tile with this label that opens the given screen. */
    static <T extends Activity> T tile(String label, Class<T> screen) {
        // setup() runs the dashboard through its lifecycle with the logged-in intent, so the tile
        // list is filled before its adapter is read.
        DashboardNewActivity dashboard = Robolectric.buildActivity(DashboardNewActivity.class, logIn()).setup().get();
        RecyclerView rv = dashboard.findViewById(R.id.rvWidget);
        // Holders are created and bound by hand for each position, so the tile views exist without
        // waiting for the RecyclerView to lay out its children.
        RecyclerView.Adapter adapter = rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder h = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            TextView title = h.itemView.findViewById(R.id.txtTitle);
            // Items whose layout has no txtTitle are skipped. A label match alone is not enough:
            // the tap must also start the requested class, so a same-labelled tile that opens
            // another screen makes the loop go on to the next item.
            if (title != null && title.getText().toString().equals(label)) {
                h.itemView.findViewById(R.id.llMain).performClick();
                // The intent read here is the one the tile's click started. A null or non-matching
                // intent lets the search continue.
                Intent next = nextStarted(dashboard);
                if (next != null && next.getComponent().getClassName().equals(screen.getName())) {
                    return start(screen, next);
                }
            }
        }
        // Reached only when no tile has both the label and the target screen.
        throw new AssertionError("no tile " + label);
    }

    /** Builds the screen the given one started last, checking its class. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Fails with "nothing started" when the source screen launched nothing, before the class
        // name is compared.
        Intent next = nextStarted(from);
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The new screen is built from the exact intent that was started, so any extras the source
        // put in reach it.
        return start(screen, next);
    }

    /**
     * Depth-first search for any TextView whose text contains the given text as a substring. An
     * empty text matches every TextView, and a null view returns false because null is not an
     * instance of either type.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            // Children are checked in order, and the search stops at the first match in any
            // branch.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The row of the list that shows the text, laid out as on screen; null if none. */
    static View row(RecyclerView rv, String text) {
        // Forces a layout pass 1000 px wide and at most 20000 px tall, so the RecyclerView creates
        // children for its adapter items. Items laid out below that height are never examined.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 20000);
        // Only children currently attached are checked, and the first one in child order that
        // shows the text wins. For example, row(remarks, "") returns the first row holding any
        // TextView.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (shows(rv.getChildAt(i), text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Polls with row until a matching row appears. The one-element array lets the lambda keep the
     * found view, since a captured local must be effectively final.
     */
    static View awaitRow(View root, int listId, String text) {
        View[] found = new View[1];
        // The assignment inside the condition stores each attempt, so found[0] holds the row from
        // the successful poll.
        await(() -> (found[0] = row(root.findViewById(listId), text)) != null);
        return found[0];
    }

    /**
     * Looks only at fragments held directly by the activity's support fragment manager and returns
     * the first one of the requested type. Child fragments are not searched.
     */
    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The main looper is idled after changing the page, so the ViewPager's fragment transactions
     * and the page's own loading work run before the caller looks at it.
     */
    static void tab(Activity a, int index) {
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks the first spinner entry whose string form starts with the given prefix. For example,
     * "Rampur" matches an entry such as "Rampur (RMP-UP)". Idling afterwards lets the selection
     * listener run.
     */
    static void select(Activity a, int spinnerId, String item) {
        Spinner s = a.findViewById(spinnerId);
        for (int i = 0; i < s.getCount(); i++) {
            // String.valueOf turns a null entry into "null" instead of throwing.
            if (String.valueOf(s.getItemAtPosition(i)).startsWith(item)) {
                s.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + item + " in spinner");
    }

    /**
     * Checking the button directly sets its group's selection, and the looper is idled so any
     * change listener has run before the next step.
     */
    static void check(Activity a, int id) {
        ((RadioButton) a.findViewById(id)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares the whole toast text for equality and keeps waiting until the latest toast matches.
     */
    static void awaitToast(String text) {
        await(() -> text.equals(lastToast()));
    }

    /** Presses the positive button of the dialog shown last (androidx or platform AlertDialog). */
    static void confirm() {
        // Works on the most recently shown dialog only. An earlier dialog still open is ignored.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The two AlertDialog classes share no common getButton type, so the dialog is cast to
        // whichever one it is. Anything else fails the second cast.
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Idling runs the click's handler and any work it posts before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the latest dialog as seen by Robolectric, which may already be dismissed. Callers
     * check isShowing where that matters.
     */
    static android.app.Dialog dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    // ---- plant service ----

    @Test
    public void plantServiceReportOpensSiteWiseTurnaround() {
        // Asserts the toolbar title first, so a wrong screen fails early.
        PlantServiceActivity screen = tile("Plant Service", PlantServiceActivity.class);
        assertEquals("Plant Service", text(screen, R.id.toolbar_title));
        // txtAllService is empty until the service counts load. Clicking llTat before that could
        // open the report before the counts are in.
        await(() -> !text(screen, R.id.txtAllService).isEmpty());
        click(screen, R.id.llTat);
        ServiceSummaryPlantActivity tat = follow(screen, ServiceSummaryPlantActivity.class);
        // The turnaround report is expected to list the site by name once its load finishes.
        awaitRow(tat.getWindow().getDecorView(), R.id.recyclerView, "Rampur");
    }

    @Test
    public void raisedPlantServiceRequestCountsInReport() {
        PlantServiceActivity screen = tile("Plant Service", PlantServiceActivity.class);
        await(() -> !text(screen, R.id.txtAllService).isEmpty());
        // Reads the total before raising a request. It is compared with the reloaded screen after
        // submission to prove the new request is counted.
        int before = Integer.parseInt(text(screen, R.id.txtAllService));
        click(screen, R.id.fabNewService);
        NewPlantServiceReqActivity form = follow(screen, NewPlantServiceReqActivity.class);
        select(form, R.id.spinnerPlant, "Rampur");
        RecyclerView remarks = form.findViewById(R.id.rvRemark);
        // An empty search text matches the first laid-out row that holds any TextView, so this
        // taps the first remark in the list.
        row(remarks, "").findViewById(R.id.rlMain).performClick();
        click(form, R.id.btnSubmit);
        // Submission is asynchronous, so the test waits until the form finishes itself before
        // reading its result code.
        await(form::isFinishing);
        // The form must finish with result code 200 for a successful submission.
        assertEquals(200, shadowOf(form).getResultCode());
        // A fresh instance with the original intent reloads the counts, instead of relying on the
        // first screen to refresh.
        PlantServiceActivity again = start(PlantServiceActivity.class, screen.getIntent());
        await(() -> !text(again, R.id.txtAllService).isEmpty());
        // Exactly one more service must be counted, for example 7 before and 8 after.
        assertEquals(before + 1, Integer.parseInt(text(again, R.id.txtAllService)));
    }

    @Test
    public void plantServiceRequestWithoutPlantIsRefused() {
        PlantServiceActivity screen = tile("Plant Service", PlantServiceActivity.class);
        click(screen, R.id.fabNewService);
        NewPlantServiceReqActivity form = follow(screen, NewPlantServiceReqActivity.class);
        click(form, R.id.btnSubmit);
        // Read without waiting: the missing-plant check must refuse the submission at once, on the
        // click itself.
        assertEquals("Please select plant", lastToast());
    }

    // ---- plant maintenance summary (tile 41) ----

    @Test
    public void plantMaintenanceSummaryListsSitesWithTotalRow() {
        PlantMaintSummaryActivity summary = tile("Plant Maintenance", PlantMaintSummaryActivity.class);
        // Waiting for a site row ensures the summary and its total row have been filled.
        awaitRow(summary.getWindow().getDecorView(), R.id.recyclerView, "Rampur");
        // The total row follows the list and holds the same ids as its rows.
        View list = summary.findViewById(R.id.recyclerView);
        // The total row is not part of the RecyclerView. It is the sibling placed right after the
        // list in the same parent.
        ViewGroup column = (ViewGroup) list.getParent();
        View total = column.getChildAt(column.indexOfChild(list) + 1);
        assertEquals("Total", ((TextView) total.findViewById(R.id.txt1)).getText().toString());
        // total = pending + complete
        assertEquals(number(total, R.id.txt3) + number(total, R.id.txt4), number(total, R.id.txt5));
    }

    /**
     * Parses a row cell as an int. An empty or non-numeric cell throws NumberFormatException,
     * which fails the test.
     */
    static int number(View v, int id) {
        return Integer.parseInt(((TextView) v.findViewById(id)).getText().toString());
    }

    // ---- battery maintenance ----

    @Test
    public void batteryMaintenanceEntryShowsInBatteryList() {
        BBListActivity list = tile("Battery Maintenance", BBListActivity.class);
        // The battery list is filtered by plant, so the count shown depends on this selection.
        select(list, R.id.spinnerPlant, "Sitapur");
        // The site starts with a count of 0 updated banks; the test later expects 1.
        awaitRow(list.getWindow().getDecorView(), R.id.recyclerView, "No of banks updated: 0");
        click(list, R.id.fabNewService);
        BatteryMaintFormActivity form = follow(list, BatteryMaintFormActivity.class);
        select(form, R.id.spinnerPlant, "Sitapur");
        type(form, R.id.etDss, "DSS Sitapur");
        type(form, R.id.etRy, "415");
        type(form, R.id.etYb, "410");
        type(form, R.id.etBr, "412");
        type(form, R.id.etFcbc, "52");
        type(form, R.id.etLoad, "48");
        type(form, R.id.etBatteryEnd, "50");
        type(form, R.id.etFcbcCurrent, "12");
        type(form, R.id.etBatteryCurrent, "10");
        // One radio button is set in each question group the form requires before Update is
        // accepted.
        check(form, R.id.rb1);
        check(form, R.id.rb5);
        check(form, R.id.rb7);
        check(form, R.id.rb3);
        type(form, R.id.etCellVoltage, "2.1");
        click(form, R.id.btnUpdate);
        // The form is expected to finish itself once the update is accepted.
        await(form::isFinishing);
        // The list only refreshes through its result callback, so the test delivers request code
        // 101 itself, with a null data intent.
        shadowOf(list).receiveResult(new Intent(list, BatteryMaintFormActivity.class), 101, null);
        // The refreshed list must show the count moved from 0 to 1.
        awaitRow(list.getWindow().getDecorView(), R.id.recyclerView, "No of banks updated: 1");
    }

    // ---- cadera ----

    @Test
    public void completedCaderaRequestMovesToCompleteTab() {
        CadraStatusActivity screen = tile("Cadera Status", CadraStatusActivity.class);
        // The pending fragment's view is read once. Later rows are searched inside this view.
        View pending = fragment(screen, CadraPendingFragment.class).getView();
        View row = awaitRow(pending, R.id.rvPendingService, "Ramesh Yadav");
        row.findViewById(R.id.txtComplete).performClick();
        // Tapping Complete is expected to open a dialog holding a comment field and its own submit
        // button.
        android.app.Dialog d = dialog();
        ((TextView) d.findViewById(R.id.edtComment)).setText("Connected at camp");
        d.findViewById(R.id.btnSubmit).performClick();
        awaitToast("CADRA request completed");
        // A new instance reloads every tab, so the completed request can be looked for in the
        // complete tab's list.
        CadraStatusActivity again = start(CadraStatusActivity.class, screen.getIntent());
        awaitRow(fragment(again, CadraCompleteFragment.class).getView(), R.id.rvPendingService, "Ramesh Yadav");
    }

    @Test
    public void caderaRemovalRequestShowsInPendingTab() {
        CadraStatusActivity screen = tile("Cadera Status", CadraStatusActivity.class);
        click(screen, R.id.fabNewService);
        CadraNewRequestActivity form = follow(screen, CadraNewRequestActivity.class);
        select(form, R.id.spinnerPlant, "Rampur");
        // Chooses the removal type of request. The pending row later has to show "Remove".
        check(form, R.id.rbCadera2);
        click(form, R.id.rlSelectCustomer);
        SelectConsumerActivity pick = follow(form, SelectConsumerActivity.class);
        // The consumer picker is a separate screen: tapping a consumer row sets its result and its
        // chosen data.
        awaitRow(pick.getWindow().getDecorView(), R.id.rvConsumers, "Rajesh Gupta").findViewById(R.id.llMain).performClick();
        // The picker's result code and data are forwarded to the form by hand, because Robolectric
        // does not deliver results on its own.
        shadowOf(form).receiveResult(new Intent(form, SelectConsumerActivity.class), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        type(form, R.id.edtComment, "Not paying");
        click(form, R.id.btnSubmit);
        // Submission is asynchronous. The form finishing marks its completion.
        await(form::isFinishing);
        // Looked for in the original screen's pending fragment, not in a restarted one, so that
        // list must refresh by itself after the form closes.
        View row = awaitRow(fragment(screen, CadraPendingFragment.class).getView(), R.id.rvPendingService, "Rajesh Gupta");
        assertTrue(shows(row, "Remove"));
    }

    @Test
    public void caderaRequestWithoutConsumerIsRefused() {
        CadraStatusActivity screen = tile("Cadera Status", CadraStatusActivity.class);
        click(screen, R.id.fabNewService);
        CadraNewRequestActivity form = follow(screen, CadraNewRequestActivity.class);
        select(form, R.id.spinnerPlant, "Rampur");
        click(form, R.id.btnSubmit);
        // The plant is chosen but no consumer, and the form must refuse at once with this toast.
        assertEquals("Please select consumer", lastToast());
    }

    // ---- top-up ----

    @Test
    public void topUpFromSiteRowGivesReceipt() {
        TopUpSummaryActivity summary = tile("Top-up", TopUpSummaryActivity.class);
        // Tapping a site row opens that site's top-up status. The site name is carried into the
        // title checked next.
        awaitRow(summary.getWindow().getDecorView(), R.id.recyclerView, "Rampur").findViewById(R.id.llMain).performClick();
        TopUpStatusActivity status = follow(summary, TopUpStatusActivity.class);
        assertEquals("Top-up Status (Rampur (RMP-UP))", text(status, R.id.txtTbTitle));
        TopUpPendingFragment pending = fragment(status, TopUpPendingFragment.class);
        // txtRecharge on the consumer's pending row opens the top-up dialog.
        awaitRow(pending.getView(), R.id.recyclerView, "Ramesh Yadav").findViewById(R.id.txtRecharge).performClick();
        android.app.Dialog d = dialog();
        Spinner kind = d.findViewById(R.id.spinnerTopUp);
        // Selecting the third top-up type must fill the amount field with 100. The looper is idled
        // so the spinner's listener runs before the field is read.
        kind.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100", ((TextView) d.findViewById(R.id.etAmount)).getText().toString());
        d.findViewById(R.id.btnSubmit).performClick();
        awaitToast("Top-up moved to Process");
        // A successful top-up is expected to open the receipt screen, with the top-up carried as a
        // JSON string in the data extra.
        Intent receipt = nextStarted(status);
        assertEquals(RechargeReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        assertTrue(receipt.getStringExtra("data").contains("\"amount\":\"100\""));
        // The row must leave the pending list once the top-up moves to process, so the test waits
        // until row returns null.
        await(() -> row(pending.getView().findViewById(R.id.recyclerView), "Ramesh Yadav") == null);
    }

    /** The server sends a due that is not whole as "12.50"; the pending top-up row shows it. */
    @Test
    public void topUpRowShowsDecimalOtpDue() {
        TopUp topUp = new TopUp();
        topUp.setConsumer_name("Ramesh Yadav");
        topUp.setConsumer_connection_id("RMP1001");
        topUp.setRecharge_date("05-Mar-2024");
        topUp.setRecharge_amt("200");
        topUp.setPackage_name("Basic");
        topUp.setStatus("active");
        topUp.setOustanding("162.50");
        topUp.setChg_outstanding("150");
        topUp.setOtp_outstanding("12.50");
        // The adapter is built directly with the application context, bypassing any screen, so
        // only its binding of one item is tested.
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        AdapterTopUpPending adapter = new AdapterTopUpPending(app, null);
        adapter.setItems(java.util.Collections.singletonList(topUp));
        // A bare FrameLayout serves as the parent the item layout is inflated against, using view
        // type 0.
        AdapterTopUpPending.CustomViewHolder holder = adapter.createViewHolder(new android.widget.FrameLayout(app), 0);
        adapter.bindViewHolder(holder, 0);
        // A non-whole OTP due such as "12.50" must still make the OTP text visible on the row.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.txtOtp).getVisibility());
    }

    @Test
    public void skippedCompletedTopUpLeavesCompletedTab() {
        TopUpSummaryActivity summary = tile("Top-up", TopUpSummaryActivity.class);
        awaitRow(summary.getWindow().getDecorView(), R.id.recyclerView, "Sitapur").findViewById(R.id.llMain).performClick();
        TopUpStatusActivity status = follow(summary, TopUpStatusActivity.class);
        // Page index 1 holds the completed top-ups.
        tab(status, 1);
        View completed = fragment(status, tara.com.taraurja.hclf.fragments.TopUpCompleteFragment.class).getView();
        awaitRow(completed, R.id.recyclerView, "Suresh Verma").findViewById(R.id.txtSkip).performClick();
        android.app.Dialog d = dialog();
        ((Spinner) d.findViewById(R.id.spinnerReason)).setSelection(1);
        // Each spinner change is idled so its listener has run before the next choice or the
        // submit.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) d.findViewById(R.id.spinnerRemark)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        d.findViewById(R.id.btnSubmit).performClick();
        awaitToast("Top-up moved to Skip");
        // The skipped top-up must disappear from the completed list that is already on screen.
        await(() -> row(completed.findViewById(R.id.recyclerView), "Suresh Verma") == null);
    }

    // ---- recharge ----

    @Test
    public void rechargedConsumerMovesToInProcessTab() {
        RechargeSummaryActivity summary = tile("Recharge", RechargeSummaryActivity.class);
        awaitRow(summary.getWindow().getDecorView(), R.id.recyclerView, "Rampur").findViewById(R.id.llMain).performClick();
        RechargeStatusActivity status = follow(summary, RechargeStatusActivity.class);
        RechargePendingFragment pending = fragment(status, RechargePendingFragment.class);
        // The process tab's first load must finish before the recharge is made. After that, the
        // only way the consumer can appear in this list is through a reload after the move.
        awaitRow(fragment(status, RechargeProcessFragment.class).getView(), R.id.recyclerView, "Mohan Lal"); // its first load is in
        awaitRow(pending.getView(), R.id.recyclerView, "Sita Kumari").findViewById(R.id.txtRecharge).performClick();
        // Recharging asks for confirmation in an AlertDialog, and its positive button is pressed.
        confirm();
        awaitToast("Recharge moved to Process");
        // The recharge also opens the receipt screen, checked through the last started intent.
        assertEquals(RechargeReceiptActivity.class.getName(), nextStarted(status).getComponent().getClassName());
        awaitRow(fragment(status, RechargeProcessFragment.class).getView(), R.id.recyclerView, "Sita Kumari");
    }

    @Test
    public void completedRechargeShowsInCompletedTab() {
        RechargeSummaryActivity summary = tile("Recharge", RechargeSummaryActivity.class);
        awaitRow(summary.getWindow().getDecorView(), R.id.recyclerView, "Rampur").findViewById(R.id.llMain).performClick();
        RechargeStatusActivity status = follow(summary, RechargeStatusActivity.class);
        // In the process tab, txtComplete opens the dialog that records completion of the
        // recharge.
        awaitRow(fragment(status, RechargeProcessFragment.class).getView(), R.id.recyclerView, "Mohan Lal").findViewById(R.id.txtComplete).performClick();
        android.app.Dialog d = dialog();
        ((TextView) d.findViewById(R.id.etVilayaId)).setText("VL1003");
        ((RadioGroup) d.findViewById(R.id.rgMode)).getChildAt(1).performClick();
        // The second radio child of the mode group is chosen before submitting. The completed row
        // must later read "Offline".
        d.findViewById(R.id.btnSubmit).performClick();
        awaitToast("Recharge moved to Complete");
        // Page index 2 is the completed tab.
        tab(status, 2);
        View row = awaitRow(fragment(status, RechargeCompleteFragment.class).getView(), R.id.recyclerView, "Mohan Lal");
        // The completed row must show both the entered id and the chosen mode.
        assertTrue(shows(row, "VL1003") && shows(row, "Offline"));
    }

    // ---- catchment and consumer status ----

    /** Catchment Survey tile, the site row, then the option chosen for the consumer's row. */
    static SurveyListActivity surveyList(String tileLabel, Class<? extends Activity> summaryType, String site) {
        // Shared by several tests: open the summary from its tile, tap the site row, and land on
        // the survey list for that site.
        Activity summary = tile(tileLabel, summaryType);
        awaitRow(summary.getWindow().getDecorView(), R.id.recyclerView, site).findViewById(R.id.llMain).performClick();
        SurveyListActivity list = follow(summary, SurveyListActivity.class);
        // The list title must begin with the site name. substring throws if the title is shorter
        // than the name.
        assertEquals(site, text(list, R.id.toolbar_title).substring(0, site.length()));
        return list;
    }

    /**
     * Tapping the consumer row's rlParent opens a list dialog of options. The chosen option must
     * start the given screen.
     */
    static <T extends Activity> T option(SurveyListActivity list, String consumer, String option, Class<T> screen) {
        awaitRow(list.getWindow().getDecorView(), R.id.recyclerView, consumer).findViewById(R.id.rlParent).performClick();
        pick(option);
        return follow(list, screen);
    }

    /** Taps the item with this label in the list dialog shown last. */
    static void pick(String label) {
        // The options dialog is expected to be an androidx AlertDialog with a ListView of labels.
        // Matching is exact equality, unlike select's prefix match.
        android.widget.ListView items = ((androidx.appcompat.app.AlertDialog) dialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (label.equals(String.valueOf(items.getItemAtPosition(i)))) {
                // The item view is fetched from the adapter so the click listener gets a real
                // view. Position and id are both the index.
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }

    @Test
    public void catchmentSummaryRowListsSiteProspects() {
        SurveyListActivity list = surveyList("Catchment Survey", CatchmentSummaryActivity.class, "Sitapur");
        View row = awaitRow(list.getWindow().getDecorView(), R.id.recyclerView, "Lakshmi Devi");
        // Each row in the survey list shows the consumer's state. Here the row must read
        // "prospective".
        assertTrue(shows(row, "prospective"));
    }

    @Test
    public void activatedProspectShowsActiveInSurveyList() {
        SurveyListActivity list = surveyList("Catchment Survey", CatchmentSummaryActivity.class, "Rampur");
        ActivateConsumerActivity form = option(list, "Kamla Devi", "Activate Consumer", ActivateConsumerActivity.class);
        // The activation form loads the consumer's details asynchronously. Typing before the name
        // arrives could be overwritten.
        await(() -> text(form, R.id.etConsumerName).equals("Kamla Devi"));
        type(form, R.id.etFatherName, "Ram Prasad");
        type(form, R.id.etMobile, "9811000077");
        type(form, R.id.etPoleNumber, "P-07");
        ((Spinner) form.findViewById(R.id.spinnerConsumerType)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) form.findViewById(R.id.spinnerConsumerCat)).setSelection(1);
        select(form, R.id.spinnerPackage, "Home Light 50W");
        click(form, R.id.btnUpdate);
        await(form::isFinishing);
        // Successful activation must finish the form with result code 101.
        assertEquals(101, shadowOf(form).getResultCode());
        // The same code is handed back to the list so its result handling reloads the rows.
        shadowOf(list).receiveResult(new Intent(list, ActivateConsumerActivity.class), 101, null);
        // row returns null while the list reloads, and shows(null, ...) is false, so the poll
        // simply keeps going until the row shows "active".
        await(() -> shows(row(list.findViewById(R.id.recyclerView), "Kamla Devi"), "active"));
    }

    @Test
    public void profileUpdateAtPoleCountsInConsumerStatus() {
        AddConSummaryActivity summary = tile("Consumers Status", AddConSummaryActivity.class);
        View site = awaitRow(summary.getWindow().getDecorView(), R.id.recyclerView, "Sitapur");
        // txt3 holds the site's count that a profile update at the pole is expected to raise by
        // one.
        int before = Integer.parseInt(((TextView) site.findViewById(R.id.txt3)).getText().toString());
        site.findViewById(R.id.llMain).performClick();
        SurveyListActivity list = follow(summary, SurveyListActivity.class);
        ProfileUpdateActivity form = option(list, "Lakshmi Devi", "Update Profile", ProfileUpdateActivity.class);
        await(() -> text(form, R.id.etConsumerName).equals("Lakshmi Devi"));
        type(form, R.id.etFatherName, "Shyam Lal");
        type(form, R.id.etPoleNumber, "P-04");
        check(form, R.id.rb5);
        check(form, R.id.rb19);
        ((Spinner) form.findViewById(R.id.spinnerConsumerType)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) form.findViewById(R.id.spinnerConsumerCat)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        click(form, R.id.btnUpdate);
        await(form::isFinishing);
        // A fresh summary is started from the original intent so the counts are reloaded.
        AddConSummaryActivity again = start(AddConSummaryActivity.class, summary.getIntent());
        await(() -> {
            View r = row(again.findViewById(R.id.recyclerView), "Sitapur");
            // Both a missing row and a stale count keep the poll going. For example, 3 before must
            // read "4" after.
            return r != null && ((TextView) r.findViewById(R.id.txt3)).getText().toString().equals(String.valueOf(before + 1));
        });
    }

    @Test
    public void newProspectIsListedAndCounted() {
        CatchmentSummaryActivity summary = tile("Catchment Survey", CatchmentSummaryActivity.class);
        View site = awaitRow(summary.getWindow().getDecorView(), R.id.recyclerView, "Sitapur");
        // txt6 holds the site's prospect count that adding a new prospect is expected to raise by
        // one.
        int before = Integer.parseInt(((TextView) site.findViewById(R.id.txt6)).getText().toString());
        site.findViewById(R.id.llMain).performClick();
        SurveyListActivity list = follow(summary, SurveyListActivity.class);
        // The list's floating button opens the same profile form used for updates, here with empty
        // fields for a new consumer.
        click(list, R.id.fab);
        ProfileUpdateActivity form = follow(list, ProfileUpdateActivity.class);
        type(form, R.id.etConsumerName, "Meena Kumari");
        type(form, R.id.etFatherName, "Raju Kumar");
        type(form, R.id.etPoleNumber, "P-09");
        check(form, R.id.rb5);
        check(form, R.id.rb20);
        ((Spinner) form.findViewById(R.id.spinnerConsumerType)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) form.findViewById(R.id.spinnerConsumerCat)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        click(form, R.id.btnUpdate);
        await(form::isFinishing);
        // The form's own result code is passed back to the list so it reloads and shows the new
        // consumer.
        shadowOf(list).receiveResult(new Intent(list, ProfileUpdateActivity.class), shadowOf(form).getResultCode(), null);
        assertTrue(shows(awaitRow(list.getWindow().getDecorView(), R.id.recyclerView, "Meena Kumari"), "prospective"));
        CatchmentSummaryActivity again = start(CatchmentSummaryActivity.class, summary.getIntent());
        await(() -> {
            View r = row(again.findViewById(R.id.recyclerView), "Sitapur");
            return r != null && ((TextView) r.findViewById(R.id.txt6)).getText().toString().equals(String.valueOf(before + 1));
        });
    }

    @Test
    public void catchmentSurveySavesChangedAnswer() {
        SurveyListActivity list = surveyList("Catchment Survey", CatchmentSummaryActivity.class, "Rampur");
        CatchmentSurveyActivity form = option(list, "Kamla Devi", "Survey", CatchmentSurveyActivity.class);
        // The current stored address must load before it is changed, so the typed text is not
        // replaced by the load.
        await(() -> text(form, R.id.etAddress).equals("Ward 4, Rampur"));
        type(form, R.id.etAddress, "Ward 5, Rampur");
        click(form, R.id.btnUpdate);
        await(form::isFinishing);
        // The survey form finishes with result code 101 when saved.
        assertEquals(101, shadowOf(form).getResultCode());
        // Reopening with the same intent reloads the survey, proving the changed address was
        // stored rather than only kept on screen.
        CatchmentSurveyActivity reopened = start(CatchmentSurveyActivity.class, form.getIntent());
        await(() -> text(reopened, R.id.etAddress).equals("Ward 5, Rampur"));
    }

    @Test
    public void consumerStatusInfoListsSiteCounts() {
        AddConSummaryActivity summary = tile("Consumers Status", AddConSummaryActivity.class);
        // imgInfo opens the per-site counts screen.
        click(summary, R.id.imgInfo);
        ConsumerStatusInfoActivity info = follow(summary, ConsumerStatusInfoActivity.class);
        awaitRow(info.getWindow().getDecorView(), R.id.recyclerView, "Rampur");
    }

    // ---- reconnect ----

    @Test
    public void reconnectedRemovedConsumerShowsInPendingTab() {
        CadraStatusActivity screen = tile("Cadera Status", CadraStatusActivity.class);
        // Page index 2 is the history tab of removed consumers.
        tab(screen, 2);
        View history = fragment(screen, CadraHistoryFragment.class).getView();
        // txtComplete on a history row opens the reconnect dialog.
        awaitRow(history, R.id.recyclerView, "Pooja Mishra").findViewById(R.id.txtComplete).performClick();
        android.app.Dialog d = dialog();
        ((TextView) d.findViewById(R.id.edtComment)).setText("Paid dues");
        d.findViewById(R.id.btnSubmit).performClick();
        awaitToast("CADRA request submitted successfully");
        CadraStatusActivity again = start(CadraStatusActivity.class, screen.getIntent());
        // The reconnect request must appear as pending in a reloaded screen, with the consumer
        // shown as "Active".
        View row = awaitRow(fragment(again, CadraPendingFragment.class).getView(), R.id.rvPendingService, "Pooja Mishra");
        assertTrue(shows(row, "Active"));
    }

    @Test
    public void removedConsumersNarrowToPickedDates() {
        CadraStatusActivity screen = tile("Cadera Status", CadraStatusActivity.class);
        tab(screen, 2);
        View history = fragment(screen, CadraHistoryFragment.class).getView();
        // Waiting for a row first makes sure the unfiltered history has loaded, so the later
        // disappearance is caused by the dates.
        awaitRow(history, R.id.recyclerView, "Geeta Devi");
        history.findViewById(R.id.txtFrom).performClick();
        // The range is set from 13 days ago to today. One removed consumer falls outside it and
        // another inside.
        PlantsTest.pickDaysAgo(13);
        history.findViewById(R.id.txtTo).performClick();
        PlantsTest.pickDaysAgo(0);
        // The row outside the range must go away, while the row inside stays listed.
        await(() -> row(history.findViewById(R.id.recyclerView), "Geeta Devi") == null);
        assertNotNull(row(history.findViewById(R.id.recyclerView), "Pooja Mishra"));
    }

    // ---- COVID calls ----

    static CovidStatusActivity covidStatus() {
        CovidSummaryActivity summary = tile("COVID Status", CovidSummaryActivity.class);
        awaitRow(summary.getWindow().getDecorView(), R.id.recyclerView, "Rampur").findViewById(R.id.llMain).performClick();
        CovidStatusActivity status = follow(summary, CovidStatusActivity.class);
        // The title joins the call-list name with the site, using the site name and code shown on
        // its row.
        assertEquals("Calls Status (Rampur (RMP-UP))", text(status, R.id.txtTbTitle));
        return status;
    }

    /**
     * Every spinner entry whose text starts with the prefix is selected in turn, so the last match
     * stays chosen. No match leaves the spinner unchanged and throws nothing.
     */
    static View plantTab(Fragment f, String plant) {
        Spinner s = f.getView().findViewById(R.id.spinnerPlant);
        for (int i = 0; i < s.getCount(); i++) {
            if (String.valueOf(s.getItemAtPosition(i)).startsWith(plant)) {
                s.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // The fragment's root view is returned so a row can be searched in it right away.
        return f.getView();
    }

    @Test
    public void notConnectedCallMovesToNotReachableTab() {
        CovidStatusActivity status = covidStatus();
        View pending = plantTab(fragment(status, CovidPendingFragment.class), "Rampur");
        // txtInvalid marks the call as not connected and opens a list of reasons.
        awaitRow(pending, R.id.recyclerView, "Village RO Plant").findViewById(R.id.txtInvalid).performClick();
        pick("Wrong number");
        // Choosing a reason is expected to close the dialog. The test waits until it is no longer
        // showing before reloading.
        await(() -> !dialog().isShowing());
        CovidStatusActivity again = start(CovidStatusActivity.class, status.getIntent());
        tab(again, 2);
        View notReachable = plantTab(fragment(again, CovidNotReachableFragment.class), "Rampur");
        // The reloaded not-reachable tab must show the call with the reason picked.
        assertTrue(shows(awaitRow(notReachable, R.id.recyclerView, "Village RO Plant"), "Wrong number"));
    }

    @Test
    public void notReachableTabStartsOnStoredPlantAndLoadsPickedPlant() {
        CovidStatusActivity status = covidStatus();
        tab(status, 2);
        View notReachable = fragment(status, CovidNotReachableFragment.class).getView();
        awaitRow(notReachable, R.id.recyclerView, "Sita Kumari").findViewById(R.id.rlParent).performClick();
        // The not-reachable tab opens on the stored plant, and tapping its row passes that plant's
        // site_id, here "1".
        assertEquals("1", nextStarted(status).getStringExtra("site_id"));
        plantTab(fragment(status, CovidNotReachableFragment.class), "Sitapur");
        // Choosing another plant reloads the tab, and the earlier plant's call must disappear from
        // it.
        await(() -> row(notReachable.findViewById(R.id.recyclerView), "Sita Kumari") == null);
    }

    @Test
    public void answeredQuestionnaireMovesCallToCompletedTab() {
        CovidStatusActivity status = covidStatus();
        View pending = plantTab(fragment(status, CovidPendingFragment.class), "Rampur");
        awaitRow(pending, R.id.recyclerView, "Rajesh Gupta").findViewById(R.id.rlParent).performClick();
        CovidQueActivity que = follow(status, CovidQueActivity.class);
        RecyclerView questions = que.findViewById(R.id.recyclerView);
        click(que, R.id.btnUpdate);
        // Submitting with no answers must be refused with this toast before any option is chosen.
        assertEquals("Please check all options", lastToast());
        // Each question row is found by a word of its text, then one answer button is clicked. rb2
        // and rb1 are the answers this test needs.
        row(questions, "fever").findViewById(R.id.rb2).performClick();
        row(questions, "travelled").findViewById(R.id.rb2).performClick();
        row(questions, "cough").findViewById(R.id.rb1).performClick();
        type(que, R.id.edtComment, "Cough since two days");
        click(que, R.id.btnUpdate);
        await(que::isFinishing);
        CovidStatusActivity again = start(CovidStatusActivity.class, status.getIntent());
        CovidCompletedFragment completed = fragment(again, CovidCompletedFragment.class);
        View row = awaitRow(plantTab(completed, "Rampur"), R.id.recyclerView, "Rajesh Gupta");
        // The completed row must carry the comment typed in the questionnaire.
        assertTrue(shows(row, "Cough since two days"));
    }

    @Test
    public void questionnaireOpenedFromPlantListWithoutQuestionsIsNotSent() {
        CovidSummaryActivity summary = tile("COVID Status", CovidSummaryActivity.class);
        click(summary, R.id.imgInfo);
        CovidListActivity list = follow(summary, CovidListActivity.class);
        select(list, R.id.spinnerPlant, "Rampur");
        // Here the questionnaire is opened from the plant list screen, not from a status tab.
        awaitRow(list.getWindow().getDecorView(), R.id.recyclerView, "Rajesh Gupta").findViewById(R.id.rlParent).performClick();
        CovidQueActivity que = follow(list, CovidQueActivity.class);
        click(que, R.id.btnUpdate);
        // With no answers chosen, the update is refused with the same toast.
        assertEquals("Please check all options", lastToast());
    }

    /** Opens the Customer Feedback calls of Rampur and taps Sita Kumari's pending call. */
    static CovidStatusActivity feedbackCallOfSita() {
        CovidSummaryActivity summary = tile("COVID Status", CovidSummaryActivity.class);
        // The call-type spinner is filled asynchronously. More than one entry means the loaded
        // types are in, so select can find the feedback type.
        await(() -> ((Spinner) summary.findViewById(R.id.spinnerType)).getCount() > 1);
        select(summary, R.id.spinnerType, "Customer Feedback");
        awaitRow(summary.getWindow().getDecorView(), R.id.recyclerView, "Rampur").findViewById(R.id.llMain).performClick();
        CovidStatusActivity status = follow(summary, CovidStatusActivity.class);
        View pending = plantTab(fragment(status, CovidPendingFragment.class), "Rampur");
        awaitRow(pending, R.id.recyclerView, "Sita Kumari").findViewById(R.id.rlParent).performClick();
        return status;
    }

    @Test
    public void answeredSurveyOfOtherCallTypeMovesToCompletedTab() {
        CovidStatusActivity status = feedbackCallOfSita();
        CovidQueNewActivity que = follow(status, CovidQueNewActivity.class);
        RecyclerView questions = que.findViewById(R.id.recyclerView);
        View satisfied = row(questions, "satisfied");
        // The answer buttons of this question are plain children of rgStatus. The one whose label
        // is "No" is clicked.
        for (int i = 0; i < ((ViewGroup) satisfied.findViewById(R.id.rgStatus)).getChildCount(); i++) {
            View rb = ((ViewGroup) satisfied.findViewById(R.id.rgStatus)).getChildAt(i);
            if (((TextView) rb).getText().toString().equals("No")) {
                rb.performClick();
            }
        }
        ((TextView) row(questions, "hours").findViewById(R.id.etRemark)).setText("4");
        ((TextView) row(questions, "suggestion").findViewById(R.id.etRemark)).setText("Longer evening supply");
        click(que, R.id.btnUpdate);
        await(que::isFinishing);
        // A reloaded status screen must list the answered call in the completed tab.
        CovidStatusActivity again = start(CovidStatusActivity.class, status.getIntent());
        awaitRow(plantTab(fragment(again, CovidCompletedFragment.class), "Rampur"), R.id.recyclerView, "Sita Kumari");
    }

    /** A question row reused for another question while scrolling keeps the answer typed before. */
    @Test
    public void recycledSurveyRowKeepsEarlierAnswer() {
        // A laid-out questions list of the feedback questionnaire, opened for the call picked by
        // the helper.
        RecyclerView questions = follow(feedbackCallOfSita(), CovidQueNewActivity.class).findViewById(R.id.recyclerView);
        View hours = row(questions, "hours");
        // Adapter positions of the two text questions are read so one holder can be bound to each
        // in turn, the way scrolling reuses a row.
        int hoursAt = questions.getChildAdapterPosition(hours);
        int suggestionAt = questions.getChildAdapterPosition(row(questions, "suggestion"));
        RecyclerView.ViewHolder holder = questions.getChildViewHolder(hours);
        TextView answer = hours.findViewById(R.id.etRemark);
        // Trace: "4" is typed while the holder shows the hours question. The holder is then
        // rebound to the suggestion question and given other text, then rebound to hours. The
        // field must show "4" again.
        answer.setText("4");
        questions.getAdapter().bindViewHolder(holder, suggestionAt);
        answer.setText("Longer evening supply");
        questions.getAdapter().bindViewHolder(holder, hoursAt);
        assertEquals("4", answer.getText().toString());
    }

    @Test
    public void completedCallOpensConsumerCallHistory() {
        CovidStatusActivity status = covidStatus();
        View completed = plantTab(fragment(status, CovidCompletedFragment.class), "Rampur");
        awaitRow(completed, R.id.recyclerView, "Ramesh Yadav").findViewById(R.id.rlParent).performClick();
        CovidCallDetailActivity detail = follow(status, CovidCallDetailActivity.class);
        // The call history screen must list the earlier call's entry.
        awaitRow(detail.getWindow().getDecorView(), R.id.recyclerView, "All healthy");
    }

    // ---- plant utilisation ----

    @Test
    public void plantUtilisationRowOpensGenerationData() {
        PlantUtilizationActivity screen = tile("Plant Utilisation", PlantUtilizationActivity.class);
        awaitRow(screen.getWindow().getDecorView(), R.id.recyclerView, "Rampur").findViewById(R.id.llMain).performClick();
        // The site row opens a list of options, and "Generation Data" is expected to start the web
        // screen.
        pick("Generation Data");
        Intent web = nextStarted(screen);
        assertEquals(Webactivity.class.getName(), web.getComponent().getClassName());
        // The url passed to the web screen must carry the site id of the tapped row.
        assertTrue(web.getStringExtra("url").contains("/get-mppts-reading/site_id/1/"));
    }

    @Test
    public void plantUtilisationLinkKeepsLoadedRangeAfterNewStartDate() {
        PlantUtilizationActivity screen = tile("Plant Utilisation", PlantUtilizationActivity.class);
        View row = awaitRow(screen.getWindow().getDecorView(), R.id.recyclerView, "Rampur");
        click(screen, R.id.txtFrom);
        ((android.app.DatePickerDialog) dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date listener after the picker's positive button, so the new start date
        // is applied before the row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewById(R.id.llMain).performClick();
        pick("Generation Data");
        String url = nextStarted(screen).getStringExtra("url");
        // After a new start date is picked, the url must still end with today's date as its second
        // date. The message argument prints the url when the check fails.
        assertTrue(url, url.endsWith("/secondDate/" + tara.com.taraurja.utils.AppUtils.getCurrentDateYMD(screen)));
    }
}
