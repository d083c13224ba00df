package tara.com.taraurja;

import static org.robolectric.Shadows.shadowOf;
import static tara.com.taraurja.TestSupport.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import tara.com.taraurja.activities.DashboardNewActivity;

/** Helpers of the consumer and collection tests: Home tiles, spinners, rows, results. */
final class Areas {

    private Areas() {
    }

    /** The dashboard after logging in, showing the Home tiles. */
    static final class Home {
        final DashboardNewActivity dashboard;

        Home(DashboardNewActivity dashboard) {
            this.dashboard = dashboard;
        }

        /** Taps the Home tile with this label; returns the intent it started. */
        Intent tile(String label) {
            RecyclerView rv = dashboard.findViewById(R.id.rvWidget);
            layout(rv);
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i);
                TextView title = row.findViewById(R.id.txtTitle);
                if (title != null && title.getText().toString().equals(label)) {
                    row.findViewById(R.id.llMain).performClick();
                    return nextStarted(dashboard);
                }
            }
            throw new AssertionError("no tile " + label);
        }
    }

    static Home home() {
        forgetConsumerDatabase();
        return new Home(Robolectric.buildActivity(DashboardNewActivity.class, logIn()).setup().get());
    }

    /**
     * The app keeps its Room database in a static field for the life of the process; Robolectric closes
     * every database after a test, so each test starts as a fresh process would, without it.
     */
    static void forgetConsumerDatabase() {
        try {
            java.lang.reflect.Field f = tara.com.taraurja.database.ConsumerRoomDatabase.class.getDeclaredField("INSTANCE");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Selects the first spinner entry whose text contains label. */
    static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).contains(label)) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + label + " in spinner of " + spinner.getCount());
    }

    static void layout(View rv) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All texts shown in the list's rows, joined. */
    static String rowTexts(RecyclerView rv) {
        layout(rv);
        StringBuilder sb = new StringBuilder();
        texts(rv, sb);
        return sb.toString();
    }

    static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), sb);
            }
        }
    }

    /** The row view of the list whose texts contain the given text. */
    static View row(RecyclerView rv, String contains) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            StringBuilder sb = new StringBuilder();
            texts(rv.getChildAt(i), sb);
            if (sb.toString().contains(contains)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + contains + " in " + rowTexts(rv));
    }

    /** Taps the row as a user would: the first view in it (the row first) that has a click listener. */
    static void tap(View row) {
        View v = clickable(row);
        if (v == null) {
            throw new AssertionError("nothing to tap in the row");
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = clickable(g.getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    /** Hands the finished callee's result back to the caller that started it with the intent. */
    static void giveBack(Activity caller, Intent started, Activity callee) {
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
