package com.quavinia.nfc.container.manager.utils.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * The Class CardRemovedException is thrown when smart card is removed during APDU exchange
 */
public class CardRemovedException extends SmartCardManagerException {

    /**
     * Instantiates a new CardRemovedException.
     */
    public CardRemovedException() {
        // This belongs to the smart card family, so catch blocks for ContainerManagerException do
        // not see it.
        super(NormalizedExceptionCode.CARD_REMOVED, "Card removed during APDU exchange");
    }

    /**
     * Instantiates a new CardRemovedException.
     *
     * @param cause the cause
     */
    public CardRemovedException(Throwable cause) {
        // Same code and text, but this form keeps the underlying failure as the cause.
        super(NormalizedExceptionCode.CARD_REMOVED, "Card removed during APDU exchange", cause);
    }

}
