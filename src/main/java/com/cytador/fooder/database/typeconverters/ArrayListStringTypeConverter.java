/*
 * Converts a list of strings to a JSON array and back with Gson; for example, the list a, b
 * becomes ["a","b"]. Null stays null in both directions.
 */
package com.cytador.fooder.database.typeconverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ArrayListStringTypeConverter {

    public static String fromArrayListToString(List<String> strings) {
        if (strings == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return gson.toJson(strings, type);
    }

    public static List<String> fromStringToArrayList(String stringsString) {
        if (stringsString == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // Text that is not a JSON array of strings makes Gson throw JsonSyntaxException.
        return gson.fromJson(stringsString, type);
    }
}
