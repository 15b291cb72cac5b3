/*
 * Converts a list of Hoursconfiguration to JSON text and back with Gson, building a new Gson and a
 * TypeToken for the full list type on every call. A null list or null text returns null without
 * parsing.
 */
package com.cytador.fooder.database.typeconverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cytador.fooder.api.models.Hoursconfiguration;

import java.lang.reflect.Type;
import java.util.List;

public class HoursconfigurationListTypeConverter {

    public static String fromHoursconfigurationListToString(List<Hoursconfiguration> hoursconfigurations) {
        if (hoursconfigurations == null)
            return null;

        Gson gson = new Gson();
        Type type = new TypeToken<List<Hoursconfiguration>>() {
        }.getType();
        return gson.toJson(hoursconfigurations, type);
    }

    public static List<Hoursconfiguration> fromStringToHoursconfigurationList(String hoursconfigurationsString) {
        if (hoursconfigurationsString == null)
            return null;

        Gson gson = new Gson();
        Type type = new TypeToken<List<Hoursconfiguration>>() {
        }.getType();
        // Malformed text makes Gson throw rather than return null.
        return gson.fromJson(hoursconfigurationsString, type);
    }
}
