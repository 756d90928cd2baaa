package com.quavinia.sdkcommon.mpd.domain.di

import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountIdRepository
import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountRepository
import com.quavinia.sdkcommon.mpd.domain.account.MpdCreateAccountUseCase
import com.quavinia.sdkcommon.mpd.domain.account.MpdGetAccountIdUseCase
import com.quavinia.sdkcommon.mpd.domain.order.MpdOrderRepository
import com.quavinia.sdkcommon.mpd.domain.order.MpdPayOrderUseCase
import com.quavinia.sdkcommon.mpd.domain.paymentmean.MpdDeletePaymentMeanUseCase
import com.quavinia.sdkcommon.mpd.domain.paymentmean.MpdGetPaymentMeansUseCase
import com.quavinia.sdkcommon.mpd.domain.paymentmean.MpdPaymentMeanRepository
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingEtoilEnvUseCase
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingMpdEnvUseCase
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingEtoilEnvUseCase
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingMpdEnvUseCase
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSettingsRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * The repository interfaces are not provided here, so other modules in the same component must
 * bind them.
 */
@Module
internal class MpdUseCaseModule {

    /**
     * Each use case is scoped once per component.
     */
    @Provides
    @Singleton
    fun provideMpdCreateAccountUseCase(mpdAccountRepository: MpdAccountRepository) = MpdCreateAccountUseCase(mpdAccountRepository)

    @Provides
    @Singleton
    fun provideMpdDeletePaymentMeanUseCase(mpdPaymentMeanRepository: MpdPaymentMeanRepository) = MpdDeletePaymentMeanUseCase(mpdPaymentMeanRepository)

    /**
     * Receives the same singleton MpdCreateAccountUseCase as every other consumer.
     */
    @Provides
    @Singleton
    fun provideMpdGetAccountIdUseCase(mpdCreateAccountUseCase: MpdCreateAccountUseCase, mpdAccountIdRepository: MpdAccountIdRepository) =
        MpdGetAccountIdUseCase(mpdCreateAccountUseCase, mpdAccountIdRepository)

    /**
     * Also takes the account id repository, so it depends on the id stored by
     * MpdGetAccountIdUseCase.
     */
    @Provides
    @Singleton
    fun provideMpdGetPaymentMeansUseCase(mpdPaymentMeanRepository: MpdPaymentMeanRepository, mpdAccountIdRepository: MpdAccountIdRepository) =
        MpdGetPaymentMeansUseCase(mpdPaymentMeanRepository, mpdAccountIdRepository)

    @Provides
    @Singleton
    fun provideMpdGetSettingEtoilEnvUseCase(mdpSettingsRepository: MpdSettingsRepository) = MpdGetSettingEtoilEnvUseCase(mdpSettingsRepository)

    @Provides
    @Singleton
    fun provideMpdGetSettingMpdEnvUseCase(mpdSettingsRepository: MpdSettingsRepository) = MpdGetSettingMpdEnvUseCase(mpdSettingsRepository)

    @Provides
    @Singleton
    fun provideMpdPayOrderUseCase(mpdOrderRepository: MpdOrderRepository) = MpdPayOrderUseCase(mpdOrderRepository)

    @Provides
    @Singleton
    fun provideMpdSaveSettingEtoilEnvUseCase(mdpSettingsRepository: MpdSettingsRepository) = MpdSaveSettingEtoilEnvUseCase(mdpSettingsRepository)

    @Provides
    @Singleton
    fun provideMpdSaveSettingMpdEnvUseCase(mpdSettingsRepository: MpdSettingsRepository) = MpdSaveSettingMpdEnvUseCase(mpdSettingsRepository)
}
