package fr.velbemex.sdkidfm.datas.sav.form.mapper;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences;

import javax.inject.Provider;

/**
 * Supplies SavFormMapper from the Application and the NavigoConnect preferences. Both are resolved
 * on each get().
 */
public final class SavFormMapper_Factory implements Factory<SavFormMapper> {
  private final Provider<Application> applicationProvider;

  private final Provider<NavigoConnectSharedPreferences> preferencesProvider;

  public SavFormMapper_Factory(
      Provider<Application> applicationProvider,
      Provider<NavigoConnectSharedPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static SavFormMapper_Factory create(
      Provider<Application> applicationProvider,
      Provider<NavigoConnectSharedPreferences> preferencesProvider) {
    return new SavFormMapper_Factory(applicationProvider, preferencesProvider);
  }

  public static SavFormMapper newInstance(
      Application application, NavigoConnectSharedPreferences preferences) {
    return new SavFormMapper(application, preferences);
  }

  @Override
  public SavFormMapper get() {
    // Arguments follow constructor order, application first and then preferences. Both providers
    // are queried on every call, and nothing is kept between calls.
    return newInstance(applicationProvider.get(), preferencesProvider.get());
  }
}
