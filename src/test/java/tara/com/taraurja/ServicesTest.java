/*
 * Drives the consumer service-request screens end to end under Robolectric: closing a pending
 * request with a comment, raising a new request through the form, the form's check that the
 * consumer belongs to the chosen plant, and the summary report's breakdown by site. Each test
 * enters through the consumer service home tile, turns the ViewPager to the page it needs, and
 * reads rows from that page's RecyclerView by the consumer name they show. Server results are
 * awaited instead of asserted at once, because the lists fill from network replies.
 */
package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tara.com.taraurja.PackSteps.*;
import static tara.com.taraurja.TestSupport.*;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tara.com.taraurja.activities.NewServiceReqActivity;
import tara.com.taraurja.activities.ServiceRequestActivity;
import tara.com.taraurja.activities.ServiceSummaryActivity;
import tara.com.taraurja.fragment.CompletedServiceFragment;
import tara.com.taraurja.fragment.PendingServiceFragment;
import tara.com.taraurja.fragment.ServiceSummaryFragment;

/** Consumer service requests. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Test
    public void closeRequestThenSeeItCompleted() {
        ServiceRequestActivity services = start(ServiceRequestActivity.class, tile("Consumer Service"));
        ((ViewPager) services.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView pending = tab(services, PendingServiceFragment.class).findViewById(R.id.rvPendingService);
        // The complete action sits inside the consumer's row, so it is clicked through that row
        // and not found by id on the screen.
        clickInRow(pending, "Ramesh Yadav", R.id.txtComplete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first close attempt has an empty comment, so it must be refused with a toast, and
        // the same dialog stays open for the retry below.
        dialog.findViewById(R.id.btnSelf).performClick();
        assertEquals("Please enter comment", lastToast());
        ((EditText) dialog.findViewById(R.id.edtComment)).setText("Fuse replaced");
        dialog.findViewById(R.id.btnSelf).performClick();
        // The Completed tab reloads on the close and shows its own count toast right after.
        await(() -> ShadowToast.showedToast("Request closed successfully"));
        // Once the close is handled, the request must leave the pending list the test is still
        // holding.
        await(() -> row(pending, "Ramesh Yadav") == null);

        // A fresh activity with an empty Intent shows the completed list as the server now reports
        // it, not from the first screen's memory.
        ServiceRequestActivity reopened = start(ServiceRequestActivity.class, new Intent());
        ((ViewPager) reopened.findViewById(R.id.viewpager)).setCurrentItem(2);
        // The completed fragment uses the same view id for its RecyclerView as the pending
        // fragment does.
        RecyclerView completed = tab(reopened, CompletedServiceFragment.class).findViewById(R.id.rvPendingService);
        await(() -> row(completed, "Ramesh Yadav") != null);
        // The comment typed into the close dialog must come back as part of the completed row.
        assertTrue(texts(row(completed, "Ramesh Yadav")).contains("Fuse replaced"));
    }

    @Test
    public void raiseServiceRequestShownInRequestTab() {
        ServiceRequestActivity services = start(ServiceRequestActivity.class, tile("Consumer Service"));
        click(services, R.id.fabNewService);
        // The form is started from the Intent the list screen fired, so the form gets the extras
        // the list passed to it.
        Intent formIntent = nextStarted(services);
        NewServiceReqActivity form = start(NewServiceReqActivity.class, formIntent);
        select(form, R.id.spinnerPlant, "Sitapur");
        click(form, R.id.rlSelectCustomer);
        pickConsumer(form, "Anita Sharma");
        select(form, R.id.spinnerRequestFor, "Low Voltage");
        click(form, R.id.btnSubmit);
        // Submitting before a remark is picked must be refused, even with plant, consumer and
        // request type already set.
        assertEquals("Please select remark", lastToast());
        clickInRow(form.findViewById(R.id.rvRemark), "Bulbs dim in the evening", R.id.rlMain);
        type(form, R.id.edtComment, "Evenings only");
        click(form, R.id.btnSubmit);
        // On success the form finishes itself, and the toast only has to start with the fixed
        // success wording.
        await(form::isFinishing);
        assertTrue(lastToast(), lastToast().startsWith("Request submitted successfully"));
        // The form's result goes back to the list screen, and the list screen it then starts is
        // the one followed and checked below.
        handBack(services, formIntent, form);

        ServiceRequestActivity reloaded = follow(services, ServiceRequestActivity.class);
        ((ViewPager) reloaded.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView pending = tab(reloaded, PendingServiceFragment.class).findViewById(R.id.rvPendingService);
        await(() -> row(pending, "Anita Sharma") != null);
        assertTrue(texts(row(pending, "Anita Sharma")).contains("Bulbs dim in the evening"));
    }

    @Test
    public void switchingPlantDropsConsumerOfOtherPlant() {
        ServiceRequestActivity services = start(ServiceRequestActivity.class, tile("Consumer Service"));
        click(services, R.id.fabNewService);
        NewServiceReqActivity form = follow(services, NewServiceReqActivity.class);
        select(form, R.id.spinnerPlant, "Sitapur");
        click(form, R.id.rlSelectCustomer);
        pickConsumer(form, "Anita Sharma");
        select(form, R.id.spinnerRequestFor, "Low Voltage");
        clickInRow(form.findViewById(R.id.rvRemark), "Bulbs dim in the evening", R.id.rlMain);
        // Changing the plant after a consumer was picked must drop that consumer, so submit now
        // fails on the consumer check.
        select(form, R.id.spinnerPlant, "Rampur");
        click(form, R.id.btnSubmit);
        assertEquals("Please select consumer", lastToast());
    }

    @Test
    public void summaryAndTatBySite() {
        ServiceRequestActivity services = start(ServiceRequestActivity.class, tile("Consumer Service"));
        android.view.View report = tab(services, ServiceSummaryFragment.class);
        // The summary's total text starts empty and is filled by the server reply, so non-empty
        // text marks the report as loaded before its TAT row is tapped.
        await(() -> !((android.widget.TextView) report.findViewById(R.id.txtAllService)).getText().toString().isEmpty());
        report.findViewById(R.id.llTat).performClick();
        ServiceSummaryActivity tat = follow(services, ServiceSummaryActivity.class);
        RecyclerView sites = tat.findViewById(R.id.recyclerView);
        await(() -> row(sites, "Rampur") != null);
        // A second site must be listed too, not only the first one awaited above.
        assertTrue(rowTexts(sites).contains("Madhubani"));
    }
}
