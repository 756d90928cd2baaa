package fr.velbemex.sdkidfm.libraries.di.mock.sdk

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.android.AndroidInjectionModule

import fr.velbemex.sdkidfm.libraries.di.ActivityModule
import fr.velbemex.sdkidfm.libraries.di.FragmentModule
import fr.velbemex.sdkidfm.libraries.di.ServiceModule
import fr.velbemex.sdkidfm.libraries.di.connect.FeatureConnectModule
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule
import fr.velbemex.sdkidfm.libraries.di.discovery.FeatureDiscoveryModule
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule
import fr.velbemex.sdkidfm.libraries.di.mock.MockedServiceModule
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule
import fr.velbemex.sdkidfm.libraries.di.mock.initialization.MockedFeatureInitializationModule
import fr.velbemex.sdkidfm.libraries.di.mock.sav.MockedFeatureSavModule
import fr.velbemex.sdkidfm.libraries.di.mock.ugap.MockedUgapSdkModule
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule
import fr.velbemex.sdkidfm.libraries.di.tracking.TrackingModule
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule
import fr.velbemex.sdkidfm.libraries.mock.data.local.SettingsRepositoryImpl
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository

import javax.inject.Singleton

/**
 * Builds the SDK graph with initialization, SAV, catalog and UGAP bound services replaced by local
 * stubs, while the other features keep their real modules. A key bound by a stub module must not
 * also be bound by another module listed here, or Dagger reports a duplicate binding.
 */
@Module(
    includes = [
        AndroidInjectionModule::class,
        // Core
        SdkCoreModule::class,
        // Initialization with local stubbed elements
        MockedFeatureInitializationModule::class,
        // Install
        FeatureInstallModule::class,
        // SAV with local stubbed elements
        MockedFeatureSavModule::class,
        // Connect
        FeatureConnectModule::class,
        // Catalog with local stubbed elements
        MockedFeatureCatalogModule::class,
        // Discovery
        FeatureDiscoveryModule::class,
        SdkCoreModule::class,
        // UGAP with local stubbed elements
        MockedUgapSdkModule::class,
        // UGAP
        UgapModule::class,
        // Tracking
        TrackingModule::class,
        // NavigoConnect
        NavigoConnectModule::class,
        // Android elements
        ActivityModule::class,
        FragmentModule::class,
        ServiceModule::class,
        MockedServiceModule::class
    ]
)
class MockedSdkIdfmModule {

    /**
     * Application is not provided by this module, so the component using it must bind it.
     */
    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application.applicationContext

    /**
     * One settings repository per component, built from the Application.
     */
    @Provides
    @Singleton
    fun provideSettingsRepository(application: Application): SettingsRepository = SettingsRepositoryImpl(application)
}
