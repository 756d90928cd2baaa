package com.quavinia.nfc.ticketing.services.config;

/**
 * Cancellation settings: invalidated container acceptance and card contact mode.
 */
public interface ICancellationConfig {
	boolean isAcceptedInvalidatedContainer();

    boolean isPoContactLess();
}
