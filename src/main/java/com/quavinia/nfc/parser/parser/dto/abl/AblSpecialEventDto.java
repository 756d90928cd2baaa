package com.quavinia.nfc.parser.parser.dto.abl;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

/**
 * Pairs a record value with raw special-event bytes held by reference. The no-argument constructor
 * leaves them at 0 and null.
 */
public class AblSpecialEventDto extends AbstractCardletDto {
  private int record;
  private byte[] specialEvent;

  public AblSpecialEventDto() {
  }

  public int getRecord() {
    return record;
  }

  public byte[] getSpecialEvent() {
    return specialEvent;
  }

  public void setRecord(int record) {
    this.record = record;
  }

  public void setSpecialEvent(byte[] specialEvent) {
    this.specialEvent = specialEvent;
  }

  public AblSpecialEventDto(final int record, final byte[] specialEvent) {
    this.record = record;
    this.specialEvent = specialEvent;
  }
}
