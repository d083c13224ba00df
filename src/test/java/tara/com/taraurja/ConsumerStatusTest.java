/*
 * Exercises the flows that change a consumer's connection state: banning and re-activating through
 * ConsumerActActivity, temporary disconnection through TemporaryDisconnectActivity and its
 * two-list picker, and switching a smart meter off. The static helpers build the forms, open the
 * pickers from the intents the forms fire, and deliver the picker results back. The tests confirm
 * each outcome in one of three ways: a request listed in the Consumer Activity pending tab, a
 * consumer moving between the picker's lists, or the switch icon after the screen is reopened. The
 * re-activation test relies on a disconnection done first in the same test.
 */
package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tara.com.taraurja.TestSupport.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tara.com.taraurja.activities.AddPackageActivity;
import tara.com.taraurja.activities.ConsActMainActivity;
import tara.com.taraurja.activities.ConsumerActActivity;
import tara.com.taraurja.activities.ConsumerReActiveActivity;
import tara.com.taraurja.activities.SelectConsumerActivity;
import tara.com.taraurja.activities.SelectConsumersActivity;
import tara.com.taraurja.activities.SparkTempDisconnectActivity;
import tara.com.taraurja.activities.TemporaryDisconnectActivity;

/** Banning, re-activating and disconnecting consumers. */
@RunWith(RobolectricTestRunner.class)
public class ConsumerStatusTest {

    /** TemporaryDisconnectActivity (opened from the old dashboard's consumer list): its consumer picker for Rampur. */
    static SelectConsumersActivity disconnectPicker(TemporaryDisconnectActivity form) {
        // State is picked before plant, the same order the registration form uses.
        Areas.select(form.findViewById(R.id.spinnerState), "Uttar Pradesh");
        Areas.select(form.findViewById(R.id.spinnerPlant), "Rampur");
        click(form, R.id.txtConsumerList);
        Intent[] next = new Intent[1];
        // The picker intent is awaited instead of read once, because the form fires it only some
        // time after the click.
        await(() -> (next[0] = nextStarted(form)) != null);
        return Robolectric.buildActivity(SelectConsumersActivity.class, next[0]).setup().get();
    }

