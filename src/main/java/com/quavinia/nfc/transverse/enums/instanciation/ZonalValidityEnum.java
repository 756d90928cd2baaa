package com.quavinia.nfc.transverse.enums.instanciation;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

public enum ZonalValidityEnum implements IKeyGenericEnum, IDbCodeGenericEnum {
  // @formatter:off
  NON_ZONE_FARE_SYSTEM(0, "NZFS"),
  /**
   * ZMS is three characters while its neighbours use four, so dbCode length is not fixed across
   * constants.
   */
  ZFS_WITH_MULTIMODAL_SERVICE(1, "ZMS"),
  ZFS_WITH_MULTIMODAL_SERVICE_ALL(2, "ZMSA");
  // @formatter:on
  
  private final int key;
  private final String dbCode;
  
  ZonalValidityEnum(int key, String dbCode) {
    this.key = key;
    this.dbCode = dbCode;
  }
  
  @Override
  public String getDbCode() {
    return dbCode;
  }
  
  @Override
  public int getKey() {
    return key;
  }
}
