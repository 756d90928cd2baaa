package com.quavinia.nfc.container.manager.enums;

import com.quavinia.nfc.transverse.enums.container.StructureTypeEnum;

/**
 * Each manager type maps to one structure type; the three T2 variants all share
 * StructureTypeEnum.T2.
 */
public enum ContainerManagerTypeEnum {
    ABL_ALL(StructureTypeEnum.ABL),
    FC(StructureTypeEnum.FC),
    FCT(StructureTypeEnum.FCT),
    T2_STRUCTURE_0A(StructureTypeEnum.T2),
    T2_STRUCTURE_0C(StructureTypeEnum.T2),
    T2_STRUCTURE_0D(StructureTypeEnum.T2);

    private final StructureTypeEnum structureType;

    ContainerManagerTypeEnum(StructureTypeEnum structureType) {
        this.structureType = structureType;
    }

    public StructureTypeEnum getStructureType() {
        return structureType;
    }

}
