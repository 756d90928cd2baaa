package com.quavinia.nfc.parser.format.additionnal.fc.environment;

import com.quavinia.nfc.parser.format.AbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * FC parameter record 1 structure.
 *
 * Define a FC record
 */
public final class FcParamRecord1 extends AbstractStructureElement {

    /**
     * Environment Authenticator size
     */
    @StructureDescription(index = 0, size = 11)
    private Integer envSizeAuthenticator;

    /**
     * Environment Authenticator in bit
     */
    @StructureDescription(index = 1, size = 216)
    private byte[] envAuthenticator;

    /**
     * Equals the 216-bit width of envAuthenticator; keep the two in step.
     */
    public static final int PARAM_1_RECORD_REALSIZE = 216;

    // Getters

    public byte[] getEnvAuthenticator() {
        return envAuthenticator;
    }

    /**
     * Read from an 11-bit field, so 0 to 2047; FcEnvironment uses it as a byte count.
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
