/*
 * Applies one selection background drawable, loaded once from resources, to every day of the
 * calendar.
 */
package tara.com.taraurja.decorators;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import tara.com.taraurja.R;

public class MySelectorDecorator implements DayViewDecorator {

    private final Drawable drawable;

    public MySelectorDecorator(Activity context) {
        // Loaded once when the decorator is created; every day then shares this single Drawable
        // instance.
        drawable = context.getResources().getDrawable(R.drawable.my_selector);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(drawable);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Returning true for every day means no day is left without the selection drawable.
        return true;
    }
}
