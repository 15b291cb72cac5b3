/*
 * JSON model of a restaurant's menu category. The server "_id" is stored in id, and the separate
 * "categoryId" key goes to categoryReadableId. The no-argument constructor fills id with a random
 * UUID, which a parsed "_id" replaces.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

import java.util.UUID;

public class Category {
    @Json(name = "status")
    public String status;
    @Json(name = "date")
    public String date;
    @Json(name = "_id")
    public String id;
    @Json(name = "categoryId")
    public String categoryReadableId;
    @Json(name = "restaurantId")
    public String restaurantId;
    @Json(name = "category")
    public String category;
    @Json(name = "shortDescription")
    public String shortDescription;
    @Json(name = "createdAt")
    public String createdAt;
    @Json(name = "updatedAt")
    public String updatedAt;
    /**
     * __v is a primitive int, so a missing key leaves it at 0.
     */
    @Json(name = "__v")
    public int v;

    public Category() {
        id = UUID.randomUUID().toString();
    }

    /**
     * All ten values are assigned exactly as passed, with no checks.
     */
    public Category(String status, String date, String id, String categoryReadableId, String restaurantId, String category, String shortDescription, String createdAt, String updatedAt, int v) {
        this.status = status;
        this.date = date;
        this.id = id;
        this.categoryReadableId = categoryReadableId;
        this.restaurantId = restaurantId;
        this.category = category;
        this.shortDescription = shortDescription;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.v = v;
    }
}
