/*
 * Chart value formatter that shows each value as its whole-number part.
 */
package tara.com.taraurja.utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class IntegerValueFormater implements ValueFormatter {
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // The cast truncates toward zero: 3.9 shows "3" and -2.7 shows "-2".
        return "" + (int) value;
    }
}
