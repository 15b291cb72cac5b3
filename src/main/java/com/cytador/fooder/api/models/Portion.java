/*
 * Describes a named portion, with its calorie and price values mapped from the JSON keys name,
 * calorie and price.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

import java.util.UUID;

public class Portion {

    public Portion() {
    }

    public Portion(String portionName, int calorie, int portionPrice) {
        this.portionName = portionName;
        this.calorie = calorie;
        this.portionPrice = portionPrice;
    }

    @Json(name = "name")
    public String portionName;
    @Json(name = "calorie")
    public int calorie;
    @Json(name = "price")
    public int portionPrice;
    public String portionId = UUID.randomUUID().toString();
}
