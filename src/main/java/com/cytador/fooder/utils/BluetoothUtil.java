package com.cytador.fooder.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

/**
 * Sends raw ESC/POS bytes to a bonded Bluetooth printer over RFCOMM (serial port profile). The
 * Sunmi built-in printer, bonded as "InnerPrinter", is preferred; otherwise the first bonded
 * imaging device is used. The socket is opened on the first send and kept.
 */
public class BluetoothUtil {

    private static final UUID PRINTER_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final String INNER_PRINTER = "InnerPrinter";

    /**
     * When true, PrintKOTService prints through Bluetooth instead of the Sunmi SDK.
     */
    public static boolean isBluetoothPrinter = false;

    private static BluetoothSocket bluetoothSocket;

    private static BluetoothDevice getPrinterDevice(BluetoothAdapter bluetoothAdapter) {
        BluetoothDevice printer = null;
        for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
            if (INNER_PRINTER.equals(device.getName())) {
                return device;
            }
            BluetoothClass bluetoothClass = device.getBluetoothClass();
            if (printer == null && bluetoothClass != null
                    && bluetoothClass.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                printer = device;
            }
        }
        return printer;
    }

    private static BluetoothSocket getSocket() throws IOException {
        if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                throw new IOException("Bluetooth is not available");
            }
            BluetoothDevice device = getPrinterDevice(bluetoothAdapter);
            if (device == null) {
                throw new IOException("No bonded Bluetooth printer");
            }
            BluetoothSocket socket = device.createRfcommSocketToServiceRecord(PRINTER_UUID);
            socket.connect();
            bluetoothSocket = socket;
        }
        return bluetoothSocket;
    }

    public static void sendData(byte[] bytes) throws IOException {
        getSocket().getOutputStream().write(bytes, 0, bytes.length);
    }
}
