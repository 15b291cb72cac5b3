/*
 * Holds a msg and rid pair mapped from JSON keys of the same names.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

public class WhatsAppUpdateChanged {
    @Json(name = "msg")
    public String msg;
    @Json(name = "rid")
    public String rid;
}
