/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieDataSet, which no registry
 * here serves. Written from the app's callers: new PieDataSet(entries, label) and setColors(list).
 * It only keeps what it is given.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The entries of one pie, with a label and one colour per slice.
 */
public class PieDataSet {
    private final List<Entry> entries;
    private final String label;
    private List<Integer> colors;

    public PieDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }
}
