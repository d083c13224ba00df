/*
 * Drives the package-request screens under Robolectric. It raises, approves, adds, removes and
 * completes requests, and also covers scheme assignment, scheme filtering, product inventory and
 * an older package form. Each test starts its screens itself through the shared step helpers. It
 * follows the intent one screen started into the next activity and passes a child's result back
 * explicitly, so an opener only reacts to a result when the test hands it over. Checks read
 * toasts, result codes and the text of list rows. Work that completes after a click, such as list
 * loads and submissions, is waited out with await before anything is asserted.
 */
package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tara.com.taraurja.PackSteps.*;
import static tara.com.taraurja.TestSupport.*;

import android.content.DialogInterface;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import org.robolectric.shadows.ShadowDialog;

import tara.com.taraurja.activities.AddPackageConsumerActivity;
import tara.com.taraurja.activities.AddPackageHomeActivity;
import tara.com.taraurja.activities.AddSchemeActivityFromList;
import tara.com.taraurja.activities.ProductInventoryActivity;
import tara.com.taraurja.activities.SchemeActivity;
import tara.com.taraurja.activities.SchemeFilterActivity;
import tara.com.taraurja.activities.PackReqApprovedDetailActivity;
import tara.com.taraurja.activities.PackReqPendingDetailActivity;
import tara.com.taraurja.activities.PackReqPendingNewDetailActivity;
import tara.com.taraurja.activities.PackageActivity;
import tara.com.taraurja.activities.RemovePackageActivity;
import tara.com.taraurja.activities.ReviewAddPackageConsumerActivity;
import tara.com.taraurja.activities.PackageRequestActivity;
import tara.com.taraurja.activities.ReviewPackageActivity;

/** Package requests from raising to completion, schemes, products. */
@RunWith(RobolectricTestRunner.class)
public class PackagesTest {

    /**
     * Raises a change request and then approves it. The second half restarts the request list with
     * an empty intent and no new login, so it runs on whatever state the tile start set up.
     */
    @Test
    public void raiseChangeRequestThenApproveIt() {
        PackageRequestActivity requests = start(PackageRequestActivity.class, tile("Package Activity"));
        // The floating button starts the package form; follow turns that started intent into the
        // running form activity.
        click(requests, R.id.fabNewService);
        PackageActivity form = follow(requests, PackageActivity.class);
        select(form, R.id.spinnerPlant, "Rampur");
        click(form, R.id.rlSelectCustomer);
        pickConsumer(form, "Ramesh Yadav");
        // The fields are filled in the form's own order: action, then current package, then
        // feeder, then the new package, reason and instant-change answer.
        select(form, R.id.spinnerPackageAct, "Change Package");
        select(form, R.id.spinnerPackage, "Home Light 50W");
        select(form, R.id.spinnerFeeder, "Commercial Feeder");
        // Switching to a different feeder is followed by answering the latest dialog with its
        // positive button, before the new package is chosen.
        answer(DialogInterface.BUTTON_POSITIVE);
        select(form, R.id.spinnerNewPackage, "Shop 200W");
        select(form, R.id.spinnerChangeReason, "Load increased");
        select(form, R.id.spinnerInstantChange, "Yes");
        click(form, R.id.btnReview);
        // The review screen must echo the chosen new package before the request is confirmed and
        // submitted.
        ReviewPackageActivity review = follow(form, ReviewPackageActivity.class);
        assertTrue(text(review, R.id.txtNewPackage).contains("Shop 200W"));
        ((CheckBox) review.findViewById(R.id.cbConfirm)).setChecked(true);
        click(review, R.id.btnSubmit);
        // Submission finishes the review screen after a delay, so the test waits for isFinishing
        // before reading result code 400; the form is never given this result.
        await(review::isFinishing);
        assertEquals(400, shadowOf(review).getResultCode());

        // A new list instance loads requests from scratch, so the pending row can only come from
        // what the submission stored.
        PackageRequestActivity again = start(PackageRequestActivity.class, new Intent());
        RecyclerView pending = again.findViewById(R.id.rvPending);
        await(() -> row(pending, "Ramesh Yadav") != null);
        String shown = texts(row(pending, "Ramesh Yadav"));
        // The row text is passed as the assertion message, so a failure prints what the row
        // actually showed.
        assertTrue(shown, shown.contains("Request For: Change") && shown.contains("Comment: Load increased"));
        clickInRow(pending, "Ramesh Yadav", R.id.txtApprove);
        PackReqPendingDetailActivity detail = follow(again, PackReqPendingDetailActivity.class);
        select(detail, R.id.spinnerPackage, "Home Light 50W");
        // Choosing the current package fills the feeder label; it is checked here before the
        // feeder is switched away from it.
        assertEquals("Domestic Feeder 1", text(detail, R.id.txtFeeder));
        select(detail, R.id.spinnerFeeder, "Commercial Feeder");
        answer(DialogInterface.BUTTON_POSITIVE);
        select(detail, R.id.spinnerNewPackage, "Shop 200W");
        select(detail, R.id.spinnerInstantChange, "Yes");
        click(detail, R.id.btnReview);
        // Everything except the change reason is set at this point, so the refusal shows the
        // reason is checked on review; the screen stays open for the next attempt.
        assertEquals("Please select reason for change", lastToast());
        select(detail, R.id.spinnerChangeReason, "Load increased");
        type(detail, R.id.edtComment, "Checked at site");
        click(detail, R.id.btnReview);
        awaitToast("Package request approved successfully");
        // A successful approval closes the detail screen on its own.
        assertTrue(detail.isFinishing());
        // The approved list belongs to the same list activity, so it is read without restarting it
        // and must now show the new package.
        RecyclerView approved = again.findViewById(R.id.rvApproved);
        await(() -> row(approved, "Ramesh Yadav") != null);
        assertTrue(texts(row(approved, "Ramesh Yadav")).contains("Shop 200W"));
    }

