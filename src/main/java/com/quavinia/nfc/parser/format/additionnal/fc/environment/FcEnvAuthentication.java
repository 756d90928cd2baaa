package com.quavinia.nfc.parser.format.additionnal.fc.environment;

/**
 * Dynamic authentication.
 */
public final class FcEnvAuthentication {

    /**
     * Environment authenticator
     */
    private byte[] envAuthenticator;

    /**
     * Environment authenticator size
     */
    private Integer envSizeAuthenticator;

    public byte[] getEnvAuthenticator() {
        return envAuthenticator;
    }

    /**
     * Size from FcParamRecord1, in bytes as FcEnvironment reads it; it is set even when the
     * authenticator bytes are null.
     */
    public Integer getEnvSizeAuthenticator() {
        return envSizeAuthenticator;
    }

    public void setEnvAuthenticator(byte[] envAuthenticator) {
        this.envAuthenticator = envAuthenticator;
    }

    public void setEnvSizeAuthenticator(Integer envSizeAuthenticator) {
        this.envSizeAuthenticator = envSizeAuthenticator;
    }
}
