/*
 * Response envelope for fetching one order: a message and an OrderWithStatusTrack read from
 * "payload". The fields are private and are reached through getters, setters and with-methods. The
 * with-methods change this same instance and return it, so calls can be chained, for example new
 * OrderById().withMessage(m).withPayload(p).
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

public class OrderById {
    @Json(name = "message")
    private String message;
    @Json(name = "payload")
    private OrderWithStatusTrack payload;

    public OrderById() {
    }

    public OrderById(String message, OrderWithStatusTrack payload) {
        this.message = message;
        this.payload = payload;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OrderById withMessage(String message) {
        this.message = message;
        return this;
    }

    public OrderWithStatusTrack getPayload() {
        return payload;
    }

    public void setPayload(OrderWithStatusTrack payload) {
        this.payload = payload;
    }

    public OrderById withPayload(OrderWithStatusTrack payload) {
        this.payload = payload;
        return this;
    }
}
