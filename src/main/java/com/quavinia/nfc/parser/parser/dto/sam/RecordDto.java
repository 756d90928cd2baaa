package com.quavinia.nfc.parser.parser.dto.sam;

import java.io.Serializable;

/**
 * One record: its number and its raw content. A new instance holds record 0 and null content.
 */
public class RecordDto implements Serializable {

    private int record;
    private byte[] content;

    public RecordDto() {

    }

    public byte[] getContent() {
        return this.content;
    }

    public int getRecord() {
        return this.record;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public void setRecord(int record) {
        this.record = record;
    }

    /**
     * The content array is stored as passed, not copied.
     */
    public RecordDto(int record, byte[] content) {
        this.record = record;
        this.content = content;
    }

}
