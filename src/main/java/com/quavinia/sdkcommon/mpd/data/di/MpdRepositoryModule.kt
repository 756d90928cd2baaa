package com.quavinia.sdkcommon.mpd.data.di

import android.app.Application
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepositoryImpl
import com.quavinia.sdkcommon.mpd.data.account.MpdAccountIdRepositoryImpl
import com.quavinia.sdkcommon.mpd.data.account.MpdAccountRepositoryImpl
import com.quavinia.sdkcommon.mpd.data.api.MpdApiService
import com.quavinia.sdkcommon.mpd.data.offer.MpdOfferRepositoryImpl
import com.quavinia.sdkcommon.mpd.data.order.MpdOrderRepositoryImpl
import com.quavinia.sdkcommon.mpd.data.paymentmean.MpdPaymentMeanRepositoryImpl
import com.quavinia.sdkcommon.mpd.data.session.MpdSessionRepositoryImpl
import com.quavinia.sdkcommon.mpd.data.settings.MpdSettingsRepositoryImpl
import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountIdRepository
import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountRepository
import com.quavinia.sdkcommon.mpd.domain.account.MpdGetAccountIdUseCase
import com.quavinia.sdkcommon.mpd.domain.offer.MpdOfferRepository
import com.quavinia.sdkcommon.mpd.domain.order.MpdOrderRepository
import com.quavinia.sdkcommon.mpd.domain.paymentmean.MpdPaymentMeanRepository
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionManager
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionRepository
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSettingsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * MpdApiService comes from MpdDataModule, and MpdGetAccountIdUseCase and MpdSessionManager are not
 * bound here. The component must provide all three before these bindings can resolve.
 */
@Module
class MpdRepositoryModule {
    /**
     * provideMpdApiService takes this as a dependency, so it is bound even though no repository
     * here uses it.
     */
    @Provides
    @Singleton
    fun provideAppHostSettingsRepository(application: Application): AppHostSettingsRepository {
        return AppHostSettingsRepositoryImpl(application)
    }

    @Provides
    @Singleton
    fun provideMpdOfferRepository(mpdApiService: MpdApiService): MpdOfferRepository =
        MpdOfferRepositoryImpl(mpdApiService)

    /**
     * The session, settings and account-id repositories depend only on Application. This keeps
     * them free of MpdApiService, which itself depends on the settings and account-id
     * repositories.
     */
    @Provides
    @Singleton
    fun provideMpdSessionRepository(application: Application): MpdSessionRepository =
        MpdSessionRepositoryImpl(application)

    @Provides
    @Singleton
    fun provideMpdSettingsRepository(application: Application): MpdSettingsRepository =
        MpdSettingsRepositoryImpl(application)

    @Provides
    @Singleton
    fun providesMpdAccountIdRepository(application: Application): MpdAccountIdRepository =
        MpdAccountIdRepositoryImpl(application)

    @Provides
    @Singleton
    fun providesMpdAccountRepository(mpdApiService: MpdApiService): MpdAccountRepository =
        MpdAccountRepositoryImpl(mpdApiService)

    /**
     * The order repository is the only one here that takes the account-id use case and the session
     * manager as well as the API service.
     */
    @Provides
    @Singleton
    fun providesMpdOrderRepository(
        mpdGetAccountIdUseCase: MpdGetAccountIdUseCase,
        mpdApiService: MpdApiService,
        mpdSessionManager: MpdSessionManager
    ): MpdOrderRepository = MpdOrderRepositoryImpl(
        mpdGetAccountIdUseCase,
        mpdApiService,
        mpdSessionManager
    )

    @Provides
    @Singleton
    fun providesMpdPaymentMeanRepository(mpdApiService: MpdApiService): MpdPaymentMeanRepository =
        MpdPaymentMeanRepositoryImpl(mpdApiService)
}
