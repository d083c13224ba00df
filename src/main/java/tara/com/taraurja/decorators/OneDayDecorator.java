/*
 * Makes a single calendar day bold and 1.4 times larger. That day starts as today and can be
 * replaced through setDate.
 */
package tara.com.taraurja.decorators;

import android.graphics.Typeface;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Date;

public class OneDayDecorator implements DayViewDecorator {

    private CalendarDay date;

    public OneDayDecorator() {
        // The day is fixed when the decorator is created, so it does not move forward if the app
        // stays open past midnight.
        date = CalendarDay.today();
    }


    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // A null date matches no day, so nothing is highlighted.
        return date != null && day.equals(date);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
        // 1.4f enlarges the day's text to 140% of its normal size, on top of the bold style.
        view.addSpan(new RelativeSizeSpan(1.4f));
    }

    public void setDate(Date date) {
        // This only replaces the stored day; days already drawn change only when the calendar asks
        // shouldDecorate again.
        this.date = CalendarDay.from(date);
    }
}
