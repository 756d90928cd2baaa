package com.melrodex.nfclib.response;

import java.util.List;

/**
 * Answers of the secure element to APDUs sent through the agent, or the error that stopped them.
 */
public class ApduResponse {

    private final List<byte[]> apdus;
    private final MelrodexError melrodexError;

    public ApduResponse(List<byte[]> apdus) {
        this.apdus = apdus;
        this.melrodexError = null;
    }

    public ApduResponse(MelrodexError melrodexError) {
        this.apdus = null;
        this.melrodexError = melrodexError;
    }

    /** The answers, null after an error. */
    public List<byte[]> getApdus() {
        return apdus;
    }

    /** True when the APDUs were answered (no error). */
    public boolean isSuccessful() {
        return melrodexError == null;
    }

    /** The error, null when the APDUs were answered. */
    public MelrodexError getMelrodexError() {
        return melrodexError;
    }
}
