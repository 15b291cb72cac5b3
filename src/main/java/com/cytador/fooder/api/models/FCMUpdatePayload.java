/*
 * Body that carries a token together with restaurant, branch and user names. Construction fills
 * sn_id from getSN, and userName stays "Unknown" unless it is set.
 */
package com.cytador.fooder.api.models;

import android.os.Build;

import com.squareup.moshi.Json;

public class FCMUpdatePayload {
    @Json(name = "token")
    public String token;
    @Json(name = "restaurantID")
    public String restaurantID;
    @Json(name = "branchID")
    public String branchID;
    @Json(name = "userName")
    public String userName = "Unknown";
    @Json(name = "sn_id")
    public String sn_id;

    public FCMUpdatePayload() {
        sn_id = getSN();
    }

    /**
     * Returns the device serial number, or an empty string when it can't be read.
     */
    @SuppressWarnings("deprecation")
    public static String getSN() {
        // On API 26 and later, Build.getSerial can throw, for example a SecurityException when the
        // required permission is missing. The catch turns any such failure into an empty string
        // rather than crashing construction.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return Build.getSerial();
            } else {
                return Build.SERIAL;
            }
        } catch (Exception e) {
            return "";
        }
    }
}
