package com.cysafen.sdk.ugap.events.sdk.exceptions;

/**
 * An event was created before EventConfig set the context, endpoint and client id.
 */
public class UnconfiguredEventLoggerException extends RuntimeException {
    public UnconfiguredEventLoggerException() {
        super("EventLogger is not configured: call EventConfig.getInstance(...).apply() first");
    }
}
