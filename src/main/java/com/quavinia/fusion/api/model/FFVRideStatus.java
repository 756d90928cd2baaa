package com.quavinia.fusion.api.model;

public enum FFVRideStatus {
  /**
   * FFVInfo writes this with writeSerializable, which stores the constant name.
   */
  IN_PROGRESS, COMPLETED
}
