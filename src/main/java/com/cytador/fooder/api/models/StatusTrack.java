/*
 * Records one status-change entry for an order as mapped from JSON, holding its description,
 * status, note and server timestamps.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

public class StatusTrack {

    public StatusTrack() {
    }

    public StatusTrack(String description, String status, String createdOn, String id, String orderId, String createdAt, String updatedAt, int v, String orderNote) {
        this.description = description;
        this.status = status;
        this.createdOn = createdOn;
        this.id = id;
        this.orderId = orderId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.v = v;
        this.orderNote = orderNote;
    }

    @Json(name = "description")
    public String description;
    /**
     * Kept as a raw String rather than the Status enum, so any value the server sends is accepted
     * without an enum lookup.
     */
    @Json(name = "status")
    public String status;
    @Json(name = "createdOn")
    public String createdOn;
    /**
     * convertToOrder in OrderWithStatusTrack collects this id into the order's track list.
     */
    @Json(name = "_id")
    public String id;
    @Json(name = "orderId")
    public String orderId;
    @Json(name = "createdAt")
    public String createdAt;
    @Json(name = "updatedAt")
    public String updatedAt;

    @Json(name = "__v")
    public int v;

    @Json(name = "orderNote")
    public String orderNote;

}
