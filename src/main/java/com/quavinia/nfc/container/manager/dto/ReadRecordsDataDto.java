package com.quavinia.nfc.container.manager.dto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
public final class ReadRecordsDataDto {

    /** List of all the records we want to read */
    private final Set<Integer> listRecordToRead;

    /**
     * Starts empty and is filled by callers through the getter, grouped by record size.
     */
    private final Map<Integer, List<ListRecordToReadDto>> listRecordToReadByRecordSize = new HashMap<>();

    /**
     * Maximum bytes length of one response frame.
     */
    @Setter
    private int maxResponseLength;

    public ReadRecordsDataDto(Set<Integer> listRecordToRead){
            this.listRecordToRead = listRecordToRead;
    }

}
