package com.quavinia.nfc.transverse.constants;

/**
 * Constants related only to Calypso.
 */
public class CalypsoConstants {
    /** 0x9000 */
    public static final int SW_9000 = 0x9000;
    /** 0x6200 */
    public static final int SW_6200 = 0x6200;
    /** 0x6900 */
    public static final int SW_6900 = 0x6900;
    /** 0x6985 */
    public static final int SW_6985 = 0x6985;
    /** 0x6988 */
    public static final int SW_6988 = 0x6988;
    /** 0x6A83 */
    public static final int SW_6A83 = 0x6A83;
    /** 0x6C08 */
    public static final int SW_6C08 = 0x6c08;
    /** 0x6283 */
    public static final int SW_6283 = 0x6283;
    /** 0x6982 */
    public static final int SW_6982 = 0x6982;
    /** 0x6C */
    public static final int SW1_6C = 0x6c;
    /** 0x61 */
    public static final int SW1_61 = 0x61;

    /**
     * SW_* hold full two-byte status words, while SW1_* hold only the first byte, e.g. 0x6C08 >> 8
     * gives SW1_6C. The private constructor also blocks subclassing, although the class is not
     * final.
     */
    private CalypsoConstants()
    {
    }
}
