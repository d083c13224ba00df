/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieData, which no registry here
 * serves. Written from the app's callers: new PieData(xLabels, dataSet), setValueTextSize,
 * setValueTextColor and setValueFormatter. It only keeps what it is given.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * The data of a pie chart: the slice labels, paired by position with the entries of the data set.
 */
public class PieData {
    private final List<String> xVals;
    private final PieDataSet dataSet;
    private float valueTextSize;
    private int valueTextColor;
    private ValueFormatter valueFormatter;

    public PieData(List<String> xVals, PieDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
