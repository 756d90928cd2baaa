package com.quavinia.nfc.parser.format.additionnal.fct;

import com.quavinia.nfc.parser.format.AbstractParsableElement;
import com.quavinia.nfc.parser.parser.AbstractCardletDto;

import java.io.Serializable;

/**
 * FCT-specific abstract parsable element implementation.
 *
 * @param <T> The type of implementation.
 */
public abstract class FctAbstractParsableElement<T extends AbstractCardletDto> extends
                                                                            AbstractParsableElement<T>
                                                                            implements
                                                                            Serializable {

    //region Constructors

    /**
     * Default constructor.
     */
    public FctAbstractParsableElement() {
        // Adds no state of its own; it only narrows the element family to FCT types, with T the
        // DTO type this element parses from and generates.
        super();
    }

    //endregion
}
