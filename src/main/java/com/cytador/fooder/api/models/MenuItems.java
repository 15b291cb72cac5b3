/*
 * Response envelope for a menu listing: a server message plus the menu items read from the
 * "payload" key.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

import java.util.List;

public class MenuItems {
    @Json(name = "message")
    public String message;
    @Json(name = "payload")
    public List<MenuItem> menuItems;

    public MenuItems() {
    }

    public MenuItems(String message, List<MenuItem> menuItems) {
        this.message = message;
        this.menuItems = menuItems;
    }
}
