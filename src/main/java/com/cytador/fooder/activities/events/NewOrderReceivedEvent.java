/*
 * Immutable event payload naming a newly received order by its order id and its readable id.
 */
package com.cytador.fooder.activities.events;

public class NewOrderReceivedEvent {
    public final String orderId;
    public final String orderReadableId;
    public NewOrderReceivedEvent(String orderId, String orderReadableId) {
        this.orderId = orderId;
        this.orderReadableId = orderReadableId;
    }
}
