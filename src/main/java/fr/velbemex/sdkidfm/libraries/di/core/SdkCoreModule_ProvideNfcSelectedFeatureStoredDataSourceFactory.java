package fr.velbemex.sdkidfm.libraries.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureSharedPref;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureStoredDataSource;

import javax.inject.Provider;

public final class SdkCoreModule_ProvideNfcSelectedFeatureStoredDataSourceFactory implements Factory<NfcSelectedFeatureStoredDataSource> {
  private final SdkCoreModule sdkCoreModule;

  private final Provider<NfcSelectedFeatureSharedPref> nfcSelectedFeatureSharedPrefProvider;

  /**
   * Both arguments are stored as given. A null module or provider fails only later, when get()
   * dereferences it.
   */
  public SdkCoreModule_ProvideNfcSelectedFeatureStoredDataSourceFactory(
      SdkCoreModule sdkCoreModule,
      Provider<NfcSelectedFeatureSharedPref> nfcSelectedFeatureSharedPrefProvider) {
    this.sdkCoreModule = sdkCoreModule;
    this.nfcSelectedFeatureSharedPrefProvider = nfcSelectedFeatureSharedPrefProvider;
  }

  @Override
  public NfcSelectedFeatureStoredDataSource get() {
    // The shared-preference source is requested from its provider on each call. Whether it is the
    // same object each time depends on that provider.
    return provideNfcSelectedFeatureStoredDataSource(sdkCoreModule, nfcSelectedFeatureSharedPrefProvider.get());
  }

  public static SdkCoreModule_ProvideNfcSelectedFeatureStoredDataSourceFactory create(
      SdkCoreModule sdkCoreModule,
      Provider<NfcSelectedFeatureSharedPref> nfcSelectedFeatureSharedPrefProvider) {
    return new SdkCoreModule_ProvideNfcSelectedFeatureStoredDataSourceFactory(sdkCoreModule, nfcSelectedFeatureSharedPrefProvider);
  }

  public static NfcSelectedFeatureStoredDataSource provideNfcSelectedFeatureStoredDataSource(
      SdkCoreModule instance,
      NfcSelectedFeatureSharedPref nfcSelectedFeatureSharePref) {
    // If the module returns a null data source, this throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideNfcSelectedFeatureStoredDataSource(nfcSelectedFeatureSharePref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
