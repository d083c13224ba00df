/*
 * Drives the consumer-account screens in Robolectric. The home tile opens the plant summary, a
 * plant row opens that plant's consumer list, and a consumer row opens the tabbed account screen.
 * The static helpers consumerList, account and page chain those steps, and ConsumerAddTest reuses
 * consumerList. Each test starts from Areas.home() and finds rows by their visible text. Tests
 * read tab pages as one string, follow the call, edit and mobile-change links, and reopen the
 * account afterwards to check that the change shows up.
 */
package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tara.com.taraurja.TestSupport.*;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tara.com.taraurja.activities.AccountDetailActivity;
import tara.com.taraurja.activities.ChangeMobileNoActivity;
import tara.com.taraurja.activities.ConsumerListActivity;
import tara.com.taraurja.activities.ConsumerSummaryActivity;
import tara.com.taraurja.activities.EditProfileActivity;
import tara.com.taraurja.activities.OtpActivity;

/** Consumer lists and a consumer's account. */
@RunWith(RobolectricTestRunner.class)
public class ConsumerAccountTest {

    /** Home → Consumers List → plant row → consumer list; returns the list screen. */
    static ConsumerListActivity consumerList(Areas.Home home, String plant) {
        // Screens are not reached by real navigation: each one is started from an intent, here the
        // one the home tile yields.
        ConsumerSummaryActivity summary = start(ConsumerSummaryActivity.class, home.tile("Consumers List"));
        RecyclerView sites = summary.findViewById(R.id.recyclerView);
        // The plant rows arrive after the screen starts, so the lookup waits for the plant's name
        // among the row texts. Clicking any earlier would find no row.
        await(() -> Areas.rowTexts(sites).contains(plant));
        Areas.row(sites, plant).findViewById(R.id.llMain).performClick();
        // nextStarted returns the intent the summary fired on the click, so the list screen starts
        // with whatever extras that click put in.
        return start(ConsumerListActivity.class, nextStarted(summary));
    }

    /** Opens the consumer's account from the consumer list of the plant and waits for its tabs. */
    static AccountDetailActivity account(Areas.Home home, String plant, String consumer) {
        ConsumerListActivity list = consumerList(home, plant);
        RecyclerView rows = list.findViewById(R.id.rvTransaction);
        await(() -> Areas.rowTexts(rows).contains(consumer));
        Areas.row(rows, consumer).findViewById(R.id.rl_parent).performClick();
        AccountDetailActivity account = start(AccountDetailActivity.class, nextStarted(list));
        // Waiting for a non-null adapter ensures the tabs exist before callers use page(), which
        // casts and queries that adapter.
        await(() -> ((ViewPager) account.findViewById(R.id.viewpager)).getAdapter() != null);
        return account;
    }

