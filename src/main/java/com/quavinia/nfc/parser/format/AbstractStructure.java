package com.quavinia.nfc.parser.format;

import com.quavinia.nfc.parser.format.additionnal.abl.AblAbstractParsableElement;
import com.quavinia.nfc.parser.parser.AbstractCardletDto;

/**
 * Declares no members; it only ties structures to the ABL parsable base.
 */
public abstract class AbstractStructure<T extends AbstractCardletDto> extends AblAbstractParsableElement<T> {

}
