/*
 * Status update for an order that pairs a Status with a server id, a description and an order
 * note. sessionID, phoneNumber and orderReadableId are transient, so they exist only in memory and
 * Moshi never reads or writes them. setStatus rewrites description from UIUtils.formattedStatus,
 * whereas the four-argument constructor keeps the description it is given. getEventId turns the
 * status into a numeric code string.
 */
package com.cytador.fooder.api.models;

import com.squareup.moshi.Json;
import com.cytador.fooder.utils.UIUtils;

public class OrderStatus {

    @Json(name = "_id")
    private String id;
    @Json(name = "status")
    private Status status;
    @Json(name = "description")
    private String description;
    @Json(name = "orderNote")
    private String orderNote;
    /**
     * These three transient values must be set again after each parse, because JSON never fills
     * them.
     */
    private transient String sessionID;
    private transient String phoneNumber;
    private transient String orderReadableId;

    public void setOrderReadableId(String orderReadableId) {
        this.orderReadableId = orderReadableId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOrderReadableId() {
        return orderReadableId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public OrderStatus() {
    }

    public OrderStatus(String id, Status status, String description, String orderNote) {
        this.id = id;
        this.status = status;
        this.description = description;
        this.orderNote = orderNote;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        // Status is assigned first because getEventDesc reads the field. A later setDescription
        // overrides this text, while calling setStatus after setDescription throws away the custom
        // text.
        this.description = getEventDesc();
    }

    public void setOrderNote(String orderNote) {
        this.orderNote = orderNote;
    }


    // Maps the status to its event id: 2: Accepted, 3: Rejected, 4: Being prepared, 5: Pickup ready,
    // 6: Out for delivery, 7: Delivered, 8: Not delivered, 10: Cancelled, 11: Completed, otherwise 0.
    public String getEventId() {
        // Switching on a null enum throws NullPointerException, so status must be set first. For
        // example, a new OrderStatus() that has not had setStatus called will throw here.
        switch (status) {
            case rejected:
                return "3";
            case accepted:
                return "2";
            case being_prepared:
                return "4";
            case pickup_ready:
                return "5";
            case out_for_delivery:
                return "6";
            case delivered:
                return "7";
            case not_delivered:
                return "8";
            case completed:
                return "11";
            case cancelled:
                return "10";
            default:
                return "0";
        }
    }

    @Override
    public String toString() {
        // Leaves out orderReadableId.
        return "OrderStatus{" +
                "id='" + id + '\'' +
                ", status=" + status +
                ", description='" + description + '\'' +
                ", orderNote='" + orderNote + '\'' +
                ", SessionID='" + sessionID + '\'' +
                ", PhoneNumber='" + phoneNumber + '\'' +
                '}';

    }

    public String getOrderNote() {
        return orderNote;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns whatever UIUtils.formattedStatus gives for the current status. Only setStatus calls
     * it.
     */
    private String getEventDesc() {
        return UIUtils.formattedStatus(status);
    }
}
