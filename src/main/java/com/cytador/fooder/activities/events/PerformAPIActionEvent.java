/*
 * Event posted to request an API action, such as FETCH_ORDERS on swipe refresh.
 */
package com.cytador.fooder.activities.events;

public class PerformAPIActionEvent {
    public final APIActionType apiActionType;

    public PerformAPIActionEvent(APIActionType apiActionType) {
        this.apiActionType = apiActionType;
    }
}
