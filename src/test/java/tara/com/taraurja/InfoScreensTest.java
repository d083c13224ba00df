/*
 * Drives two Home tiles end to end: PackSteps.tile logs in, taps the labelled tile on a dashboard
 * and returns the intent it started, and start launches that screen. The notifications test checks
 * that the list changes with the chosen plant. The Plant Dynamics test reads the URL that the
 * screen's WebView was last asked to load.
 */
package tara.com.taraurja;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tara.com.taraurja.PackSteps.*;
import static tara.com.taraurja.TestSupport.*;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tara.com.taraurja.activities.NotificationActivity;
import tara.com.taraurja.activities.Webactivity;

/** The Home tiles Notifications and Plant Dynamics. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void notificationsListAgentMessagesOfPlant() {
        NotificationActivity notes = start(NotificationActivity.class, tile("Notifications"));
        RecyclerView rv = notes.findViewById(R.id.rvNotification);
        // The list fills after the screen is up, so the test polls; row lays the RecyclerView out
        // again on every try.
        await(() -> row(rv, "TKT00001") != null);
        assertTrue(rowTexts(rv).contains("Reading of Suresh Verma"));
        select(notes, R.id.spinnerPlant, "Sitapur");
        // After switching plant, the ticket row has to disappear while the reading message stays,
        // so the list is reloaded for the chosen plant rather than only filtered.
        await(() -> row(rv, "TKT00001") == null);
        assertTrue(rowTexts(rv).contains("Reading of Suresh Verma"));
    }

    @Test
    public void plantDynamicsOpensAgentsPortalPage() {
        Webactivity web = start(Webactivity.class, tile("Plant Dynamics"));
        // The Robolectric shadow records the URL handed to the WebView, so nothing is fetched and
        // only the request is checked.
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://") && url.contains("get-plant-details?user_id=101"));
    }
}
