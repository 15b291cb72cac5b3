package com.cytador.fooder.services;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.cytador.fooder.utils.BluetoothUtil;
import com.cytador.fooder.utils.ESCUtil;

import java.io.IOException;

/**
 * The class PrintKOTService is responsible for printing the KOT covers for each orders. It uses the SunmiHelper
 * class for printing, or the Bluetooth printer when one is in use.
 */
public class PrintKOTService {

    /**
     * The index order is relied on elsewhere. Indexes 0 to 16 take the single-byte branch in
     * printByBluetooth, 17 and up the multi-byte branch, and codeParse maps each index to its
     * printer value. Moving or inserting an entry means changing both.
     */
    private static final String[] DATA_FORMATS = new String[]{
            "CP437","CP850","CP860","CP863","CP865","CP857","CP737","CP928","Windows-1252","CP866","CP852",
            "CP858","CP874","Windows-775","CP855","CP862","CP864","GB18030","BIG5","KSC5601","utf-8"};


    /**
     * A single shared instance, created lazily by getInstance.
     */
    private static PrintKOTService serviceInstance;


    private PrintKOTService() {
    }

    /**
     * static method for initialising the printer service
     *
     * @param context the context in which this service is initialised
     */
    public static void initialisePrinterService(Context context) {
        FirebaseCrashlytics.getInstance().log("Initialising the Sunmi printer service..");
        // A failed initialisation is logged and recorded but not rethrown, so the app carries on
        // without the Sunmi printer.
        try {
            SunmiPrintHelper.initSunmiPrinterService(context);
        } catch (InnerPrinterException e) {
            FirebaseCrashlytics.getInstance().log("Failed to initialise printer service..");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static PrintKOTService getInstance() {
        if (null == serviceInstance) {
            serviceInstance = new PrintKOTService();
        }
        return serviceInstance;
    }

    public void printText(String text, boolean isBold, boolean isUnderLine) {
        // if not bluetooth device, print through the Sunmi printer
        if (!BluetoothUtil.isBluetoothPrinter) {
            // Sunmi output always uses size 25 and feeds paper after each call.
            SunmiPrintHelper.getInstance().printText(text, 25, isBold, isUnderLine);
            SunmiPrintHelper.getInstance().feedPaper();
        } else {
            // Index 17 selects "GB18030", so Bluetooth text always goes through the multi-byte
            // branch.
            printByBluetooth(text, isBold, isUnderLine, 17);

        }
    }


    /**
     * Sends the text to the Bluetooth printer with the given style and character set.
     *
     * @param msg         the text to print
     * @param isBold      whether the text is bold
     * @param isUnderLine whether the text is underlined
     * @param position    index into DATA_FORMATS of the character set to use
     */
    private void printByBluetooth(String msg, boolean isBold, boolean isUnderLine, int position) {
        try {
            // Bold and underline are set explicitly on or off before every text, so styles from an
            // earlier call do not carry over.
            if (isBold) {
                BluetoothUtil.sendData(ESCUtil.boldOn());
            } else {
                BluetoothUtil.sendData(ESCUtil.boldOff());
            }

            if (isUnderLine) {
                BluetoothUtil.sendData(ESCUtil.underlineWithOneDotWidthOn());
            } else {
                BluetoothUtil.sendData(ESCUtil.underlineOff());
            }

            // 17 is the first multi-byte entry in DATA_FORMATS; it must move if the array order
            // changes.
            if (position < 17) {
                // single byte
                BluetoothUtil.sendData(ESCUtil.singleByte());
                BluetoothUtil.sendData(ESCUtil.setCodeSystemSingle(codeParse(position)));
            } else {
                // multi byte
                BluetoothUtil.sendData(ESCUtil.singleByteOff());
                BluetoothUtil.sendData(ESCUtil.setCodeSystem(codeParse(position)));
            }

            // Position must be 0 to 20, or the array lookup throws outside the IOException catch.
            // An unknown charset name surfaces as an IOException.
            byte[] data = msg.getBytes(DATA_FORMATS[position]);
            BluetoothUtil.sendData(data);
            // Three line feeds follow each text block.
            BluetoothUtil.sendData(ESCUtil.nextLine(3));
        } catch (IOException e) {
            // Commands already sent stay applied; the failed text is only printed as a stack
            // trace.
            e.printStackTrace();
        }
    }


    /**
     * Maps a DATA_FORMATS index to the printer's code page value.
     *
     * @param position index into DATA_FORMATS
     * @return the code page byte for the printer
     */
    private byte codeParse(int position) {
        // Any index without a case, including 0, returns 0x00.
        byte codePage = 0x00;
        // Values are tied to DATA_FORMATS positions; case 17 and the default both give 0.
        switch (position) {
            case 1:
                codePage = 0x02;
                break;
            case 2:
                codePage = 0x03;
                break;
            case 3:
                codePage = 0x04;
                break;
            case 4:
                codePage = 0x05;
                break;
            case 5:
                codePage = 13;
                break;
            case 6:
                codePage = 14;
                break;
            case 7:
                codePage = 15;
                break;
            case 8:
                codePage = 16;
                break;
            case 9:
                codePage = 17;
                break;
            case 10:
                codePage = 18;
                break;
            case 11:
                codePage = 19;
                break;
            case 12:
                codePage = 21;
                break;
            case 13:
                codePage = 33;
                break;
            case 14:
                codePage = 34;
                break;
            case 15:
                codePage = 36;
                break;
            case 16:
                codePage = 37;
                break;
            case 17:
                codePage = 0;
                break;
            case 18:
                codePage = 1;
                break;
            case 19:
                codePage = 2;
                break;
            case 20:
                codePage = (byte) 0xff;
                break;
        }
        return codePage;
    }
}
