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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tara.com.taraurja.activities.ContactListActivity;
import tara.com.taraurja.activities.DashboardNewActivity;
import tara.com.taraurja.activities.LoginActivity;
import tara.com.taraurja.activities.ServiceRequestActivity;
import tara.com.taraurja.activities.SplashNewActivity;
import tara.com.taraurja.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void openAppWithoutAgentLeadsToLogin() {
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        click(splash, R.id.btnGetStarted);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void logInOpensDashboard() {
        Intent next = logIn();
        assertEquals(DashboardNewActivity.class.getName(), next.getComponent().getClassName());
        DashboardNewActivity dashboard = Robolectric.buildActivity(DashboardNewActivity.class, next).setup().get();
        assertNotNull(dashboard.findViewById(R.id.rl_container));
    }

    @Test
    public void openAppWhenLoggedInGoesStraightToHomeTiles() {
        logIn();
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(DashboardNewActivity.class.getName(), next.getComponent().getClassName());
        DashboardNewActivity home = start(DashboardNewActivity.class, next);
        assertEquals("Home", text(home, R.id.txtTitle));
        String tiles = screenText(home);
        assertTrue(tiles, tiles.contains("Consumer") && tiles.contains("Add Consumer") && tiles.contains("Contacts"));
    }

    @Test
    public void logInWithEmptyPasswordToasts() {
        startServer();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etUserName, "agent1");
        click(login, R.id.btnLogin);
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
        await(() -> "Invalid user name or password".equals(lastToast()));
        assertEquals(null, nextStarted(login));
        assertEquals("", AppUtils.getAgentId(login));
    }

    @Test
    public void drawerHeaderShowsOwnIdentity() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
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
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertEquals("Logout Successfully", lastToast());
        assertEquals("", AppUtils.getAgentId(home));
    }

    @Test
    public void backTwiceExitsTheApp() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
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
        await(() -> screenText(home).contains("Service Request"));
        String shown = screenText(home);
        assertTrue(shown, shown.contains("Meter Reading Review") && shown.contains("Plant Service"));
        findText(home.findViewById(R.id.rvFabItems), "Service Request").performClick();
        assertEquals(ServiceRequestActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void homeContactsTileListsColleagues() {
        DashboardNewActivity home = start(DashboardNewActivity.class, logIn());
        screenText(home);
        findText(home.findViewById(R.id.rl_container), "Contacts").performClick();
        Intent next = nextStarted(home);
        assertEquals(ContactListActivity.class.getName(), next.getComponent().getClassName());
        ContactListActivity contacts = start(ContactListActivity.class, next);
        await(() -> screenText(contacts).contains("Sunita Devi"));
        assertTrue(screenText(contacts).contains("Amit Singh"));
    }

    // --- helpers for this area ---

    /** Lays the screen out tall enough for every list row, then joins all the texts it shows. */
    static String screenText(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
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
        View hit = find(root, wanted);
        if (hit == null) {
            throw new AssertionError("no view shows " + wanted);
        }
        View v = hit;
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v == null ? hit : v;
    }

    private static View find(View v, String wanted) {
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

    static AlertDialog latestAppCompatDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
