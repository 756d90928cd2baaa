package fr.velbemex.sdkidfm.libraries.sdkcore.utils;

import dagger.internal.Factory;

public final class DateFormatter_Factory implements Factory<DateFormatter> {
  /**
   * A single shared factory holding no state; each get() still returns a new DateFormatter.
   */
  private static final DateFormatter_Factory INSTANCE = new DateFormatter_Factory();

  @Override
  public DateFormatter get() {
    return newInstance();
  }

  public static DateFormatter_Factory create() {
    return INSTANCE;
  }

  public static DateFormatter newInstance() {
    return new DateFormatter();
  }
}
