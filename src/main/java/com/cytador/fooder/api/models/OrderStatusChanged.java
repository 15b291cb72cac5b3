/*
 * Envelope for a status-change message: a text message plus an OrderStatusChangePayload read from
 * the "data" key, rather than from "payload" as in the other envelopes. Getters and setters expose
 * both fields. withMessage and withData set a field on this same instance and return it for
 * chaining.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

public class OrderStatusChanged {
    @Json(name = "message")
    private String message;
    @Json(name = "data")
    private OrderStatusChangePayload orderStatusChangePayload;

    public OrderStatusChanged() {
    }

    public OrderStatusChanged(String message, OrderStatusChangePayload orderStatusChangePayload) {
        this.message = message;
        this.orderStatusChangePayload = orderStatusChangePayload;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OrderStatusChanged withMessage(String message) {
        this.message = message;
        return this;
    }

    public OrderStatusChangePayload getOrderStatusChangePayload() {
        return orderStatusChangePayload;
    }

    public void setOrderStatusChangePayload(OrderStatusChangePayload orderStatusChangePayload) {
        this.orderStatusChangePayload = orderStatusChangePayload;
    }

    /**
     * This method is named after the JSON key "data", while its setter counterpart is named after
     * the field.
     */
    public OrderStatusChanged withData(OrderStatusChangePayload orderStatusChangePayload) {
        this.orderStatusChangePayload = orderStatusChangePayload;
        return this;
    }
}
