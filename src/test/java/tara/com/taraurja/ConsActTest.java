/*
 * Robolectric tests that carry consumer activity requests, bans and re-activations, through their
 * tabs: a new request lands on Request, approval moves it to In Process, completion at site sends
 * it to Review, and Completed holds finished ones. main opens the activity screen from the home
 * tile, and tabList brings a tab's list into view and waits for a row text. After a change each
 * test opens a fresh main screen to read the new state instead of reusing the one it started from.
 * Child screens, such as the new request form, the consumer picker, the approval and site screens
 * and the meter check, are started from the intents their parent fired, and results are returned
 * with Areas.giveBack.
 */
package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tara.com.taraurja.TestSupport.*;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tara.com.taraurja.activities.ConsActApprovedDetailActivity;
import tara.com.taraurja.activities.ConsActMainActivity;
import tara.com.taraurja.activities.ConsActNewActivity;
import tara.com.taraurja.activities.ConsActPendingDetailActivity;
import tara.com.taraurja.activities.ConsActSummaryActivity;
import tara.com.taraurja.activities.SelectConsumerActivity;
import tara.com.taraurja.activities.VerifyMeterNoActivity;

/** Consumer activity (ban / re-activate) requests through their stages. */
@RunWith(RobolectricTestRunner.class)
public class ConsActTest {

    static ConsActMainActivity main(Areas.Home home) {
        return start(ConsActMainActivity.class, home.tile("Consumer Activity"));
    }