    /** Moves the consumer of Rampur from the Active to the Banned list and submits. */
    static void disconnect(String consumer) {
        TemporaryDisconnectActivity form = Robolectric.buildActivity(TemporaryDisconnectActivity.class).setup().get();
        SelectConsumersActivity picker = disconnectPicker(form);
        // Clicking a row in the Active list picks that consumer. The test that follows a
        // disconnection expects it to then sit in the Inactive list.
        Areas.row(picker.findViewById(R.id.rvActiveConsumers), consumer).findViewById(R.id.llMain).performClick();
        click(picker, R.id.btnDone);
        // The picker's result code and data are fed to the form by hand through receiveResult,
        // since nothing in the test returns them otherwise.
        shadowOf(form).receiveResult(new Intent(form, SelectConsumersActivity.class), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        click(form, R.id.btnSubmit);
        // The form finishing marks the disconnection as submitted.
        await(form::isFinishing);
    }

    /**
     * Fills plant and activity type, opens the single-consumer picker, checks the fromActivity
     * extra ("banned" or "reactive" as the callers pass it), picks the consumer and hands the pick
     * back to the form.
     */
    static ConsumerActActivity consumerAct(String plant, String type, String fromActivity, String consumer) {
        ConsumerActActivity form = Robolectric.buildActivity(ConsumerActActivity.class).setup().get();
        Areas.select(form.findViewById(R.id.spinnerPlants), plant);
        Areas.select(form.findViewById(R.id.spinnerActivityType), type);
        click(form, R.id.rlSelectCustomer);
        Intent toPicker = nextStarted(form);
        assertEquals(fromActivity, toPicker.getStringExtra("fromActivity"));
        SelectConsumerActivity picker = start(SelectConsumerActivity.class, toPicker);
        RecyclerView rows = picker.findViewById(R.id.rvConsumers);
        await(() -> Areas.rowTexts(rows).contains(consumer));
        Areas.row(rows, consumer).findViewById(R.id.llMain).performClick();
        Areas.giveBack(form, toPicker, picker);
        return form;
    }

    static void requestListed(Areas.Home home, String consumer) {
        ConsActMainActivity main = start(ConsActMainActivity.class, home.tile("Consumer Activity"));
        // The request must appear in tab 0's rvPending list, which ConsActTest.tabList looks up.
        ConsActTest.tabList(main, 0, R.id.rvPending, consumer);
    }

    @Test
    public void banConsumerDirectlyRaisesRequest() {
        Areas.Home home = Areas.home();
        ConsumerActActivity form = consumerAct("Madhubani", "Banned", "banned", "Vikram Jha");
        // An instant change choice is required. Without it the submit is refused, as the next test
        // shows.
        Areas.select(form.findViewById(R.id.spinnerInstantChange), "Yes");
        click(form, R.id.btnSubmit);
        await(form::isFinishing);
        requestListed(home, "Vikram Jha");
    }

    @Test
    public void banWithoutInstantChoiceIsRefused() {
        Areas.home();
        ConsumerActActivity form = consumerAct("Madhubani", "Banned", "banned", "Vikram Jha");
        click(form, R.id.btnSubmit);
        assertEquals("Please select instant change option", lastToast());
    }

    @Test
    public void banAfterGoingBackToPlantPlaceholderAsksForPlant() {
        Areas.home();
        ConsumerActActivity form = Robolectric.buildActivity(ConsumerActActivity.class).setup().get();
        Areas.select(form.findViewById(R.id.spinnerPlants), "Madhubani");
        // Choosing the placeholder after a real plant must clear the plant, so opening the picker
        // is refused with the site and type toast.
        Areas.select(form.findViewById(R.id.spinnerPlants), "Select Plant");
        Areas.select(form.findViewById(R.id.spinnerActivityType), "Banned");
        click(form, R.id.rlSelectCustomer);
        assertEquals("Please select site name and activity type", lastToast());
    }

    @Test
    public void reactivateBannedConsumerRaisesRequest() {
        Areas.Home home = Areas.home();
        // Rajesh Gupta is disconnected first so that he is in a banned state when the Re-active
        // picker lists consumers.
        disconnect("Rajesh Gupta");
        ConsumerActActivity form = consumerAct("Rampur", "Re-active", "reactive", "Rajesh Gupta");
        click(form, R.id.btnSubmit);
        // With Re-active, submitting opens ConsumerReActiveActivity rather than finishing. Feeder,
        // package, charge and instant choice are filled there.
        ConsumerReActiveActivity react = start(ConsumerReActiveActivity.class, nextStarted(form));
        Areas.select(react.findViewById(R.id.spinnerFeeder), "Commercial Feeder");
        click(react, R.id.rlPackages);
        Intent toPackage = nextStarted(react);
        AddPackageActivity pkg = start(AddPackageActivity.class, toPackage);
        Areas.select(pkg.findViewById(R.id.spinnerPackage), "Shop 200W");
        ((CheckBox) pkg.findViewById(R.id.cbConfirm)).setChecked(true);
        click(pkg, R.id.txtAdd);
        Areas.giveBack(react, toPackage, pkg);
        type(react, R.id.etReActCharges, "300");
        Areas.select(react.findViewById(R.id.spinnerInstantChange), "Yes");
        click(react, R.id.btnSubmit);
        // Result code 402 on the re-activation screen marks it as submitted, before the pending
        // request is checked.
        await(() -> shadowOf(react).getResultCode() == 402);
        requestListed(home, "Rajesh Gupta");
    }

    @Test
    public void temporaryDisconnectMovesConsumerToBanned() {
        Areas.home();
        disconnect("Mohan Lal");
        TemporaryDisconnectActivity again = Robolectric.buildActivity(TemporaryDisconnectActivity.class).setup().get();
        SelectConsumersActivity picker = disconnectPicker(again);
        // A fresh form and picker must show Mohan Lal under Inactive and no longer under Active.
        assertTrue(Areas.rowTexts(picker.findViewById(R.id.rvInactiveConsumers)).contains("Mohan Lal"));
        assertTrue(!Areas.rowTexts(picker.findViewById(R.id.rvActiveConsumers)).contains("Mohan Lal"));
    }

    @Test
    public void temporaryDisconnectDropsPicksOfEarlierPlant() {
        Areas.home();
        TemporaryDisconnectActivity form = Robolectric.buildActivity(TemporaryDisconnectActivity.class).setup().get();
        SelectConsumersActivity picker = disconnectPicker(form);
        Areas.row(picker.findViewById(R.id.rvActiveConsumers), "Mohan Lal").findViewById(R.id.llMain).performClick();
        click(picker, R.id.btnDone);
        shadowOf(form).receiveResult(new Intent(form, SelectConsumersActivity.class), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        // Switching to another plant after picking must drop the Rampur pick, so submitting gives
        // the no-consumers toast. The expected text ends with a space.
        Areas.select(form.findViewById(R.id.spinnerPlant), "Sitapur");
        click(form, R.id.btnSubmit);
        assertEquals("Please select consumers from consumer list ", lastToast());
    }

    @Test
    public void smartMeterSwitchedOffStaysOff() {
        Areas.Home home = Areas.home();
        Intent open = home.tile("Temporary Disconnect");
        SparkTempDisconnectActivity screen = start(SparkTempDisconnectActivity.class, open);
        Areas.select(screen.findViewById(R.id.spinnerPlants), "Sitapur");
        RecyclerView rows = screen.findViewById(R.id.rvConsumers);
        await(() -> Areas.rowTexts(rows).contains("Hari Prasad"));
        // Tapping the switch asks for confirmation in an AlertDialog, and the positive button
        // accepts it.
        Areas.row(rows, "Hari Prasad").findViewById(R.id.switchStatus).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row is looked up once the switch request is done: a reply landing mid-lookup re-lays the list at screen height.
        await(() -> screen.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        ImageView switched = Areas.row(rows, "Hari Prasad").findViewById(R.id.switchStatus);
        // getCreatedFromResId tells which drawable resource the icon was set from, here the off
        // icon.
        assertEquals(R.drawable.ic_switch_off, shadowOf(switched.getDrawable()).getCreatedFromResId());

        // A second screen started from the same tile intent must also show the switch off, so the
        // off state outlasts the first screen.
        SparkTempDisconnectActivity again = start(SparkTempDisconnectActivity.class, open);
        Areas.select(again.findViewById(R.id.spinnerPlants), "Sitapur");
        RecyclerView rows2 = again.findViewById(R.id.rvConsumers);
        await(() -> Areas.rowTexts(rows2).contains("Hari Prasad"));
        ImageView sw = Areas.row(rows2, "Hari Prasad").findViewById(R.id.switchStatus);
        assertEquals(R.drawable.ic_switch_off, shadowOf(sw.getDrawable()).getCreatedFromResId());
    }
}
