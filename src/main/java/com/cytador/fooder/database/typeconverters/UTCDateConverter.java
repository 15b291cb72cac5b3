/*
 * Parses date text in the pattern MMM dd, yyyy HH:mm:ss a as UTC and returns an int. Null input
 * returns 0 without parsing.
 */
package com.cytador.fooder.database.typeconverters;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class UTCDateConverter {
    public static int fromUTCDateStringToInt(String utcDateString) {
        if (utcDateString == null) {
            return 0;
        }
        String pattern = "MMM dd, yyyy HH:mm:ss a";
        // Locale.ENGLISH keeps month abbreviations such as Jan matching whatever the device
        // language is.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            // The parsed value is not used; the conversion always yields 0
            sdf.parse(utcDateString);
        } catch (ParseException e) {
            // A parse failure is only printed and is never thrown to the caller.
            e.printStackTrace();
        }

        return 0;
    }

    public static String fromIntToUTCDateString(int utcDate) {
        return null;
    }
}
