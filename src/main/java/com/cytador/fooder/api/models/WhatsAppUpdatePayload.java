/*
 * Carries the identifiers and event details of an update tied to a phone number, mapped one to one
 * onto JSON keys.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

public class WhatsAppUpdatePayload {

    @Json(name = "phoneNumber")
    public String phoneNumber;
    @Json(name = "restaurantID")
    public String restaurantID;
    @Json(name = "sessionID")
    public String sessionID;
    @Json(name = "branchId")
    public String branchId;
    @Json(name = "orderID")
    public String orderID;
    @Json(name = "eventID")
    public String eventID;
    @Json(name = "eventName")
    public String eventName;
    /**
     * A string flag rather than a boolean, defaulting to "no" until set.
     */
    @Json(name = "completed")
    public String completed = "no";
    /**
     * Defaults to an empty string, so the note is serialized as "" rather than null unless a
     * caller assigns null.
     */
    @Json(name = "rejNote")
    public String rejNote = "";

    /**
     * Includes every field, so logging shows all identifiers and the rejection note.
     */
    @Override
    public String toString() {
        return "WhatsAppUpdatePayload{" +
                "phoneNumber='" + phoneNumber + '\'' +
                ", restaurantID='" + restaurantID + '\'' +
                ", sessionID='" + sessionID + '\'' +
                ", branchId='" + branchId + '\'' +
                ", orderID='" + orderID + '\'' +
                ", eventID='" + eventID + '\'' +
                ", eventName='" + eventName + '\'' +
                ", completed='" + completed + '\'' +
                ", rejNote='" + rejNote + '\'' +
                '}';
    }
}
