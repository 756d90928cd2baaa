package fr.velbemex.sdkidfm.datas.initialization.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LocalEligibilityDataSource. It takes a plain Context, not an Application, and
 * passes on whatever Context binding the graph supplies.
 */
public final class LocalEligibilityDataSource_Factory
    implements Factory<LocalEligibilityDataSource> {
  private final Provider<Context> contextProvider;

  public LocalEligibilityDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalEligibilityDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static LocalEligibilityDataSource_Factory create(Provider<Context> contextProvider) {
    return new LocalEligibilityDataSource_Factory(contextProvider);
  }

  public static LocalEligibilityDataSource newInstance(Context context) {
    return new LocalEligibilityDataSource(context);
  }
}
