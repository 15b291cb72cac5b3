/*
 * Immutable event object that carries one message string, set once at construction.
 */
package com.cytador.fooder.api.events;

public class ExceptionalEvent {
    private final String message;

    public ExceptionalEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
