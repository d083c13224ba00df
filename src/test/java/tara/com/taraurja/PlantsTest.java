/*
 * Tests plant data entry (generation, feeder readings, shutdown hours, DG run hours, feeder meter
 * change) and bank deposits. It also supplies the static screen helpers that PlantWorkTest
 * imports. Screens are reached by logging in, starting the dashboard and calling the Home widget's
 * click handler for a tile id; the started intent is then checked and started by hand. List text
 * is read by binding every adapter position into a new view holder and gathering visible text, so
 * checks don't depend on which rows happen to be laid out. Date, time and calendar choices are
 * made on the latest dialog or on the calendar's day cells, and each step idles the main looper so
 * the work it posted runs.
 */
package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tara.com.taraurja.TestSupport.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import tara.com.taraurja.activities.*;
import tara.com.taraurja.fragment.WidgetsFragment;
import tara.com.taraurja.models.ModelWidget;

/** Plants and bank deposits, and the screen helpers the area's other test classes share. */
@RunWith(RobolectricTestRunner.class)
public class PlantsTest {

    // ---- helpers of this area ----

    /** Logs in, opens the dashboard and taps the Home tile with the given id; returns the intent it started. */
    static Intent openTile(int id) {
        // logIn returns the intent the dashboard is started with.
        DashboardNewActivity dashboard = start(DashboardNewActivity.class, logIn());
        WidgetsFragment widgets = (WidgetsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("widgetsFragment");
        // The tiles are read from the fragment's private list, because the click handler takes a
        // position in that list.
        java.util.List<?> tiles = widgetItems(widgets);
        for (int i = 0; i < tiles.size(); i++) {
            Object item = tiles.get(i);
            if (item instanceof ModelWidget && ((ModelWidget) item).getId() == id) {
                // The handler is called with the tile's index as a tap would pass it; the second
                // argument is always 0 here.
                widgets.onItemClickListener(i, 0);
                return nextStarted(dashboard);
            }
        }
        // Reached only when no ModelWidget in the list has the id.
        throw new AssertionError("no tile " + id);
    }

    private static java.util.List<?> widgetItems(WidgetsFragment widgets) {
        try {
            // A reflection failure becomes an AssertionError, so callers need no checked
            // exceptions and the test fails outright.
            java.lang.reflect.Field f = WidgetsFragment.class.getDeclaredField("listWidget");
            f.setAccessible(true);
            return (java.util.List<?>) f.get(widgets);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Every text shown under a view, one per line. */
    static String shown(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        // A view that is not VISIBLE is skipped together with all its children; a GONE row adds
        // nothing at all.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView subclasses such as buttons and edit fields are included; text is gathered
        // depth-first, one line per view.
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    /** The texts of a list's rows, after laying it out as the screen would. */
    static String rows(Activity a, int id) {
        return rows((RecyclerView) a.findViewById(id));
    }

    static String rows(RecyclerView rv) {
        StringBuilder b = new StringBuilder();
        // A list with no adapter yields an empty string.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            collect(row(rv, i), b);
        }
        return b.toString();
    }

    /** Row i of a list, bound by its adapter as the list would show it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView rv, int i) {
        RecyclerView.Adapter ad = rv.getAdapter();
        // Each call creates and binds a new holder, so the view is detached from the list. Two
        // calls for one position give two different views, and clicks reach whatever listeners the
        // bind installed.
        RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(i));
        ad.bindViewHolder(h, i);
        return h.itemView;
    }

    /** The first row showing the text. */
    static View row(RecyclerView rv, String text) {
        // Matching is by substring and the first match wins, so "Rampur" also finds a row showing
        // "Rampur (RMP-UP)".
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            StringBuilder b = new StringBuilder();
            View v = row(rv, i);
            collect(v, b);
            if (b.toString().contains(text)) {
                return v;
            }
        }
        // When nothing matches, the error carries the text of every row to show what the list
        // held.
        throw new AssertionError("no row with " + text + " in:\n" + rows(rv));
    }

    /** The fragment of the given type that a tabbed screen shows, tapping its tabs in turn until it is there. */
    static <F extends androidx.fragment.app.Fragment> F fragment(FragmentActivity a, Class<F> type) {
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.tabs);
        // Runs tabCount + 1 times, checking before each tab is selected and once more after the
        // last one. With 3 tabs it checks first, selects tab 0, checks, selects 1, checks, selects
        // 2, and checks a final time.
        for (int t = 0; t <= tabs.getTabCount(); t++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                // A fragment only counts once its view exists, so a fragment created but not yet
                // shown is passed over.
                if (type.isInstance(f) && f.getView() != null) {
                    return type.cast(f);
                }
            }
            if (t < tabs.getTabCount()) {
                tabs.getTabAt(t).select();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static RecyclerView list(androidx.fragment.app.Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /** Waits until a list shows the text; on time-out says what it showed. */
    static void awaitRows(RecyclerView rv, String text) {
        // A one-element array lets the lambda keep the last text it read, so the time-out message
        // can print it.
        String[] last = {""};
        try {
            await(() -> (last[0] = rows(rv)).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in:\n" + last[0] + "\ntoast: " + lastToast());
        }
    }

    /** Waits for the first row that shows the text, then clicks the view with the id in it. */
    static void clickInRow(RecyclerView rv, String text, int viewId) {
        awaitRows(rv, text);
        // Measuring and laying the list out at 1000 by 5000 makes it create real child views.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        View target = null;
        // A laid-out child showing the text is preferred, because its clicks go through the list's
        // own views. The loop stops at the first such child.
        for (int i = 0; i < rv.getChildCount() && target == null; i++) {
            target = shown(rv.getChildAt(i)).contains(text) ? rv.getChildAt(i) : null;
        }
        (target != null ? target : row(rv, text)).findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the screen's camera button with the permission granted. FileProvider keeps the roots of
     * the first context it served in a static cache; Robolectric gives each test new directories, so
     * the cache is emptied first, as a fresh process would have it.
     */
    static void openCamera(Activity a, int viewId) {
        // The permission is granted beforehand so the screen's camera permission check passes.
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        try {
            java.lang.reflect.Field f = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            f.setAccessible(true);
            ((java.util.Map<?, ?>) f.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        click(a, viewId);
    }

    /** Answers the camera intent a screen started with a picture written where it asked. */
    static void takePhoto(Activity a) {
        Intent capture = nextStarted(a);
        // The toast is put in the message because a screen that refuses to open the camera usually
        // says why in one.
        assertTrue("no camera opened; toast: " + lastToast(), capture != null);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        try {
            // The screen's private strPendingPath field holds the file path it passed to the
            // camera; the picture is written there.
            java.lang.reflect.Field f = tara.com.taraurja.generics.CameraBaseActivity.class.getDeclaredField("strPendingPath");
            f.setAccessible(true);
            // An 8 by 8 bitmap is compressed to JPEG at quality 90 into that file.
            android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream((String) f.get(a))) {
                bmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
                out.write(new byte[]{1, 2, 3});
            }
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new AssertionError(e);
        }
        // The result carries no data intent, so the screen has to read the picture from its
        // pending path.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen closes itself; on time-out says the last toast. */
    static void awaitFinish(Activity a) {
        try {
            await(a::isFinishing);
        } catch (AssertionError e) {
            // The time-out message names the last toast, which usually explains why the screen
            // stayed open.
            throw new AssertionError("still open; toast: " + lastToast());
        }
    }

    static void check(Activity a, int id) {
        ((android.widget.CompoundButton) a.findViewById(id)).setChecked(true);
    }

    /** Waits until a list shows the text; on time-out says what it showed. */
    static void awaitRows(Activity a, int id, String text) {
        String[] last = {""};
        try {
            await(() -> (last[0] = rows(a, id)).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in:\n" + last[0] + "\ntoast: " + lastToast());
        }
    }

    /**
     * Measure with 0 specs and a 1000 by 5000 layout create the child views, which fillRows and
     * getChildAt need.
     */
    static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    static void select(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        // Idling runs the selection callback and anything it posts before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pickDate(int year, int month, int day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, as Calendar gives it.
        d.updateDate(year, month, day);
        // The positive button is pressed by calling onClick directly, which runs the date-set
        // listener.
        d.onClick(d, DialogInterface.BUTTON_POSITIVE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pickTime(int hour, int minute) {
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(hour, minute);
        d.onClick(d, DialogInterface.BUTTON_POSITIVE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pickDaysAgo(int days) {
        Calendar c = Calendar.getInstance();
        // The count is subtracted, so 0 is today, 3 is three days back and -1 is tomorrow.
        c.add(Calendar.DATE, -days);
        pickDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
    }

    static CalendarDay daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -days);
        return CalendarDay.from(c);
    }

    static String disp(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -daysAgo);
        // The format gives a two-digit day, an English three-letter month and a four-digit year,
        // which is the text the screens show.
        return new java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.ENGLISH).format(c.getTime());
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    static void returnTo(Activity opener, Intent started, Activity finished) {
        // The opener receives exactly the code and intent the finished screen set, so the opener's
        // own result handling runs.
        shadowOf(opener).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a day of the calendar's shown month, as a finger on the day cell would. */
    static void tapDay(View root, CalendarDay day) {
        ((com.prolificinteractive.materialcalendarview.MaterialCalendarView) root).setCurrentDate(day);
        shadowOf(Looper.getMainLooper()).idle();
        for (View v : all(root)) {
            // Day cells are found by class name, and only shown cells count, so the matching day
            // from a neighbouring month's padding is skipped.
            if (v.getClass().getSimpleName().equals("DayView") && v.isShown()) {
                try {
                    // A cell's date comes from its private getDate method.
                    Method m = v.getClass().getDeclaredMethod("getDate");
                    m.setAccessible(true);
                    if (day.equals(m.invoke(v))) {
                        v.performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                        return;
                    }
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // Reached when no shown cell holds the day.
        throw new AssertionError("day not shown: " + day);
    }

    /**
     * Lists the view and all its descendants in pre-order, root first.
     */
    static ArrayList<View> all(View v) {
        ArrayList<View> l = new ArrayList<>();
        l.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                l.addAll(all(((ViewGroup) v).getChildAt(i)));
            }
        }
        return l;
    }

    /**
     * Only laid-out children are filled, so the list must go through laidOut first. Each child
     * must contain the edit field, and disabled fields keep their values.
     */
    static void fillRows(RecyclerView rv, int editId, String value) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            EditText e = rv.getChildAt(i).findViewById(editId);
            if (e.isEnabled()) {
                e.setText(value);
            }
        }
    }

    /** Opens the due-date calendar of a Home tile for the first plant and taps day once it is due: the form it opens. */
    static Intent openDueDay(Class<? extends Activity> type, int tile, CalendarDay day) {
        Activity cal = startNext(type, openTile(tile));
        select(cal, R.id.spinnerPlant, 1);
        // The tap is repeated until the calendar starts a screen, since a tap made before the
        // screen is ready starts nothing.
        await(() -> {
            tapDay(cal.findViewById(R.id.calendarView), day);
            return shadowOf(cal).peekNextStartedActivity() != null;
        });
        return nextStarted(cal);
    }

    static <T extends Activity> T startNext(Class<T> type, Intent intent) {
        // The started class is checked first, so a wrong tile fails here with both class names
        // rather than later.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    // ---- generation entry ----

    @Test
    public void enterGenerationForHighlightedDate() {
        // Enters generation for today's highlighted date. After the save is handed back, today
        // must no longer be highlighted, so tapping it again is refused.
        AddMpptsDataNewActivity cal = startNext(AddMpptsDataNewActivity.class, openTile(16));
        select(cal, R.id.spinnerPlant, 1);
        CalendarDay today = CalendarDay.today();
        await(() -> {
            tapDay(cal.findViewById(R.id.calendarView), today);
            return shadowOf(cal).peekNextStartedActivity() != null;
        });
        Intent next = nextStarted(cal);
        AddMpptsDataFinalActivity form = startNext(AddMpptsDataFinalActivity.class, next);
        // Every editable unit count gets 64.
        fillRows(laidOut(form, R.id.rvMpptsData), R.id.etUnitCount, "64");
        ((android.widget.CheckBox) form.findViewById(R.id.cbConfirm)).setChecked(true);
        click(form, R.id.btnSubmit);
        awaitFinish(form);
        assertEquals("MPPT data saved successfully", lastToast());
        // Result code 200 is passed by the test itself; only the data intent comes from the form.
        shadowOf(cal).receiveResult(next, 200, shadowOf(form).getResultIntent());
        tapDay(cal.findViewById(R.id.calendarView), today);
        assertEquals("Please add data for highlighted dates only", lastToast());
    }

    /**
     * The same due-date path must still open the form under Hindi resources.
     */
    @Test
    @Config(qualifiers = "hi")
    public void generationDueDateOpensInHindi() {
        Intent next = openDueDay(AddMpptsDataNewActivity.class, 16, CalendarDay.today());
        assertEquals(AddMpptsDataFinalActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void clearedUnitCountIsNotSubmitted() {
        Intent next = openDueDay(AddMpptsDataNewActivity.class, 16, CalendarDay.today());
        AddMpptsDataFinalActivity form = startNext(AddMpptsDataFinalActivity.class, next);
        RecyclerView rows = laidOut(form, R.id.rvMpptsData);
        fillRows(rows, R.id.etUnitCount, "64");
        ((EditText) rows.getChildAt(0).findViewById(R.id.etUnitCount)).setText("");
        ((android.widget.CheckBox) form.findViewById(R.id.cbConfirm)).setChecked(true);
        click(form, R.id.btnSubmit);
        assertEquals("Please enter unit count", lastToast());
    }

    // ---- feeder readings ----

    @Test
    public void enterFeederReadingsForEarliestDueDate() {
        AddFeederDataNewActivity cal = startNext(AddFeederDataNewActivity.class, openTile(18));
        select(cal, R.id.spinnerPlant, 1);
        View widget = cal.findViewById(R.id.calendarView);
        // Tapping today is refused while earlier dates are still due; the wait repeats until that
        // toast appears, which also proves the dates have loaded.
        await(() -> {
            tapDay(widget, CalendarDay.today());
            return "Please enter data of previous dates".equals(lastToast());
        });
        // Six days back is the earliest due date in this data, so tapping it opens the form.
        tapDay(widget, daysAgo(6));
        Intent next = nextStarted(cal);
        AddFeederDataFinalActivity form = startNext(AddFeederDataFinalActivity.class, next);
        fillRows(laidOut(form, R.id.rvFeederData), R.id.etNewReading, "100");
        ((android.widget.CheckBox) form.findViewById(R.id.cbConfirm)).setChecked(true);
        click(form, R.id.btnSubmit);
        awaitFinish(form);
        assertEquals("Feeder reading saved successfully", lastToast());
        returnTo(cal, next, form);
        tapDay(widget, daysAgo(6));
        // Once saved, that day is no longer highlighted and is refused, while today now opens the
        // form.
        assertEquals("Please add data for highlighted dates only", lastToast());
        tapDay(widget, CalendarDay.today());
        assertEquals(AddFeederDataFinalActivity.class.getName(), nextStarted(cal).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "hi")
    public void feederDueDateOpensInHindi() {
        Intent next = openDueDay(AddFeederDataNewActivity.class, 18, daysAgo(6));
        assertEquals(AddFeederDataFinalActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void uncheckedFeederRowAsksForReading() {
        Intent next = openDueDay(AddFeederDataNewActivity.class, 18, daysAgo(6));
        AddFeederDataFinalActivity form = startNext(AddFeederDataFinalActivity.class, next);
        RecyclerView rows = laidOut(form, R.id.rvFeederData);
        fillRows(rows, R.id.etNewReading, "100");
        View check = rows.getChildAt(0).findViewById(R.id.llCheck);
        assertEquals(View.VISIBLE, check.getVisibility());
        // The row's check area is shown and is clicked twice; submitting afterwards must still ask
        // for the new reading.
        check.performClick();
        check.performClick();
        ((android.widget.CheckBox) form.findViewById(R.id.cbConfirm)).setChecked(true);
        click(form, R.id.btnSubmit);
        assertEquals("Please enter new reading", lastToast());
    }

    // ---- feeder and MPPT data lists ----

    @Test
    public void browseFeederDataWithFilter() {
        // Browses feeder data, then applies the filter for plant 2 on a single day three days
        // back. Only that plant's feeder must remain, and the period label must show the same day
        // as start and end.
        logIn();
        FeederDataActivity list = start(FeederDataActivity.class, new Intent());
        awaitRows(list, R.id.rvFeederData, "Domestic Feeder 1");
        click(list, R.id.imgFilter);
        Intent next = nextStarted(list);
        FeederDataFilterActivity filter = startNext(FeederDataFilterActivity.class, next);
        select(filter, R.id.spinnerPlant, 2);
        click(filter, R.id.txtFromDate);
        pickDaysAgo(3);
        click(filter, R.id.txtToDate);
        pickDaysAgo(3);
        click(filter, R.id.btnSubmit);
        awaitFinish(filter);
        returnTo(list, next, filter);
        String rows = rows(list, R.id.rvFeederData);
        assertTrue(rows, rows.contains("Irrigation Feeder") && !rows.contains("Domestic Feeder 1"));
        assertTrue(text(list, R.id.txtPeriod), text(list, R.id.txtPeriod).contains(disp(3) + " to " + disp(3)));
    }

    @Test
    public void browseMpptDataWithFilter() {
        // Same as the feeder case for MPPT data, with a single day two days back; the
        // bio-generation total must also be labelled.
        logIn();
        MpptsDataActivity list = start(MpptsDataActivity.class, new Intent());
        awaitRows(list, R.id.rvMpptsData, "MPPT-2 Solar");
        click(list, R.id.imgFilter);
        Intent next = nextStarted(list);
        MpptsDataFilterActivity filter = startNext(MpptsDataFilterActivity.class, next);
        select(filter, R.id.spinnerPlant, 2);
        click(filter, R.id.txtFromDate);
        pickDaysAgo(2);
        click(filter, R.id.txtToDate);
        pickDaysAgo(2);
        click(filter, R.id.btnSubmit);
        awaitFinish(filter);
        returnTo(list, next, filter);
        String rows = rows(list, R.id.rvMpptsData);
        assertTrue(rows, rows.contains("Biomass Generator") && !rows.contains("MPPT-2 Solar"));
        assertTrue(text(list, R.id.txtBioGen), text(list, R.id.txtBioGen).startsWith("Bio Units Generated: "));
    }

    // ---- diesel consumption and DG run hours ----

    @Test
    public void dieselConsumptionByMonth() {
        DieselConsumptionActivity dg = startNext(DieselConsumptionActivity.class, openTile(19));
        click(dg, R.id.imgInfo);
        DGInfoActivity info = startNext(DGInfoActivity.class, nextStarted(dg));
        awaitRows(info, R.id.recyclerView, "Madhubani (MDB-BR)");
        // Header 5 of the info table must start with the current month's English three-letter
        // name.
        String month = new java.text.SimpleDateFormat("MMM", java.util.Locale.ENGLISH).format(new java.util.Date());
        assertTrue(text(info, R.id.txtHeader5), text(info, R.id.txtHeader5).startsWith(month));
    }

    @Test
    public void logDgRunHours() {
        DieselConsumptionActivity dg = startNext(DieselConsumptionActivity.class, openTile(19));
        click(dg, R.id.fabAddGenData);
        assertEquals("Please select plant", lastToast());
        click(dg, R.id.imgFilter);
        // The plant chooser opens as a list dialog; clicking item 3 picks that plant, after which
        // the add button opens the entry screen.
        androidx.appcompat.app.AlertDialog plants = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        plants.getListView().performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        click(dg, R.id.fabAddGenData);
        Intent next = nextStarted(dg);
        DieselRunHrEntryActivity entry = startNext(DieselRunHrEntryActivity.class, next);
        click(entry, R.id.btnSubmit);
        assertEquals("Please select date", lastToast());
        click(entry, R.id.txtDate);
        // Before 01:00, yesterday is used, so the 00:00 to 00:45 span never lies later than the
        // current time.
        pickDaysAgo(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 1 ? 1 : 0);
        click(entry, R.id.txtStartTime);
        pickTime(0, 0);
        click(entry, R.id.txtEndTime);
        pickTime(0, 45);
        type(entry, R.id.etReading, "1300.5");
        click(entry, R.id.btnSubmit);
        awaitFinish(entry);
        returnTo(dg, next, entry);
        // 45 minutes of running is expected to be listed as 0.75 hours.
        awaitRows(dg, R.id.rvGeneratorData, "0.75");
        assertTrue(rows(dg, R.id.rvGeneratorData).contains("Madhubani (MDB-BR)"));
    }

    // ---- plant shutdown info ----

    /** Plant shutdown info: plant, feeder, confirm; returns the calendar screen it opens. */
    static PlantStatusCalanderActivity openShutdownCalendar() {
        PlantStatusActivity status = startNext(PlantStatusActivity.class, openTile(21));
        select(status, R.id.spinnerPlant, 1);
        select(status, R.id.spinnerFeeder, 1);
        click(status, R.id.btnSubmit);
        assertEquals("Please confirm", lastToast());
        ((android.widget.CheckBox) status.findViewById(R.id.cbConfirm)).setChecked(true);
        click(status, R.id.btnSubmit);
        Intent[] next = new Intent[1];
        // The calendar is started after a delay, so the started intent is polled for.
        await(() -> (next[0] = nextStarted(status)) != null);
        assertEquals("11", next[0].getStringExtra("feeder_id"));
        return startNext(PlantStatusCalanderActivity.class, next[0]);
    }

    @Test
    public void plantShutdownInfoOpensFeederCalendar() {
        PlantStatusCalanderActivity cal = openShutdownCalendar();
        tapDay(cal.findViewById(R.id.calendarView), CalendarDay.today());
        Intent hours = nextStarted(cal);
        assertEquals(PlantStatusTimeSelectionNewActivity.class.getName(), hours.getComponent().getClassName());
        // The hours handed to the picker must include an entry for hour 18.
        assertTrue(hours.getStringExtra("timeArray").contains("\"hr\":\"18\""));
    }

    @Test
    public void pickShutdownHoursAndSave() {
        PlantStatusCalanderActivity cal = openShutdownCalendar();
        click(cal, R.id.btnSubmit);
        // Submitting before any hours are picked is refused.
        assertEquals("Please select shutdown hours of a highlighted date", lastToast());
        tapDay(cal.findViewById(R.id.calendarView), CalendarDay.today());
        Intent next = nextStarted(cal);
        PlantStatusTimeSelectionNewActivity pick = startNext(PlantStatusTimeSelectionNewActivity.class, next);
        RecyclerView rv = laidOut(pick, R.id.rvTime);
        // Taps the second hour row, then submits the picker, which must finish with result 522.
        rv.getChildAt(1).findViewById(R.id.rlText).performClick();
        click(pick, R.id.btnSubmit);
        assertEquals(522, shadowOf(pick).getResultCode());
        returnTo(cal, next, pick);
        click(cal, R.id.btnSubmit);
        awaitFinish(cal);
        assertEquals("Plant status saved successfully", lastToast());
        PlantStatusCalanderActivity again = openShutdownCalendar();
        tapDay(again.findViewById(R.id.calendarView), CalendarDay.today());
        // A second visit must get the saved hour back in timeArray as the hr 19 entry with active
        // 0 and set 1.
        assertTrue(nextStarted(again).getStringExtra("timeArray").contains("{\"hr\":\"19\",\"active\":0,\"set\":1}"));
    }

    // ---- legacy feeder and MPPT forms (submit only closes) ----

    @Test
    public void legacyFeederFormClosesWhenComplete() {
        logIn();
        // The older feeder form refuses a missing second reading. Once complete, it closes at
        // once, without any wait.
        AddFeederDataActivity form = start(AddFeederDataActivity.class, new Intent());
        select(form, R.id.spinnerPlant, 1);
        click(form, R.id.txtDate);
        pickDaysAgo(1);
        type(form, R.id.etMeterReading1, "15010");
        click(form, R.id.btnSubmit);
        assertEquals("Please enter second meter reading", lastToast());
        type(form, R.id.etMeterReading2, "8430");
        type(form, R.id.etFeederTime, "5");
        type(form, R.id.etLastReading, "15000");
        type(form, R.id.etLastUpdated, disp(2));
        check(form, R.id.cbConfirm);
        click(form, R.id.btnSubmit);
        assertTrue(form.isFinishing());
    }

    @Test
    public void legacyMpptFormClosesWhenComplete() {
        logIn();
        // The older MPPT form behaves the same way: a missing second unit count is refused, and a
        // complete form closes at once.
        AddMpptsDataActivity form = start(AddMpptsDataActivity.class, new Intent());
        click(form, R.id.txtDate);
        pickDaysAgo(1);
        type(form, R.id.etUnitCnt1, "60");
        click(form, R.id.btnSubmit);
        assertEquals("Please enter second unit count", lastToast());
        type(form, R.id.etUnitCnt2, "55");
        check(form, R.id.cbConfirm);
        click(form, R.id.btnSubmit);
        assertTrue(form.isFinishing());
    }

    // ---- plant performance ----

    @Test
    public void plantPerformanceOpensGenerationReport() {
        GenConListActivity report = startNext(GenConListActivity.class, openTile(15));
        RecyclerView rv = report.findViewById(R.id.recyclerView);
        awaitRows(rv, "Sitapur (STP-UP)");
        // Clicking the plant's row opens a choice dialog; its first item must open the web report
        // for site 2.
        clickInRow(rv, "Sitapur (STP-UP)", R.id.llMain);
        androidx.appcompat.app.AlertDialog pick = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        pick.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = nextStarted(report);
        assertEquals(Webactivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("/get-mppts-reading/site_id/2/firstDate/"));
    }

    // ---- feeder meter change ----

    /** Fills the feeder meter change of the third plant's first feeder with the given readings and submits it. */
    static ChangeFeederMeterActivity changeFeederMeter(String oldReading, String newReading) {
        // Submits straight away and returns the screen, so a test can correct a field and submit
        // again.
        ChangeFeederMeterActivity change = startNext(ChangeFeederMeterActivity.class, openTile(22));
        select(change, R.id.spinnerPlant, 3);
        select(change, R.id.spinnerFeeder, 1);
        type(change, R.id.edtOldMeterReading, oldReading);
        type(change, R.id.edtNewMeterNo, "FDR3101-N");
        type(change, R.id.edtNewMeterReading, newReading);
        check(change, R.id.cbConfirm);
        click(change, R.id.txtSubmit);
        return change;
    }

    @Test
    public void replaceFeederMeter() {
        ChangeFeederMeterActivity change = changeFeederMeter("5500", "10");
        // A new reading of 10 below an old one of 5500 is refused.
        assertEquals("New meter reading should be greater than old meter reading", lastToast());
        type(change, R.id.edtNewMeterReading, "6000");
        click(change, R.id.txtSubmit);
        // The save finishes after a delay, so the success toast is polled for.
        await(() -> "Feeder meter changed successfully".equals(lastToast()));
    }

    @Test
    public void feederMeterReadingOfALonePointIsRefused() {
        // An old reading of a lone point must be refused as invalid before any comparison takes
        // place.
        changeFeederMeter(".", "6000");
        assertEquals("Please enter valid meter reading", lastToast());
    }

    // ---- bank deposits ----

    @Test
    public void addBankDepositAndSeeItListed() {
        logIn();
        // The deposit list is started directly after login. The add form refuses to submit without
        // a slip picture, and after the result is handed back the list must show the new deposit's
        // location.
        BankDepositActivity list = start(BankDepositActivity.class, new Intent());
        awaitRows(list, R.id.rvGeneratorData, "SBI Rampur Branch");
        click(list, R.id.fabBankDepositData);
        Intent next = nextStarted(list);
        AddBankDepositActivity add = startNext(AddBankDepositActivity.class, next);
        select(add, R.id.spinnerPlant, 2);
        click(add, R.id.txtDepositDate);
        pickDaysAgo(0);
        type(add, R.id.etAmountDeposit, "1750");
        type(add, R.id.etDepositBy, "Ravi Kumar");
        type(add, R.id.etDepositLocation, "PNB Sitapur");
        check(add, R.id.cbConfirm);
        click(add, R.id.btnSubmit);
        assertEquals("Please attach deposit slip", lastToast());
        openCamera(add, R.id.rlAttachement);
        takePhoto(add);
        click(add, R.id.btnSubmit);
        awaitFinish(add);
        returnTo(list, next, add);
        awaitRows(list, R.id.rvGeneratorData, "PNB Sitapur");
    }

    // ---- bank deposit status ----

    @Test
    public void bankDepositReportByCsa() {
        BankDepositStatusActivity status = startNext(BankDepositStatusActivity.class, openTile(20));
        // The CSA tab's fragment is found by tapping tabs until it has a view.
        View csa = fragment(status, tara.com.taraurja.fragment.BankDepositByCsaFragment.class).getView();
        RecyclerView rv = csa.findViewById(R.id.rvBankDeposit);
        awaitRows(rv, "Madhubani (MDB-BR)");
        Areas.select((Spinner) csa.findViewById(R.id.spinnerPlant), "Rampur");
        // Choosing one plant must drop the other plant's rows; the wait lasts until Madhubani is
        // gone.
        await(() -> !rows(rv).contains("Madhubani"));
        assertTrue(rows(rv), rows(rv).contains("Rampur (RMP-UP)"));
    }

    @Test
    public void bankDepositCreditStatus() {
        BankDepositStatusActivity status = startNext(BankDepositStatusActivity.class, openTile(20));
        tara.com.taraurja.fragment.BDReviewFragment review = fragment(status, tara.com.taraurja.fragment.BDReviewFragment.class);
        // The review tab is given a seven-day range before its rows are awaited; it must list both
        // plants until one plant is chosen.
        review.getView().findViewById(R.id.txtFrom).performClick();
        pickDaysAgo(7);
        review.getView().findViewById(R.id.txtTo).performClick();
        pickDaysAgo(0);
        RecyclerView rv = list(review, R.id.rvBankDeposit);
        awaitRows(rv, "Rampur (RMP-UP)");
        assertTrue(rows(rv), rows(rv).contains("2500") && rows(rv).contains("Sitapur (STP-UP)"));
        Areas.select((Spinner) review.getView().findViewById(R.id.spinnerPlant), "Rampur");
        await(() -> !rows(rv).contains("Sitapur"));
        assertTrue(rows(rv), rows(rv).contains("Rampur (RMP-UP)"));
    }

    // ---- DG cash data filter ----

    @Test
    public void filterDgCashDataByPlantAndDates() {
        logIn();
        // The filter starts with a ten-day range and an empty site id.
        Intent in = new Intent().putExtra("crFromDate", disp(10)).putExtra("crToDate", disp(0)).putExtra("cr_site_id", "");
        DGRunningFilterActivity filter = start(DGRunningFilterActivity.class, in);
        assertEquals("All Plants", text(filter, R.id.checkboxAll));
        // Clicking All Plants is followed by choosing Sitapur alone, so the result must carry
        // cr_site_id "2" and data naming Sitapur, with result code 300.
        click(filter, R.id.checkboxAll);
        clickInRow(filter.findViewById(R.id.rvPlants), "Sitapur (STP-UP)", R.id.llMain);
        click(filter, R.id.btnApply);
        awaitFinish(filter);
        assertEquals(300, shadowOf(filter).getResultCode());
        assertEquals("2", shadowOf(filter).getResultIntent().getStringExtra("cr_site_id"));
        assertTrue(shadowOf(filter).getResultIntent().getStringExtra("dataObj").contains("Sitapur"));
    }

    @Test
    public void applyAfterNewStartDateAsksForEndDate() {
        logIn();
        Intent in = new Intent().putExtra("crFromDate", disp(10)).putExtra("crToDate", disp(0)).putExtra("cr_site_id", "");
        DGRunningFilterActivity filter = start(DGRunningFilterActivity.class, in);
        // Picking a new start date must drop the end date passed in the intent, so applying then
        // asks for an end date.
        click(filter, R.id.txtFromDate);
        pickDaysAgo(5);
        click(filter, R.id.btnApply);
        assertEquals("Please enter end date", lastToast());
    }
}
