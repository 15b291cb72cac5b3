/*
 * JSON model of one cart line in an order, holding its portion, add-ons, unit price, quantity and
 * total price. It also has a transient orderId that Moshi neither reads nor writes. A caller must
 * therefore set orderId after parsing to link the item to its order.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.UUID;

public class CartItem {
    @Json(name = "_id")
    public String id;
    @Json(name = "addOns")
    public List<AddOn> addOns;
    @Json(name = "branch")
    public String branch;
    @Json(name = "category")
    public String category;
    @Json(name = "name")
    public String name;
    @Json(name = "shortDescription")
    public String shortDescription;
    /**
     * Prices are whole ints. totalPrice is kept as sent and is never recomputed here from price
     * and quantity.
     */
    @Json(name = "price")
    public int price;
    @Json(name = "quantity")
    public int quantity;
    @Json(name = "totalPrice")
    public int totalPrice;
    @Json(name = "portion")
    public Portion portion;
    @Json(name = "createdAt")
    public String createdAt;
    @Json(name = "updatedAt")
    public String updatedAt;
    @Json(name = "image")
    public String image;

    /**
     * orderId starts as an empty string rather than null, so getOrderId returns null only after
     * setOrderId(null).
     */
    private transient String orderId = "";

    public CartItem() {
        id = UUID.randomUUID().toString();
    }

    public CartItem(List<AddOn> addOns, String id, String branch, String category, String name, String shortDescription, int price, int quantity, int totalPrice, Portion portion, String createdAt, String updatedAt, String image) {
        this.addOns = addOns;
        this.id = id;
        this.branch = branch;
        this.category = category;
        this.name = name;
        this.shortDescription = shortDescription;
        this.price = price;
        this.quantity = quantity;
        this.totalPrice = totalPrice;
        this.portion = portion;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.image = image;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
