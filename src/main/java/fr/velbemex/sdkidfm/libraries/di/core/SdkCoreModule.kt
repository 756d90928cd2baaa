package fr.velbemex.sdkidfm.libraries.di.core

import dagger.Module
import dagger.Provides

import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureRepositoryImpl
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureSharedPref
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureStoredDataSource
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcTagRepositoryImpl
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionRepositoryImpl
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository

import java.util.Calendar
import java.util.Date

import javax.inject.Singleton

@Module
class SdkCoreModule {

    @Provides
    @Singleton
    fun provideNfcTagRepository(nfcTagProviderRepositoryImpl: NfcTagRepositoryImpl): NfcTagRepository {
        return nfcTagProviderRepositoryImpl
    }

    @Provides
    fun provideReferenceDate(): Date {
        return Calendar.getInstance().time
    }

    @Provides
    @Singleton
    fun provideNfcSelectedFeatureRepository(nfcSelectedFeatureRepositoryImpl: NfcSelectedFeatureRepositoryImpl): NfcSelectedFeatureRepository {
        return nfcSelectedFeatureRepositoryImpl
    }

    /**
     * Consumers of the stored data source get NfcSelectedFeatureSharedPref. The repository and the
     * data source are both scoped, so they are shared.
     */
    @Provides
    @Singleton
    fun provideNfcSelectedFeatureStoredDataSource(nfcSelectedFeatureSharedPref: NfcSelectedFeatureSharedPref): NfcSelectedFeatureStoredDataSource {
        return nfcSelectedFeatureSharedPref
    }

    /**
     * Expression body with the same effect as the block-bodied providers: the interface is bound
     * to the shared-preferences implementation.
     */
    @Provides
    @Singleton
    fun provideSdkConfigurationsRepository(sdkConfigurationsRepository: SdkConfigurationSharedPreferences): SdkConfigurationsRepository =
        sdkConfigurationsRepository

    @Provides
    @Singleton
    fun providePermissionRepository(permissionRepositoryImpl: PermissionRepositoryImpl): PermissionRepository {
        return permissionRepositoryImpl
    }
}
