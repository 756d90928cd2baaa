package com.quavinia.nfc.parser.format;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;
import com.quavinia.nfc.parser.parser.IGlobalParsable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Abstract element that contains toString() default implementation.
 */
public abstract class AbstractParsableElement<T extends AbstractCardletDto> implements IGlobalParsable<T> {

    /**
     * Throws IllegalArgumentException on a null DTO, so callers stop before reading any of its
     * fields.
     */
    protected void assertNotNull(T contentDto) {
        if(contentDto == null) {
            throw new IllegalArgumentException("Cardlet content DTO cannot be null");
        }
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
