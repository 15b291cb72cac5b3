/*
 * JSON model for a group of add-ons with its own id. The no-argument constructor gives each
 * instance a random UUID as its id. A parsed "_id" value is assigned after construction and
 * replaces that UUID.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.UUID;

public class AddOns {

    @Json(name = "_id")
    public String id;
    @Json(name = "addOns")
    public List<AddOn> addOns = null;

    public AddOns() {
        id = UUID.randomUUID().toString();
    }

    public AddOns(List<AddOn> addOns, String id) {
        this.addOns = addOns;
        this.id = id;
    }

    @Override
    public String toString() {
        return "AddOns{" +
                "id='" + id + '\'' +
                ", addOns=" + addOns +
                '}';
    }
}
