package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Keys run from 1 to 15 without gaps, so ordinal() is always key minus 1 (TRAIN: ordinal 4, key
 * 5). A value of 0 has no constant.
 */
public enum EventCodeTransportModeEnum implements IKeyGenericEnum {
    URBAN_BUS(1),
    INTERURBAN_BUS(2),
    METRO(3),
    TRAM(4),
    TRAIN(5),
    FERRY(6),
    TOLL(7),
    PARKING(8),
    AXI(9),
    TUNNEL(10),
    REFILLING(11),
    BREAKDOWN(12),
    REPAIR(13),
    HIGH_SPEED_TRAIN(14),
    ALL_OTHER_SERVICES(15);

    private int key;

    private EventCodeTransportModeEnum(int key) {
        this.key = key;
    }

    /**
     * Getter of key.
     *
     * @return the key
     */
    @Override
    public int getKey() {
        return this.key;
    }
}
