/*
 * Robolectric tests that fire the app's com.package.* broadcasts at running screens and check what
 * each receiver visibly does: refreshed counts and lists, alert dialogs, started intents and
 * finished activities. The send helper builds the action, adds extras and drains the main looper,
 * so receivers have already run when the next assertion reads the screen. Two shared checks sit
 * beside the tests: reloads finds a pager tab's fragment and watches its progress bar around a
 * broadcast, and okOn confirms the latest alert and reports the screen it opened. Each test calls
 * logIn first so the screens start with a session.
 */
package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tara.com.taraurja.TestSupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tara.com.taraurja.activities.AccountDetailActivity;
import tara.com.taraurja.activities.AddConsumerActivity;
import tara.com.taraurja.activities.AddFeederDataNewActivity;
import tara.com.taraurja.activities.AddMpptsDataNewActivity;
import tara.com.taraurja.activities.BankDepositStatusActivity;
import tara.com.taraurja.activities.ConsActMainActivity;
import tara.com.taraurja.activities.DashboardNewActivity;
import tara.com.taraurja.activities.LoginActivity;
import tara.com.taraurja.activities.PackageRequestActivity;
import tara.com.taraurja.fragment.BDReviewFragment;
import tara.com.taraurja.fragment.ConsActCompletedFragment;
import tara.com.taraurja.fragment.PackReqCompletedFragment;
import tara.com.taraurja.hclf.activities.RechargeStatusActivity;
import tara.com.taraurja.hclf.fragments.RechargePendingFragment;
import tara.com.taraurja.utils.AppUtils;

