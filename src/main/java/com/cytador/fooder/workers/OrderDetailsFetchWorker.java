/*
 * Declares an empty class with no members; it neither extends Worker nor does any work.
 */
package com.cytador.fooder.workers;

public class OrderDetailsFetchWorker {
}
