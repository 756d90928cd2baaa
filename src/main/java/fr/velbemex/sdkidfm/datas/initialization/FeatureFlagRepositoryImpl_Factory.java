package fr.velbemex.sdkidfm.datas.initialization;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository;

import javax.inject.Provider;

/**
 * Dagger factory for FeatureFlagRepositoryImpl, which depends only on SdkConfigurationsRepository.
 */
public final class FeatureFlagRepositoryImpl_Factory
    implements Factory<FeatureFlagRepositoryImpl> {
  private final Provider<SdkConfigurationsRepository> sdkConfigurationsRepositoryProvider;

  public FeatureFlagRepositoryImpl_Factory(
      Provider<SdkConfigurationsRepository> sdkConfigurationsRepositoryProvider) {
    this.sdkConfigurationsRepositoryProvider = sdkConfigurationsRepositoryProvider;
  }

  @Override
  public FeatureFlagRepositoryImpl get() {
    // The configuration repository is resolved at every get(), and each call wraps it in a new
    // FeatureFlagRepositoryImpl. No instance is kept.
    return newInstance(sdkConfigurationsRepositoryProvider.get());
  }

  public static FeatureFlagRepositoryImpl_Factory create(
      Provider<SdkConfigurationsRepository> sdkConfigurationsRepositoryProvider) {
    return new FeatureFlagRepositoryImpl_Factory(sdkConfigurationsRepositoryProvider);
  }

  public static FeatureFlagRepositoryImpl newInstance(
      SdkConfigurationsRepository sdkConfigurationsRepository) {
    return new FeatureFlagRepositoryImpl(sdkConfigurationsRepository);
  }
}
