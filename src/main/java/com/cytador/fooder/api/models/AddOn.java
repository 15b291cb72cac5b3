package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

/**
 * One extra chosen with a cart item or offered with a menu item. Stored inside add-on lists as
 * JSON text, under these same field names.
 */
public class AddOn {
    @Json(name = "name")
    public String name;
    @Json(name = "price")
    public int price;

    @Override
    public String toString() {
        return "AddOn{" +
                "name='" + name + '\'' +
                ", price=" + price +
                '}';
    }
}
