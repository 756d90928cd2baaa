package com.melrodex.nfclib.response;

/**
 * Whether the NFC agent app was found genuine.
 */
public enum AgentAuthenticationResponse {
    AUTHENTICATED, UNAUTHENTICATED
}
