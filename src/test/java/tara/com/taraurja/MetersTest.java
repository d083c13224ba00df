/*
 * Runs meter workflows end to end. tile or logIn opens the entry screen, PackSteps operates
 * spinners, list rows and pickers, and follow launches whatever the previous screen started after
 * checking its class. Results from child screens are not delivered on their own: pickConsumer,
 * handBack or receiveResult pass them back explicitly. Several tests write through one screen and
 * then open another to check that the change persisted. They therefore depend on the data the
 * server holds and on the state earlier writes leave.
 */
package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tara.com.taraurja.PackSteps.*;
import static tara.com.taraurja.TestSupport.*;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tara.com.taraurja.activities.AddMeterReadingActivity;
import tara.com.taraurja.activities.ChangeMeterNoActivity;
import tara.com.taraurja.activities.ConsumerMeterReadingsActivity;
import tara.com.taraurja.activities.ConsumerReadingsApprovalActivity;
import tara.com.taraurja.activities.DashboardNewActivity;
import tara.com.taraurja.activities.FeederSMResetActivity;
import tara.com.taraurja.activities.FeederSMResetDetailActivity;
import tara.com.taraurja.activities.SparkServerDetailActivity;
import tara.com.taraurja.activities.TermsConsumersActivity;
import tara.com.taraurja.activities.TermsResetDetailActivity;
import tara.com.taraurja.activities.MRPendingActivity;
import tara.com.taraurja.activities.MRReviewPendingActivity;
import tara.com.taraurja.activities.ReviewAddMeterReadingActivity;
import tara.com.taraurja.activities.ReviewChangeMeterActivity;
import tara.com.taraurja.activities.SparkMeterResetActivity;
import tara.com.taraurja.activities.SparkMeterResetDetailActivity;
import tara.com.taraurja.activities.UnreleasedMetersActivity;
import tara.com.taraurja.fragment.UMCompletedFragment;
import tara.com.taraurja.fragment.UMPendingFragment;

/** Meter readings, their review, meter change and release, smart meters. */
@RunWith(RobolectricTestRunner.class)
public class MetersTest {

    /**
     * The reading is recorded through the add and review screens, then approved through the site
     * list. The test ends by confirming that the approved consumer left the pending list.
     */
    @Test
    public void recordReadingThenReviewAndApproveIt() {
        AddMeterReadingActivity add = start(AddMeterReadingActivity.class, tile("Add Reading"));
        select(add, R.id.spinnerPlants, "Sitapur");
        // This click starts the consumer picker. pickConsumer runs it, taps the named row and
        // hands its result back to this screen.
        click(add, R.id.rlSelectCustomer);
        pickConsumer(add, "Hari Prasad");
        select(add, R.id.spinnerPackage, "Irrigation Pump");
        // The units shown on review come from this value and the consumer's previous reading held
        // by the server.
        type(add, R.id.etNewReading, "4500");
        click(add, R.id.btnReview);
        ReviewAddMeterReadingActivity review = follow(add, ReviewAddMeterReadingActivity.class);
        assertTrue(text(review, R.id.txtUnitsConsumed).contains("90"));
        ((CheckBox) review.findViewById(R.id.cbConfirm)).setChecked(true);
        click(review, R.id.btnSubmit);
        // Submission answers asynchronously, so the toast is polled for. On time-out, awaitToast
        // names the toast shown last.
        awaitToast("Meter reading added successfully");
        assertEquals(400, shadowOf(review).getResultCode());

        MRReviewPendingActivity sites = start(MRReviewPendingActivity.class, tile("Meter Reading Review"));
        // clickInRow waits for the row first, because the site list loads after the screen starts.
        clickInRow(sites.findViewById(R.id.recyclerView), "Sitapur", R.id.llMain);
        ConsumerReadingsApprovalActivity approval = follow(sites, ConsumerReadingsApprovalActivity.class);
        RecyclerView readings = approval.findViewById(R.id.rvMeterReadings);
        clickInRow(readings, "Hari Prasad", R.id.llMain);
        assertTrue(texts(row(readings, "Hari Prasad")).contains("4500"));
        click(approval, R.id.btnApprove);
        // Approving asks for confirmation in an AlertDialog, and answer taps its positive button.
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitToast("1 reading(s) approved");
        assertTrue(approval.isFinishing());
        // The screen is reopened directly by site id. The other consumer's row is awaited first,
        // so the missing approved row cannot be mistaken for a list still loading.
        ConsumerReadingsApprovalActivity again = start(ConsumerReadingsApprovalActivity.class, new Intent().putExtra("site_id", "2"));
        RecyclerView left = again.findViewById(R.id.rvMeterReadings);
        await(() -> row(left, "Suresh Verma") != null);
        assertNull(row(left, "Hari Prasad"));
    }

