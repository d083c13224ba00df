/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter, which no
 * registry here serves. Written from its one implementer, tara.com.taraurja.utils.IntegerValueFormater,
 * which implements it as an interface and overrides getFormattedValue.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Turns a chart value into the text drawn for it.
 */
public interface ValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
