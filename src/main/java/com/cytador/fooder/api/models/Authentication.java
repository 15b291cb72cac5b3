package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

/**
 * Reply of admin/login: the token to send as the Authorization header, and the signed-in user.
 */
public class Authentication {
    @Json(name = "token")
    private String token;
    @Json(name = "user")
    private User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    /**
     * Masks any non-null token, as UserAuthentication does with the password.
     */
    @Override
    public String toString() {
        return "Authentication{" +
                "token='" + (token == null ? null : "********") + '\'' +
                ", user=" + user +
                '}';
    }
}
