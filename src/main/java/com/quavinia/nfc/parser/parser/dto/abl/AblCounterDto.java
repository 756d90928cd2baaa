package com.quavinia.nfc.parser.parser.dto.abl;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

/**
 * Pairs a record value with raw counter bytes held by reference. The no-argument constructor
 * leaves record at 0 and counter null.
 */
public final class AblCounterDto extends AbstractCardletDto {
  private int record;
  private byte[] counter;

  public AblCounterDto() {
  }

  public byte[] getCounter() {
    return counter;
  }

  public int getRecord() {
    return record;
  }

  public void setCounter(byte[] counter) {
    this.counter = counter;
  }

  public void setRecord(int record) {
    this.record = record;
  }

  public AblCounterDto(final int record, final byte[] counter) {
    this.record = record;
    this.counter = counter;
  }
}
