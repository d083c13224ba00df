/*
 * Lists the generated Binding classes from the databinding package directory on the test
 * classpath. It calls each one's static inflate through reflection with an activity's inflater and
 * a throwaway parent. Every failure is collected before the single final assertion, so one run
 * reports all broken layouts. The class count is pinned as well.
 */
package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tara.com.taraurja.activities.LoginActivity;

/** Every view binding of the app inflates its layout: each bound view is there, of its class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // The layouts are inflated with this activity's inflater, so they carry the activity's
        // theme.
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Turning the resource URI into a File only works when the classes sit in a directory.
        // From a jar the URI is not hierarchical and the File constructor throws.
        File dir = new File(LayoutsTest.class.getClassLoader().getResource("tara/com/taraurja/databinding").toURI());
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Nested classes such as ones ending in "Binding$1.class" fail this suffix test and
            // are skipped.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            count++;
            Class<?> binding = Class.forName("tara.com.taraurja.databinding." + name.replace(".class", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // A parent is supplied so root layout params resolve, and false keeps the inflated
                // view out of it.
                inflate.invoke(null, activity.getLayoutInflater(), new FrameLayout(activity), false);
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // Adding or removing a layout that gets a view binding changes this count and fails the
        // test until the number is updated.
        assertEquals(388, count);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
