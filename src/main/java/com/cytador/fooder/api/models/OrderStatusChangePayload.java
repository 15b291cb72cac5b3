package com.cytador.fooder.api.models;

/**
 * The "data" object of a status update reply. Nothing in it is read, so Moshi skips its keys.
 */
public class OrderStatusChangePayload {
}
