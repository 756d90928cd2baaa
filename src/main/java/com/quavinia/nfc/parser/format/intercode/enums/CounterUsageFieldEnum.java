package com.quavinia.nfc.parser.format.intercode.enums;

/**
 * Contract fields that tell how the counter is used. The field holds a 1-bit flag and a 5-bit counter
 * structure key; where the field is wide enough, the last 8 bits hold the counter's last load, and the
 * index of those bits within the field is given here (null when the field has no last load).
 */
public enum CounterUsageFieldEnum implements CounterUsageField {
    NOT_USED(null),
    /** 16-bit validity journeys of the contract data. */
    CONTRACT_DATA_VALIDITY_JOURNEY(8),
    /** 16-bit validity journeys of the contract. */
    CONTRACT_VALIDITY_JOURNEY(8),
    /** 14-bit end date of a periodicity. */
    CONTRACT_DATA_END_PERIOD(6),
    /** 8-bit sales counter: no room for a last load. */
    CONTRACT_DATA_SOLDX(null),
    /** 19-bit purse counter. */
    CONTRACT_DATA_TPURSE(11);

    private final Integer indexCounterLastload;

    CounterUsageFieldEnum(Integer indexCounterLastload) {
        this.indexCounterLastload = indexCounterLastload;
    }

    @Override
    public Integer getIndexCounterLastload() {
        return indexCounterLastload;
    }
}
