package com.quavinia.nfc.parser.parser.dto.abl;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

public class AblElementaryFileDto extends AbstractCardletDto {
  /**
   * The SFI is fixed at construction and only the bytes can be replaced later. The bytes stay null
   * with the one-argument constructor.
   */
  private final int sfi;
  private byte[] bytes;

  public AblElementaryFileDto(final int sfi) {
    this.sfi = sfi;
  }

  public byte[] getBytes() {
    return bytes;
  }

  public int getSfi() {
    return sfi;
  }

  public void setBytes(byte[] bytes) {
    this.bytes = bytes;
  }

  public AblElementaryFileDto(final int sfi, final byte[] bytes) {
    this.sfi = sfi;
    this.bytes = bytes;
  }
}
