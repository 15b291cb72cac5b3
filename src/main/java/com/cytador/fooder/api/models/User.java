package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

/**
 * The signed-in manager. Kept in preferences as JSON, so the fields must stay plain.
 */
public class User {
    @Json(name = "email")
    private String email;
    /**
     * The restaurant the user works for; every later request is scoped by it.
     */
    @Json(name = "restaurantId")
    private String restaurantId;

    public String getEmail() {
        return email;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    @Override
    public String toString() {
        return "User{" +
                "email='" + email + '\'' +
                ", restaurantId='" + restaurantId + '\'' +
                '}';
    }
}
