package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tara.com.taraurja.PlantsTest.*;
import static tara.com.taraurja.TestSupport.*;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tara.com.taraurja.activities.*;
import tara.com.taraurja.fragment.*;

/** Theft complaints, irrigation slots and water camper sales. */
@RunWith(RobolectricTestRunner.class)
public class TheftIrrigationTest {

    // ---- pending thefts ----

    @Test
    public void completePendingTheftMovesItToProcess() {
        // The title check confirms the tile opened the theft screen and not another module.
        TheftStatusActivity theft = startNext(TheftStatusActivity.class, openTile(48));
        assertEquals("Theft Complain", text(theft, R.id.toolbar_title));
        // The pending list is kept and re-read after the completion screen closes, so the later
        // wait depends on the pending fragment refreshing itself.
        RecyclerView pending = list(fragment(theft, TheftPendingFragment.class), R.id.rvPendingService);
        awaitRows(pending, "Mohan Lal");
        clickInRow(pending, "Mohan Lal", R.id.txtComplete);
        // Complete in a row launches a separate activity, so its intent is taken from the theft
        // screen and started here.
        TheftPendingCompletionActivity done = startNext(TheftPendingCompletionActivity.class, nextStarted(theft));
        check(done, R.id.rbStatus2);
        click(done, R.id.btnSubmit);
        // The toast can be asserted at once because click idles the main looper and this rejection
        // needs no server reply.
        assertEquals("Please select explained to consumer status", lastToast());
        check(done, R.id.rbExplained1);
        check(done, R.id.rbSUG2);
        check(done, R.id.cbConfirm);
        click(done, R.id.btnSubmit);
        // Only a finished activity shows that the submit succeeded, so the success toast is read
        // after the wait.
        awaitFinish(done);
        assertEquals("Theft case moved to process", lastToast());
        await(() -> !rows(pending).contains("Mohan Lal"));
        TheftStatusActivity again = startNext(TheftStatusActivity.class, openTile(48));
        awaitRows(list(fragment(again, TheftProcessFragment.class), R.id.rvPendingService), "Mohan Lal");
    }

    @Test
    public void reassignPendingTheft() {
        TheftStatusActivity theft = startNext(TheftStatusActivity.class, openTile(48));
        RecyclerView pending = list(fragment(theft, TheftPendingFragment.class), R.id.rvPendingService);
        awaitRows(pending, "Suresh Verma");
        clickInRow(pending, "Suresh Verma", R.id.txtReassign);
        // Reassign opens a dialog, not an activity, so its views are reached through the latest
        // dialog.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((android.widget.Spinner) d.findViewById(R.id.spinnerAgent)).setSelection(1);
        ((EditText) d.findViewById(R.id.edtComment)).setText("Nearer to the village");
        // performClick on a dialog view does not idle the looper, so the toast is awaited and not
        // asserted.
        d.findViewById(R.id.btnReassign).performClick();
        await(() -> "Complain has been reassign".equals(lastToast()));
        // The row must come to show the agent at spinner position 1, which shows the list reloaded
        // after the reassignment.
        await(() -> PlantsTest.shown(row(pending, "Suresh Verma")).contains("Sunita Devi"));
    }

    // ---- thefts in process ----

    @Test
    public void completeInProcessTheft() {
        TheftStatusActivity theft = startNext(TheftStatusActivity.class, openTile(48));
        RecyclerView process = list(fragment(theft, TheftProcessFragment.class), R.id.rvPendingService);
        awaitRows(process, "Anita Sharma");
        clickInRow(process, "Anita Sharma", R.id.txtComplete);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // An empty submit must be refused with the power supply message before anything is sent.
        d.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select power supply status", lastToast());
        // One button from each of the four required radio groups; leaving one out keeps the dialog
        // from submitting and the toast wait below times out.
        for (int rb : new int[]{R.id.rbPS1, R.id.rbCadera1, R.id.rbInform1, R.id.rbDamage2}) {
            d.findViewById(rb).performClick();
        }
        d.findViewById(R.id.btnSubmit).performClick();
        await(() -> "Theft case completed successfully".equals(lastToast()));
        await(() -> !rows(process).contains("Anita Sharma"));
        TheftStatusActivity again = startNext(TheftStatusActivity.class, openTile(48));
        // A completed case must leave the process tab and reappear in the complete tab of a fresh
        // screen.
        awaitRows(list(fragment(again, TheftCompleteFragment.class), R.id.rvPendingService), "Anita Sharma");
    }