    /**
     * An instant-change Yes given for one new package must not carry over when another new package
     * is picked, so review asks for the option again even though the reason is set.
     */
    @Test
    public void secondUpgradeAsksInstantChangeAgain() {
        PackageRequestActivity requests = start(PackageRequestActivity.class, tile("Package Activity"));
        clickInRow(requests.findViewById(R.id.rvPending), "Rajesh Gupta", R.id.txtApprove);
        PackReqPendingDetailActivity detail = follow(requests, PackReqPendingDetailActivity.class);
        select(detail, R.id.spinnerPackage, "Flour Mill Unit Rate");
        select(detail, R.id.spinnerFeeder, "Domestic Feeder 1");
        answer(DialogInterface.BUTTON_POSITIVE);
        select(detail, R.id.spinnerNewPackage, "Home Min + Free Units");
        select(detail, R.id.spinnerInstantChange, "Yes");
        select(detail, R.id.spinnerNewPackage, "Home Unit Rate");
        select(detail, R.id.spinnerChangeReason, "Load increased");
        click(detail, R.id.btnReview);
        assertEquals("Please select Instant change option", lastToast());
    }

    /**
     * Only the plant is set; review must refuse before any other field is looked at, and it names
     * the missing consumer.
     */
    @Test
    public void reviewWithoutConsumerAsksForIt() {
        logIn();
        PackageActivity form = start(PackageActivity.class, new android.content.Intent());
        select(form, R.id.spinnerPlant, "Rampur");
        click(form, R.id.btnReview);
        assertEquals("Please enter consumer", lastToast());
    }

    /** Logs in and opens the package form on the given Rampur consumer. */
    private static PackageActivity packageForm(String consumer) {
        logIn();
        PackageActivity form = start(PackageActivity.class, new Intent());
        select(form, R.id.spinnerPlant, "Rampur");
        // Tapping the consumer row opens the chooser that pickConsumer then answers.
        click(form, R.id.rlSelectCustomer);
        pickConsumer(form, consumer);
        return form;
    }

    /**
     * Goes through Yes, a different package with a date, and back to the first new package. The
     * early Yes must not survive these switches, so review asks again even with a closing reading
     * and reason filled in.
     */
    @Test
    public void upgradeAfterDatedChangeAsksInstantChangeAgain() {
        PackageActivity form = packageForm("Sita Kumari");
        select(form, R.id.spinnerPackageAct, "Change Package");
        select(form, R.id.spinnerPackage, "Home Unit Rate");
        select(form, R.id.spinnerNewPackage, "Home Min + Free Units");
        select(form, R.id.spinnerInstantChange, "Yes");
        select(form, R.id.spinnerNewPackage, "Home Light 50W");
        click(form, R.id.llDate);
        okDate();
        select(form, R.id.spinnerNewPackage, "Home Min + Free Units");
        type(form, R.id.etClosingReading, "1250");
        select(form, R.id.spinnerChangeReason, "Load increased");
        click(form, R.id.btnReview);
        assertEquals("Please select Instant change option", lastToast());
    }

