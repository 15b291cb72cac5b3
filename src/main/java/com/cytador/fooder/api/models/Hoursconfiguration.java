/*
 * One day's opening settings for a branch: the day as text, an on/off status flag, and a list of
 * open/close slots. The slot list stays null when the key is absent.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

import java.util.List;

public class Hoursconfiguration {
    @Json(name = "status")
    public boolean status;
    @Json(name = "config")
    public List<BranchConfig> branchConfigs = null;
    @Json(name = "day")
    public String day;

    public Hoursconfiguration() {
    }

    public Hoursconfiguration(String day, boolean status, List<BranchConfig> branchConfigs) {
        this.day = day;
        this.status = status;
        this.branchConfigs = branchConfigs;
    }
}
