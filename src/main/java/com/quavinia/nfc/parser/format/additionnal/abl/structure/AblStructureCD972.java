package com.quavinia.nfc.parser.format.additionnal.abl.structure;

/**
 * CD97.2 structure generic class
 *
 */
public class AblStructureCD972 extends AblAbstractStructure {

    /**
     * Default Constructor
     */
    public AblStructureCD972() {
        // This class does not implement IAblStructure, so generateGlobal gives its DTO no
        // structure description.
        super();
    }
}
