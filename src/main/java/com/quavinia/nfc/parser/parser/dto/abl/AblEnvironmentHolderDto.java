package com.quavinia.nfc.parser.parser.dto.abl;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

public class AblEnvironmentHolderDto extends AbstractCardletDto {

  /**
   * Raw bytes, stored and returned by reference without copying. They are null when built with the
   * no-argument constructor.
   */
  private byte[] environmentHolder;


  public AblEnvironmentHolderDto(byte[] environmentHolder) {
    this.environmentHolder = environmentHolder;
  }

  public byte[] getEnvironmentHolder() {
    return environmentHolder;
  }

  public void setEnvironmentHolder(byte[] environmentHolder) {
    this.environmentHolder = environmentHolder;
  }

  public AblEnvironmentHolderDto() {
  }
}
