/*
 * JSON model of a saved address linked to a user by userId. Each field maps to its JSON key
 * through @Json, and timestamps stay as raw strings. The no-argument constructor assigns nothing,
 * so id stays null until it is set or parsed.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

public class Address {
    @Json(name = "address")
    public String address;
    @Json(name = "house")
    public String house;
    @Json(name = "location")
    public String location;
    @Json(name = "_id")
    public String id;
    @Json(name = "locality")
    public String locality;
    @Json(name = "userId")
    public String userId;
    @Json(name = "createdAt")
    public String createdAt;
    @Json(name = "updatedAt")
    public String updatedAt;
    @Json(name = "__v")
    public int v;

    public Address() {
    }

    /**
     * The parameter order (id, userId, house, address, ...) differs from the field order, so
     * positional callers must follow this signature.
     */
    public Address(String id, String userId, String house, String address, String locality, String location, String createdAt, String updatedAt, int v) {
        this.id = id;
        this.userId = userId;
        this.house = house;
        this.address = address;
        this.locality = locality;
        this.location = location;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.v = v;
    }
}
