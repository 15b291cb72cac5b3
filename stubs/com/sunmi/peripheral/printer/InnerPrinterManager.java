// Stand-in for the Sunmi printer SDK (com.sunmi.peripheral.printer), written for this project from its callers.
package com.sunmi.peripheral.printer;

import android.content.Context;

/**
 * Binds the built-in printer's service. There is no device here, so the stand-in printer is
 * connected at once.
 */
public final class InnerPrinterManager {

    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    private InnerPrinterManager() {
    }

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null || callback == null) {
            throw new InnerPrinterException("parameter must not be null");
        }
        callback.onConnected(new SunmiPrinterService());
        return true;
    }
}
