package com.quavinia.nfc.parser.format.intercode;

import com.quavinia.nfc.parser.format.AbstractStructureElement;

/**
 * Declares nothing of its own beyond AbstractStructureElement; it only gives Intercode elements a
 * common type.
 */
public abstract class IntercodeAbstractStructureElement extends AbstractStructureElement {
}
