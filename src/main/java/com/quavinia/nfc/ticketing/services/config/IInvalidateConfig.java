package com.quavinia.nfc.ticketing.services.config;

/**
 * Invalidation settings: invalidated container acceptance and card contact mode.
 */
public interface IInvalidateConfig {

	boolean isAcceptedInvalidatedContainer();

	boolean isPoContactLess();

}
