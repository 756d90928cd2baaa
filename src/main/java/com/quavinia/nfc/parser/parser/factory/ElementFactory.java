package com.quavinia.nfc.parser.parser.factory;

import com.quavinia.nfc.parser.format.additionnal.abl.AblAbstractParsableElement;
import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.parser.AbstractCardletDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory to generate Element.
 *
 */
public final class ElementFactory {
    /** Logger. */
    private static final Logger LOGGER = LoggerFactory.getLogger(ElementFactory.class.getName());

    /** Intercode default String size. */
    private static final int DEFAULT_STRING_SIZE_INTERCODE = 232;

    /**
     * Constructor.
     */
    public ElementFactory() {
        super();
    }

    /**
     * Parse {@link com.quavinia.nfc.parser.format.additionnal.abl.AblAbstractParsableElement}.
     *
     * @param pInput
     *            data input to parse
     * @param pType
     *            Parse Element class
     * @param version
     *            Intercode version
     * @return {@link AblAbstractParsableElement} object filled
     */
    public <T extends AblAbstractParsableElement<V>, V extends AbstractCardletDto> T
            getElement(final V pInput, final Class<T> pType, final IntercodeVersionEnum version) {
        // Returns null when pInput is null or when the element class cannot be instantiated, so
        // callers must handle a null result.
        T element = null;
        // If input is not null
        if (pInput != null) {
            // Only the two reflection exceptions are caught. Anything thrown by parse reaches the
            // caller, and in that case no element is returned.
            try {
                // Get new instance of the element
                element = pType.newInstance();
                // Parse the element
                element.parse(pInput, version);
            } catch (InstantiationException | IllegalAccessException e) {
                // The stack trace is logged only when trace is enabled, but both branches log at
                // error level.
                if (LOGGER.isTraceEnabled()) {
                    LOGGER.error(e.getMessage(), e);
                } else {
                    LOGGER.error(e.getMessage());
                }
            }
        }

        return element;
    }

    /**
     * Parse {@link com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement}.
     *
     * @param pInput
     *            data input to parse
     * @param pType
     *            Parse Element class
     * @return {@link IntercodeAbstractStructureElement} object filled
     */
    public <T extends IntercodeAbstractStructureElement> T getElement(final byte[] pInput, final Class<T> pType) {
        T element = null;
        // If input is not null
        if (pInput != null) {
            try {
                // Get new instance of the element
                element = pType.newInstance();
                // Parse the element
                element.parse(pInput);
                // The size is set after parsing, so it always ends as
                // DEFAULT_STRING_SIZE_INTERCODE whatever length pInput had.
                element.setSize(DEFAULT_STRING_SIZE_INTERCODE);
            } catch (InstantiationException | IllegalAccessException e) {
                if (LOGGER.isTraceEnabled()) {
                    LOGGER.error(e.getMessage(), e);
                } else {
                    LOGGER.error(e.getMessage());
                }
            }
        }
        return element;
    }
}
