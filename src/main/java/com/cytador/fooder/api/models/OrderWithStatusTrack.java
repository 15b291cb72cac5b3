/*
 * Models an order as Moshi reads it from JSON, with full StatusTrack objects embedded under the
 * statusTrack key. convertToOrder flattens it into an Order, keeping only the track ids and
 * copying the other mapped fields across. Equality and hashing use only id, so two instances with
 * the same id count as one order in sets and maps. The transient branchId and orderUserId travel
 * with the object in memory but are never read from or written to JSON.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class OrderWithStatusTrack {

    public OrderWithStatusTrack() {

        // Gives each new instance a random UUID id, so equals has a non-null id to compare until
        // something assigns another.
        this.id = UUID.randomUUID().toString();
     }

    public OrderWithStatusTrack(Status status, List<StatusTrack> statusTracksIds, String orderDate, String id, OrderUser user, Address address, String orderId, Branch branch, List<CartItem> cartItems, int totalQuantity, int totalPrice, int vatAmount, String sessionId, String restaurantID, String serviceType, OrderType orderType, String createdAt, String updatedAt, int v, int deliveryCharge) {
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

    @Json(name = "status")
    public Status status;
    @Json(name = "statusTrack")
    public List<StatusTrack> statusTracksIds;
    @Json(name = "orderDate")
    public String orderDate;
    @Json(name = "_id")
    public String id;
    @Json(name = "user")
    public OrderUser user;
    @Json(name = "address")
    public Address address;
    @Json(name = "orderId")
    public String orderId;
    @Json(name = "branch")
    public Branch branch;
    @Json(name = "cartItems")
    public List<CartItem> cartItems;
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
    @Json(name = "specialInstruction")
    public String specialInstruction;


    /**
     * Prints scalar fields only; status, user, address, branch, cartItems, the track list, v and
     * specialInstruction are left out.
     */
    @Override
    public String toString() {
        return "OrderWithStatusTrack{" +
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

        OrderWithStatusTrack order = (OrderWithStatusTrack) o;

        // Only id is compared, so this object's id must be non-null or the call throws
        // NullPointerException.
        return id.equals(order.id);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null id, and it hashes the same single field that equals
        // compares.
        return Objects.hash(id);
    }

    /**
     * Copies fields by plain assignment, so cartItems, user, address and branch are the same
     * objects shared by both orders. Tracks with ids "a" and "b" become the list ["a", "b"]. The
     * transient branchId and orderUserId are not carried over.
     */
    public Order convertToOrder() {
        Order order = new Order();
        order.id = this.id;
        order.orderId = this.orderId;
        order.v = this.v;
        order.status = this.status;

        List<String> ids = new ArrayList<>();
        // A null track list yields an empty id list rather than null, so the Order never holds a
        // null list here.
        if (this.statusTracksIds != null)
            for (StatusTrack e : this.statusTracksIds) ids.add(e.id);
        order.statusTracksIds = ids;


        order.cartItems = this.cartItems;
        order.user = this.user;
        order.address = this.address;
        order.branch = this.branch;
        order.orderDate = this.orderDate;
        order.totalQuantity = this.totalQuantity;
        order.totalPrice = this.totalPrice;
        order.vatAmount = this.vatAmount;
        order.sessionId = this.sessionId;
        order.restaurantID = this.restaurantID;
        order.serviceType = this.serviceType;
        order.orderType = this.orderType;
        order.createdAt = this.createdAt;
        order.updatedAt = this.updatedAt;
        order.deliveryCharge = this.deliveryCharge;
        order.specialInstruction = this.specialInstruction;

        return order;
    }

    /**
     * Moshi skips transient fields, so these stay at their empty-string defaults unless a setter
     * runs.
     */
    private transient String branchId = "";
    private transient String orderUserId = "";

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
