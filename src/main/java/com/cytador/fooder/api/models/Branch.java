/*
 * JSON model of one restaurant branch, used in Branches lists and nested inside orders and menu
 * items. It holds the branch's location and contact text, its delivery and pickup flags, a list of
 * daily hour configurations and a DeliveryCharge object. A branch can be parsed by Moshi or built
 * field by field through the long constructor.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.UUID;

public class Branch {
    /**
     * This is the server "_id". It is separate from branchReadableId below, which is read from the
     * "branchId" key.
     */
    @Json(name = "_id")
    public String id;
    @Json(name = "deliveryCharge")
    public DeliveryCharge deliveryCharge;
    @Json(name = "createdOn")
    public String createdOn;
    @Json(name = "status")
    public String status;
    /**
     * The key on the wire is all lowercase, "hoursconfiguration". The field stays null rather than
     * becoming an empty list when the key is absent.
     */
    @Json(name = "hoursconfiguration")
    public List<Hoursconfiguration> hoursConfigurations = null;
    @Json(name = "deliveryStatus")
    public boolean deliveryStatus;
    /**
     * The JSON key starts with a capital P, unlike the field name. If the key is changed to match
     * the other camel-case keys, this flag is no longer read.
     */
    @Json(name = "PickupStatus")
    public boolean pickupStatus;
    @Json(name = "__v")
    public int v;
    @Json(name = "address")
    public String address;
    @Json(name = "branchId")
    public String branchReadableId;
    @Json(name = "city")
    public String city;
    @Json(name = "contactName")
    public String contactName;
    @Json(name = "country")
    public String country;
    @Json(name = "landmark")
    public String landmark;
    @Json(name = "locality")
    public String locality;
    @Json(name = "location")
    public String location;
    @Json(name = "name")
    public String name;
    @Json(name = "pincode")
    public String pincode;
    @Json(name = "restaurantId")
    public String restaurantId;
    @Json(name = "restaurantName")
    public String restaurantName;
    @Json(name = "state")
    public String state;

    /**
     * A random UUID fills id so a branch created locally has an id. A parsed "_id" overwrites it.
     */
    public Branch() {
        id = UUID.randomUUID().toString();
    }

    /**
     * The parameter order differs from the field order: id comes sixth and deliveryCharge last, so
     * positional callers must follow this signature exactly.
     */
    public Branch(String createdOn, String status, List<Hoursconfiguration> hoursConfigurations, boolean deliveryStatus, boolean pickupStatus, String id, int v, String address, String branchReadableId, String city, String contactName, String country, String landmark, String locality, String location, String name, String pincode, String restaurantId, String restaurantName, String state, DeliveryCharge deliveryCharge) {
        this.createdOn = createdOn;
        this.status = status;
        this.hoursConfigurations = hoursConfigurations;
        this.deliveryStatus = deliveryStatus;
        this.pickupStatus = pickupStatus;
        this.id = id;
        this.v = v;
        this.address = address;
        this.branchReadableId = branchReadableId;
        this.city = city;
        this.contactName = contactName;
        this.country = country;
        this.landmark = landmark;
        this.locality = locality;
        this.location = location;
        this.name = name;
        this.pincode = pincode;
        this.restaurantId = restaurantId;
        this.restaurantName = restaurantName;
        this.state = state;
        this.deliveryCharge = deliveryCharge;
    }

    @Override
    public String toString() {
        // This omits hoursConfigurations, v, city and contactName. deliveryCharge prints in the
        // default Object form, because DeliveryCharge defines no toString.
        return "Branch{" +
                "id='" + id + '\'' +
                ", deliveryCharge=" + deliveryCharge +
                ", createdOn='" + createdOn + '\'' +
                ", status='" + status + '\'' +
                ", deliveryStatus=" + deliveryStatus +
                ", pickupStatus=" + pickupStatus +
                ", address='" + address + '\'' +
                ", branchReadableId='" + branchReadableId + '\'' +
                ", country='" + country + '\'' +
                ", landmark='" + landmark + '\'' +
                ", locality='" + locality + '\'' +
                ", location='" + location + '\'' +
                ", name='" + name + '\'' +
                ", pincode='" + pincode + '\'' +
                ", restaurantId='" + restaurantId + '\'' +
                ", restaurantName='" + restaurantName + '\'' +
                ", state='" + state + '\'' +
                '}';
    }
}
