/*
 * JSON model of a menu entry as listed in a MenuItems payload. It embeds its whole Branch,
 * Category and AddOns objects rather than their ids, along with a list of portions. bestSeller and
 * active are boxed Booleans, so an absent key leaves them null instead of false, and callers must
 * check for null before unboxing. The no-argument constructor assigns a random UUID id, which a
 * parsed "_id" replaces.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.UUID;

public class MenuItem {
    @Json(name = "status")
    public String status;
    @Json(name = "type")
    public String type;
    @Json(name = "bestSeller")
    public Boolean bestSeller;
    @Json(name = "active")
    public Boolean active;
    /**
     * The singular "portion" key holds a list of Portion objects.
     */
    @Json(name = "portion")
    public List<Portion> portions;
    @Json(name = "date")
    public String date;
    @Json(name = "_id")
    public String id;
    @Json(name = "__v")
    public int v;
    @Json(name = "addOns")
    public AddOns addOns;
    @Json(name = "branch")
    public Branch branch;
    @Json(name = "category")
    public Category category;
    @Json(name = "createdAt")
    public String createdAt;
    @Json(name = "item")
    public String item;
    /**
     * itemId is a separate identifier read from "itemId". It sits alongside the "_id" value stored
     * in id.
     */
    @Json(name = "itemId")
    public String itemId;
    @Json(name = "restaurantId")
    public String restaurantId;
    @Json(name = "restaurantName")
    public String restaurantName;
    @Json(name = "shortDescription")
    public String shortDescription;
    @Json(name = "updatedAt")
    public String updatedAt;
    @Json(name = "menuImage")
    public String menuImage;
    @Json(name = "menuCoverImage")
    public String menuCoverImage;

    public MenuItem() {
        id = UUID.randomUUID().toString();
    }

    /**
     * id is the first parameter but is assigned among the other fields. References are stored
     * directly, so the lists and objects passed in are shared with the caller.
     */
    public MenuItem(String id, String status, String type, Boolean bestSeller, Boolean active, List<Portion> portions, String date, int v, AddOns addOns, Branch branch, Category category, String createdAt, String item, String itemId, String restaurantId, String restaurantName, String shortDescription, String updatedAt, String menuImage, String menuCoverImage) {
        this.status = status;
        this.type = type;
        this.bestSeller = bestSeller;
        this.active = active;
        this.portions = portions;
        this.date = date;
        this.id = id;
        this.v = v;
        this.addOns = addOns;
        this.branch = branch;
        this.category = category;
        this.createdAt = createdAt;
        this.item = item;
        this.itemId = itemId;
        this.restaurantId = restaurantId;
        this.restaurantName = restaurantName;
        this.shortDescription = shortDescription;
        this.updatedAt = updatedAt;
        this.menuImage = menuImage;
        this.menuCoverImage = menuCoverImage;
    }

    @Override
    public String toString() {
        // This omits portions, addOns, branch and category, so nested objects are not expanded in
        // the output.
        return "MenuItem{" +
                "id='" + id + '\'' +
                ", v=" + v +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", bestSeller=" + bestSeller +
                ", active=" + active +
                ", date='" + date + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", item='" + item + '\'' +
                ", itemId='" + itemId + '\'' +
                ", restaurantId='" + restaurantId + '\'' +
                ", restaurantName='" + restaurantName + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", menuImage='" + menuImage + '\'' +
                ", menuCoverImage='" + menuCoverImage + '\'' +
                '}';
    }
}
