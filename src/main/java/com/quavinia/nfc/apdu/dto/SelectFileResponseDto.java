package com.quavinia.nfc.apdu.dto;

import com.quavinia.nfc.transverse.enums.container.AccessModeEnum;
import com.quavinia.nfc.transverse.enums.container.EfTypeEnum;

import java.util.Arrays;

import lombok.Builder;

@Builder
public class SelectFileResponseDto {
  private Integer[] data;
  private int tag;
  private int length;
  private EfTypeEnum efType;
  private boolean isEfFile;
  private int sfi;
  /**
   * Held as an int here, unlike the byte[] lid in GetDataResponseItemDto.
   */
  private int lid;
  private int recNumber;
  private int recSize;
  private int status;
  private AccessModeEnum acGroup0;
  private AccessModeEnum acGroup1;
  private AccessModeEnum acGroup2;
  private AccessModeEnum acGroup3;

  /**
   * Lombok's builder calls this constructor positionally, so the parameter order must match the
   * field declaration order.
   */
  public SelectFileResponseDto(Integer[] data, int tag, int length, EfTypeEnum efType, boolean isEfFile, int sfi,
      int lid, int recNumber, int recSize, int status, AccessModeEnum acGroup0, AccessModeEnum acGroup1,
      AccessModeEnum acGroup2, AccessModeEnum acGroup3) {
    this.data = data;
    this.tag = tag;
    this.length = length;
    this.efType = efType;
    this.isEfFile = isEfFile;
    this.sfi = sfi;
    this.lid = lid;
    this.recNumber = recNumber;
    this.recSize = recSize;
    this.status = status;
    this.acGroup0 = acGroup0;
    this.acGroup1 = acGroup1;
    this.acGroup2 = acGroup2;
    this.acGroup3 = acGroup3;
  }

  public static SelectFileResponseDtoBuilder builder() {
    return new SelectFileResponseDtoBuilder();
  }

  public AccessModeEnum getAcGroup0() {
    return acGroup0;
  }

  public AccessModeEnum getAcGroup1() {
    return acGroup1;
  }

  public AccessModeEnum getAcGroup2() {
    return acGroup2;
  }

  public AccessModeEnum getAcGroup3() {
    return acGroup3;
  }

  /**
   * The stored array is returned as is; callers share it with this object.
   */
  public Integer[] getData() {
    return data;
  }

  public EfTypeEnum getEfType() {
    return efType;
  }

  public int getLength() {
    return length;
  }

  public int getLid() {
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

  public int getStatus() {
    return status;
  }

  public int getTag() {
    return tag;
  }

  public boolean isEfFile() {
    return isEfFile;
  }

  /**
   * Prints only the data array, none of the parsed fields. Returns a null reference, not the text
   * "null", when data is absent.
   */
  @Override
  public String toString() {
    return data == null ? null : Arrays.toString(data);
  }
}
