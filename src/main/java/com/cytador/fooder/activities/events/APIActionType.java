/*
 * Identifies API operations; events carry one to request work or report completion.
 */
package com.cytador.fooder.activities.events;

public enum APIActionType {
    LOGIN,
    UPDATE_ORDER_STATUS,
    FETCH_ORDERS,
    FETCH_MENU_ITEMS,
    FETCH_BRANCHES
}
