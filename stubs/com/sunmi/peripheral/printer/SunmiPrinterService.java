// Stand-in for the Sunmi printer SDK (com.sunmi.peripheral.printer), written for this project from its callers.
package com.sunmi.peripheral.printer;

import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The built-in printer, as a recorder: every text and every raw ESC/POS command sent to it is kept
 * in {@link #PRINTED} and appended to the file named by the system property sunmi.printer.out
 * (default target/sunmi-printer.txt). Texts are recorded as they are, commands as "ESC/POS:" and
 * their bytes in hex.
 */
public class SunmiPrinterService {

    public static final List<String> PRINTED = Collections.synchronizedList(new ArrayList<>());

    public void printTextWithFont(String text, String typeface, float fontSize) {
        record(text);
    }

    public void sendRAWData(byte[] data) {
        StringBuilder hex = new StringBuilder("ESC/POS:");
        for (byte b : data) {
            hex.append(String.format(" %02X", b));
        }
        record(hex.toString());
    }

    public void lineWrap(int lines) {
        byte[] data = new byte[lines];
        Arrays.fill(data, (byte) 0x0A);
        sendRAWData(data);
    }

    private static synchronized void record(String entry) {
        PRINTED.add(entry);
        try (FileWriter writer = new FileWriter(System.getProperty("sunmi.printer.out", "target/sunmi-printer.txt"), true)) {
            writer.write(entry + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
