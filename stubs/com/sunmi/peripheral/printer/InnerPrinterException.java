// Stand-in for the Sunmi printer SDK (com.sunmi.peripheral.printer), written for this project from its callers.
package com.sunmi.peripheral.printer;

/**
 * Thrown when the built-in printer's service cannot be bound.
 */
public class InnerPrinterException extends Exception {

    public InnerPrinterException(String message) {
        super(message);
    }
}
