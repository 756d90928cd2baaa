package com.melrodex.nfclib.response;

/**
 * State of an NFC service.
 */
public enum ServiceNfcStatus {
    ACTIVATED, DEACTIVATED
}
