package com.quavinia.nfc.parser.format.additionnal.fc.environment;

import com.quavinia.nfc.parser.format.AbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * FC parameter record structure.
 *
 * Define a FC record
 */
public final class FcParamRecord2  extends AbstractStructureElement {

    /**
     * Bit width of the authenticator field. FcEnvironment also writes records 2 to 5 at this width
     * when joining them.
     */
    public static final int RECORD_MAXSIZE = 232;

    /**
     * Environment Authenticator in bit
     */
    @StructureDescription(index = 0, size = RECORD_MAXSIZE)
    private byte[] envAuthenticator;

    // Getters

    public byte[] getEnvAuthenticator() {
        return envAuthenticator;
    }

    // Setters

    public void setEnvAuthenticator(byte[] envAuthenticator) {
        this.envAuthenticator = envAuthenticator;
    }
}
