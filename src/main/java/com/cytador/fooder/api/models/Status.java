/*
 * Order states; Moshi matches JSON strings to these exact lowercase constant names.
 */
package com.cytador.fooder.api.models;

public enum Status {
    pending,rejected,accepted,being_prepared,pickup_ready,out_for_delivery,delivered,not_delivered,completed,cancelled
}
