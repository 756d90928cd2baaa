package com.quavinia.nfc.parser.parser.enums;

import com.quavinia.nfc.parser.format.IStructure;
import com.quavinia.nfc.parser.format.additionnal.abl.structure.AblStructureCD972v1;
import com.quavinia.nfc.parser.format.additionnal.abl.structure.AblStructureCD972v2;
import com.quavinia.nfc.parser.format.additionnal.abl.structure.AblStructureCD973;
import com.quavinia.nfc.parser.format.additionnal.abl.structure.AblStructureCorail;
import com.quavinia.nfc.parser.format.additionnal.abl.structure.AblStructureGtml1;
import com.quavinia.nfc.parser.format.additionnal.abl.structure.AblStructureGtml2;
import com.quavinia.nfc.parser.format.additionnal.abl.structure.AblStructureNavigo2013;
import com.quavinia.nfc.parser.format.additionnal.abl.structure.AblStructureVoyages;
import com.quavinia.nfc.parser.format.additionnal.fc.FcCardlet;
import com.quavinia.nfc.parser.format.additionnal.fct.structure.FctStructure;
import com.quavinia.nfc.parser.format.additionnal.t2.structure.T2Structure0A;
import com.quavinia.nfc.parser.format.additionnal.t2.structure.T2Structure0C;
import com.quavinia.nfc.parser.format.additionnal.t2.structure.T2Structure0D;
import com.quavinia.nfc.transverse.enums.container.ContainerDomainEnum;
import com.quavinia.nfc.transverse.enums.container.StructureTypeEnum;

/**
 * Catalog of every known structure. Each one ties a readable description to its structure type,
 * its container domain and the IStructure class that parses it.
 */
public enum StructureDescriptionEnum {

    // ABL
    ABL_NAVIGO_2013("ABL Navigo 2013", StructureTypeEnum.ABL, ContainerDomainEnum.TICKETING,
            AblStructureNavigo2013.class),
    ABL_CD97_2_V1("ABL Carte Déplacement 97 structure 2 version 1", StructureTypeEnum.ABL, ContainerDomainEnum.TICKETING,
            AblStructureCD972v1.class),
    ABL_CD97_2_V2("ABL Carte Déplacement 97 structure 2 version 2", StructureTypeEnum.ABL, ContainerDomainEnum.TICKETING,
            AblStructureCD972v2.class),
    ABL_CD97_3("ABL Carte Déplacement 97 structure 3", StructureTypeEnum.ABL, ContainerDomainEnum.TICKETING,
            AblStructureCD973.class),
    ABL_GTML_V1("ABL GTML version 1", StructureTypeEnum.ABL, ContainerDomainEnum.TICKETING, AblStructureGtml1.class),
    ABL_GTML_V2("ABL GTML version 2", StructureTypeEnum.ABL, ContainerDomainEnum.TICKETING, AblStructureGtml2.class),
    ABL_VOYAGES("ABL Voyages", StructureTypeEnum.ABL, ContainerDomainEnum.SNCF_NATIONAL, AblStructureVoyages.class),
    ABL_CORAIL("ABL CORAIL", StructureTypeEnum.ABL, ContainerDomainEnum.SNCF_NATIONAL, AblStructureCorail.class),

    // FC
    FC("Facilité de circulation", StructureTypeEnum.FC, ContainerDomainEnum.SNCF_NATIONAL, FcCardlet.class),
    /**
     * FCT is the only entry that uses the SNCF third-party domain.
     */
    FCT("Facilité de circulation Tiers", StructureTypeEnum.FCT, ContainerDomainEnum.SNCF_THIRD_PARTY, FctStructure.class),

    // T2
    T2_STRUCTURE_0A("T2 structure 0A", StructureTypeEnum.T2, ContainerDomainEnum.TICKETING, T2Structure0A.class),
    T2_STRUCTURE_0C("T2 structure 0C", StructureTypeEnum.T2, ContainerDomainEnum.TICKETING, T2Structure0C.class),
    /**
     * The constant names are used as structure ids by T2AbstractStructureDto, so renaming a
     * constant changes the stored ids.
     */
    T2_STRUCTURE_0D("T2 structure 0D", StructureTypeEnum.T2, ContainerDomainEnum.TICKETING, T2Structure0D.class);

    /**
     * This field does not override Enum.name(). getName() returns this description, while name()
     * still returns the constant's identifier.
     */
    private final String name;
    private final StructureTypeEnum structureType;
    private final ContainerDomainEnum domain;
    private final Class<? extends IStructure> clazz;

    StructureDescriptionEnum(String name, StructureTypeEnum structureType, ContainerDomainEnum domain,
        Class<? extends IStructure> clazz) {
        this.name = name;
        this.structureType = structureType;
        this.domain = domain;
        this.clazz = clazz;
    }

    /**
     * Gives the class that handles this structure. FC points to a cardlet class rather than a
     * structure class, but it still satisfies the IStructure bound.
     */
    public Class<? extends IStructure> getClazz() {
        return clazz;
    }

    public ContainerDomainEnum getDomain() {
        return domain;
    }

    public String getName() {
        return name;
    }

    public StructureTypeEnum getStructureType() {
        return structureType;
    }
}
