package com.melrodex.nfclib.response;

/**
 * Answer of the agent to a form sent for a service: 0 is accepted, any other code refused.
 */
public enum SendFormResponse {
    ACCEPTED(0),
    REFUSED(-1);

    private final int code;

    SendFormResponse(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static SendFormResponse fromCode(int code) {
        return code == ACCEPTED.code ? ACCEPTED : REFUSED;
    }
}
