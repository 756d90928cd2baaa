package com.quavinia.nfc.parser.format.additionnal.t2.structure;

/**
 * Marker type for structure 0x0A; it adds nothing to IT2Structure.
 */
public interface IT2Structure0A extends IT2Structure {
}
