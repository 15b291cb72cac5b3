/*
 * Groups Moshi adapter objects whose @ToJson and @FromJson methods convert values during parsing
 * and writing. One converts OrderType constants to and from lowercase hyphenated strings. The
 * other writes Void as JSON null and turns null boxed ints, booleans and doubles into primitive
 * defaults.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import java.io.IOException;
import java.util.Locale;

/**
 * Moshi adapters.
 */
public class Adapters {
    public static class OrderTypeAdapter {
        @ToJson
        String toJson(OrderType orderType) {
            // Example: TAKE_AWAY becomes "take-away". NA is written as "na", which fromJson does
            // not list, so it reads back as NA through the fallback.
            return orderType.toString().replace("_", "-").toLowerCase(Locale.ROOT);
        }

        @FromJson
        OrderType fromJson(String orderType) {
            if (orderType.equals("delivery"))
                return OrderType.DELIVERY;
            if (orderType.equals("take-away"))
                return OrderType.TAKE_AWAY;
            if (orderType.equals("pick-up"))
                return OrderType.PICK_UP;
            if (orderType.equals("dine-in"))
                return OrderType.DINE_IN;

            // Any string not listed, including one in a different case such as "Delivery", falls
            // back to NA instead of failing.
            return OrderType.NA;
        }
    }

    public static final Object VOID_JSON_ADAPTER = new Object() {
        @FromJson
        Void fromJson(JsonReader reader) throws IOException {
            return reader.nextNull();
        }

        @ToJson
        void toJson(JsonWriter writer, Void value) throws IOException {
            writer.nullValue();
        }

        @SuppressWarnings("unused")
        @FromJson
        public int intFromJson(Integer object) {
            // A null Integer becomes 0, so an int field receives zero rather than a null. The
            // boolean and double methods below follow the same pattern with false and 0.0.
            if (object == null)
                return 0;

            return object;
        }

        @SuppressWarnings("unused")
        @FromJson
        public boolean booleanFromJson(Boolean object) {
            if (object == null)
                return false;

            return object;
        }

        @SuppressWarnings("unused")
        @FromJson
        public double doubleFromJson(Double object) {
            if (object == null)
                return 0.0;

            return object;
        }
    };
}
