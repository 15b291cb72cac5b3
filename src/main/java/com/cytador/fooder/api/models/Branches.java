/*
 * Response envelope for a branch list: a server message plus the branches read from the "payload"
 * key.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

import java.util.List;

public class Branches {
    @Json(name = "message")
    public String message;
    @Json(name = "payload")
    public List<Branch> branches;

    public Branches() {
    }

    public Branches(String message, List<Branch> branches) {
        this.message = message;
        this.branches = branches;
    }
}
