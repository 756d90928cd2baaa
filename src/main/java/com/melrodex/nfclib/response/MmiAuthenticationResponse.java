package com.melrodex.nfclib.response;

/**
 * Answer of the agent to the authentication of the calling app for a service.
 */
public enum MmiAuthenticationResponse {
    MMI_AUTHORIZED(0),
    MMI_UNAUTHORIZED(1),
    NO_CIPHERED_KEY_FOUND(2);

    private final int code;

    MmiAuthenticationResponse(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The answer with this code; any other code is MMI_UNAUTHORIZED. */
    public static MmiAuthenticationResponse fromCode(int code) {
        for (MmiAuthenticationResponse response : values()) {
            if (response.code == code) {
                return response;
            }
        }
        return MMI_UNAUTHORIZED;
    }
}
