package fr.velbemex.sdkidfm.libraries.sdkcore.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each PickDateHelper receives a DateFormatter from the provider, and DateFormatter's factory
 * builds a new one per call.
 */
public final class PickDateHelper_Factory implements Factory<PickDateHelper> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public PickDateHelper_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public PickDateHelper get() {
    return newInstance(dateFormatterProvider.get());
  }

  public static PickDateHelper_Factory create(Provider<DateFormatter> dateFormatterProvider) {
    return new PickDateHelper_Factory(dateFormatterProvider);
  }

  public static PickDateHelper newInstance(DateFormatter dateFormatter) {
    return new PickDateHelper(dateFormatter);
  }
}
