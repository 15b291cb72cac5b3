/*
 * Enumerates the order kinds that order models store in their orderType field.
 */
package com.cytador.fooder.api.models;

public enum OrderType{
    DELIVERY,PICK_UP,TAKE_AWAY,DINE_IN,NA
}
