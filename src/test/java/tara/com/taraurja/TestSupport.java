package tara.com.taraurja;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import tara.com.taraurja.activities.LoginActivity;

/** Starts the backend stand-in once for the run and drives screens as a user would. */
public final class TestSupport {

    private static BackendServer server;
    private static Object testApp;

    private TestSupport() {
    }

    /** The stand-in on the port that the build's server.base names, with its data as loaded for each new test. */
    public static synchronized void startServer() {
        if (server == null) {
            String base = System.getProperty("server.base", "http://127.0.0.1:8089/admin/ajax/");
            server = BackendServer.start(java.net.URI.create(base).getPort());
        } else if (testApp != RuntimeEnvironment.getApplication()) {
            server.reset();
        }
        testApp = RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds; the app's network calls finish on other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; last toast: " + lastToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity that the given one started last, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in through the login screen with the stand-in's agent; returns the intent it opened. */
    public static Intent logIn() {
        startServer();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etUserName, "agent1");
        type(login, R.id.etPassword, "pass123");
        click(login, R.id.btnLogin);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted(login)) != null);
        return next[0];
    }
}