    /** Shows the tab and returns the texts of its page. */
    static String page(AccountDetailActivity account, int tab) {
        ViewPager pager = account.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab);
        // the first pass creates the page's views, the second lays out the rows its lists then hold
        Areas.layout(pager);
        Areas.layout(pager);
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab);
        StringBuilder sb = new StringBuilder();
        // Areas.texts appends the texts found under the page's view into sb, so callers search the
        // whole page with contains.
        Areas.texts(page.getView(), sb);
        return sb.toString();
    }

    @Test
    public void consumerListOfPlantShowsItsConsumers() {
        // Sitapur's list must hold Suresh Verma. Ramesh Yadav, whom the dialer test opens under
        // Rampur, must be absent, which shows the list is limited to one plant.
        ConsumerListActivity list = consumerList(Areas.home(), "Sitapur");
        RecyclerView rows = list.findViewById(R.id.rvTransaction);
        await(() -> Areas.rowTexts(rows).contains("Suresh Verma"));
        // The absence check runs only after the wait above, so it is made against a loaded list.
        assertTrue(!Areas.rowTexts(rows).contains("Ramesh Yadav"));
    }

    @Test
    public void openAccountShowsProfileTabs() {
        AccountDetailActivity account = account(Areas.home(), "Rampur", "Sita Kumari");
        ViewPager pager = account.findViewById(R.id.viewpager);
        // Five tabs are expected. The tests here index them as 0 for the profile, 2 for receipts,
        // 3 for meter readings and 4 for service requests.
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(page(account, 0).contains("Sita Kumari"));
        assertTrue(page(account, 2).contains("Receipt"));
    }

    @Test
    public void profileMobileOpensDialer() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the account opens, so any CALL_PHONE check the call
        // click makes sees it granted.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        AccountDetailActivity account = account(Areas.home(), "Rampur", "Ramesh Yadav");
        // page() is called only for its two layout passes, which give the mobile rows a size.
        // Without them the call icon's height would be 0.
        page(account, 0);
        RecyclerView mobiles = account.findViewById(R.id.rvMobile);
        View call = Areas.row(mobiles, "9811000001").findViewById(R.id.rlCall);
        assertTrue("the call icon shows", call.getHeight() > 0);
        call.performClick();
        Intent dial = shadowOf(account).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9811000001", dial.getDataString());
    }

    @Test
    public void editProfileChangesNameOnServer() {
        Areas.Home home = Areas.home();
        AccountDetailActivity account = account(home, "Rampur", "Mohan Lal");
        page(account, 0);
        click(account, R.id.rlEditProfile);
        EditProfileActivity edit = start(EditProfileActivity.class, nextStarted(account));
        type(edit, R.id.etConsumerName, "Mohan Lal Verma");
        Areas.select(edit.findViewById(R.id.spinnerConsumerCat), "Shop");
        click(edit, R.id.btnUpdate);
        // Result code 201 on the edit screen marks the update as done. The account is then
        // reopened under the new name, because the list row shows the edited name.
        await(() -> shadowOf(edit).getResultCode() == 201);
        AccountDetailActivity again = account(home, "Rampur", "Mohan Lal Verma");
        assertTrue(page(again, 0).contains("Mohan Lal Verma"));
    }

    @Test
    public void editProfileWithoutPoleNumberIsRefused() {
        AccountDetailActivity account = account(Areas.home(), "Rampur", "Mohan Lal");
        page(account, 0);
        click(account, R.id.rlEditProfile);
        EditProfileActivity edit = start(EditProfileActivity.class, nextStarted(account));
        // Only the pole number is cleared, so the toast expected below can only come from that
        // field.
        type(edit, R.id.etPoleNumber, "");
        click(edit, R.id.btnUpdate);
        assertEquals("Please enter valid pole number", lastToast());
    }

    @Test
    public void changeMobileWithOtpReplacesNumber() {
        Areas.Home home = Areas.home();
        AccountDetailActivity account = account(home, "Rampur", "Rajesh Gupta");
        page(account, 0);
        click(account, R.id.imgEditMobileNo);
        ChangeMobileNoActivity change = start(ChangeMobileNoActivity.class, nextStarted(account));
        type(change, R.id.etMobile, "9811999999");
        click(change, R.id.btnSubmit);
        // A one-slot array lets the lambda keep the intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] toOtp = new Intent[1];
        await(() -> (toOtp[0] = nextStarted(change)) != null);
        OtpActivity otp = start(OtpActivity.class, toOtp[0]);
        // The OTP typed in is read from the intent's otp extra, so the test passes whatever code
        // the change screen sent along.
        type(otp, R.id.etOtp, toOtp[0].getStringExtra("otp"));
        click(otp, R.id.txtSubmit);
        // The OTP screen finishing marks the change as complete before the account is reopened to
        // read the new number.
        await(otp::isFinishing);
        AccountDetailActivity again = account(home, "Rampur", "Rajesh Gupta");
        String profile = page(again, 0);
        // Passing the page text as the message shows the whole profile if the number is missing.
        assertTrue(profile, profile.contains("9811999999"));
    }

    @Test
    public void meterReadingTabListsReadings() {
        AccountDetailActivity account = account(Areas.home(), "Rampur", "Sita Kumari");
        page(account, 3);
        // The lambda calls page again on each check, which lays the pager out again, so readings
        // that arrive after the tab first shows are still found.
        await(() -> page(account, 3).contains("SM1002"));
    }

    @Test
    public void serviceTabListsServiceRequests() {
        AccountDetailActivity account = account(Areas.home(), "Rampur", "Sita Kumari");
        page(account, 4);
        RecyclerView rows = account.findViewById(R.id.rvPendingService);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
    }

    @Test
    public void serviceTabCountsLoadedAgainstTotal() {
        AccountDetailActivity account = account(Areas.home(), "Rampur", "Sita Kumari");
        page(account, 4);
        // Per the test's name, the toast is expected to report loaded against total service
        // requests. For this consumer that is 1/1.
        await(() -> ShadowToast.showedToast("1/1"));
    }
}
