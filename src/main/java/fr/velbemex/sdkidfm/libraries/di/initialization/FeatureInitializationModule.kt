package fr.velbemex.sdkidfm.libraries.di.initialization

import android.os.Build

import dagger.Module
import dagger.Provides

import fr.velbemex.sdkidfm.datas.initialization.EligibilityCounterRepositoryImpl
import fr.velbemex.sdkidfm.datas.initialization.FeatureFlagRepositoryImpl
import fr.velbemex.sdkidfm.datas.initialization.LocalEligibilityRepositoryImpl
import fr.velbemex.sdkidfm.datas.initialization.model.DeviceIdentification
import fr.velbemex.sdkidfm.domains.initialization.EligibilityCounterRepository
import fr.velbemex.sdkidfm.domains.initialization.FeatureFlagRepository
import fr.velbemex.sdkidfm.domains.initialization.LocalEligibilityRepository

import javax.inject.Singleton

@Module
class FeatureInitializationModule {
  /**
   * Build values are read once per component. The manufacturer field is filled from Build.BRAND,
   * which can differ from Build.MANUFACTURER.
   */
  @Provides
  @Singleton
  fun provideDeviceIdentification(): DeviceIdentification =
      DeviceIdentification(
          model = Build.MODEL,
          brand = Build.BRAND,
      )

  /**
   * Requesting EligibilityCounterRepositoryImpl directly gives a separate instance unless that
   * class carries its own scope.
   */
  @Provides
  @Singleton
  fun provideEligibilityCounterRepository(
      eligibilityCounterRepositoryImpl: EligibilityCounterRepositoryImpl,
  ): EligibilityCounterRepository =
      eligibilityCounterRepositoryImpl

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
