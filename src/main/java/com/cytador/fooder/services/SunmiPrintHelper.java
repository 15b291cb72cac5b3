package com.cytador.fooder.services;

import android.content.Context;

import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.cytador.fooder.utils.ESCUtil;

import timber.log.Timber;

/**
 * Talks to the built-in Sunmi printer through its SDK. The service is bound once at start; until it
 * is connected nothing is printed.
 */
public class SunmiPrintHelper {

    private static final SunmiPrintHelper helper = new SunmiPrintHelper();

    private SunmiPrinterService sunmiPrinterService;

    private final InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            sunmiPrinterService = service;
        }

        @Override
        protected void onDisconnected() {
            sunmiPrinterService = null;
        }
    };

    private SunmiPrintHelper() {
    }

    public static SunmiPrintHelper getInstance() {
        return helper;
    }

    public static void initSunmiPrinterService(Context context) throws InnerPrinterException {
        InnerPrinterManager.getInstance().bindService(context, helper.innerPrinterCallback);
    }

    /**
     * Bold and underline are sent as ESC/POS commands before the text, then the text in the given
     * font size.
     */
    public void printText(String content, float size, boolean isBold, boolean isUnderLine) {
        if (sunmiPrinterService == null) {
            Timber.w("Sunmi printer service is not connected");
            return;
        }
        sunmiPrinterService.sendRAWData(isBold ? ESCUtil.boldOn() : ESCUtil.boldOff());
        sunmiPrinterService.sendRAWData(isUnderLine ? ESCUtil.underlineWithOneDotWidthOn() : ESCUtil.underlineOff());
        sunmiPrinterService.printTextWithFont(content, null, size);
    }

    /**
     * Feeds three lines so the ticket clears the cutter.
     */
    public void feedPaper() {
        if (sunmiPrinterService == null) {
            Timber.w("Sunmi printer service is not connected");
            return;
        }
        sunmiPrinterService.lineWrap(3);
    }
}
