package com.quavinia.sdknfccommon.installation.ui.di

import android.app.Application
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase
import com.quavinia.sdknfccommon.installation.di.DummyInjectableField
import com.quavinia.sdknfccommon.installation.ui.NfcInstallationNavigationManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Including both modules means installing this one registers every installation screen injector.
 */
@Module(includes = [NfcInstallationActivityModule::class, NfcInstallationFragmentModule::class])
class NfcInstallationUiModule {

    /**
     * Unscoped, so each injection gets a new instance.
     */
    @Provides
    fun provideDummyInjectableField(): DummyInjectableField {
        return DummyInjectableField()
    }

    /**
     * One shared instance per component. It holds the Application, never an Activity, so sharing
     * it keeps no screen alive.
     */
    @Singleton
    @Provides
    fun provideNfcInstallationNavigationManager(
            application: Application,
            nfcGetAidUseCase: NfcGetAidUseCase,
            nfcGetSettingNfcAgentStoreEnvUseCase: NfcGetSettingNfcAgentStoreEnvUseCase) : NfcInstallationNavigationManager {
        return NfcInstallationNavigationManager(application, nfcGetAidUseCase, nfcGetSettingNfcAgentStoreEnvUseCase)
    }
}
