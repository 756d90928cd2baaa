package com.quavinia.fusion.api.model;

public enum FavoritePlaceType {
  /**
   * FavoritePlace parcels this with writeSerializable, which records the constant name.
   */
  HOME, WORK, OTHER
}
