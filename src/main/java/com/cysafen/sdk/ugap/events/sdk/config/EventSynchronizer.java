package com.cysafen.sdk.ugap.events.sdk.config;

/**
 * Lock shared by the writers of the event store, so saving and sending never interleave.
 */
public final class EventSynchronizer {
    public static final Object TOKEN = new Object();

    private EventSynchronizer() {
    }
}
