/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart, which no registry
 * here serves. Written from the app's callers (the layouts inflate it by this class name, and
 * three fragments fill it). It keeps the settings and data it is given and draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;

/**
 * A pie chart view. This stand-in only holds its data and options.
 */
public class PieChart extends View {
    private PieData data;
    private boolean usePercentValues;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;
    private float dragDecelerationFrictionCoef;
    private boolean drawCenterText;
    private float holeRadius;
    private float transparentCircleRadius;
    private String description;
    private int centerTextColor;
    private boolean drawSliceText;
    private boolean rotationEnabled;
    private boolean touchEnabled = true;
    private int animationMillisY;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Drops the data, leaving an empty chart.
     */
    public void clear() {
        this.data = null;
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        this.extraLeft = left;
        this.extraTop = top;
        this.extraRight = right;
        this.extraBottom = bottom;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCenterTextColor(int color) {
        this.centerTextColor = color;
    }

    public void setDrawSliceText(boolean enabled) {
        this.drawSliceText = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /**
     * There is no animation here; the duration is kept and the chart is redrawn at once.
     */
    public void animateY(int durationMillis) {
        this.animationMillisY = durationMillis;
        invalidate();
    }
}
