package com.quavinia.nfc.box.client.core.exceptions;

public class LockException extends Exception {

    public LockException() {
        // The message is fixed, and this exception carries no cause or details.
        super("Container is locked");
    }
}