    /** The list of a tab (0 Request, 1 In Process, 2 Review, 3 Completed) once it shows the text. */
    static RecyclerView tabList(ConsActMainActivity main, int tab, int listId, String text) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Selecting the tab and laying out the pager makes it create that page's fragment and view
        // before the list inside is looked up.
        pager.setCurrentItem(tab);
        Areas.layout(pager);
        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView();
        RecyclerView rv = page.findViewById(listId);
        // The Completed tab's list shares the rvReview id with the Review tab, so callers pass the
        // id along with the tab index.
        await(() -> Areas.rowTexts(rv).contains(text));
        return rv;
    }

    @Test
    public void raiseBanRequestShowsInRequestTab() {
        Areas.Home home = Areas.home();
        ConsActMainActivity main = main(home);
        assertEquals("Consumer Activity", text(main, R.id.toolbar_title));
        click(main, R.id.fabNewService);
        // The plant and the Banned type are set before the picker opens, and its intent is checked
        // to carry the fromActivity value banned.
        ConsActNewActivity form = start(ConsActNewActivity.class, nextStarted(main));
        Areas.select(form.findViewById(R.id.spinnerPlants), "Sitapur");
        Areas.select(form.findViewById(R.id.spinnerActivityType), "Banned");
        click(form, R.id.rlSelectCustomer);
        Intent toPicker = nextStarted(form);
        assertEquals("banned", toPicker.getStringExtra("fromActivity"));
        SelectConsumerActivity picker = start(SelectConsumerActivity.class, toPicker);
        RecyclerView rows = picker.findViewById(R.id.rvConsumers);
        await(() -> Areas.rowTexts(rows).contains("Anita Sharma"));
        Areas.row(rows, "Anita Sharma").findViewById(R.id.llMain).performClick();
        Areas.giveBack(form, toPicker, picker);
        type(form, R.id.edtComment, "Meter tampering");
        click(form, R.id.btnSubmit);
        // Result code 200 marks the request as saved; a fresh main screen then must show it on the
        // Request tab.
        await(() -> shadowOf(form).getResultCode() == 200);

        tabList(main(home), 0, R.id.rvPending, "Anita Sharma");
    }

    @Test
    public void raiseRequestWithoutConsumerIsRefused() {
        ConsActMainActivity main = main(Areas.home());
        click(main, R.id.fabNewService);
        ConsActNewActivity form = start(ConsActNewActivity.class, nextStarted(main));
        Areas.select(form.findViewById(R.id.spinnerPlants), "Sitapur");
        Areas.select(form.findViewById(R.id.spinnerActivityType), "Banned");
        // Submitting with plant and type set but no consumer picked must be refused with a toast.
        click(form, R.id.btnSubmit);
        assertEquals("Please select consumer name", lastToast());
    }

    @Test
    public void trackCompletedRequestsAndSummary() {
        ConsActMainActivity main = main(Areas.home());
        tabList(main, 3, R.id.rvReview, "Geeta Devi");
        // The info icon on the main screen opens the summary, which must list a plant.
        click(main, R.id.imgInfo);
        ConsActSummaryActivity summary = start(ConsActSummaryActivity.class, nextStarted(main));
        await(() -> Areas.rowTexts(summary.findViewById(R.id.recyclerView)).contains("Rampur"));
    }

    @Test
    public void callingRequesterOfCompletedRequestDialsTheirNumber() {
        ConsActMainActivity main = main(Areas.home());
        RecyclerView completed = tabList(main, 3, R.id.rvReview, "Geeta Devi");
        // CALL_PHONE is granted before the tap so the requester control dials at once; the tel:
        // intent must use the requester's stored number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Areas.row(completed, "Geeta Devi").findViewById(R.id.rlRequestedBy).performClick();
        assertEquals("tel:9876543210", nextStarted(main).getDataString());
    }

    @Test
    public void approvePendingRequestMovesItInProcess() {
        Areas.Home home = Areas.home();
        ConsActMainActivity main = main(home);
        RecyclerView pending = tabList(main, 0, R.id.rvPending, "Geeta Devi");
        // The Approve control on a pending row opens the approval screen, where feeder, new
        // package, instant change, comment and confirmation are all given.
        Areas.row(pending, "Geeta Devi").findViewById(R.id.txtApprove).performClick();
        ConsActPendingDetailActivity approve = start(ConsActPendingDetailActivity.class, nextStarted(main));
        Areas.select(approve.findViewById(R.id.spinnerFeeder), "Domestic Feeder 1");
        Areas.select(approve.findViewById(R.id.spinnerNewPackage), "Home Light 50W");
        Areas.select(approve.findViewById(R.id.spinnerInstantChange), "Yes");
        type(approve, R.id.edtComment, "ok");
        ((CheckBox) approve.findViewById(R.id.cbConfirm)).setChecked(true);
        click(approve, R.id.btnReview);
        // The approval screen finishing marks success; a fresh main screen must then show the row
        // on In Process.
        await(approve::isFinishing);

        tabList(main(home), 1, R.id.rvApproved, "Geeta Devi");
    }

    @Test
    public void changingPackageAfterInstantChoiceAsksForItAgain() {
        ConsActMainActivity main = main(Areas.home());
        Areas.row(tabList(main, 0, R.id.rvPending, "Geeta Devi"), "Geeta Devi").findViewById(R.id.txtApprove).performClick();
        ConsActPendingDetailActivity approve = start(ConsActPendingDetailActivity.class, nextStarted(main));
        Areas.select(approve.findViewById(R.id.spinnerFeeder), "Domestic Feeder 1");
        Areas.select(approve.findViewById(R.id.spinnerNewPackage), "Home Light 50W");
        Areas.select(approve.findViewById(R.id.spinnerInstantChange), "Yes");
        // Picking another package after choosing instant change resets that choice, so review must
        // refuse with the instant change toast.
        Areas.select(approve.findViewById(R.id.spinnerNewPackage), "Home Unit Rate");
        ((CheckBox) approve.findViewById(R.id.cbConfirm)).setChecked(true);
        click(approve, R.id.btnReview);
        assertEquals("Please select Instant change option", lastToast());
    }

    @Test
    public void completeApprovedRequestAtSiteSendsItForReview() {
        Areas.Home home = Areas.home();
        ConsActMainActivity main = main(home);
        RecyclerView approved = tabList(main, 1, R.id.rvApproved, "Pooja Mishra");
        // The Complete control on an In Process row opens the site screen, which takes a closing
        // reading and a meter number checked on its own screen.
        Areas.row(approved, "Pooja Mishra").findViewById(R.id.txtComplete).performClick();
        ConsActApprovedDetailActivity site = start(ConsActApprovedDetailActivity.class, nextStarted(main));
        type(site, R.id.etClosingReading, "260");
        click(site, R.id.rlAddMeterNumber);
        Intent toMeter = nextStarted(site);
        VerifyMeterNoActivity meter = start(VerifyMeterNoActivity.class, toMeter);
        type(meter, R.id.etMeterNumber, "MT3099");
        click(meter, R.id.btnSubmit);
        // giveBack hands the checked meter number to the site screen against the intent that
        // opened the check.
        Areas.giveBack(site, toMeter, meter);
        ((CheckBox) site.findViewById(R.id.cbConfirm)).setChecked(true);
        click(site, R.id.btnReview);
        await(site::isFinishing);

        RecyclerView review = tabList(main(home), 2, R.id.rvReview, "Pooja Mishra");
        // The Review row must show the new meter number entered at site.
        assertTrue(Areas.rowTexts(review).contains("MT3099"));
    }

    @Test
    public void closingReadingOfALonePointIsRefused() {
        ConsActMainActivity main = main(Areas.home());
        RecyclerView approved = tabList(main, 1, R.id.rvApproved, "Pooja Mishra");
        Areas.row(approved, "Pooja Mishra").findViewById(R.id.txtComplete).performClick();
        ConsActApprovedDetailActivity site = start(ConsActApprovedDetailActivity.class, nextStarted(main));
        // A closing reading made of a lone decimal point must get the same refusal as a reading
        // not above the last one.
        type(site, R.id.etClosingReading, ".");
        click(site, R.id.btnReview);
        assertEquals("Closing reading should be greater than last reading", lastToast());
    }

    @Test
    public void banAtSiteNeedsClosingAboveLastReadingAndMeterPhoto() {
        Areas.Home home = Areas.home();
        ConsActMainActivity main = main(home);
        click(main, R.id.fabNewService);
        ConsActNewActivity form = start(ConsActNewActivity.class, nextStarted(main));
        Areas.select(form.findViewById(R.id.spinnerPlants), "Rampur");
        Areas.select(form.findViewById(R.id.spinnerActivityType), "Banned");
        click(form, R.id.rlSelectCustomer);
        Intent toPicker = nextStarted(form);
        SelectConsumerActivity picker = start(SelectConsumerActivity.class, toPicker);
        RecyclerView rows = picker.findViewById(R.id.rvConsumers);
        await(() -> Areas.rowTexts(rows).contains("Mohan Lal"));
        Areas.row(rows, "Mohan Lal").findViewById(R.id.llMain).performClick();
        Areas.giveBack(form, toPicker, picker);
        click(form, R.id.btnSubmit);
        await(() -> shadowOf(form).getResultCode() == 200);
        ConsActMainActivity toApprove = main(home);
        Areas.row(tabList(toApprove, 0, R.id.rvPending, "Mohan Lal"), "Mohan Lal").findViewById(R.id.txtApprove).performClick();
        ConsActPendingDetailActivity approve = start(ConsActPendingDetailActivity.class, nextStarted(toApprove));
        Areas.select(approve.findViewById(R.id.spinnerFeeder), "Domestic Feeder 1");
        Areas.select(approve.findViewById(R.id.spinnerNewPackage), "Home Light 50W");
        Areas.select(approve.findViewById(R.id.spinnerInstantChange), "Yes");
        ((CheckBox) approve.findViewById(R.id.cbConfirm)).setChecked(true);
        click(approve, R.id.btnReview);
        await(approve::isFinishing);

        ConsActMainActivity toComplete = main(home);
        Areas.row(tabList(toComplete, 1, R.id.rvApproved, "Mohan Lal"), "Mohan Lal").findViewById(R.id.txtComplete).performClick();
        ConsActApprovedDetailActivity site = start(ConsActApprovedDetailActivity.class, nextStarted(toComplete));
        // The site screen must show the last reading ending in 560 and show the attachment row, so
        // a meter photo is part of this completion.
        assertTrue(text(site, R.id.txtLastReading).endsWith("560"));
        assertEquals(View.VISIBLE, site.findViewById(R.id.rlAttachement).getVisibility());
        // 540 is below the last reading and must be refused; 575 passes that check but still needs
        // the photo.
        type(site, R.id.etClosingReading, "540");
        ((CheckBox) site.findViewById(R.id.cbConfirm)).setChecked(true);
        click(site, R.id.btnReview);
        assertEquals("Closing reading should be greater than last reading", lastToast());
        type(site, R.id.etClosingReading, "575");
        click(site, R.id.btnReview);
        assertEquals("Please capture meter reading image", lastToast());
        // The camera is opened through the attachment row and a photo supplied by the shared
        // camera helpers, after which review must finish the screen.
        PlantsTest.openCamera(site, R.id.rlAttachement);
        PlantsTest.takePhoto(site);
        click(site, R.id.btnReview);
        await(site::isFinishing);

        ConsActMainActivity reviewed = main(home);
        Areas.row(tabList(reviewed, 2, R.id.rvReview, "Mohan Lal"), "Mohan Lal").findViewById(R.id.txtClosingReading).performClick();
        // Tapping the closing reading on the Review row must start a viewer whose url extra
        // contains the _Mtr_ marker.
        assertTrue(nextStarted(reviewed).getStringExtra("url").contains("_Mtr_"));
    }
}
