package com.quavinia.nfc.parser.format.additionnal.t2.structure;

import com.quavinia.nfc.parser.parser.container.ElementaryFile;

/**
 * Structure 0x0D adds picture attributes and picture data to the 0x0C files.
 */
public interface IT2Structure0D extends IT2Structure0C {
    ElementaryFile getEfPictureAttributes();

    ElementaryFile getEfPictureData();
}