    @Test
    public void rejectInProcessTheft() {
        TheftStatusActivity theft = startNext(TheftStatusActivity.class, openTile(48));
        RecyclerView process = list(fragment(theft, TheftProcessFragment.class), R.id.rvPendingService);
        awaitRows(process, "Anita Sharma");
        clickInRow(process, "Anita Sharma", R.id.txtReject);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edtComment)).setText("Connection was legal");
        // The reject dialog is submitted with a comment only; the case must then drop out of the
        // process list.
        d.findViewById(R.id.btnSubmit).performClick();
        await(() -> "Theft case rejected".equals(lastToast()));
        await(() -> !rows(process).contains("Anita Sharma"));
    }

    @Test
    public void inProcessTheftShowsVisitDateAfterReassign() throws Exception {
        startServer();
        StartTest.standIn("reassign-consumer-theft", "user_id=103&theft_id=2&assign_agent_id=101&reassign_comment=Nearer");
        TheftStatusActivity theft = startNext(TheftStatusActivity.class, openTile(48));
        RecyclerView process = list(fragment(theft, TheftProcessFragment.class), R.id.rvPendingService);
        awaitRows(process, "Anita Sharma");
        String shown = PlantsTest.shown(row(process, "Anita Sharma"));
        // The expected text is derived from the run day, so the check holds on any day; run on the
        // 10th of a month, it needs the 4th at 12:00:00 after the label, two spaces and a line
        // break.
        assertTrue(shown, shown.contains("Visit Date  \n" + java.time.LocalDate.now().minusDays(6) + " 12:00:00"));
    }

    // ---- completed thefts and summary ----

    @Test
    public void seeCompletedThefts() {
        TheftStatusActivity theft = startNext(TheftStatusActivity.class, openTile(48));
        TheftCompleteFragment complete = fragment(theft, TheftCompleteFragment.class);
        complete.getView().findViewById(R.id.txtFrom).performClick();
        pickDaysAgo(25);
        complete.getView().findViewById(R.id.txtTo).performClick();
        pickDaysAgo(0);
        awaitRows(list(complete, R.id.rvPendingService), "Pooja Mishra");
    }

    @Test
    public void theftSummary() {
        TheftStatusActivity theft = startNext(TheftStatusActivity.class, openTile(48));
        // The info icon opens the summary as a separate activity, started from the theft screen's
        // next intent.
        click(theft, R.id.imgInfo);
        TheftSummaryActivity summary = startNext(TheftSummaryActivity.class, nextStarted(theft));
        awaitRows(summary, R.id.recyclerView, "Madhubani (MDB-BR)");
    }

    // ---- irrigation schedules ----

    @Test
    public void trackIrrigationSchedules() {
        IrrStatusActivity irr = startNext(IrrStatusActivity.class, openTile(52));
        assertEquals("Irrigation Status", text(irr, R.id.toolbar_title));
        awaitRows(list(fragment(irr, IrrPendingFragment.class), R.id.rvPendingService), "Hari Prasad");
        // Complete Date is label text, so any completed row satisfies this wait.
        awaitRows(list(fragment(irr, IrrCompleteFragment.class), R.id.rvPendingService), "Complete Date");
        click(irr, R.id.imgInfo);
        IrrSummaryActivity summary = startNext(IrrSummaryActivity.class, nextStarted(irr));
        awaitRows(summary, R.id.recyclerView, "Sitapur (STP-UP)");
    }

    // ---- irrigation booking ----

    @Test
    public void bookIrrigationSlot() {
        IrrStatusActivity irr = startNext(IrrStatusActivity.class, openTile(52));
        // Booking fills its spinners from the status screen's stored temp data, so the wait makes
        // sure Pump House 2 is there before moving on.
        await(() -> tara.com.taraurja.utils.AppUtils.getTempData(irr).contains("Pump House 2"));
        click(irr, R.id.fabNewService);
        Intent next = nextStarted(irr);
        IrrNewRequestActivity book = startNext(IrrNewRequestActivity.class, next);
        // A tap before site and pump are chosen must be refused with a toast and open no picker.
        click(book, R.id.rlSelectCustomer);
        assertEquals("Please select site & pump name", lastToast());
        select(book, R.id.spinnerPlant, 2);
        select(book, R.id.spinnerPump, 2);
        click(book, R.id.rlSelectCustomer);
        // The pick intent is kept so returnTo can deliver the chosen customer back to the booking
        // screen as the result of this launch.
        Intent pick = nextStarted(book);
        IrrCustomerActivity customers = startNext(IrrCustomerActivity.class, pick);
        clickInRow(customers.findViewById(R.id.recyclerView), "Hari Prasad", R.id.rlParent);
        returnTo(book, pick, customers);
        click(book, R.id.txtDate);
        // A negative count of days ago picks tomorrow, which puts the slot in the future.
        pickDaysAgo(-1);
        click(book, R.id.txtStartTime);
        // 14:00 to 15:30 gives an end time after the start.
        pickTime(14, 0);
        click(book, R.id.txtEndTime);
        pickTime(15, 30);
        type(book, R.id.etBigha, "3");
        type(book, R.id.edtComment, "Mustard field");
        click(book, R.id.btnSubmit);
        awaitFinish(book);
        assertEquals("Irrigation request submitted successfully", lastToast());
        IrrStatusActivity again = startNext(IrrStatusActivity.class, openTile(52));
        // The new row is found by its comment because Hari Prasad already has another pending
        // slot.
        awaitRows(list(fragment(again, IrrPendingFragment.class), R.id.rvPendingService), "Mustard field");
    }

    // ---- pending irrigation slots ----

    @Test
    public void completeIrrigationSlot() {
        IrrStatusActivity irr = startNext(IrrStatusActivity.class, openTile(52));
        RecyclerView pending = list(fragment(irr, IrrPendingFragment.class), R.id.rvPendingService);
        awaitRows(pending, "Wheat field");
        clickInRow(pending, "Wheat field", R.id.txtComplete);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etBigha)).setText("3");
        d.findViewById(R.id.btnSubmit).performClick();
        // Filling bigha alone is not enough; the closing reading must also be entered before the
        // slot can complete.
        assertEquals("Please enter closing reading", lastToast());
        ((EditText) d.findViewById(R.id.etClosingReading)).setText("15480");
        d.findViewById(R.id.btnSubmit).performClick();
        await(() -> "Irrigation completed successfully".equals(lastToast()));
        IrrStatusActivity again = startNext(IrrStatusActivity.class, openTile(52));
        // The completed slot is found in a fresh screen by its displayed rupee amount, not by its
        // comment.
        awaitRows(list(fragment(again, IrrCompleteFragment.class), R.id.rvPendingService), "\u20b9 450");
    }

    @Test
    public void editIrrigationSlot() {
        IrrStatusActivity irr = startNext(IrrStatusActivity.class, openTile(52));
        RecyclerView pending = list(fragment(irr, IrrPendingFragment.class), R.id.rvPendingService);
        awaitRows(pending, "Sugarcane field");
        clickInRow(pending, "Sugarcane field", R.id.imgEdit);
        IrrEditRequestActivity edit = startNext(IrrEditRequestActivity.class, nextStarted(irr));
        // Clearing bigha must block the update with a toast before any request is made.
        type(edit, R.id.etBigha, "");
        click(edit, R.id.btnSubmit);
        assertEquals("Please enter field area in bigha", lastToast());
        type(edit, R.id.etBigha, "7");
        click(edit, R.id.btnSubmit);
        awaitFinish(edit);
        assertEquals("Irrigation schedule updated successfully", lastToast());
    }

    @Test
    public void deleteIrrigationSlot() {
        IrrStatusActivity irr = startNext(IrrStatusActivity.class, openTile(52));
        RecyclerView pending = list(fragment(irr, IrrPendingFragment.class), R.id.rvPendingService);
        awaitRows(pending, "Paddy nursery");
        clickInRow(pending, "Paddy nursery", R.id.imgDelete);
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the confirmation dialog sends the delete; closing the dialog
        // another way should leave the slot in place.
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "Irrigation schedule deleted".equals(lastToast()));
        IrrStatusActivity again = startNext(IrrStatusActivity.class, openTile(52));
        RecyclerView fresh = list(fragment(again, IrrPendingFragment.class), R.id.rvPendingService);
        awaitRows(fresh, "Hari Prasad");
        // Hari Prasad is awaited first so the list is known to have loaded before checking that
        // the deleted slot is missing.
        assertTrue(!rows(fresh).contains("Paddy nursery"));
    }

    // ---- water camper sales ----

    @Test
    public void recordWaterCamperSale() {
        CampersActivity campers = startNext(CampersActivity.class, openTile(31));
        shadowOf(Looper.getMainLooper()).idle();
        // The sale form depends on the RO consumer data stored in AppUtils, so the test waits for
        // Village RO Plant before choosing a plant.
        await(() -> tara.com.taraurja.utils.AppUtils.getROConsumers(campers).contains("Village RO Plant"));
        select(campers, R.id.spinnerPlant, 1);
        click(campers, R.id.fabAdd);
        Intent next = nextStarted(campers);
        AddCamperSellActivity add = startNext(AddCamperSellActivity.class, next);
        select(add, R.id.spinnerPlant, 1);
        select(add, R.id.spinnerConsumer, 1);
        click(add, R.id.txtDate);
        pickDaysAgo(0);
        type(add, R.id.edtRetailQty, "77");
        // A nonzero bulk quantity makes a remark required, so the first submit must be refused
        // until etBulkQtyRemark is filled.
        type(add, R.id.edtBulkQty, "9");
        check(add, R.id.cbConfirm);
        click(add, R.id.btnSubmit);
        assertEquals("Please enter bulk quantity remark", lastToast());
        type(add, R.id.etBulkQtyRemark, "Mela stall");
        click(add, R.id.btnSubmit);
        awaitFinish(add);
        // The sale screen's result goes back to the campers list, which must then show the new
        // sale by its remark.
        returnTo(campers, next, add);
        awaitRows(campers, R.id.recyclerView, "Mela stall");
    }
}
