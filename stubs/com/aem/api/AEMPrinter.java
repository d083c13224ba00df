/*
 * Stand-in for com.aem.api.AEMPrinter from the AEM Bluetooth printer SDK, which no registry here
 * serves. Written from its callers (the receipt activities). There is no paper: everything that
 * would be printed is added, one entry per call, to a list that a run reads through
 * AEMPrinter.printed(), and is also written to android.util.Log with the tag "AEMPrinter".
 */
package com.aem.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A connected printer, handed out by AEMScrybeDevice.getAemPrinter().
 */
public class AEMPrinter {
    static final String TAG = "AEMPrinter";

    private static final List<String> PRINTED = Collections.synchronizedList(new ArrayList<String>());

    private boolean closed;

    AEMPrinter() {
    }

    /**
     * Everything printed so far, in order, across all printers: the text given to print and
     * PrintHindi as it was given, and "[image WxH]" for each image. This is the live list, so a
     * test may clear() it.
     */
    public static List<String> printed() {
        return PRINTED;
    }

    public void print(String text) throws IOException {
        record(text);
    }

    public void PrintHindi(String text) throws IOException {
        record(text);
    }

    /**
     * Selects a font; nothing is recorded.
     */
    public void setFontType(byte fontType) throws IOException {
        checkOpen();
    }

    /**
     * Feeds the paper; nothing is recorded.
     */
    public void setCarriageReturn() throws IOException {
        checkOpen();
    }

    public void printImage(Bitmap bitmap, Context context, byte alignment) throws IOException {
        record("[image " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]");
    }

    void close() {
        closed = true;
    }

    private void checkOpen() throws IOException {
        if (closed) {
            throw new IOException("Printer not connected");
        }
    }

    private void record(String line) throws IOException {
        checkOpen();
        PRINTED.add(line);
        Log.i(TAG, line);
    }
}