    /**
     * A new reading below the consumer's last one must be stopped on the add screen.
     */
    @Test
    public void readingBelowLastIsRefused() {
        AddMeterReadingActivity add = start(AddMeterReadingActivity.class, tile("Add Reading"));
        select(add, R.id.spinnerPlants, "Rampur");
        click(add, R.id.rlSelectCustomer);
        pickConsumer(add, "Sita Kumari");
        select(add, R.id.spinnerPackage, "Home Unit Rate");
        type(add, R.id.etNewReading, "100");
        click(add, R.id.btnReview);
        // lastToast is read without waiting, which relies on the check running synchronously
        // inside the click.
        assertEquals("New Reading should be greater than old reading", lastToast());
        // No started intent proves the review screen never opened.
        assertNull(nextStarted(add));
    }

    @Test
    public void enterReadingForPlantMeter() {
        MRPendingActivity sites = start(MRPendingActivity.class, tile("Meter Reading"));
        clickInRow(sites.findViewById(R.id.recyclerView), "Rampur", R.id.llMain);
        ConsumerMeterReadingsActivity list = follow(sites, ConsumerMeterReadingsActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvMeterReadings);
        clickInRow(rv, "Mohan Lal", R.id.llMain);
        // Tapping a consumer here opens a dialog, not an activity, so its fields are reached
        // through the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etNewReading)).setText("600");
        ((CheckBox) dialog.findViewById(R.id.cbConfirm)).setChecked(true);
        dialog.findViewById(R.id.btnSubmit).performClick();
        awaitToast("Meter reading added successfully");
        // The row leaves the list once the reading is stored.
        await(() -> row(rv, "Mohan Lal") == null);
    }

    /**
     * Review is first refused without a new meter number. The meter-number screen's result is then
     * delivered directly, and after submission the consumer shows under pending unreleased meters
     * with the new number.
     */
    @Test
    public void changeMeterOfConsumer() {
        ChangeMeterNoActivity change = start(ChangeMeterNoActivity.class, tile("Change Meter"));
        select(change, R.id.spinnerPlants, "Rampur");
        click(change, R.id.rlSelectCustomer);
        pickConsumer(change, "Rajesh Gupta");
        select(change, R.id.spinnerPackage, "Flour Mill Unit Rate");
        type(change, R.id.etClosingReading, "3500");
        select(change, R.id.spinnerChangeReason, "Meter burnt");
        select(change, R.id.spinnerMeterOwner, "Company");
        select(change, R.id.spinnerMeterStatus, "Meter Not Released");
        click(change, R.id.btnReview);
        assertEquals("Please select new meter number", lastToast());
        click(change, R.id.rlAddMeterNumber);
        // The meter-number screen is never run. receiveResult hands the opener a result carrying
        // the meter_no and meter_reading extras.
        shadowOf(change).receiveResult(nextStarted(change), 200, new Intent().putExtra("meter_no", "SM1005N").putExtra("meter_reading", "0"));
        click(change, R.id.btnReview);
        ReviewChangeMeterActivity review = follow(change, ReviewChangeMeterActivity.class);
        ((CheckBox) review.findViewById(R.id.cbConfirm)).setChecked(true);
        click(review, R.id.btnSubmit);
        // Submission completes asynchronously, so the test waits for the screen to finish before
        // reading its result code.
        await(review::isFinishing);
        assertEquals(400, shadowOf(review).getResultCode());

        UnreleasedMetersActivity meters = start(UnreleasedMetersActivity.class, tile("Unreleased Meters"));
        // tab waits for the fragment's view, because the pager builds its pages after the activity
        // is set up.
        RecyclerView pending = tab(meters, UMPendingFragment.class).findViewById(R.id.rvUnreleasedMeter);
        await(() -> row(pending, "Rajesh Gupta") != null);
        // contains lets the prefix match the full new meter number.
        assertTrue(texts(row(pending, "Rajesh Gupta")).contains("SM1005"));
    }

