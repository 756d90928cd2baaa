package com.quavinia.sdkcommon.mpd.data.di

import android.app.Application
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository
import com.quavinia.sdkcommon.mpd.data.api.MpdApiService
import com.quavinia.sdkcommon.mpd.data.api.MpdApiServiceFactory
import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountIdRepository
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionManager
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSettingsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Including MpdRepositoryModule puts the repositories and this service in one graph. The service
 * needs the settings and account-id repositories from there, while the offer, account, order and
 * payment repositories need the service.
 */
@Module(includes = [MpdRepositoryModule::class])
class MpdDataModule {
    /**
     * As a singleton, every repository gets the same MpdApiService instance.
     */
    @Provides
    @Singleton
    fun provideMpdApiService(
        application: Application,
        appHostSettingsRepository: AppHostSettingsRepository,
        mpdSettingsRepository: MpdSettingsRepository,
        mpdSessionManager: MpdSessionManager,
        mpdAccountIdRepository: MpdAccountIdRepository,
        mpdRequestHeadersConfig: MpdApiServiceFactory.MpdHeadersInterceptor.MpdRequestHeadersConfig
    ): MpdApiService {
        return MpdApiServiceFactory.createMpdApiService(
            application,
            appHostSettingsRepository,
            mpdSettingsRepository,
            mpdSessionManager,
            mpdAccountIdRepository,
            mpdRequestHeadersConfig
        )
    }
}
