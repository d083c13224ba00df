/*
 * Stand-in for com.aem.api.AEMScrybeDevice from the AEM Bluetooth printer SDK, which no registry
 * here serves. Written from its callers (the receipt activities). There is no Bluetooth: exactly
 * one printer is paired, named "AEM-Printer-01". Connecting to that name succeeds; any other
 * name throws IOException.
 */
package com.aem.api;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The phone's side of the printer link: lists paired printers and connects to one of them.
 */
public class AEMScrybeDevice {
    static final String PAIRED_PRINTER = "AEM-Printer-01";

    private AEMPrinter aemPrinter;

    public AEMScrybeDevice(IAemScrybe listener) {
    }

    /**
     * Returns the names of the paired printers: always the one stand-in printer.
     */
    public ArrayList<String> getPairedPrinters() {
        ArrayList<String> printers = new ArrayList<>();
        printers.add(PAIRED_PRINTER);
        return printers;
    }

    /**
     * Connects to the paired printer of that name; afterwards getAemPrinter returns it.
     */
    public void connectToPrinter(String printerName) throws IOException {
        if (!PAIRED_PRINTER.equals(printerName)) {
            throw new IOException("Printer not paired: " + printerName);
        }
        aemPrinter = new AEMPrinter();
        Log.i(AEMPrinter.TAG, "connected to " + printerName);
    }

    /**
     * Returns the connected printer, or null when none is connected.
     */
    public AEMPrinter getAemPrinter() {
        return aemPrinter;
    }

    /**
     * Closes the connection. A printer object still held by a caller then refuses to print.
     */
    public void disConnectPrinter() throws IOException {
        if (aemPrinter != null) {
            aemPrinter.close();
            aemPrinter = null;
            Log.i(AEMPrinter.TAG, "disconnected");
        }
    }
}