    /**
     * Releasing is refused until a location is chosen. After it succeeds, the row leaves the
     * pending tab, and a new screen shows it on the completed tab with the old meter number.
     */
    @Test
    public void releaseMeterThenSeeItReleased() {
        UnreleasedMetersActivity meters = start(UnreleasedMetersActivity.class, tile("Unreleased Meters"));
        RecyclerView pending = tab(meters, UMPendingFragment.class).findViewById(R.id.rvUnreleasedMeter);
        clickInRow(pending, "Geeta Devi", R.id.txtExecute);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select meter location", lastToast());
        RadioGroup location = dialog.findViewById(R.id.rgLocation);
        // check takes a view id, so the first radio button's id picks the first location, whatever
        // it is.
        location.check(location.getChildAt(0).getId());
        dialog.findViewById(R.id.btnSubmit).performClick();
        awaitToast("Meter released successfully");
        await(() -> row(pending, "Geeta Devi") == null);

        // A fresh instance is used, so the completed list is built anew rather than taken from the
        // first screen's pages.
        UnreleasedMetersActivity reopened = start(UnreleasedMetersActivity.class, new Intent());
        ((ViewPager) reopened.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The pager was moved to its second page just before, which makes the completed fragment
        // exist for tab to find.
        RecyclerView completed = tab(reopened, UMCompletedFragment.class).findViewById(R.id.rvReview);
        await(() -> row(completed, "Geeta Devi") != null);
        assertTrue(texts(row(completed, "Geeta Devi")).contains("SM1004-OLD"));
    }

    /**
     * The detail screen is started asynchronously after submit, so the started intent is awaited
     * and then launched directly.
     */
    @Test
    public void switchSmartMeterOff() {
        SparkMeterResetActivity pick = start(SparkMeterResetActivity.class, tile("Smart Meter Status"));
        select(pick, R.id.spinnerPlant, "Rampur");
        click(pick, R.id.rlSelectCustomer);
        pickConsumer(pick, "Sita Kumari");
        click(pick, R.id.txtSubmit);
        Intent[] next = new Intent[1];
        // The one-element array carries the intent out of the lambda, which cannot assign a local
        // variable.
        await(() -> (next[0] = nextStarted(pick)) != null);
        SparkMeterResetDetailActivity detail = start(SparkMeterResetDetailActivity.class, next[0]);
        assertTrue(text(detail, R.id.txtMeterNo).contains("SM1002"));
        click(detail, R.id.llOFF);
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitToast("Meter status changed to OFF");
        assertEquals(251, shadowOf(detail).getResultCode());
        // The shown status updates as well, not only the result code.
        assertTrue(text(detail, R.id.txtMeterStatus).contains("OFF"));
    }

    /**
     * The smart server view is reached through a dashboard section rather than a tile. The plant
     * spinner and consumer list then belong to the dashboard itself.
     */
    @Test
    public void setSparkMeterModeFromSmartServer() {
        DashboardNewActivity dashboard = start(DashboardNewActivity.class, logIn());
        click(dashboard, R.id.llSparkServer);
        select(dashboard, R.id.spinnerPlants, "Sitapur");
        RecyclerView customers = dashboard.findViewById(R.id.rvConsumers);
        clickInRow(customers, "Anita Sharma", R.id.llMain);
        SparkServerDetailActivity detail = follow(dashboard, SparkServerDetailActivity.class);
        click(detail, R.id.llOFF);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Here the result code is polled instead of a toast.
        await(() -> shadowOf(detail).getResultCode() == 251);
        assertTrue(text(detail, R.id.txtMeterStatus).contains("OFF"));
    }

    /**
     * Submit is first refused without a plant. The detail screen's initial AUTO status is awaited
     * before switching, so the later OFF wait shows a real change.
     */
    @Test
    public void switchFeederMeterOff() {
        FeederSMResetActivity pick = start(FeederSMResetActivity.class, tile("Smart Feeder Status"));
        click(pick, R.id.txtSubmit);
        assertEquals("Please select plant", lastToast());
        select(pick, R.id.spinnerPlant, "Rampur");
        select(pick, R.id.spinnerFeeder, "Commercial Feeder");
        click(pick, R.id.txtSubmit);
        FeederSMResetDetailActivity detail = follow(pick, FeederSMResetDetailActivity.class);
        await(() -> text(detail, R.id.txtMeterStatus).contains("AUTO"));
        click(detail, R.id.llOFF);
        answer(DialogInterface.BUTTON_POSITIVE);
        await(() -> text(detail, R.id.txtMeterStatus).contains("OFF"));
    }

    /**
     * The chosen plant's consumer row opens the detail screen, which must show the meter's IMEI
     * before it is switched off.
     */
    @Test
    public void switchTermsMeterOff() {
        TermsConsumersActivity terms = start(TermsConsumersActivity.class, tile("TERMS Status"));
        select(terms, R.id.spinnerPlants, "Madhubani");
        RecyclerView consumers = terms.findViewById(R.id.rvConsumers);
        clickInRow(consumers, "Vikram Jha", R.id.llMain);
        TermsResetDetailActivity detail = follow(terms, TermsResetDetailActivity.class);
        assertTrue(text(detail, R.id.txtImei).contains("8991000030010"));
        click(detail, R.id.llOFF);
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitToast("Meter status changed to OFF");
        assertEquals(251, shadowOf(detail).getResultCode());
    }
}
