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
import org.robolectric.shadows.ShadowDialog;

import tara.com.taraurja.activities.*;
import tara.com.taraurja.fragment.WidgetsFragment;
import tara.com.taraurja.models.ModelWidget;

/** Plants: generation/consumption entry, diesel generator and plant status (jobs G1–G12). */
@RunWith(RobolectricTestRunner.class)
public class PlantsTest {

    // ---- helpers of this area ----

    /** Logs in, opens the dashboard and taps the Home tile with the given id; returns the intent it started. */
    static Intent openTile(int id) {
        Intent dash = logIn();
        DashboardNewActivity dashboard = start(DashboardNewActivity.class, dash);
        WidgetsFragment widgets = (WidgetsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("widgetsFragment");
        java.util.List<?> tiles = widgetItems(widgets);
        for (int i = 0; i < tiles.size(); i++) {
            Object item = tiles.get(i);
            if (item instanceof ModelWidget && ((ModelWidget) item).getId() == id) {
                widgets.onItemClickListener(i, 0);
                return nextStarted(dashboard);
            }
        }
        throw new AssertionError("no tile " + id);
    }

    private static java.util.List<?> widgetItems(WidgetsFragment widgets) {
        try {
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
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    static void select(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pickDate(int year, int month, int day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        d.onClick(d, DialogInterface.BUTTON_POSITIVE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pickTime(int hour, int minute) {
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(hour, minute);
        d.onClick(d, DialogInterface.BUTTON_POSITIVE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a day of the calendar's shown month, as a finger on the day cell would. */
    static void tapDay(View root, CalendarDay day) {
        for (View v : all(root)) {
            if (v.getClass().getSimpleName().equals("DayView") && v.isShown()) {
                try {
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
        throw new AssertionError("day not shown: " + day);
    }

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

    static void fillRows(RecyclerView rv, int editId, String value) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            EditText e = rv.getChildAt(i).findViewById(editId);
            if (e.isEnabled()) {
                e.setText(value);
            }
        }
    }

    static <T extends Activity> T startNext(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    // ---- G1 ----

    @Test
    public void g1EnterGenerationForHighlightedDate() {
        AddMpptsDataNewActivity cal = startNext(AddMpptsDataNewActivity.class, openTile(16));
        select(cal, R.id.spinnerPlant, 1);
        CalendarDay today = CalendarDay.today();
        await(() -> {
            tapDay(cal.findViewById(R.id.calendarView), today);
            return shadowOf(cal).peekNextStartedActivity() != null;
        });
        Intent next = nextStarted(cal);
        AddMpptsDataFinalActivity form = startNext(AddMpptsDataFinalActivity.class, next);
        fillRows(laidOut(form, R.id.rvMpptsData), R.id.etUnitCount, "64");
        ((android.widget.CheckBox) form.findViewById(R.id.cbConfirm)).setChecked(true);
        click(form, R.id.btnSubmit);
        await(form::isFinishing);
        assertEquals("MPPT data saved successfully", lastToast());
        shadowOf(cal).receiveResult(next, 200, shadowOf(form).getResultIntent());
        tapDay(cal.findViewById(R.id.calendarView), today);
        assertEquals("Please add data for highlighted dates only", lastToast());
    }
}
