package fr.velbemex.sdkidfm.libraries.di.mock.initialization

import android.os.Build

import dagger.Module
import dagger.Provides

import fr.velbemex.sdkidfm.datas.initialization.FeatureFlagRepositoryImpl
import fr.velbemex.sdkidfm.datas.initialization.LocalEligibilityRepositoryImpl
import fr.velbemex.sdkidfm.datas.initialization.model.DeviceIdentification
import fr.velbemex.sdkidfm.domains.initialization.EligibilityCounterRepository
import fr.velbemex.sdkidfm.domains.initialization.FeatureFlagRepository
import fr.velbemex.sdkidfm.domains.initialization.LocalEligibilityRepository
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockEligibilityCounterRepository

import javax.inject.Singleton

/**
 * Mirrors FeatureInitializationModule except the eligibility counter, which is bound to
 * MockEligibilityCounterRepository. Keep the other bindings in step with it.
 */
@Module
class MockedFeatureInitializationModule {
  /**
   * Same device values as the real module: manufacturer comes from Build.BRAND.
   */
  @Provides
  @Singleton
  fun provideDeviceIdentification(): DeviceIdentification =
      DeviceIdentification(
          model = Build.MODEL,
          brand = Build.BRAND,
      )

  @Provides
  @Singleton
  fun provideEligibilityCounterRepository(
      mockEligibilityCounterRepository: MockEligibilityCounterRepository,
  ): EligibilityCounterRepository =
      mockEligibilityCounterRepository

  @Provides
  @Singleton
  fun provideFeatureFlagRepository(
      featureFlagRepositoryImpl: FeatureFlagRepositoryImpl,
  ): FeatureFlagRepository =
      featureFlagRepositoryImpl

  @Provides
  @Singleton
  fun provideLocalEligibilityRepository(
      localEligibilityRepositoryImpl: LocalEligibilityRepositoryImpl,
  ): LocalEligibilityRepository =
      localEligibilityRepositoryImpl
}
