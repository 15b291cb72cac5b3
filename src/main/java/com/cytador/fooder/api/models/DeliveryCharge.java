/*
 * Delivery pricing settings for a branch. minDistance stays a string, while the charge, per-km
 * charge and radius are boxed Integers, so an absent key leaves them null. The constructor takes
 * primitive ints and boxes them.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

public class DeliveryCharge {
    @Json(name = "minDistance")
    public String minDistance;
    @Json(name = "charge")
    public Integer deliveryCharge;
    @Json(name = "distancePerKmCharge")
    public Integer distancePerKmCharge;
    @Json(name = "deliveryAreaRadius")
    public Integer deliveryAreaRadius;

    public DeliveryCharge() {
    }

    public DeliveryCharge(String minDistance, int deliveryCharge, int distancePerKmCharge, int deliveryAreaRadius) {
        this.minDistance = minDistance;
        this.deliveryCharge = deliveryCharge;
        this.distancePerKmCharge = distancePerKmCharge;
        this.deliveryAreaRadius = deliveryAreaRadius;
    }
}
