/*
 * Stand-in for com.aem.api.IAemScrybe from the AEM Bluetooth printer SDK, which no registry here
 * serves. Written from its callers: the receipt activities implement it and override
 * onDiscoveryComplete. Nothing in the app starts a discovery, so the stand-in never calls it.
 */
package com.aem.api;

import java.util.ArrayList;

/**
 * Callbacks from an AEMScrybeDevice to the screen that owns it.
 */
public interface IAemScrybe {
    /**
     * Called with the names of the printers found by a discovery.
     */
    void onDiscoveryComplete(ArrayList<String> printerNames);
}
