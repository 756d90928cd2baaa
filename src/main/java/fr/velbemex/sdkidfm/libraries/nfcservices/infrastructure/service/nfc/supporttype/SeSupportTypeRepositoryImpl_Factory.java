package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SeSupportTypeRepositoryImpl with its preferences dependency, which is fetched from the
 * provider on every get() call.
 */
public final class SeSupportTypeRepositoryImpl_Factory implements Factory<SeSupportTypeRepositoryImpl> {
  private final Provider<NfcSupportTypeSharedPreferences> preferencesProvider;

  public SeSupportTypeRepositoryImpl_Factory(
      Provider<NfcSupportTypeSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SeSupportTypeRepositoryImpl get() {
    // A new repository is built on every call, so one shared instance has to be cached outside
    // this factory.
    return newInstance(preferencesProvider.get());
  }

  public static SeSupportTypeRepositoryImpl_Factory create(
      Provider<NfcSupportTypeSharedPreferences> preferencesProvider) {
    return new SeSupportTypeRepositoryImpl_Factory(preferencesProvider);
  }

  public static SeSupportTypeRepositoryImpl newInstance(
      NfcSupportTypeSharedPreferences preferences) {
    return new SeSupportTypeRepositoryImpl(preferences);
  }
}
