/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry, which no registry here
 * serves. Written from the app's callers: new Entry(value, xIndex), and toString() when a list of
 * entries is logged.
 */
package com.github.mikephil.charting.data;

/**
 * One value of a chart, tied to the label at the same x index.
 */
public class Entry {
    private final float value;
    private final int xIndex;

    public Entry(float value, int xIndex) {
        this.value = value;
        this.xIndex = xIndex;
    }

    @Override
    public String toString() {
        return "Entry{xIndex=" + xIndex + ", value=" + value + "}";
    }
}
