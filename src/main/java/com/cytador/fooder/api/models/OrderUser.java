/*
 * Holds a customer record mapped by Moshi from JSON, with each field bound to a server key such as
 * _id or __v. The no-argument constructor assigns a fresh random UUID string as the id; the full
 * constructor takes every value from the caller instead.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.UUID;

public class OrderUser {


    public OrderUser() {

        // Every new instance gets a unique id, so it is never null until something overwrites it.
        this.id = UUID.randomUUID().toString();
    }

    public OrderUser(List<String> restaurantIds, List<String> rids, String id, String userName, String phoneNumber, String createdAt, String updatedAt, int v) {
        this.restaurantIds = restaurantIds;
        this.rids = rids;
        this.id = id;
        this.userName = userName;
        this.phoneNumber = phoneNumber;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.v = v;
    }

    /**
     * Both id lists stay null unless JSON or the full constructor supplies them.
     */
    @Json(name = "restaurantID")
    public List<String> restaurantIds;
    @Json(name = "rid")
    public List<String> rids;
    @Json(name = "_id")
    public String id;
    @Json(name = "userName")
    public String userName;
    @Json(name = "phoneNumber")
    public String phoneNumber;
    @Json(name = "createdAt")
    public String createdAt;
    @Json(name = "updatedAt")
    public String updatedAt;

    @Json(name = "__v")
    public int v;


}
