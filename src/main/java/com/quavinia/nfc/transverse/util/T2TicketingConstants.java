package com.quavinia.nfc.transverse.util;

public final class T2TicketingConstants {

    /**
     * AuthentifierKVC
     */
    public static final int T2_AUTHENTICATOR_KVC_00 = 0x00;

    public static final int T2_AUTHENTICATOR_KVC_08 = 0x08;

    public static final int T2_AUTHENTICATOR_KVC_0F = 0x0F;


    public static final int PROVIDER_0000 = 0x00;
    /**
     * 65535, the largest unsigned 16-bit value; PROVIDER_0000 is the lowest.
     */
    public static final int PROVIDER_FFFF = 0xFFFF;


    /**
     * Cannot instantiate.
     */
    private T2TicketingConstants() {
    }
}
