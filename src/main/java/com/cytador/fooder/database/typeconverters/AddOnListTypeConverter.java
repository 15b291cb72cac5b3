/*
 * Converts a list of AddOn to JSON text and back with Gson. Null maps to null in both directions.
 * The TypeToken gives Gson the element type, so reading yields AddOn objects rather than generic
 * maps.
 */
package com.cytador.fooder.database.typeconverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cytador.fooder.api.models.AddOn;

import java.lang.reflect.Type;
import java.util.List;

public class AddOnListTypeConverter {

    public static String fromAddonListToString(List<AddOn> addOns) {
        if (addOns == null)
            return null;

        Gson gson = new Gson();
        Type type = new TypeToken<List<AddOn>>() {
        }.getType();
        return gson.toJson(addOns, type);
    }

    public static List<AddOn> fromStringToAddonList(String addOnsString) {
        if (addOnsString == null)
            return null;

        Gson gson = new Gson();
        Type type = new TypeToken<List<AddOn>>() {
        }.getType();
        return gson.fromJson(addOnsString, type);
    }
}
