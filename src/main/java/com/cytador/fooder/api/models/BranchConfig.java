/*
 * One open/close pair inside a day's hour configuration, with both times kept as unparsed strings.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

public class BranchConfig {
    @Json(name = "open")
    public String open;
    @Json(name = "close")
    public String close;

    public BranchConfig() {
    }

    public BranchConfig(String open, String close) {
        this.open = open;
        this.close = close;
    }
}
