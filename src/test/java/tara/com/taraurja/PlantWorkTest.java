/*
 * Covers the remaining Home tiles and a report filter, using the helpers of PlantsTest. Each test
 * opens its screen through openTile, and startNext asserts that the tile started the expected
 * activity before starting it by hand. Forms are submitted once too early to check the refusal
 * toast, then completed and awaited until they close themselves. Where a form attaches a picture,
 * the camera round trip is simulated with openCamera and takePhoto.
 */
package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tara.com.taraurja.PlantsTest.*;
import static tara.com.taraurja.TestSupport.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tara.com.taraurja.activities.*;

/** Other plant tiles: maintenance, gallery, shutdown SMS, DG log. */
@RunWith(RobolectricTestRunner.class)
public class PlantWorkTest {

    @Test
    public void recordPlantMaintenance() {
        PlantMaintenanceActivity form = startNext(PlantMaintenanceActivity.class, openTile(30));
        // Spinners here are set by position, not by text.
        select(form, R.id.spinnerPlant, 2);
        // Activity types load after a plant is chosen, so the wait lasts until the spinner holds
        // more than one entry.
        await(() -> ((android.widget.Spinner) form.findViewById(R.id.spinnerActivityType)).getCount() > 1);
        select(form, R.id.spinnerActivityType, 1);
        assertTrue(text(form, R.id.txtScheduleDate).startsWith("Schedule Date: "));
        click(form, R.id.btnSubmit);
        assertEquals("Please select activity date", lastToast());
        click(form, R.id.txtActivityDate);
        pickDaysAgo(0);
        type(form, R.id.etActivityBy, "Plant Operator");
        type(form, R.id.etSupervisedBy, "Ravi Kumar");
        check(form, R.id.cbConfirm);
        click(form, R.id.btnSubmit);
        awaitFinish(form);
        assertEquals("Plant maintenance saved successfully", lastToast());
    }

    @Test
    public void addGalleryImagesThenSeeThemInGallery() {
        AddGalleryImagesActivity add = startNext(AddGalleryImagesActivity.class, openTile(24));
        select(add, R.id.spinnerPlant, 3);
        click(add, R.id.txtDate);
        pickDaysAgo(0);
        type(add, R.id.etNOA, "Panel washing");
        click(add, R.id.btnSubmit);
        assertEquals("Please add image", lastToast());
        openCamera(add, R.id.rlCamera);
        // takePhoto answers the camera intent started by openCamera and writes the picture the
        // screen asked for, so a second submit can upload it.
        takePhoto(add);
        click(add, R.id.btnSubmit);
        awaitFinish(add);
        assertEquals("1 image(s) uploaded successfully", lastToast());
        GalleryNOAActivity gallery = startNext(GalleryNOAActivity.class, openTile(23));
        awaitRows(gallery, R.id.rvGallery, "Madhubani (MDB-BR)");
    }

    @Test
    public void sendPlantShutdownSms() {
        PlantShutDownSMSActivity sms = startNext(PlantShutDownSMSActivity.class, openTile(32));
        select(sms, R.id.spinnerPlant, 2);
        click(sms, R.id.txtDate);
        // A negative count moves forward, so -1 picks tomorrow.
        pickDaysAgo(-1);
        click(sms, R.id.txtStartTime);
        pickTime(10, 0);
        click(sms, R.id.txtEndTime);
        pickTime(9, 0);
        click(sms, R.id.btnSubmit);
        // An end time of 9:00 before a 10:00 start is refused; 13:00 then passes.
        assertEquals("End time should be after start time", lastToast());
        click(sms, R.id.txtEndTime);
        pickTime(13, 0);
        click(sms, R.id.btnSubmit);
        awaitFinish(sms);
        assertTrue(lastToast(), lastToast().startsWith("SMS sent to "));
    }

    @Test
    public void dgLogSummaryBySite() {
        DgLogSummaryActivity dg = startNext(DgLogSummaryActivity.class, openTile(47));
        awaitRows(dg, R.id.recyclerView, "Rampur (RMP-UP)");
    }

    @Test
    public void consumptionDataFilterOpensPortalReport() {
        logIn();
        android.content.Intent in = new android.content.Intent().putExtra("title", "Consumption Data").putExtra("sub_url", "get-feeders-reading");
        FilterNewActivity filter = start(FilterNewActivity.class, in);
        select(filter, R.id.spinnerPlant, 2);
        click(filter, R.id.btnSubmit);
        assertEquals("Please select start date", lastToast());
        click(filter, R.id.txtFromDate);
        pickDaysAgo(3);
        click(filter, R.id.txtToDate);
        pickDaysAgo(0);
        click(filter, R.id.btnSubmit);
        android.content.Intent web = nextStarted(filter);
        assertEquals(Webactivity.class.getName(), web.getComponent().getClassName());
        // Plant position 2 must show up as site_id 2 in the report URL, followed by the chosen
        // dates.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("/get-feeders-reading/site_id/2/firstDate/"));
        click(filter, R.id.imgList);
        assertEquals(FeederDataActivity.class.getName(), nextStarted(filter).getComponent().getClassName());
    }
}
