package com.quavinia.nfc.parser.parser.dto.abl;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

/**
 * Pairs a record value with raw event bytes kept by reference. The defaults are 0 and null when
 * built without arguments.
 */
public class AblEventDto extends AbstractCardletDto {
  private int record;
  private byte[] event;

  public AblEventDto() {
  }

  public byte[] getEvent() {
    return event;
  }

  public int getRecord() {
    return record;
  }

  public void setEvent(byte[] event) {
    this.event = event;
  }

  public void setRecord(int record) {
    this.record = record;
  }

  public AblEventDto(final int record, final byte[] event) {
    this.record = record;
    this.event = event;
  }
}
