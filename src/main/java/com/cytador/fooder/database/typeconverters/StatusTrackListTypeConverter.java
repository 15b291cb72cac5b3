/*
 * Converts a list of StatusTrack to JSON text and back with Gson. Null passes through as null, and
 * an empty list becomes [] and comes back empty. The TypeToken tells Gson the element type.
 */
package com.cytador.fooder.database.typeconverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cytador.fooder.api.models.StatusTrack;

import java.lang.reflect.Type;
import java.util.List;

public class StatusTrackListTypeConverter {

    public static String fromStatusTrackListToString(List<StatusTrack> statusTracks) {
        if (statusTracks == null)
            return null;

        Gson gson = new Gson();
        Type type = new TypeToken<List<StatusTrack>>() {
        }.getType();
        return gson.toJson(statusTracks, type);
    }

    public static List<StatusTrack> fromStringToStatusTrackList(String statusTrackString) {
        if (statusTrackString == null)
            return null;

        Gson gson = new Gson();
        Type type = new TypeToken<List<StatusTrack>>() {
        }.getType();
        return gson.fromJson(statusTrackString, type);
    }
}
