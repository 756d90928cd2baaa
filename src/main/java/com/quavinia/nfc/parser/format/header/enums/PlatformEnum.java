package com.quavinia.nfc.parser.format.header.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Keys are the platform byte of the discretionary data. They must fit in one unsigned byte, since
 * StartupInformation reads and writes the platform as a single byte.
 */
public enum PlatformEnum implements IKeyGenericEnum {

    UNDEFINED			(0),
    ST16V623			(1),
    ST16601				(2),
    ST16RF42			(3),
    M35101				(4),
    RFU					(5),
    ST16SF4F			(6),
    ST16RF58			(7),
    ST16R820			(8),
    ST16VF52			(9),
    ST16RF52			(10),
    ST16SF48			(9),
    ST19XR08			(0x21),
    ST19XR34			(0x22),
    ST19NM34			(0x23),
    ST19WR02			(0x28),
    ST19WR08			(0x29),
    ST19NL66			(0x2A),
    ST23YR80			(0x2B),
    ST23YR18_08_04		(0x2C),
    ST23ZR08_04_02		(0x2D),
    ST31G_FAMILY		(0x2E),
    AT05SC4002RF		(0x30),
    SLE66CLX320P		(0x31),
    S3CC9G4				(0x32),
    SLE66CL80PE			(0x33),
    SLE66CLX800PE		(0x34),
    AT90SC6408RFT		(0x36),
    SLE66CL41PE			(0x37),
    S3CC9H4				(0x38),
    S3CC9L5				(0x39),
    SLE77CLF1004PM		(0x3A),
    SLE77CLF1360P		(0x3B),
    SLE77CLFXXXXXP		(0x3C),
    SLE77CLF136AP		(0x3D),
    SLE77CLFXYP			(0x3E),
    P8RF5016			(0x41),
    P5SD009				(0x42),
    ST33F1M_ST33F512	(0x48),


    /**
     * These keys are above 0x7F, so written as a byte they are negative until masked with 0xFF.
     */
    JAVA_CARD			(0xC0),
    N_SHIELD_500F3		(0xD1),
    ANDROID_HCE_DEVICE	(0xE0);

    private final int key;

    PlatformEnum(final int _key) {
        this.key = _key;
    }

    @Override
    public int getKey() {
        return this.key;
    }
}