/** The in-app broadcasts (com.package.*) reach their receivers. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastsTest {

    /**
     * Extras come as alternating key and value strings; the loop bound i + 1 < length drops an odd
     * trailing key, so ("msg", "hi", "x") puts only msg.
     */
    private static void send(String action, String... extras) {
        Intent intent = new Intent("com.package." + action);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Under Robolectric the broadcast is only queued; idling the main looper runs the
        // receivers now, and every assertion after send relies on that.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dashboard's receivers: FAB count refresh, the three reminders, the general message, version update, dashboard filter, logout. */
    @Test
    public void dashboardReceivers() {
        // The value logIn returns is used as the launch intent, so the dashboard starts as a
        // logged-in screen.
        DashboardNewActivity dashboard = Robolectric.buildActivity(DashboardNewActivity.class, logIn()).setup().get();
        TextView count = dashboard.findViewById(R.id.txtTotalActCount);
        // The count is first filled by the screen's own load; clearing it next means the later
        // wait can pass only if the broadcast refills it with the same served value.
        await(() -> !count.getText().toString().isEmpty());
        String served = count.getText().toString();
        count.setText("");
        send("ACTION_UPDATED_NOTIFICATION");
        await(() -> count.getText().toString().equals(served));

        // Each reminder must raise an alert titled for its kind with the msg extra as its message,
        // and OK must start the matching data-entry screen, which okOn hands back as a class name.
        send("ACTION_UPDATE_GENERATION", "msg", "Add today's generation");
        assertEquals(AddMpptsDataNewActivity.class.getName(), okOn(dashboard, "Generation Data Reminder !", "Add today's generation"));
        send("ACTION_UPDATE_CONSUMPTION", "msg", "Add today's consumption");
        assertEquals(AddFeederDataNewActivity.class.getName(), okOn(dashboard, "Consumption Data Reminder !", "Add today's consumption"));
        // Both title and message of the general alert come from the extras; okOn's result is
        // ignored because this alert need not open a screen.
        send("ACTION_GENERAL_MSG", "title", "Notice", "msg", "Plant closed on Sunday");
        okOn(dashboard, "Notice", "Plant closed on Sunday");

        // Opening the dashboard section first fills the period labels, so the filter broadcast is
        // checked against a period already on screen; the extras give month and year bounds with
        // empty site values.
        click(dashboard, R.id.llDashboard);
        TextView from = dashboard.findViewById(R.id.txtFrom);
        await(() -> from.getText().length() > 0);
        send("REFRESH_DASHBOARD", "start_month", "1", "end_month", "3", "start_year", "2025", "end_year", "2025", "site_id", "", "site", "");
        // Both ends of the shown period must end with the year the broadcast carried.
        await(() -> from.getText().toString().endsWith("2025") && ((TextView) dashboard.findViewById(R.id.txtTo)).getText().toString().endsWith("2025"));

        // The version alert's positive button should start a market: intent for the app's own
        // package id.
        send("ACTION_UPDATED_VERSION");
        Dialog version = ShadowDialog.getLatestDialog();
        assertEquals("Please update your app.", ((TextView) version.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) version).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=tara.com.taraurja", nextStarted(dashboard).getDataString());

        // Logout must start the login screen, leave the stored agent id as an empty string and
        // finish the dashboard.
        send("ACTION_LOGOUT");
        assertEquals(LoginActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
        assertEquals("", AppUtils.getAgentId(dashboard));
        assertTrue(dashboard.isFinishing());
    }

    /** ACTION_FINISH closes the screens of the add-consumer and account chains; ACTION_LOGOUT closes any screen. */
    @Test
    public void finishAndLogoutCloseScreens() {
        logIn();
        // Both screens are alive together, so one ACTION_FINISH has to reach each of them.
        AddConsumerActivity addConsumer = start(AddConsumerActivity.class, null);
        AccountDetailActivity account = start(AccountDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity.class).putExtra("consumer_id", "1001"));
        send("ACTION_FINISH");
        assertTrue(addConsumer.isFinishing());
        assertTrue(account.isFinishing());

        // A fresh account screen is needed because the earlier one is already finishing; it shows
        // logout closes a screen on its own.
        AccountDetailActivity other = start(AccountDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity.class).putExtra("consumer_id", "1001"));
        send("ACTION_LOGOUT");
        assertTrue(other.isFinishing());
    }

    /** The list tabs reload on their broadcasts: consumer activity, package requests, bank deposits, HCLF recharges. */
    @Test
    public void listTabsReloadOnTheirBroadcasts() {
        logIn();
        // Each call names the host screen, the tab title to select, the fragment class on that tab
        // and the action its receiver listens for.
        reloads(ConsActMainActivity.class, "Completed", ConsActCompletedFragment.class, "ACTION_CONS_ACT");
        reloads(PackageRequestActivity.class, "Completed", PackReqCompletedFragment.class, "ACTION_PACK_REQUEST");
        reloads(BankDepositStatusActivity.class, "Credit Status", BDReviewFragment.class, "ACTION_BANK_DEPOSIT");
        reloads(RechargeStatusActivity.class, "Pending", RechargePendingFragment.class, "ACTION_REFRESH_PAGE");
    }

    /** Opens the host, waits for the tab's first load, sends the broadcast and sees the tab load again. */
    private static void reloads(Class<? extends FragmentActivity> host, String title, Class<? extends Fragment> tab, String action) {
        FragmentActivity activity = start(host, null);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The tab is found by title rather than index; if several titles match, the last one is
        // selected.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (title.contentEquals(pager.getAdapter().getPageTitle(i))) {
                pager.setCurrentItem(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = null;
        // The fragment manager also holds neighbouring pages, so the tab's fragment is picked by
        // class, keeping the last match.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                fragment = f;
            }
        }
        View progress = fragment.getView().findViewById(R.id.progressbar);
        // The first load has to finish before the broadcast; a bar still visible from it could not
        // show the reload.
        await(() -> progress.getVisibility() != View.VISIBLE);
        // Sent directly instead of through send, whose full idle would run the request and its
        // answer together and never expose the moment the bar is shown.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.package." + action));
        // The receiver shows the tab's progress bar as it starts the request; the answer hides it again in a later task.
        boolean shown = false;
        // Tasks run one at a time with visibility read after each; the loop ends when the bar is
        // seen or the queue empties, and in the second case the assertion fails with the tab's
        // class name.
        while (!shown && !shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            shown = progress.getVisibility() == View.VISIBLE;
        }
        assertTrue(tab.getSimpleName(), shown);
        // The bar must hide again, showing the reload finished.
        await(() -> progress.getVisibility() != View.VISIBLE);
    }

    /** Clicks OK on the latest dialog after checking its title and message; returns the screen it opened, if any. */
    private static String okOn(Activity activity, String title, String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title lives in the appcompat alertTitle view, the message in the platform message
        // view.
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted(activity);
        // Null comes back when nothing was started or the started intent has no component, as with
        // an implicit intent.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}
