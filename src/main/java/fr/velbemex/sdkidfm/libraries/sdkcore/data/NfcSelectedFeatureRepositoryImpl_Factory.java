package fr.velbemex.sdkidfm.libraries.sdkcore.data;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wires NfcSelectedFeatureRepositoryImpl to its stored data source, which is taken from the
 * provider on each get() call.
 */
public final class NfcSelectedFeatureRepositoryImpl_Factory implements Factory<NfcSelectedFeatureRepositoryImpl> {
  private final Provider<NfcSelectedFeatureStoredDataSource> sourceProvider;

  public NfcSelectedFeatureRepositoryImpl_Factory(
      Provider<NfcSelectedFeatureStoredDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public NfcSelectedFeatureRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static NfcSelectedFeatureRepositoryImpl_Factory create(
      Provider<NfcSelectedFeatureStoredDataSource> sourceProvider) {
    // create only stores the provider and resolves nothing until get() runs.
    return new NfcSelectedFeatureRepositoryImpl_Factory(sourceProvider);
  }

  public static NfcSelectedFeatureRepositoryImpl newInstance(
      NfcSelectedFeatureStoredDataSource source) {
    return new NfcSelectedFeatureRepositoryImpl(source);
  }
}
