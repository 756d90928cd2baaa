package com.quavinia.nfc.apdu.dto;

import com.quavinia.nfc.apdu.enums.CsmTypeEnum;

public final class CsmContextDto {
  private final CsmTypeEnum csmType;

  /**
   * No null check is made, so getCsmType may return null.
   */
  public CsmContextDto(CsmTypeEnum csmType) {
    this.csmType = csmType;
  }

  public CsmTypeEnum getCsmType() {
    return csmType;
  }
}
