package com.quavinia.nfc.parser.format;

import com.quavinia.nfc.parser.parser.container.DedicatedFile;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;

/**
 * Links a structure to its description enum and the dedicated file that holds it.
 */
public interface IStructure {

    /**
     * Return structure description.
     *
     * @return the structure description
     */
    StructureDescriptionEnum getStructureDescription();

    /**
     * Return the structure dedicated file.
     *
     * @return the dedicated file
     */
    DedicatedFile getDedicatedFile();

}