    @Test
    public void addPackageThroughPackageScreen() {
        PackageActivity form = packageForm("Village RO Plant");
        select(form, R.id.spinnerPackageAct, "Add Package");
        // Choosing the Add Package action alone starts the add screen. Its intent is kept because
        // the same intent is needed later to route the add screen's result back to the form.
        Intent addIntent = nextStarted(form);
        AddPackageConsumerActivity add = start(AddPackageConsumerActivity.class, addIntent);
        select(add, R.id.spinnerFeeder, "Domestic Feeder 1");
        select(add, R.id.spinnerPackage, "Home Light 50W");
        select(add, R.id.spinnerInstantChange, "Yes");
        click(add, R.id.txtSubmit);
        Intent reviewIntent = nextStarted(add);
        ReviewAddPackageConsumerActivity review = start(ReviewAddPackageConsumerActivity.class, reviewIntent);
        ((CheckBox) review.findViewById(R.id.cbConfirm)).setChecked(true);
        click(review, R.id.btnSubmit);
        await(review::isFinishing);
        // The review result is handed to the add screen by hand; the add screen must react by
        // finishing with result code 201.
        handBack(add, reviewIntent, review);
        assertEquals(201, shadowOf(add).getResultCode());
        // Passing the add screen's result on to the form must close the form too, ending the whole
        // chain.
        handBack(form, addIntent, add);
        assertTrue(form.isFinishing());

        PackageRequestActivity requests = start(PackageRequestActivity.class, new Intent());
        RecyclerView pending = requests.findViewById(R.id.rvPending);
        await(() -> row(pending, "Village RO Plant") != null);
        // The new request appears in the pending list as a New request for the consumer.
        assertTrue(texts(row(pending, "Village RO Plant")).contains("Request For: New"));
    }

