/*
 * Signals that an API action of the given type finished; subscribers check the type.
 */
package com.cytador.fooder.activities.events;

public class CallbackCompleteAPIActionEvent {
    public final APIActionType apiActionType;
    public CallbackCompleteAPIActionEvent(APIActionType apiActionType) {
        this.apiActionType = apiActionType;
    }
}
