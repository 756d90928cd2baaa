package com.quavinia.nfc.container.manager.dto;

import java.util.Set;

import lombok.Builder;
import lombok.Getter;

@Getter
public final class T2DataToReadDto {

    /**
     * The constructor is package-private, so other packages create instances through the builder.
     * Unset flags there default to false, and the Set and Integers default to null.
     */
    @Builder
    T2DataToReadDto(final Set<Integer> listT2ProviderIdAllowed
            , final Integer acceptanceNetworkId
            , final Integer record
            , final boolean readAllRecords
            , final boolean readT2Usage
            , final boolean readT2CountersA
            , final boolean readT2CountersB
            , final boolean readT2Names
            , final boolean readT2PictureDataAndT2PictureAttributes
            , final boolean skipReadT2Environment) {
        this.listT2ProviderIdAllowed = listT2ProviderIdAllowed;
        this.acceptanceNetworkId = acceptanceNetworkId;
        this.record = record;
        this.readAllRecords = readAllRecords;
        this.readT2Usage = readT2Usage;
        this.readT2CountersA = readT2CountersA;
        this.readT2CountersB = readT2CountersB;
        this.readT2Names = readT2Names;
        this.readT2PictureDataAndT2PictureAttributes = readT2PictureDataAndT2PictureAttributes;
        this.skipReadT2Environment = skipReadT2Environment;
    }

    /**
     * Fields are public and also exposed through getters. The set is stored as passed.
     */
    public final Set<Integer> listT2ProviderIdAllowed;

    public final Integer acceptanceNetworkId;

    public final Integer record;

    public final boolean readAllRecords;

    public final boolean readT2Usage;

    public final boolean readT2CountersA;

    public final boolean readT2CountersB;

    public final boolean readT2Names;

    public final boolean readT2PictureDataAndT2PictureAttributes;

    public final boolean skipReadT2Environment;
}
