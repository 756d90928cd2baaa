package com.melrodex.nfclib.ws;

/**
 * Eligibility answer of the service: eligible, or the reason code.
 */
public class EligibilityResponse {
    private boolean eligibility;
    private int errorCode;

    public boolean isEligibility() {
        return eligibility;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
