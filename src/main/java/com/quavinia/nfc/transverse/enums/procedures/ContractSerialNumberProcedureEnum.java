package com.quavinia.nfc.transverse.enums.procedures;

public enum ContractSerialNumberProcedureEnum {
    /**
     * Carries no key or db code; only the name or ordinal distinguishes constants.
     */
    REMOTE_NUMBER,
    STATIC_NUMBER,
    TRANSACTION_NUMBER,
    MINUTES_NUMBER,
    PROPRIETARY_CTS_NUMBER
}
