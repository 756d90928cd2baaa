package com.quavinia.nfc.parser.format.additionnal.t2;

import com.quavinia.nfc.parser.format.AbstractStructureElement;

/**
 * T2 calypso abstract structure element.
 * 
 */
public abstract class T2AbstractStructureElement extends AbstractStructureElement {

}
