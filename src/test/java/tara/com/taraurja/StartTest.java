/*
 * Covers the app's start and home flows under Robolectric: splash routing, login, the new and old
 * dashboards, the drawer and its shortcut rows, contacts, organisation switching, push-message
 * dialogs, the KPI filters and drill-downs, and the OTP confirmation of a consumer's new mobile.
 * Most tests begin with logIn and start a dashboard from the Intent it returns. The helpers at the
 * end read screens as text: screenText lays out the whole window and gathers every visible
 * TextView, findText turns a shown label into the view to click, and opensDeclaredScreens checks
 * that each tapped row starts an activity the manifest declares.
 */
package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tara.com.taraurja.TestSupport.*;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import tara.com.taraurja.activities.AccountDetailActivity;
import tara.com.taraurja.activities.AddConsumerActivity;
import tara.com.taraurja.activities.AddFeederDataNewActivity;
import tara.com.taraurja.activities.AddMpptsDataNewActivity;
import tara.com.taraurja.activities.BillPercentageActivity;
import tara.com.taraurja.activities.CollPercentageActivity;
import tara.com.taraurja.activities.CashRegisterFilterActivity;
import tara.com.taraurja.activities.ChangeMobileNoActivity;
import tara.com.taraurja.activities.CollectionInfoActivity;
import tara.com.taraurja.activities.ContactListActivity;
import tara.com.taraurja.activities.DashboardActivity;
import tara.com.taraurja.activities.DashboardNewActivity;
import tara.com.taraurja.activities.DashboradFilterActivity;
import tara.com.taraurja.activities.FilterNewActivity;
import tara.com.taraurja.activities.LoginActivity;
import tara.com.taraurja.activities.OtpActivity;
import tara.com.taraurja.activities.PlantShutDownSMSActivity;
import tara.com.taraurja.activities.ServiceRequestActivity;
import tara.com.taraurja.activities.SplashNewActivity;
import tara.com.taraurja.activities.TheftStatusActivity;
import tara.com.taraurja.activities.UnreleasedMetersActivity;
import tara.com.taraurja.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void openAppWithoutAgentLeadsToLogin() {
        // This test calls no logIn, so the splash waits for its get-started button and then sends
        // the user to the login screen.
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        click(splash, R.id.btnGetStarted);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void logInOpensDashboard() {
        Intent next = logIn();
        // A successful login must lead to the new dashboard, which is then built from that same
        // Intent to show it opens.
        assertEquals(DashboardNewActivity.class.getName(), next.getComponent().getClassName());
        DashboardNewActivity dashboard = Robolectric.buildActivity(DashboardNewActivity.class, next).setup().get();
        assertNotNull(dashboard.findViewById(R.id.rl_container));
    }

    @Test
    public void openAppWhenLoggedInGoesStraightToHomeTiles() {
        logIn();
        // After logIn the splash starts the dashboard by itself, without the button being tapped.
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(DashboardNewActivity.class.getName(), next.getComponent().getClassName());
        DashboardNewActivity home = start(DashboardNewActivity.class, next);
        assertEquals("Home", text(home, R.id.txtTitle));
        // screenText also lays out the tile grid, so tile labels are part of the text it returns.
        String tiles = screenText(home);
        assertTrue(tiles, tiles.contains("Consumer") && tiles.contains("Add Consumer") && tiles.contains("Contacts"));
    }

    @Test
    public void logInWithEmptyPasswordToasts() {
        startServer();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etUserName, "agent1");
        click(login, R.id.btnLogin);
        // The empty password is caught on the device: the toast appears at once, with no await,
        // and no screen is started.
        assertEquals("Please enter password", lastToast());
        assertEquals(null, nextStarted(login));
    }

    @Test
    public void logInWithWrongPasswordShowsServerMessage() {
        startServer();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etUserName, "agent1");
        type(login, R.id.etPassword, "wrong");
        click(login, R.id.btnLogin);
        // The wrong password is refused by the server, so its message is awaited.
        await(() -> "Invalid user name or password".equals(lastToast()));
        assertEquals(null, nextStarted(login));
        // A refused login must leave no agent id stored.
        assertEquals("", AppUtils.getAgentId(login));
    }

    @Test
    public void drawerHeaderShowsOwnIdentity() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
        // Each header line pairs a fixed prefix or separator with fields of the logged-in agent.
        assertEquals("Ravi Kumar - 9876543210", text(home, R.id.txtAgentName));
        assertEquals("Line Manager No : 9988776655", text(home, R.id.txtReportingMangerNo));
        assertEquals("CSA", text(home, R.id.txtAgentContactNo));
        assertEquals("Version: 1.4.6", text(home, R.id.txtVersionName));
    }

    @Test
    public void logOutFromDrawerReturnsToLogin() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
        click(home, R.id.llLogOut);
        AlertDialog dialog = latestAppCompatDialog();
        // Confirming the logout dialog; the main looper is then idled so that posted work, such as
        // starting the login screen, runs before the checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertEquals("Logout Successfully", lastToast());
        // Logging out must clear the stored agent id.
        assertEquals("", AppUtils.getAgentId(home));
    }

    @Test
    public void logoutBroadcastClosesDashboardAndOpensLogin() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
        // Logout can also arrive as a broadcast with this action, and it must close the dashboard
        // and clear the agent id just as the drawer button does.
        home.sendBroadcast(new Intent("com.package.ACTION_LOGOUT"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertEquals("", AppUtils.getAgentId(home));
    }

    @Test
    public void backTwiceExitsTheApp() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
        // The first back press only warns with a toast; the second one, with nothing in between,
        // finishes the activity.
        home.onBackPressed();
        assertEquals("Press Back again to Exit.", lastToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void activityFabListsPendingWorkAndOpensServiceRequests() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
        click(home, R.id.rlFabChild);
        View list = home.findViewById(R.id.rvFabItems);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The floating list fills from the server, so its entries are awaited before they are
        // read.
        await(() -> screenText(home).contains("Service Request"));
        String shown = screenText(home);
        assertTrue(shown, shown.contains("Meter Reading Review") && shown.contains("Plant Service"));
        // findText returns the clickable row around the label, and that row must open the service
        // request screen.
        findText(home.findViewById(R.id.rvFabItems), "Service Request").performClick();
        assertEquals(ServiceRequestActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void everyHomeTileOpensADeclaredScreen() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
        // Called only for its layout: it gives the tile grid the room to create its children,
        // which the loop below then walks.
        screenText(home);
        ViewGroup grid = home.findViewById(R.id.rvWidget);
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.txtTitle);
            // Only children with a title view count as tiles; any others are skipped.
            if (title != null) {
                String label = title.getText().toString();
                labels.add(label);
                // Clicking through findText hits the tile's listener even when the listener sits
                // on a container and not on the title.
                findText(grid.getChildAt(i), label).performClick();
                Intent next = nextStarted(home);
                assertNotNull(label, next);
                // resolveActivity gives null when no declared activity matches the Intent, and the
                // message then names the tile.
                assertNotNull(label + " opens an undeclared screen", home.getPackageManager().resolveActivity(next, 0));
            }
        }
        // The count, along with two tiles checked by name, guards against a grid that was laid out
        // or walked only in part.
        assertTrue(labels.toString(), labels.size() > 40 && labels.contains("Receivable") && labels.contains("Irrigation"));
    }

    @Test
    public void theftPermissionAloneShowsAndOpensTheftTile() throws Exception {
        Intent next = logIn();
        org.json.JSONObject user = new org.json.JSONObject(AppUtils.getUserData(RuntimeEnvironment.getApplication()));
        // The stored user JSON is edited before the dashboard starts, so the tiles are built with
        // this submenu turned off while theft stays allowed.
        user.getJSONObject("subMenu_permission").put("cadra", 0);
        AppUtils.setUserData(RuntimeEnvironment.getApplication(), user.toString());
        DashboardNewActivity home = start(DashboardNewActivity.class, next);
        String tiles = screenText(home);
        // The tile tied to the disabled submenu must be gone, while the theft tile stays and opens
        // its screen.
        assertFalse(tiles, tiles.contains("Cadera Status"));
        findText(home.findViewById(R.id.rvWidget), "Theft Complain").performClick();
        assertEquals(TheftStatusActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void homeContactsTileListsColleagues() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
        screenText(home);
        findText(home.findViewById(R.id.rl_container), "Contacts").performClick();
        Intent next = nextStarted(home);
        assertEquals(ContactListActivity.class.getName(), next.getComponent().getClassName());
        // The contacts screen loads its colleagues from the server, so their names are awaited.
        ContactListActivity contacts = start(ContactListActivity.class, next);
        await(() -> screenText(contacts).contains("Sunita Devi"));
        assertTrue(screenText(contacts).contains("Amit Singh"));
        // The call permission is granted first; tapping the number must then give a dial Intent
        // whose data is a tel: URI of that number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        findText(contacts.findViewById(R.id.rvContact), "Mobile Number: 9123456780").performClick();
        Intent dial = nextStarted(contacts);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9123456780", dial.getDataString());
    }

    @Test
    public void contactsSearchIconFiltersColleagues() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
        screenText(home);
        findText(home.findViewById(R.id.rl_container), "Contacts").performClick();
        ContactListActivity contacts = start(ContactListActivity.class, nextStarted(home));
        await(() -> screenText(contacts).contains("Sunita Devi"));
        java.util.ArrayList<View> icons = new java.util.ArrayList<>();
        // The search action is found by its content description inside the toolbar, and there must
        // be exactly one.
        contacts.findViewById(R.id.toolbar).findViewsWithText(icons, "Search", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, icons.size());
        icons.get(0).performClick();
        // The query goes into the AppCompat SearchView's own text field; a lower-case query still
        // matches, so the filter ignores case.
        type(contacts, androidx.appcompat.R.id.search_src_text, "amit");
        String shown = screenText(contacts);
        assertTrue(shown, shown.contains("Amit Singh") && !shown.contains("Sunita Devi"));
    }

    @Test
    public void switchOrganisationReloadsDashboardForThatOrg() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
        assertEquals("Tara Urja Rural Power", text(home, R.id.txtOrg));
        // switchOrg also checks that the old dashboard finishes and a new one starts; the
        // organisation preference then reads 2 for the second spinner entry.
        DashboardNewActivity other = switchOrg(home, 1);
        assertEquals("Tara Urja Agri Services", text(other, R.id.txtOrg));
        assertEquals("2", AppUtils.getOrgPref(other));
        // and back, which also leaves the stand-in's agent in its first organisation
        DashboardNewActivity back = switchOrg(other, 0);
        assertEquals("1", AppUtils.getOrgPref(back));
    }

    @Test
    public void pushPromptsShowTheirDialogs() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
        // Each push type is a broadcast with its own action and extras; after idling, the newest
        // dialog must show the title and the message on separate lines.
        home.sendBroadcast(new Intent("com.package.ACTION_GENERAL_MSG").putExtra("title", "Holiday").putExtra("msg", "Office closed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogText().contains("Holiday\nOffice closed"));

        home.sendBroadcast(new Intent("com.package.ACTION_UPDATE_GENERATION").putExtra("msg", "Add today's generation"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogText().contains("Generation Data Reminder !\nAdd today's generation"));
        // The positive button of a reminder opens the matching data-entry screen: generation leads
        // to the MPPT form, consumption to the feeder form.
        latestAppCompatDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AddMpptsDataNewActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        home.sendBroadcast(new Intent("com.package.ACTION_UPDATE_CONSUMPTION").putExtra("msg", "Add feeder readings"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogText().contains("Consumption Data Reminder !\nAdd feeder readings"));
        latestAppCompatDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AddFeederDataNewActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        home.sendBroadcast(new Intent("com.package.ACTION_UPDATED_VERSION"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogText().contains("New version available !\nPlease update your app."));
        // The update prompt cannot be cancelled; its positive button opens the app store entry for
        // this package and finishes the dashboard.
        assertFalse(shadowOf(latestAppCompatDialog()).isCancelable());
        latestAppCompatDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=tara.com.taraurja", nextStarted(home).getDataString());
        assertTrue(home.isFinishing());
    }

    @Test
    public void dashboardFromDrawerShowsKpis() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
        DashboardNewActivity dash = openDashboard(home);
        String shown = screenText(dash);
        // Each KPI card shows its label and its value in one text with a line break; with no
        // filter set the plant reads All Plants.
        assertTrue(shown, shown.contains("Plant \nAll Plants") && shown.contains("Energy Charges") && shown.contains("Connection Charges"));
        // The collection total is shown with the rupee sign and a space before the number.
        assertTrue(text(dash, R.id.txtTotalColl).startsWith("\u20B9 "));
    }

    @Test
    public void dashboardFilterByPlantReloadsDashboard() {
        DashboardNewActivity dash = openDashboard(start(DashboardNewActivity.class, logIn()));
        click(dash, R.id.cvSites);
        Intent next = nextStarted(dash);
        assertEquals(DashboradFilterActivity.class.getName(), next.getComponent().getClassName());
        // An empty site_id extra means no plant filter is set yet.
        assertEquals("", next.getStringExtra("site_id"));
        DashboradFilterActivity filter = start(DashboradFilterActivity.class, next);
        screenText(filter);
        // Tapping a plant row toggles that plant's tick.
        findText(filter.findViewById(R.id.rvPlants), "Rampur (RMP-UP)").performClick();
        click(filter, R.id.btnSubmit);
        // Submit closes the filter, and the dashboard that opened it must redraw its plant label
        // from the new choice.
        assertTrue(filter.isFinishing());
        // every plant but the unticked one
        await(() -> text(dash, R.id.txtPlant).equals("Plant \nSitapur, Madhubani"));
    }

    @Test
    public void dashboardFilterKeepsTickedPlantsHiddenBySearch() {
        DashboardNewActivity dash = openDashboard(start(DashboardNewActivity.class, logIn()));
        click(dash, R.id.cvSites);
        DashboradFilterActivity filter = start(DashboradFilterActivity.class, nextStarted(dash));
        screenText(filter);
        findText(filter.findViewById(R.id.rvPlants), "Rampur (RMP-UP)").performClick();
        // The search narrows the list to one plant, yet submit must still keep the ticks of plants
        // the search hides, so the plant label matches the test above.
        type(filter, R.id.edtSearch, "Sitapur");
        click(filter, R.id.btnSubmit);
        await(() -> text(dash, R.id.txtPlant).equals("Plant \nSitapur, Madhubani"));
    }

    @Test
    public void dashboardFilterRejectsBackwardMonths() {
        DashboardNewActivity dash = openDashboard(start(DashboardNewActivity.class, logIn()));
        click(dash, R.id.cvSites);
        DashboradFilterActivity filter = start(DashboradFilterActivity.class, nextStarted(dash));
        ((Spinner) filter.findViewById(R.id.spinnerMonth)).setSelection(2);
        ((Spinner) filter.findViewById(R.id.spinnerToMonth)).setSelection(1);
        // The from-month is set to a later spinner position than the to-month, so submit must be
        // refused with a toast, and the filter stays open.
        click(filter, R.id.btnSubmit);
        assertEquals("Please enter valid month", lastToast());
        assertFalse(filter.isFinishing());
    }

    @Test
    public void collectionDrillDownListsPlantsAndOpensTrend() {
        DashboardNewActivity dash = openDashboard(start(DashboardNewActivity.class, logIn()));
        click(dash, R.id.rlCollection);
        Intent next = nextStarted(dash);
        assertEquals(CollPercentageActivity.class.getName(), next.getComponent().getClassName());
        CollPercentageActivity coll = start(CollPercentageActivity.class, next);
        // The drill-down screen lists plants from the server, shown as name with code in brackets.
        await(() -> screenText(coll).contains("Sitapur (STP-UP)"));
        assertTrue(screenText(coll).contains("Rampur (RMP-UP)"));
        // The info icon opens the collection trend screen, whose title is passed as an Intent
        // extra.
        click(coll, R.id.imgInfo);
        Intent trendIntent = nextStarted(coll);
        assertEquals("Collection Trend", trendIntent.getStringExtra("title"));
        CollectionInfoActivity trend = start(CollectionInfoActivity.class, trendIntent);
        await(() -> screenText(trend).contains("Sitapur (STP-UP)"));
        assertTrue(screenText(trend).contains("Rampur (RMP-UP)"));
    }

    @Test
    public void billingDrillDownListsPlants() {
        DashboardNewActivity dash = openDashboard(start(DashboardNewActivity.class, logIn()));
        click(dash, R.id.rlBilling);
        Intent next = nextStarted(dash);
        assertEquals(BillPercentageActivity.class.getName(), next.getComponent().getClassName());
        BillPercentageActivity bill = start(BillPercentageActivity.class, next);
        await(() -> screenText(bill).contains("Sitapur (STP-UP)"));
        assertTrue(screenText(bill).contains("Rampur (RMP-UP)"));
    }

    @Test
    public void otpConfirmsNewConsumerMobile() throws Exception {
        logIn();
        // as the consumer's profile opens it
        AppUtils.setConsumerId(RuntimeEnvironment.getApplication(), "2003");
        // The extras copy what the consumer's profile passes: an id with its label prefix, the
        // name, and a JSON array of numbers with a primary flag.
        Intent change = new Intent(RuntimeEnvironment.getApplication(), ChangeMobileNoActivity.class)
                .putExtra("customer_id", "Consumer ID: 2003").putExtra("consumer_name", "Hari Prasad")
                .putExtra("fathers_name", "").putExtra("mobile", "[{\"mobile_no\":\"9822000003\",\"is_primary\":\"1\"}]");
        ChangeMobileNoActivity changeScreen = start(ChangeMobileNoActivity.class, change);
        type(changeScreen, R.id.etMobile, "9822000033");
        click(changeScreen, R.id.btnSubmit);
        Intent[] next = new Intent[1];
        // The Intent is kept in a one-slot array because a lambda can only capture effectively
        // final locals; waiting ends once any next screen has started.
        await(() -> (next[0] = nextStarted(changeScreen)) != null);
        assertEquals(OtpActivity.class.getName(), next[0].getComponent().getClassName());
        OtpActivity otp = start(OtpActivity.class, next[0]);
        // The OTP screen names the new number that the change screen passed to it.
        assertEquals("Please enter the OTP sent to 9822000033", text(otp, R.id.txtMessage));

        // A wrong code is refused on the device with a toast.
        type(otp, R.id.etOtp, "0000");
        click(otp, R.id.txtSubmit);
        assertEquals("Please enter valid OTP", lastToast());

        // The right code is the one the change screen put into the Intent's otp extra.
        type(otp, R.id.etOtp, next[0].getStringExtra("otp"));
        click(otp, R.id.txtSubmit);
        await(() -> otp.isFinishing());
        assertEquals("Mobile number updated successfully", lastToast());
        // Success closes both the OTP screen and the change screen.
        assertTrue(changeScreen.isFinishing());
        // The profile is read back from the server to show the new number was stored there and not
        // only displayed.
        String profile = standIn("consumer-profile-details", "user_id=101&consumer_id=2003");
        assertTrue(profile, profile.contains("\"mobile_no\":\"9822000033\""));
    }

    @Test
    public void drawerEntriesOpenTheirScreensAndHomeComesBack() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
        // These rows start other screens; plants and home swap content inside the dashboard
        // instead, which the title checks show.
        opensDeclaredScreens(home, R.id.llService, R.id.llCollectionSheet, R.id.rlMeterReading, R.id.rlMeterReadingReview, R.id.rlContacts);
        click(home, R.id.llPlants);
        assertEquals("Plants", text(home, R.id.txtTitle));
        click(home, R.id.rlHome);
        assertEquals("Home", text(home, R.id.txtTitle));
        assertTrue(screenText(home).contains("Add Consumer"));
    }

    @Test
    public void cashRegisterFromDrawerListsCollectionsAndOpensAccount() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
        click(home, R.id.llCashRegister);
        // The cash register section fills from the server; the title and a receipt number together
        // mark it as loaded.
        await(() -> "Cash Registers".equals(text(home, R.id.txtTitle)) && screenText(home).contains("RCP000"));
        // The total must be the rupee sign, a space and a positive whole number with no leading
        // zero.
        assertTrue(text(home, R.id.txtTotalCol).matches("\u20B9 [1-9][0-9]*"));
        findText(home.findViewById(R.id.rvTransaction), "Consumer Name: Ramesh Yadav").performClick();
        Intent next = nextStarted(home);
        assertEquals(AccountDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped transaction's consumer id goes to the account screen as an extra.
        assertEquals("1001", next.getStringExtra("consumer_id"));
    }

    @Test
    public void cashRegisterArrivingWhileInBackgroundIsShown() {
        org.robolectric.android.controller.ActivityController<DashboardNewActivity> screen = Robolectric.buildActivity(DashboardNewActivity.class,
                logIn()).setup();
        DashboardNewActivity home = screen.get();
        home.findViewById(R.id.llCashRegister).performClick();
        // The activity is paused and stopped right after the tap, so the reply arrives while it is
        // in the background; once resumed, the rows must still be on screen.
        screen.pause().stop();
        await(() -> "Cash Registers".equals(text(home, R.id.txtTitle)));
        screen.start().resume();
        assertTrue(screenText(home).contains("RCP000"));
    }

    @Test
    public void smartServerFromDrawerListsPlantMeters() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
        click(home, R.id.llSparkServer);
        // The new dashboard names this section Smart Server; the old one, checked further down,
        // calls it Spark Server.
        assertEquals("Smart Server", text(home, R.id.txtTitle));
        ((Spinner) home.findViewById(R.id.spinnerPlants)).setSelection(1);
        // Choosing spinner position 1 loads one plant's meters in place of the list, so a consumer
        // from another plant must not appear.
        await(() -> screenText(home).contains("Sita Kumari"));
        String shown = screenText(home);
        assertTrue(shown, shown.contains("Ramesh Yadav") && !shown.contains("Suresh Verma"));
    }

    @Test
    public void plantShortcutsOpenTheirScreens() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
        click(home, R.id.llPlants);
        assertEquals("Plants", text(home, R.id.txtTitle));
        click(home, R.id.llFeederData);
        Intent next = nextStarted(home);
        assertEquals(FilterNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Consumption Data", next.getStringExtra("title"));
        // The feeder-data shortcut reuses the shared filter screen and passes the title and the
        // server path as extras.
        assertEquals("get-feeders-reading", next.getStringExtra("sub_url"));
        click(home, R.id.llDGRunnnig);
        assertEquals(PlantShutDownSMSActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // Rows already checked above are tapped again along with the rest; each tap must start a
        // screen the manifest declares.
        opensDeclaredScreens(home, R.id.llFeeder, R.id.llFeederData, R.id.llPlantStatus, R.id.llMPPTs, R.id.llMPPTsData, R.id.llGenerator,
                R.id.llChangeFeederMeter, R.id.llAddBankDeposit, R.id.llDGRunnnig, R.id.llAddImages, R.id.llGallery);
    }

    @Test
    public void oldDashboardShowsFiguresFiltersAndDrawerScreens() {
        logIn();
        DashboardActivity old = start(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        // The old dashboard fills its figures from the server; the overall collection label gains
        // its rupee amount once they are loaded.
        await(() -> text(old, R.id.txtOverallCol).startsWith("Total Collection: \u20B9 "));
        assertEquals("Plant \nAll Plants", text(old, R.id.txtPlant));
        assertTrue(text(old, R.id.txtMyCol).startsWith("My Collection: \u20B9 "));
        click(old, R.id.imgFilter);
        ShadowActivity.IntentForResult filter = shadowOf(old).getNextStartedActivityForResult();
        assertEquals(DashboradFilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        // The two filters are started for a result with different request codes, 100 for the
        // dashboard filter and 200 for the cash register filter, so replies can be told apart.
        assertEquals(100, filter.requestCode);

        click(old, R.id.llCashRegister);
        await(() -> "Cash Registers".equals(text(old, R.id.txtTitle)) && screenText(old).contains("RCP000"));
        click(old, R.id.imgFilter);
        filter = shadowOf(old).getNextStartedActivityForResult();
        assertEquals(CashRegisterFilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        assertEquals(200, filter.requestCode);

        click(old, R.id.llSparkServer);
        assertEquals("Spark Server", text(old, R.id.txtTitle));
        ((Spinner) old.findViewById(R.id.spinnerPlants)).setSelection(2);
        await(() -> screenText(old).contains("Suresh Verma"));

        click(old, R.id.llPlants);
        assertEquals("Plants", text(old, R.id.txtTitle));
        // After the plants section is shown, its rows are checked to start declared screens.
        opensDeclaredScreens(old, R.id.llPlantStatus, R.id.llService, R.id.llCollectionSheet);
    }

    @Test
    public void oldDashboardShowsCashRegisterArrivingWhileInBackground() {
        logIn();
        org.robolectric.android.controller.ActivityController<DashboardActivity> screen = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup();
        DashboardActivity old = screen.get();
        await(() -> text(old, R.id.txtOverallCol).startsWith("Total Collection: \u20B9 "));
        old.findViewById(R.id.llCashRegister).performClick();
        screen.pause().stop();
        await(() -> "Cash Registers".equals(text(old, R.id.txtTitle)));
        screen.start().resume();
        // As with the new dashboard, rows that arrived while the screen was stopped must show
        // after it resumes.
        assertTrue(screenText(old).contains("RCP000"));
    }

    @Test
    public void oldDashboardFilterShowsOnePlantsFigures() throws Exception {
        logIn();
        DashboardActivity old = start(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        await(() -> text(old, R.id.txtOverallCol).startsWith("Total Collection: \u20B9 "));
        click(old, R.id.imgFilter);
        ShadowActivity.IntentForResult toFilter = shadowOf(old).getNextStartedActivityForResult();
        DashboradFilterActivity filter = start(DashboradFilterActivity.class, toFilter.intent);
        // as Android marks a screen started for a result
        shadowOf(filter).setCallingActivity(old.getComponentName());
        screenText(filter);
        // The all box is toggled before one plant is ticked, so the result names only that plant.
        click(filter, R.id.checkboxAll);
        findText(filter.findViewById(R.id.rvPlants), "Madhubani (MDB-BR)").performClick();
        // The months come from the current date, so the range is always last month to this month
        // and the checks hold whenever the test runs; the spinners are chosen by English short
        // month names.
        java.time.YearMonth now = java.time.YearMonth.now();
        java.time.YearMonth last = now.minusMonths(1);
        String from = last.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH);
        String to = now.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH);
        Areas.select(filter.findViewById(R.id.spinnerMonth), from);
        Areas.select(filter.findViewById(R.id.spinnerYear), "" + last.getYear());
        Areas.select(filter.findViewById(R.id.spinnerToMonth), to);
        click(filter, R.id.btnSubmit);
        await(filter::isFinishing);
        // The filter's result goes back to the old dashboard, which must redraw its labels from
        // it.
        Areas.giveBack(old, toFilter.intent, filter);
        assertEquals("Plant \nMadhubani", text(old, R.id.txtPlant));
        assertEquals("From \n" + from + "-" + last.getYear(), text(old, R.id.txtFrom));
        assertEquals("To \n" + to + "-" + now.getYear(), text(old, R.id.txtTo));
        // The same site and month range are posted to the server directly, and the three figures
        // on screen must equal the ones in that reply.
        org.json.JSONObject plant = new org.json.JSONObject(standIn("dashboard", "user_id=101&site_id=3&start_month=" + last.getMonthValue()
                + "&start_year=" + last.getYear() + "&end_month=" + now.getMonthValue() + "&end_year=" + now.getYear()))
                .getJSONObject("commandResult").getJSONObject("data");
        assertEquals("Total Billed: \u20B9 " + plant.getString("total_billed"), text(old, R.id.txtTotalBill));
        assertEquals("Total Collection: \u20B9 " + plant.getString("total_collection"), text(old, R.id.txtOverallCol));
        assertEquals("My Collection: \u20B9 " + plant.getString("my_collection"), text(old, R.id.txtMyCol));
    }

    @Test
    public void oldDashboardConsumerShortcutsOpenTheirScreens() {
        logIn();
        DashboardActivity old = start(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        // The consumer section is shown in place under the title Consumers; its shortcut rows then
        // start screens.
        click(old, R.id.llCustomer);
        assertEquals("Consumers", text(old, R.id.txtTitle));
        click(old, R.id.llAddNewCustomer);
        assertEquals(AddConsumerActivity.class.getName(), nextStarted(old).getComponent().getClassName());
        click(old, R.id.llUnreleasedMeter);
        Intent next = nextStarted(old);
        assertEquals(UnreleasedMetersActivity.class.getName(), next.getComponent().getClassName());
        // Starting the unreleased-meters screen with the dashboard's own Intent checks that it
        // opens with what the dashboard passes.
        start(UnreleasedMetersActivity.class, next);
        opensDeclaredScreens(old, R.id.llAddNewCustomer, R.id.llAddMeterReading, R.id.llChangeMeterNo, R.id.llUnreleasedMeter,
                R.id.llSparkMeterReset, R.id.llFeederMeterReset, R.id.llAddTransaction, R.id.llCustomerList, R.id.llPackages, R.id.llSchemes,
                R.id.llAddInstantConsumer, R.id.llCashLedger, R.id.llTemporaryDisconnect, R.id.llConsumerAct, R.id.llCollectionSheet);
    }

    // --- helpers for this area ---

    /** Lays the screen out tall enough for every list row, then joins all the texts it shows. */
    static String screenText(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // An exact 1080-pixel width and 20000-pixel height give lists room to lay out far more
        // rows than a phone screen holds, so rows that need scrolling also appear in the text.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        // Idling the main looper runs work posted during layout, such as list updates, before the
        // views are read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // A view that is not VISIBLE is skipped along with all its children, so hidden or gone
        // sections add nothing.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            // Any TextView subclass counts, buttons and edit fields included; each text ends with
            // a newline, which multi-line expectations such as the dialog text rely on.
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The clickable view holding the given text (the text itself or its nearest clickable parent). */
    static View findText(View root, String wanted) {
        // Searching depth-first, the first visible TextView whose whole text equals the wanted
        // string wins; a partial match does not count.
        View hit = find(root, wanted);
        if (hit == null) {
            throw new AssertionError("no view shows " + wanted);
        }
        View v = hit;
        // Climbs the parents until one has a click listener, since rows often handle the click on
        // a container and not on the label.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        // When no parent listens, the label itself is returned.
        return v == null ? hit : v;
    }

    private static View find(View v, String wanted) {
        // Hidden views and their whole subtree are never matched, as in collect.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(wanted)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), wanted);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Picks an organisation in the drawer spinner; returns the dashboard it restarts into. */
    static DashboardNewActivity switchOrg(DashboardNewActivity home, int position) {
        ((Spinner) home.findViewById(R.id.spinnerOrg)).setSelection(position);
        Intent[] next = new Intent[1];
        // Picking an organisation restarts the dashboard; the started Intent is captured through a
        // one-slot array so the lambda can set it.
        await(() -> (next[0] = nextStarted(home)) != null);
        assertEquals(DashboardNewActivity.class.getName(), next[0].getComponent().getClassName());
        // The old dashboard must finish before the new one is built from the captured Intent.
        assertTrue(home.isFinishing());
        return start(DashboardNewActivity.class, next[0]);
    }

    /** Drawer "Dashboard": waits until the KPI fragment has its numbers. */
    static DashboardNewActivity openDashboard(DashboardNewActivity home) {
        click(home, R.id.llDashboard);
        assertEquals("Dashboard", text(home, R.id.txtTitle));
        // The plant label is awaited because the KPI fragment fills it from the server.
        await(() -> text(home, R.id.txtPlant).startsWith("Plant"));
        return home;
    }

    static String dialogText() {
        StringBuilder out = new StringBuilder();
        // Reads the newest dialog's whole window under the same visibility rules as screenText,
        // but without the extra layout pass.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out.toString();
    }

    /** A later read of the stand-in's state, as the app would post it. */
    static String standIn(String path, String form) throws Exception {
        // The base address comes from the server.base system property, falling back to a local
        // default, and the path is appended to it.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                System.getProperty("server.base", "http://127.0.0.1:8089/admin/ajax/") + path).openConnection();
        c.setDoOutput(true);
        // The form string is sent as a URL-encoded POST body, and the whole reply body is returned
        // as UTF-8 text.
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes("UTF-8"));
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    /** Taps each shortcut row; each must open an activity the manifest declares. */
    static void opensDeclaredScreens(Activity host, int... rows) {
        for (int id : rows) {
            View row = host.findViewById(id);
            // The id's resource name is the assertion message, so a failure names the row; the row
            // must be visible, because tapping a hidden row would prove nothing.
            assertEquals(host.getResources().getResourceEntryName(id), View.VISIBLE, row.getVisibility());
            row.performClick();
            Intent next = nextStarted(host);
            assertNotNull(host.getResources().getResourceEntryName(id), next);
            // resolveActivity gives null for a component the manifest does not declare.
            assertNotNull(next.toString(), host.getPackageManager().resolveActivity(next, 0));
        }
    }

    static AlertDialog latestAppCompatDialog() {
        // The cast throws ClassCastException if the newest dialog is not an AppCompat AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
