/*
 * JSON model of an order that combines status, customer, delivery address, branch, cart items and
 * money totals. Two transient fields, branchId and orderUserId, are skipped by Moshi and must be
 * set by the caller after parsing; both start as empty strings. Equality and hashing use only id,
 * so two Order objects with the same id count as one in sets and maps even when other fields
 * differ.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class Order {

    @Json(name = "_id")
    public String id;
    @Json(name = "status")
    public Status status;
    @Json(name = "statusTrack")
    public List<String> statusTracksIds;
    @Json(name = "orderDate")
    public String orderDate;
    @Json(name = "user")
    public OrderUser user;
    @Json(name = "address")
    public Address address;
    /**
     * orderId comes from a key separate from "_id". Only id takes part in equals and hashCode.
     */
    @Json(name = "orderId")
    public String orderId;
    @Json(name = "branch")
    public Branch branch;
    @Json(name = "cartItems")
    public List<CartItem> cartItems;
    /**
     * Totals and the VAT amount are whole ints kept as sent. Nothing here checks them against
     * cartItems.
     */
    @Json(name = "totalQuantity")
    public int totalQuantity;
    @Json(name = "totalPrice")
    public int totalPrice;
    @Json(name = "vatAmount")
    public int vatAmount;
    @Json(name = "sessionId")
    public String sessionId;
    @Json(name = "restaurantID")
    public String restaurantID;
    @Json(name = "serviceType")
    public String serviceType;
    /**
     * When Adapters.OrderTypeAdapter is registered, this is read through it, so an unknown string
     * becomes NA.
     */
    @Json(name = "orderType")
    public OrderType orderType;
    @Json(name = "createdAt")
    public String createdAt;
    @Json(name = "updatedAt")
    public String updatedAt;
    @Json(name = "__v")
    public int v;
    @Json(name = "deliveryCharge")
    public int deliveryCharge;
    /**
     * The long constructor does not set specialInstruction, so it stays null unless it is parsed
     * or assigned.
     */
    @Json(name = "specialInstruction")
    public String specialInstruction;

    private transient String branchId = "";
    private transient String orderUserId = "";

    public Order() {
        // The random UUID gives every order built this way a non-null id, which equals and
        // hashCode rely on.
        id = UUID.randomUUID().toString();
    }

    /**
     * Parameter order differs from field order, with id fourth. Lists and objects are stored as
     * passed.
     */
    public Order(Status status, List<String> statusTracksIds, String orderDate, String id, OrderUser user, Address address, String orderId, Branch branch, List<CartItem> cartItems, int totalQuantity, int totalPrice, int vatAmount, String sessionId, String restaurantID, String serviceType, OrderType orderType, String createdAt, String updatedAt, int v, int deliveryCharge) {
        this.status = status;
        this.statusTracksIds = statusTracksIds;
        this.orderDate = orderDate;
        this.id = id;
        this.user = user;
        this.address = address;
        this.orderId = orderId;
        this.branch = branch;
        this.cartItems = cartItems;
        this.totalQuantity = totalQuantity;
        this.totalPrice = totalPrice;
        this.vatAmount = vatAmount;
        this.sessionId = sessionId;
        this.restaurantID = restaurantID;
        this.serviceType = serviceType;
        this.orderType = orderType;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.v = v;
        this.deliveryCharge = deliveryCharge;
    }

    @Override
    public String toString() {
        // This omits status, statusTracksIds, user, address, branch, cartItems, v,
        // specialInstruction and both transient fields.
        return "Order{" +
                "id='" + id + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderDate='" + orderDate + '\'' +
                ", totalQuantity=" + totalQuantity +
                ", totalPrice=" + totalPrice +
                ", vatAmount=" + vatAmount +
                ", sessionId='" + sessionId + '\'' +
                ", restaurantID='" + restaurantID + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", orderType='" + orderType + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deliveryCharge=" + deliveryCharge +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Order order = (Order) o;
        // This requires a non-null id on this object. The no-argument constructor guarantees one,
        // but the long constructor stores whatever id is passed.
        return id.equals(order.id);
    }

    @Override
    public int hashCode() {
        // This hashes only id, to match equals. If id changes while the order is a key in a
        // HashMap or an element of a HashSet, later lookups stop finding it.
        return Objects.hash(id);
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setOrderUserId(String orderUserId) {
        this.orderUserId = orderUserId;
    }

    public String getOrderUserId() {
        return orderUserId;
    }
}
