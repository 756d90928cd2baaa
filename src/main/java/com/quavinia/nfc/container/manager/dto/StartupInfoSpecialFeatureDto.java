package com.quavinia.nfc.container.manager.dto;

import com.quavinia.nfc.apdu.enums.PoRevisionAndSpecificitiesEnum;
import com.quavinia.nfc.transverse.enums.AidEnum;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * The builder calls this constructor, so its parameter order must match the field order.
 */
@Getter
@Builder
@ToString
public final class StartupInfoSpecialFeatureDto {

    // Allow pour dire si c'est C1 ou C2 sans spécialités
    private final PoRevisionAndSpecificitiesEnum poRevisionAndSpecificities;

    private final Integer maxSessionModifications;

    private final Integer applicationSubType;

    private final boolean invalidTest;

    /**
     * The array is stored as passed, not copied.
     */
    private final byte[] dfLif;

    private final AidEnum containerAidUncluttered;

    private final String name;

    /**
     * ManagePoContextDto copies this into PoContextDto only when this DTO is present.
     */
    private final boolean forbidApduLengthZero;

    public StartupInfoSpecialFeatureDto(PoRevisionAndSpecificitiesEnum poRevisionAndSpecificities, Integer maxSessionModifications, Integer applicationSubType, boolean invalidTest, byte[] dfLif, AidEnum containerAidUncluttered, String name, boolean forbidApduLengthZero) {
        // Must not be null when this DTO is used by ManagePoContextDto, which calls getId() on it.
        this.poRevisionAndSpecificities = poRevisionAndSpecificities;
        this.maxSessionModifications = maxSessionModifications;
        this.applicationSubType = applicationSubType;
        this.invalidTest = invalidTest;
        this.dfLif = dfLif;
        this.containerAidUncluttered = containerAidUncluttered;
        this.name = name;
        this.forbidApduLengthZero = forbidApduLengthZero;
    }
}
