package com.quavinia.nfc.parser.format;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;
import com.quavinia.nfc.parser.parser.IGlobalParsableIntercode;

import org.apache.commons.lang3.builder.ToStringBuilder;

public abstract class AbstractParsableElementIntercode<T extends AbstractCardletDto> implements IGlobalParsableIntercode<T> {

    /**
     * Same null rule as the non-Intercode base: a null DTO is rejected with
     * IllegalArgumentException.
     */
    protected void assertNotNull(T contentDto) {
        if (contentDto == null) {
            throw new IllegalArgumentException("Cardlet content DTO cannot be null");
        }
    }

    /**
     * Requires an exact match, so both short and long data fail. The message names the structure
     * class being parsed and this parser class.
     */
    protected void checkSize(int actualSize, int expectedSize, Class<? extends AbstractStructureElement> currentClassStructure) {
        if (actualSize != expectedSize) {
            throw new IllegalArgumentException("Bad data size. Actual [" + actualSize + "], Expected [" + expectedSize
                    + "] => Cannot parse '" + currentClassStructure.getSimpleName() + "' in '" + this.getClass().getSimpleName() + "'.");
        }
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
