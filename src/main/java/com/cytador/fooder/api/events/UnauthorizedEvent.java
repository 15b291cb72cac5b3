package com.cytador.fooder.api.events;

/**
 * Posted when a reply reports a failed authentication. It carries nothing, so one shared instance
 * serves every post.
 */
public class UnauthorizedEvent {
    private static final UnauthorizedEvent INSTANCE = new UnauthorizedEvent();

    private UnauthorizedEvent() {
    }

    public static UnauthorizedEvent instance() {
        return INSTANCE;
    }
}
