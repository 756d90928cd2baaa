package com.quavinia.nfc.apdu.dto;

import com.quavinia.nfc.transverse.enums.container.EfTypeEnum;

import lombok.Builder;

@Builder
public class GetDataResponseItemDto {
  private EfTypeEnum efType;
  private int sfi;
  private byte[] lid;
  private int recNumber;
  private int recSize;

  /**
   * The builder passes values positionally; parameter order must match the field declaration order
   * above.
   */
  public GetDataResponseItemDto(EfTypeEnum efType, int sfi, byte[] lid, int recNumber, int recSize) {
    this.efType = efType;
    this.sfi = sfi;
    this.lid = lid;
    this.recNumber = recNumber;
    this.recSize = recSize;
  }

  public static GetDataResponseItemDtoBuilder builder() {
    return new GetDataResponseItemDtoBuilder();
  }

  public EfTypeEnum getEfType() {
    return efType;
  }

  /**
   * Returns the stored array itself, so caller changes affect this item.
   */
  public byte[] getLid() {
    return lid;
  }

  public int getRecNumber() {
    return recNumber;
  }

  public int getRecSize() {
    return recSize;
  }

  public int getSfi() {
    return sfi;
  }
}
