/*
 * Immutable event payload pairing an order id with a Status; both fields are final and set once.
 */
package com.cytador.fooder.activities.events;

import com.cytador.fooder.api.models.Status;

public class OrderStatusUpdated {
    public final String orderId;
    public final Status orderStatus;

    public OrderStatusUpdated(String orderId, Status orderStatus) {
        this.orderId = orderId;
        this.orderStatus = orderStatus;
    }
}
