package com.melrodex.nfclib.response;

/**
 * Errors of the NFC library and of the agent, which reports them by code.
 */
public enum MelrodexError {
    UNKNOWN_ERROR(-1),
    INTERNAL_ERROR(1),
    NFC_AGENT_NOT_INSTALLED(2),
    NFC_AGENT_BAD_VERSION(3),
    NFC_AGENT_NOT_BOUND(4),
    NFC_NOT_ENABLED(5),
    NO_SE_FOUND(6),
    MISSING_PERMISSION(7),
    ANDROID_VERSION_INCOMPATIBLE(8),
    TRANSMIT_ERROR(9),
    OPEN_CHANNEL_ERROR(10),
    ELIGIBILITY_ERROR(11),
    MMI_UNAUTHORIZED(12),
    SERVICE_NFC_INSTANCE_STATUS_INCORRECT(13),
    NETWORK_ERROR(14),
    SERVER_ERROR(15),
    DATA_NOT_CONNECTED(16),
    GSM_NOT_CONNECTED(17),
    PF_INTERNAL_SERVER_ERROR(100),
    PF_ACTION_NOT_AUTHORIZED(101),
    PF_BAD_CERTIFICATE(102),
    PF_BAD_SIGNATURE(103),
    PF_MMI_DEACTIVATED(104),
    PF_MMI_UNAVAILABLE(105),
    PF_SERVICE_NFC_DEACTIVATED(106),
    PF_SERVICE_NFC_UNAVAILABLE(107),
    PF_SERVICE_NFC_INSTANCE_UNAVAILABLE(108);

    private final int code;

    MelrodexError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The error with this code; UNKNOWN_ERROR for a code no error has. */
    public static MelrodexError fromCode(int code) {
        for (MelrodexError error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return UNKNOWN_ERROR;
    }
}
