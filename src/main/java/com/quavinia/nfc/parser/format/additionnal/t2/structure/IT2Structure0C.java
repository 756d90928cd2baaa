package com.quavinia.nfc.parser.format.additionnal.t2.structure;

import com.quavinia.nfc.parser.parser.container.ElementaryFile;

/**
 * Structure 0x0C keeps every 0x0A file and adds the names file.
 */
public interface IT2Structure0C extends IT2Structure0A {
    ElementaryFile getEfNames();
}
