/*
 * Maps a server response whose payload key holds the list of orders, alongside a message and a
 * totalRecords count.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

import java.util.List;

public class Orders {

    public Orders() {
    }

    public Orders(String message, List<Order> orders, int totalRecords) {
        this.message = message;
        this.orders = orders;
        this.totalRecords = totalRecords;
    }

    @Json(name = "message")
    public String message;
    @Json(name = "payload")
    public List<Order> orders;
    @Json(name = "totalRecords")
    public int totalRecords;
}
