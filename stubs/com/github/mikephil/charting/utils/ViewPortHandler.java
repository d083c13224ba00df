/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ViewPortHandler, which no
 * registry here serves. The app only names the type (as a parameter of
 * ValueFormatter.getFormattedValue), so the stand-in has no members.
 */
package com.github.mikephil.charting.utils;

/**
 * Describes the chart's drawing area. Nothing in this stand-in reads it.
 */
public class ViewPortHandler {
}
