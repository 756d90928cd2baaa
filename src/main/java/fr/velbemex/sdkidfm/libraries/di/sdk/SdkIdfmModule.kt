package fr.velbemex.sdkidfm.libraries.di.sdk

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.android.AndroidInjectionModule

import fr.velbemex.sdkidfm.libraries.di.ActivityModule
import fr.velbemex.sdkidfm.libraries.di.FragmentModule
import fr.velbemex.sdkidfm.libraries.di.ServiceModule
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule
import fr.velbemex.sdkidfm.libraries.di.connect.FeatureConnectModule
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule
import fr.velbemex.sdkidfm.libraries.di.discovery.FeatureDiscoveryModule
import fr.velbemex.sdkidfm.libraries.di.initialization.FeatureInitializationModule
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule
import fr.velbemex.sdkidfm.libraries.di.tracking.TrackingModule
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapSdkModule

import javax.inject.Singleton

/**
 * Root module: installing it pulls in every module listed. AndroidInjectionModule supplies the
 * injector maps that dagger.android needs for the activity, fragment and service modules.
 */
@Module(
    includes = [
        AndroidInjectionModule::class,
        SdkCoreModule::class,
        FeatureInitializationModule::class,
        FeatureInstallModule::class,
        FeatureSavModule::class,
        FeatureConnectModule::class,
        FeatureCatalogModule::class,
        FeatureDiscoveryModule::class,
        SdkCoreModule::class,
        UgapSdkModule::class,
        UgapModule::class,
        TrackingModule::class,
        NavigoConnectModule::class,
        ActivityModule::class,
        FragmentModule::class,
        ServiceModule::class
    ]
)
class SdkIdfmModule {
    /**
     * Application is not provided in this module, so the component must supply it. The application
     * context lives as long as the process, so singletons holding it do not keep an Activity
     * alive.
     */
    @Provides @Singleton
    fun provideContext(application: Application): Context {
        return application.applicationContext
    }
}
