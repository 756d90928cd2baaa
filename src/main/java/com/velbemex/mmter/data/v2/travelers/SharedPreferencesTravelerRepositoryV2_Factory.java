package com.velbemex.mmter.data.v2.travelers;

import android.content.Context;

import com.velbemex.mmter.data.local.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "javadoc",
  "cast"
})
public final class SharedPreferencesTravelerRepositoryV2_Factory implements Factory<SharedPreferencesTravelerRepositoryV2> {
  // Both providers are read on each get(). Whether callers share one repository depends on the
  // @Singleton scope applied by the component, not on this factory.
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesTravelerRepositoryV2_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesTravelerRepositoryV2 get() {
    // Argument order must match the constructor: context first, then preferences.
    return new SharedPreferencesTravelerRepositoryV2(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static SharedPreferencesTravelerRepositoryV2_Factory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesTravelerRepositoryV2_Factory(contextProvider, sharedPreferencesProvider);
  }

  // Builds the repository directly for callers that already hold both dependencies, outside any
  // scope.
  public static SharedPreferencesTravelerRepositoryV2 newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new SharedPreferencesTravelerRepositoryV2(context, sharedPreferences);
  }
}
