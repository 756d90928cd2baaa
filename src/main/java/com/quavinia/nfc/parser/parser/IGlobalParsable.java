package com.quavinia.nfc.parser.parser;

import com.quavinia.nfc.parser.parser.exception.ParserException;

/**
 * Common interface for all " global pointer " structure parsers.<br>
 * <p>
 * Parses an SD data structure and returns an instance of an object containing the extracted data.<br>
 * 
 *
 * @param <T>
 *            DTO associated with the parsable
 * @see IParsable
 */
public interface IGlobalParsable<T extends AbstractCardletDto> {

    /**
     * Parses data contained in a DTO.
     * <p>
     *
     * @param tgeneric
     *            Data to decode
     * @throws ParserException
     *             Parsing exception
     */
    void parse(T tgeneric) throws ParserException;

    /**
     * Generates the DTO corresponding to the data extracted by the <code>parse</code> method.
     * <p>
     *
     * @return DTO containing the data extracted by a call to the <code>parse</code> method
     */
    T generateGlobal();
}
