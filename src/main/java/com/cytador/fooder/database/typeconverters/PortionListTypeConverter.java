/*
 * Converts a list of Portion to JSON text and back with Gson. Null gives null either way. The
 * TypeToken carries the generic element type that Java erases, so the result holds Portion
 * objects.
 */
package com.cytador.fooder.database.typeconverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cytador.fooder.api.models.Portion;

import java.lang.reflect.Type;
import java.util.List;

public class PortionListTypeConverter {

    public static String fromPortionListToString(List<Portion> portions) {
        if (portions == null)
            return null;

        Gson gson = new Gson();
        Type type = new TypeToken<List<Portion>>() {
        }.getType();
        return gson.toJson(portions, type);
    }

    public static List<Portion> fromStringToPortionList(String portionString) {
        if (portionString == null)
            return null;

        Gson gson = new Gson();
        Type type = new TypeToken<List<Portion>>() {
        }.getType();
        return gson.fromJson(portionString, type);
    }
}