    /** Rajesh Gupta's pending request: the remove screen's dialog for his Flour Mill package. */
    static android.app.Dialog removeDialog() {
        logIn();
        // The packages extra is a JSON array holding one package; the remove screen lists it, and
        // the row is later found by its package name. The other extras identify the consumer,
        // connection, site and request.
        String packages = "[{\"package_id\":\"105\",\"package_name\":\"Flour Mill Unit Rate\",\"meter_reading\":\"3320\",\"meter_no\":\"SM1005\","
                + "\"max_wattage_allowed\":\"3000\",\"min_amount\":\"0\",\"rate_after_free_units\":\"9\",\"free_units\":\"0\",\"is_postpaid\":\"1\"}]";
        RemovePackageActivity remove = start(RemovePackageActivity.class, new Intent().putExtra("packages", packages)
                .putExtra("consumer_name", "Rajesh Gupta").putExtra("conn_id", "RMP1005").putExtra("consumer_id", "1005")
                .putExtra("site_id", "1").putExtra("package_activity_id", "5"));
        // Tapping the delete area of the package row opens the dialog that getLatestDialog
        // returns.
        clickInRow(remove.findViewById(R.id.rvPackages), "Flour Mill Unit Rate", R.id.rlDelete);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void removePackageOfPendingRequest() {
        // Works on the dialog's own views. Submitting without the instant-change answer is
        // refused, and answering Yes approves the pending request.
        android.app.Dialog when = removeDialog();
        when.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select instant change option", lastToast());
        select((android.widget.Spinner) when.findViewById(R.id.spinnerInstantChange), "Yes");
        when.findViewById(R.id.btnSubmit).performClick();
        awaitToast("Package request approved successfully");

        PackageRequestActivity requests = start(PackageRequestActivity.class, new Intent());
        RecyclerView approved = requests.findViewById(R.id.rvApproved);
        await(() -> row(approved, "Rajesh Gupta") != null);
        // After the removal is approved, the approved list shows the request as a Remove.
        assertTrue(texts(row(approved, "Rajesh Gupta")).contains("Remove"));
    }

    /**
     * Removes the package from the package screen. Picking the same consumer again on the
     * still-open form must then report that no current package is left, so the form reloads the
     * consumer's packages on each pick.
     */
    @Test
    public void removePackageFromPackageScreen() {
        PackageActivity form = packageForm("Ramesh Yadav");
        select(form, R.id.spinnerPackageAct, "Remove Package");
        RemovePackageActivity remove = follow(form, RemovePackageActivity.class);
        clickInRow(remove.findViewById(R.id.rvPackages), "Home Light 50W", R.id.rlDelete);
        android.app.Dialog when = ShadowDialog.getLatestDialog();
        select((android.widget.Spinner) when.findViewById(R.id.spinnerInstantChange), "Yes");
        when.findViewById(R.id.btnSubmit).performClick();
        awaitToast("Package removed successfully");
        assertTrue(remove.isFinishing());

        click(form, R.id.rlSelectCustomer);
        pickConsumer(form, "Ramesh Yadav");
        assertEquals("No Current Package Available", lastToast());
    }

    /**
     * Approves a pending New request. The first review is refused because the confirm box is
     * unticked; once it is ticked, approval ends with result code 200.
     */
    @Test
    public void approveNewPackageRequest() {
        PackageRequestActivity requests = start(PackageRequestActivity.class, tile("Package Activity"));
        clickInRow(requests.findViewById(R.id.rvPending), "Suresh Verma", R.id.txtApprove);
        PackReqPendingNewDetailActivity detail = follow(requests, PackReqPendingNewDetailActivity.class);
        select(detail, R.id.spinnerFeeder, "Domestic Feeder");
        select(detail, R.id.spinnerNewPackage, "Home Light 50W");
        select(detail, R.id.spinnerInstantChange, "Yes");
        click(detail, R.id.btnReview);
        assertEquals("Please confirm", lastToast());
        ((CheckBox) detail.findViewById(R.id.cbConfirm)).setChecked(true);
        click(detail, R.id.btnReview);
        awaitToast("Package request approved successfully");
        assertEquals(200, shadowOf(detail).getResultCode());
    }

    /**
     * Takes an approved request through on-site completion and final approval. Pager pages 1, 2
     * and 3 hold the approved, review and completed lists, matching the lists looked up after each
     * setCurrentItem.
     */
    @Test
    public void carryOutApprovedRequestThenFinalApproveToCompleted() {
        PackageRequestActivity requests = start(PackageRequestActivity.class, tile("Package Activity"));
        ((androidx.viewpager.widget.ViewPager) requests.findViewById(R.id.viewpager)).setCurrentItem(1);
        clickInRow(requests.findViewById(R.id.rvApproved), "Anita Sharma", R.id.txtComplete);
        PackReqApprovedDetailActivity detail = follow(requests, PackReqApprovedDetailActivity.class);
        click(detail, R.id.btnReview);
        // Without a meter number chosen, review is refused before any other field is checked.
        assertEquals("Please select new meter number", lastToast());
        click(detail, R.id.rlAddMeterNumber);
        // The meter picker is not run: its result is injected with code 200 and the meter number
        // and reading extras, as the picker would return them.
        shadowOf(detail).receiveResult(nextStarted(detail), 200, new Intent().putExtra("meter_no", "SM2002C").putExtra("meter_reading", "5"));
        ((RadioButton) detail.findViewById(R.id.rb1)).setChecked(true);
        type(detail, R.id.etMCBRating, "6");
        ((RadioButton) detail.findViewById(R.id.rb3)).setChecked(true);
        ((CheckBox) detail.findViewById(R.id.cbConfirm)).setChecked(true);
        click(detail, R.id.btnReview);
        awaitToast("Package request completed at site, sent for final approval");

        ((androidx.viewpager.widget.ViewPager) requests.findViewById(R.id.viewpager)).setCurrentItem(2);
        RecyclerView review = tab(requests, tara.com.taraurja.fragment.PackReqReviewFragment.class).findViewById(R.id.rvReview);
        clickInRow(review, "Anita Sharma", R.id.txtComplete);
        // Final approval from the review tab asks for confirmation, answered with the positive
        // button.
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitToast("Package request approved and completed");

        ((androidx.viewpager.widget.ViewPager) requests.findViewById(R.id.viewpager)).setCurrentItem(3);
        // Idling lets the completed page create and load its list before it is read. The completed
        // row must then show the meter number given in the first step.
        idle();
        RecyclerView completed = tab(requests, tara.com.taraurja.fragment.PackReqCompletedFragment.class).findViewById(R.id.rvReview);
        await(() -> row(completed, "Anita Sharma") != null);
        assertTrue(texts(row(completed, "Anita Sharma")).contains("SM2002C"));
    }

    /**
     * Reloading the completed tab through the request-list broadcast must replace its rows, not
     * add to them, so the row count before and after must match.
     */
    @Test
    public void completedTabReloadReplacesItsRows() {
        PackageRequestActivity requests = start(PackageRequestActivity.class, tile("Package Activity"));
        ((androidx.viewpager.widget.ViewPager) requests.findViewById(R.id.viewpager)).setCurrentItem(3);
        android.view.View tab = tab(requests, tara.com.taraurja.fragment.PackReqCompletedFragment.class);
        java.util.Calendar from = java.util.Calendar.getInstance();
        // For example, running on the 50th day of a year puts the start date on day 10.
        from.add(java.util.Calendar.DATE, -40);
        tab.findViewById(R.id.txtFrom).performClick();
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(from.get(java.util.Calendar.YEAR), from.get(java.util.Calendar.MONTH), from.get(java.util.Calendar.DATE));
        // okDate confirms the date set on the picker; for the end date below, the picker's own
        // preset day is confirmed unchanged.
        okDate();
        tab.findViewById(R.id.txtTo).performClick();
        okDate();
        RecyclerView completed = tab.findViewById(R.id.rvReview);
        await(() -> row(completed, "Mohan Lal") != null);
        // The count is taken once the rows exist; if 3 rows show, the reload must leave 3, not 6.
        int shown = completed.getAdapter().getItemCount();
        requests.sendBroadcast(new Intent("com.package.ACTION_PACK_REQUEST"));
        idle();
        // The reload is over once the tab's progress bar is no longer visible; only then is the
        // count compared.
        await(() -> tab.findViewById(R.id.progressbar).getVisibility() != android.view.View.VISIBLE);
        assertEquals(shown, completed.getAdapter().getItemCount());
    }

    /**
     * Approves the removal of the package, then opens the approved request for completion. The
     * screen must show the current package, and a lone point as the closing reading reaches the
     * comparison with the last reading, which refuses it.
     */
    @Test
    public void approvedChangeShowsCurrentPackageAndTakesAnyClosingReading() {
        android.app.Dialog when = removeDialog();
        select((android.widget.Spinner) when.findViewById(R.id.spinnerInstantChange), "Yes");
        when.findViewById(R.id.btnSubmit).performClick();
        awaitToast("Package request approved successfully");

        PackageRequestActivity requests = start(PackageRequestActivity.class, new Intent());
        ((androidx.viewpager.widget.ViewPager) requests.findViewById(R.id.viewpager)).setCurrentItem(1);
        clickInRow(requests.findViewById(R.id.rvApproved), "Rajesh Gupta", R.id.txtComplete);
        PackReqApprovedDetailActivity detail = follow(requests, PackReqApprovedDetailActivity.class);
        assertTrue(detail.findViewById(R.id.txtCurrentPackage).isShown());
        assertTrue(text(detail, R.id.txtCurrentPackage).contains("Flour Mill Unit Rate"));
        type(detail, R.id.etClosingReading, ".");
        click(detail, R.id.btnReview);
        assertEquals("Closing reading should be greater than last reading", lastToast());
    }

    /**
     * Assigns a scheme to a consumer from the add screen and checks that the scheme list then
     * includes the consumer's new row.
     */
    @Test
    public void addSchemeToConsumerThenListed() {
        SchemeActivity schemes = start(SchemeActivity.class, tile("Scheme"));
        RecyclerView list = schemes.findViewById(R.id.recyclerView);
        await(() -> row(list, "Sita Kumari") != null);
        assertTrue(texts(row(list, "Sita Kumari")).contains("Solar Fan EMI"));
        click(schemes, R.id.buttonAddScheme);
        // The add screen is started by hand from the intent the list started, so its result can be
        // handed back to the list later.
        Intent addIntent = nextStarted(schemes);
        AddSchemeActivityFromList add = start(AddSchemeActivityFromList.class, addIntent);
        select(add, R.id.spinnerSite, "Rampur");
        click(add, R.id.txtAdd);
        assertEquals("Please select consumer", lastToast());
        click(add, R.id.txtConsumer);
        pickConsumer(add, "Ramesh Yadav");
        // Products load after a consumer is chosen; more than one entry in the product spinner is
        // taken as the list having arrived.
        await(() -> ((android.widget.Spinner) add.findViewById(R.id.spinnerProduct)).getCount() > 1);
        select(add, R.id.spinnerProduct, "Solar Fan");
        select(add, R.id.spinnerScheme, "Solar Fan EMI");
        select(add, R.id.spinnerBrand, "Usha");
        select(add, R.id.spinnerModel, "Usha DC 12V");
        select(add, R.id.spinnerQuantity, "1");
        // A serial number is chosen by tapping the main layout of that serial's row.
        clickInRow(add.findViewById(R.id.rvSerialNo), "FAN-U-0001", R.id.llMain);
        ((CheckBox) add.findViewById(R.id.cbConfirm)).setChecked(true);
        click(add, R.id.txtAdd);
        await(add::isFinishing);
        assertEquals(101, shadowOf(add).getResultCode());
        // Handing result 101 back to the list must make it reload, after which the new consumer's
        // row lists the scheme.
        handBack(schemes, addIntent, add);
        await(() -> row(list, "Ramesh Yadav") != null);
        assertTrue(texts(row(list, "Ramesh Yadav")).contains("Solar Fan EMI"));
    }

    /**
     * Changing the site after a consumer was picked must clear that consumer, so adding is refused
     * as if none had been chosen.
     */
    @Test
    public void changingSiteDropsConsumerOfOldSite() {
        SchemeActivity schemes = start(SchemeActivity.class, tile("Scheme"));
        click(schemes, R.id.buttonAddScheme);
        AddSchemeActivityFromList add = start(AddSchemeActivityFromList.class, nextStarted(schemes));
        select(add, R.id.spinnerSite, "Rampur");
        click(add, R.id.txtConsumer);
        pickConsumer(add, "Ramesh Yadav");
        select(add, R.id.spinnerSite, "Sitapur");
        click(add, R.id.txtAdd);
        assertEquals("Please select consumer", lastToast());
    }

    /**
     * Applying the scheme filter without dates is refused; with both dates set, the screen
     * finishes with result 222 and a dataObject extra that mentions scheme.
     */
    @Test
    public void filterSchemesNeedsDatesThenReturnsList() {
        logIn();
        SchemeFilterActivity filter = start(SchemeFilterActivity.class, new Intent());
        click(filter, R.id.btnApply);
        assertEquals("Please enter start date", lastToast());
        click(filter, R.id.txtFromDate);
        // Each okDate confirms the picker's preset day, so both dates are simply the defaults the
        // pickers open on.
        okDate();
        click(filter, R.id.txtToDate);
        okDate();
        click(filter, R.id.btnApply);
        await(filter::isFinishing);
        assertEquals(222, shadowOf(filter).getResultCode());
        assertTrue(shadowOf(filter).getResultIntent().getStringExtra("dataObject").contains("scheme"));
    }

    /**
     * The inventory list first loads one state's items; choosing another state must replace them,
     * so the wait ends only when Bihar rows are present and Uttar Pradesh rows are gone.
     */
    @Test
    public void productInventoryOfState() {
        ProductInventoryActivity inventory = start(ProductInventoryActivity.class, tile("Product Inventory"));
        RecyclerView list = inventory.findViewById(R.id.recyclerView);
        await(() -> row(list, "Usha DC 12V") != null);
        select(inventory, R.id.spinnerState, "Bihar");
        await(() -> row(list, "Bihar") != null && row(list, "Uttar Pradesh") == null);
    }

    /**
     * The older package form refuses an empty unit rate. Once filled and confirmed, it returns
     * result 202 straight away, without any wait, with a schemeData extra that names the chosen
     * package.
     */
    @Test
    public void legacyPackageFormReturnsChosenPackage() {
        logIn();
        AddPackageHomeActivity form = start(AddPackageHomeActivity.class, new Intent());
        select(form, R.id.spinnerSite, "Rampur");
        select(form, R.id.spinnerConnectionID, "Connection Id 1");
        select(form, R.id.spinnerScheme, "Package 3");
        type(form, R.id.etMeterReading, "12");
        click(form, R.id.txtAdd);
        assertEquals("Please enter unit rate", lastToast());
        type(form, R.id.etUnitRate, "8");
        ((CheckBox) form.findViewById(R.id.cbConfirm)).setChecked(true);
        click(form, R.id.txtAdd);
        assertEquals(202, shadowOf(form).getResultCode());
        assertTrue(shadowOf(form).getResultIntent().getStringExtra("schemeData").contains("Package 3"));
    }
}
