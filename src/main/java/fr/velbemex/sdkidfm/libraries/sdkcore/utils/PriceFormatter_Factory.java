package fr.velbemex.sdkidfm.libraries.sdkcore.utils;

import dagger.internal.Factory;

public final class PriceFormatter_Factory implements Factory<PriceFormatter> {
  /**
   * A single shared factory holding no state; each get() still returns a new PriceFormatter.
   */
  private static final PriceFormatter_Factory INSTANCE = new PriceFormatter_Factory();

  @Override
  public PriceFormatter get() {
    return newInstance();
  }

  public static PriceFormatter_Factory create() {
    return INSTANCE;
  }

  public static PriceFormatter newInstance() {
    return new PriceFormatter();
  }
}
