package com.quavinia.nfc.parser.parser.dto.internal;

import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;

/**
 * Counter data for one usage field. An unset last load stays null, and the Intercode flag defaults
 * to false.
 */
public final class CounterUsageFieldDataDto {

    /**
     * Boxed so that "no last load" (null) can be told apart from zero.
     */
    private Integer counterLastload;
    private ICounterStructureEnum counterStructure;
    private boolean isIntercodeStructure;

    public Integer getCounterLastload() {
        return counterLastload;
    }

    public ICounterStructureEnum getCounterStructure() {
        return counterStructure;
    }

    public boolean isIntercodeStructure() {
        return isIntercodeStructure;
    }

    public void setCounterLastload(Integer counterLastload) {
        this.counterLastload = counterLastload;
    }

    public void setCounterStructure(ICounterStructureEnum counterStructure) {
        this.counterStructure = counterStructure;
    }

    /**
     * The setter name and the getter name differ from the field name, so tools that map beans by
     * field name see a mismatch.
     */
    public void setIntercodeStructure(boolean isIntercode) {
        isIntercodeStructure = isIntercode;
    }
}
