package tara.com.taraurja;

import static org.robolectric.Shadows.shadowOf;
import static tara.com.taraurja.TestSupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import tara.com.taraurja.activities.DashboardNewActivity;
import tara.com.taraurja.activities.SelectConsumerActivity;

/** Steps of the package, meter and service tests: Home tiles, spinners, list rows, pickers. */
final class PackSteps {

    private PackSteps() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in and taps the Home tile with this label; returns the intent it started. */
    static Intent tile(String label) {
        DashboardNewActivity dashboard = Robolectric.buildActivity(DashboardNewActivity.class, logIn()).setup().get();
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

    /** Selects the first spinner entry whose text contains label. */
    static void select(Activity a, int spinnerId, String label) {
        select((Spinner) a.findViewById(spinnerId), label);
    }

    static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).contains(label)) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no entry " + label + " in spinner of " + spinner.getCount());
    }

    static void layout(RecyclerView rv) {
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 100000);
    }

    /** All texts under a view, joined with " | ". */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    static String rowTexts(RecyclerView rv) {
        layout(rv);
        return texts(rv);
    }

    /** The laid-out row of the list whose texts contain text, or null. */
    static View row(RecyclerView rv, String text) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits for a row containing text, then clicks the view viewId in it. */
    static void clickInRow(RecyclerView rv, String text, int viewId) {
        View[] row = new View[1];
        await(() -> (row[0] = row(rv, text)) != null);
        row[0].findViewById(viewId).performClick();
        idle();
    }

    /** The view of the tab fragment of this type that the activity shows (pages are kept once made). */
    static View tab(androidx.fragment.app.FragmentActivity a, Class<?> type) {
        View[] v = new View[1];
        await(() -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    v[0] = f.getView();
                }
            }
            return v[0] != null;
        });
        return v[0];
    }

    /** Waits for a toast with this text; on time-out says which toast was shown last. */
    static void awaitToast(String text) {
        try {
            await(() -> text.equals(lastToast()));
        } catch (AssertionError e) {
            throw new AssertionError("expected toast \"" + text + "\" but last was \"" + lastToast() + "\"");
        }
    }

    /** Taps the given button of the dialog shown last (an androidx AlertDialog). */
    static void answer(int which) {
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.getButton(which).performClick();
        idle();
    }

    /** Accepts the date the date picker shown last offers. */
    static void okDate() {
        android.app.DatePickerDialog d = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The text of a dialog's view. */
    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Runs the consumer picker the opener just started, taps the consumer and hands the result back. */
    static void pickConsumer(Activity opener, String name) {
        Intent started = nextStarted(opener);
        if (started == null || !SelectConsumerActivity.class.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("consumer picker not started: " + started);
        }
        SelectConsumerActivity picker = start(SelectConsumerActivity.class, started);
        clickInRow(picker.findViewById(R.id.rvConsumers), name, R.id.llMain);
        handBack(opener, started, picker);
    }

    /** Hands the result the finished target set back to the opener. */
    static void handBack(Activity opener, Intent started, Activity target) {
        ShadowActivity s = shadowOf(target);
        shadowOf(opener).receiveResult(started, s.getResultCode(), s.getResultIntent());
        idle();
    }

    /** Starts the activity named by the intent the opener started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity opener, Class<T> type) {
        Intent next = nextStarted(opener);
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + next);
        }
        return start(type, next);
    }
}
