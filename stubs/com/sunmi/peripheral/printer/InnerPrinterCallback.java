// Stand-in for the Sunmi printer SDK (com.sunmi.peripheral.printer), written for this project from its callers.
package com.sunmi.peripheral.printer;

/**
 * Told when the built-in printer's service is connected or lost.
 */
public abstract class InnerPrinterCallback {

    protected abstract void onConnected(SunmiPrinterService service);

    protected abstract void onDisconnected();
}
