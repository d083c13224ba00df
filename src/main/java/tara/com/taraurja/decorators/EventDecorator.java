/*
 * Marks every calendar day in a fixed set with a small dot in one color. The calendar view asks
 * shouldDecorate for each day and calls decorate only for days it accepts.
 */
package tara.com.taraurja.decorators;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

public class EventDecorator implements DayViewDecorator {

    private HashSet<CalendarDay> dates;
    private int color;
    Context context;

    public EventDecorator(int color, Collection<CalendarDay> dates, Context context) {
        this.color = color;
        // Copies the days into a HashSet, so shouldDecorate is a hash lookup and later changes to
        // the caller's collection have no effect. A null collection throws here.
        this.dates = new HashSet<CalendarDay>(dates);
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The match depends on CalendarDay's equals and hashCode, so only the same day, month and
        // year matches.
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {

        // The dot has radius 10 and the color given to the constructor.
        view.addSpan(new DotSpan(10, color));

    }
}
