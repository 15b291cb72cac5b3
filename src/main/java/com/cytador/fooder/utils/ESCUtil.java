package com.cytador.fooder.utils;

/**
 * ESC/POS command bytes.
 */
public class ESCUtil {

    private static final byte ESC = 0x1B;
    private static final byte FS = 0x1C;
    private static final byte LF = 0x0A;

    /**
     * ESC E 1: emphasised (bold) on.
     */
    public static byte[] boldOn() {
        return new byte[]{ESC, 'E', 1};
    }

    /**
     * ESC E 0: emphasised (bold) off.
     */
    public static byte[] boldOff() {
        return new byte[]{ESC, 'E', 0};
    }

    /**
     * ESC - 1: underline, one dot wide.
     */
    public static byte[] underlineWithOneDotWidthOn() {
        return new byte[]{ESC, '-', 1};
    }

    /**
     * ESC - 0: underline off.
     */
    public static byte[] underlineOff() {
        return new byte[]{ESC, '-', 0};
    }

    /**
     * FS .: leaves the multi-byte character mode, so text is read one byte per character.
     */
    public static byte[] singleByte() {
        return new byte[]{FS, '.'};
    }

    /**
     * FS &: enters the multi-byte character mode.
     */
    public static byte[] singleByteOff() {
        return new byte[]{FS, '&'};
    }

    /**
     * ESC t n: selects the single-byte code page n.
     */
    public static byte[] setCodeSystemSingle(byte charset) {
        return new byte[]{ESC, 't', charset};
    }

    /**
     * FS C n: selects the multi-byte character code system n.
     */
    public static byte[] setCodeSystem(byte charset) {
        return new byte[]{FS, 'C', charset};
    }

    /**
     * LF repeated lineNum times.
     */
    public static byte[] nextLine(int lineNum) {
        byte[] result = new byte[lineNum];
        for (int i = 0; i < lineNum; i++) {
            result[i] = LF;
        }
        return result;
    }
}
