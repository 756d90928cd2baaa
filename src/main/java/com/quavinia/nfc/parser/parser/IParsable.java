package com.quavinia.nfc.parser.parser;

import java.io.Serializable;
import java.util.Map;

/**
 * Common interface of the parsers of a DTO.<br>
 * <p>
 * Parses a data structure and returns an instance of an object containing the extracted data.<br>
 *
 * @see AbstractCardletDto Abstract data structure class
 */

public interface IParsable extends Serializable {

    /**
     * Get the default size of the structure.
     * <p>
     * 
     * @return default size of the structure
     */
    int getDefaultSize();

    /**
     * Get the current byte size of the structure.
     * <p>
     * 
     * @return the size of the analyzed data structure
     */
    int getSize();

    /**
     * Parses data with the information contained in the input buffer.
     * <p>
     *
     * @param input
     *            input byte table
     * @return a boolean indicating parsing status
     */
    boolean parse(byte[] input);

    /**
     * Sets the size to be followed during the analysis.
     * <p>
     * 
     * @param intSize
     *            the size to be followed during the data analysis
     */
    void setSize(int intSize);

    /**
     * Generates a byte buffer with data embedded in structure.
     * <p>
     *
     * @return byte table
     */
    byte[] generate();

    /**
     * Sets the elements needed to analyze some data.
     * <p>
     *
     * @param map
     *            map containing certain information for analysis
     */
    void setParameter(Map<String, Object> map);

}
