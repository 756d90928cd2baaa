package fr.velbemex.sdkidfm.datas.initialization;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.datas.initialization.local.LocalEligibilityDataSource;
import fr.velbemex.sdkidfm.datas.initialization.local.NfcDataSource;
import fr.velbemex.sdkidfm.datas.initialization.model.DeviceIdentification;

import javax.inject.Provider;

/**
 * Dagger factory for LocalEligibilityRepositoryImpl, combining the NFC data source, the local
 * eligibility data source and the DeviceIdentification value.
 */
public final class LocalEligibilityRepositoryImpl_Factory
    implements Factory<LocalEligibilityRepositoryImpl> {
  private final Provider<NfcDataSource> nfcDataSourceProvider;

  private final Provider<LocalEligibilityDataSource> localEligibilityDataSourceProvider;

  private final Provider<DeviceIdentification> deviceIdentificationProvider;

  public LocalEligibilityRepositoryImpl_Factory(
      Provider<NfcDataSource> nfcDataSourceProvider,
      Provider<LocalEligibilityDataSource> localEligibilityDataSourceProvider,
      Provider<DeviceIdentification> deviceIdentificationProvider) {
    this.nfcDataSourceProvider = nfcDataSourceProvider;
    this.localEligibilityDataSourceProvider = localEligibilityDataSourceProvider;
    this.deviceIdentificationProvider = deviceIdentificationProvider;
  }

  @Override
  public LocalEligibilityRepositoryImpl get() {
    // Providers are queried left to right: NFC source, eligibility source, then device
    // identification. If one of them throws, the rest are never asked and no repository is built.
    return newInstance(
        nfcDataSourceProvider.get(),
        localEligibilityDataSourceProvider.get(),
        deviceIdentificationProvider.get());
  }

  public static LocalEligibilityRepositoryImpl_Factory create(
      Provider<NfcDataSource> nfcDataSourceProvider,
      Provider<LocalEligibilityDataSource> localEligibilityDataSourceProvider,
      Provider<DeviceIdentification> deviceIdentificationProvider) {
    return new LocalEligibilityRepositoryImpl_Factory(
        nfcDataSourceProvider,
        localEligibilityDataSourceProvider,
        deviceIdentificationProvider);
  }

  /**
   * Arguments are passed straight through, so this parameter order must stay aligned with the
   * repository constructor.
   */
  public static LocalEligibilityRepositoryImpl newInstance(
      NfcDataSource nfcDataSource,
      LocalEligibilityDataSource localEligibilityDataSource,
      DeviceIdentification deviceIdentification) {
    return new LocalEligibilityRepositoryImpl(
        nfcDataSource, localEligibilityDataSource, deviceIdentification);
  }
}
