package com.quavinia.nfc.parser.parser.dto.abl;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

public class AblBestContractsDto extends AbstractCardletDto {
  /**
   * The array reference is stored and returned as is, without copying. It is null with the
   * no-argument constructor.
   */
  private byte[] bestContracts;

  public AblBestContractsDto() {
  }

  public byte[] getBestContracts() {
    return bestContracts;
  }

  public void setBestContracts(byte[] bestContracts) {
    this.bestContracts = bestContracts;
  }

  public AblBestContractsDto(final byte[] bestContracts) {
    this.bestContracts = bestContracts;
  }
}
