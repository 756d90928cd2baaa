package com.quavinia.sdknfccommon.core.domain.di

import android.app.Application

import com.quavinia.nfc.box.client.nfclib.INfcTicketing
import com.quavinia.sdkcommon.mpd.domain.offer.MpdOfferRepository
import com.quavinia.sdkcommon.mpd.domain.order.MpdOrderRepository
import com.quavinia.sdknfccommon.core.data.NfcBoxConfig
import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository
import com.quavinia.sdknfccommon.core.domain.agent.NfcBindToAgentUseCase
import com.quavinia.sdknfccommon.core.domain.agent.NfcCheckAgentStatusUseCase
import com.quavinia.sdknfccommon.core.domain.agent.NfcIsAgentBoundUseCase
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase
import com.quavinia.sdknfccommon.core.domain.blacklist.NfcBlacklistDevicesRepository
import com.quavinia.sdknfccommon.core.domain.blacklist.NfcGetBlacklistDevicesUseCase
import com.quavinia.sdknfccommon.core.domain.blacklist.NfcIsDeviceBlacklistedUseCase
import com.quavinia.sdknfccommon.core.domain.calypso.NfcCalypsoRepository
import com.quavinia.sdknfccommon.core.domain.calypso.NfcGetCalypsoSerialNumberUseCase
import com.quavinia.sdknfccommon.core.domain.calypso.NfcSaveCalypsoSerialNumberUseCase
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository
import com.quavinia.sdknfccommon.core.domain.card.NfcGetCardContentForQuotationUseCase
import com.quavinia.sdknfccommon.core.domain.card.NfcGetCardContentUseCase
import com.quavinia.sdknfccommon.core.domain.card.NfcGetCardInfoUseCase
import com.quavinia.sdknfccommon.core.domain.container.NfcCheckContainerAvailabilityUseCase
import com.quavinia.sdknfccommon.core.domain.container.NfcContainerRepository
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcCorrelationIdRepository
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcInitNewCorrelationIdUseCase
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcCheckNfcEligibilityUseCase
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcEligibilityRepository
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcHasDeviceNfcUseCase
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase
import com.quavinia.sdknfccommon.core.domain.error.NfcErrorRepository
import com.quavinia.sdknfccommon.core.domain.error.NfcGetErrorTypeUseCase
import com.quavinia.sdknfccommon.core.domain.error.NfcHasErrorUseCase
import com.quavinia.sdknfccommon.core.domain.error.NfcSaveErrorTypeUseCase
import com.quavinia.sdknfccommon.core.domain.error.NfcSaveHasErrorUseCase
import com.quavinia.sdknfccommon.core.domain.installservice.NfcInstallServiceRepository
import com.quavinia.sdknfccommon.core.domain.installservice.NfcInstallServiceUseCase
import com.quavinia.sdknfccommon.core.domain.materialize.NfcMaterializeTicketsUseCase
import com.quavinia.sdknfccommon.core.domain.offer.NfcGetOffersUseCase
import com.quavinia.sdknfccommon.core.domain.order.NfcFinalizeOrderUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingLibBoxEnvUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingLibBoxServiceUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcProductTabEnabledUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingLibBoxEnvUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingLibBoxServiceUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingNfcAgentStoreEnvUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingNfcAutoMaterializeAfterPaymentEnabledUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingNfcProductTabEnabledUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository
import com.quavinia.sdknfccommon.core.domain.ticket.NfcGetMyTicketsUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NfcCoreUseCaseModule {

    @Singleton
    @Provides
    fun provideNfcBindToAgentUseCase(
        nfcAgentRepository: NfcAgentRepository,
    ): NfcBindToAgentUseCase {
        return NfcBindToAgentUseCase(
            nfcAgentRepository,
        )
    }

    /**
     * Application lives for the whole process, so a singleton holding it keeps no shorter-lived
     * Context alive. The same holds for the finalize order, install service and materialize
     * tickets providers.
     */
    @Singleton
    @Provides
    fun provideNfcCheckAgentStatusUseCase(
        application: Application,
        nfcAgentRepository: NfcAgentRepository,
    ): NfcCheckAgentStatusUseCase {
        return NfcCheckAgentStatusUseCase(
            application,
            nfcAgentRepository,
        )
    }

    /**
     * Takes NfcAgentRepository directly rather than NfcIsAgentBoundUseCase, so it does not go
     * through that singleton.
     */
    @Singleton
    @Provides
    fun provideNfcCheckContainerAvailabilityUseCase(
        nfcGetAidUseCase: NfcGetAidUseCase,
        nfcContainerRepository: NfcContainerRepository,
        nfcAgentRepository: NfcAgentRepository,
    ): NfcCheckContainerAvailabilityUseCase {
        return NfcCheckContainerAvailabilityUseCase(
            nfcGetAidUseCase,
            nfcContainerRepository,
            nfcAgentRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcCheckNfcEligibilityUseCase(
        nfcEligibilityRepository: NfcEligibilityRepository,
    ): NfcCheckNfcEligibilityUseCase {
        return NfcCheckNfcEligibilityUseCase(
            nfcEligibilityRepository,
        )
    }

    /**
     * This takes three use cases built in this module. Dagger creates
     * NfcMaterializeTicketsUseCase, NfcGetCardContentForQuotationUseCase, the auto-materialize
     * setting use case and NfcGetCorrelationIdUseCase first, then passes in those shared
     * singletons. A dependency cycle among these providers is rejected at compile time.
     */
    @Singleton
    @Provides
    fun provideNfcFinalizeOrderUseCase(
        application: Application,
        nfcMaterializeTicketsUseCase: NfcMaterializeTicketsUseCase,
        nfcGetCardContentForQuotationUseCase: NfcGetCardContentForQuotationUseCase,
        nfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase: NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase,
        nfcGetCorrelationIdUseCase: NfcGetCorrelationIdUseCase,
        mpdOrderRepository: MpdOrderRepository,
    ): NfcFinalizeOrderUseCase {
        // Arguments are positional and must follow the constructor's parameter order. Every
        // argument here has a distinct type, so a swap fails to compile rather than miswiring.
        return NfcFinalizeOrderUseCase(
            application,
            nfcMaterializeTicketsUseCase,
            nfcGetCardContentForQuotationUseCase,
            nfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase,
            nfcGetCorrelationIdUseCase,
            mpdOrderRepository,
        )
    }

    /**
     * The one NfcGetAidUseCase instance is injected into seven providers here: container
     * availability, card content for quotation, card content, card info, my tickets, install
     * service and materialize tickets. Changing this provider or its scope affects all of them.
     */
    @Singleton
    @Provides
    fun provideNfcGetAidUseCase(
        nfcBoxConfig: NfcBoxConfig,
    ): NfcGetAidUseCase {
        return NfcGetAidUseCase(
            nfcBoxConfig,
        )
    }

    @Singleton
    @Provides
    fun provideNfcGetBlacklistDevicesUseCase(
        nfcBlacklistDevicesRepository: NfcBlacklistDevicesRepository,
    ): NfcGetBlacklistDevicesUseCase {
        return NfcGetBlacklistDevicesUseCase(
            nfcBlacklistDevicesRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcGetCalypsoSerialNumberUseCase(
        nfcCalypsoRepository: NfcCalypsoRepository,
    ): NfcGetCalypsoSerialNumberUseCase {
        return NfcGetCalypsoSerialNumberUseCase(
            nfcCalypsoRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcGetCardContentForQuotationUseCase(
        nfcGetAidUseCase: NfcGetAidUseCase,
        nfcCardRepository: NfcCardRepository,
    ): NfcGetCardContentForQuotationUseCase {
        return NfcGetCardContentForQuotationUseCase(
            nfcGetAidUseCase,
            nfcCardRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcGetCardContentUseCase(
        nfcGetAidUseCase: NfcGetAidUseCase,
        nfcCardRepository: NfcCardRepository,
    ): NfcGetCardContentUseCase {
        return NfcGetCardContentUseCase(
            nfcGetAidUseCase,
            nfcCardRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcGetCardInfoUseCase(
        nfcGetAidUseCase: NfcGetAidUseCase,
        nfcCardRepository: NfcCardRepository,
    ): NfcGetCardInfoUseCase {
        return NfcGetCardInfoUseCase(
            nfcGetAidUseCase,
            nfcCardRepository,
        )
    }

    /**
     * NfcFinalizeOrderUseCase, NfcGetOffersUseCase and NfcMaterializeTicketsUseCase all receive
     * this same singleton. NfcInitNewCorrelationIdUseCase is a separate instance, built from the
     * same repository and config types.
     */
    @Singleton
    @Provides
    fun provideNfcGetCorrelationIdUseCase(
        nfcCorrelationIdRepository: NfcCorrelationIdRepository,
        nfcBoxConfig: NfcBoxConfig,
    ): NfcGetCorrelationIdUseCase {
        return NfcGetCorrelationIdUseCase(
            nfcCorrelationIdRepository,
            nfcBoxConfig,
        )
    }

    @Singleton
    @Provides
    fun provideNfcGetErrorTypeUseCase(
        nfcErrorRepository: NfcErrorRepository,
    ): NfcGetErrorTypeUseCase {
        return NfcGetErrorTypeUseCase(
            nfcErrorRepository,
        )
    }

    /**
     * NfcSaveCalypsoSerialNumberUseCase is shared with NfcGetOffersUseCase, so both hold the same
     * instance.
     */
    @Singleton
    @Provides
    fun provideNfcGetMyTicketsUseCase(
        nfcSaveCalypsoSerialNumberUseCase: NfcSaveCalypsoSerialNumberUseCase,
        nfcGetAidUseCase: NfcGetAidUseCase,
        nfcCardRepository: NfcCardRepository,
    ): NfcGetMyTicketsUseCase {
        return NfcGetMyTicketsUseCase(
            nfcSaveCalypsoSerialNumberUseCase,
            nfcGetAidUseCase,
            nfcCardRepository,
        )
    }

    /**
     * NfcGetCardContentForQuotationUseCase, NfcSaveCalypsoSerialNumberUseCase and
     * NfcGetCorrelationIdUseCase are the same instances that finalize order and my tickets
     * receive.
     */
    @Singleton
    @Provides
    fun provideNfcGetOffersUseCase(
        mpdOfferRepository: MpdOfferRepository,
        nfcGetCardContentForQuotationUseCase: NfcGetCardContentForQuotationUseCase,
        nfcSaveCalypsoSerialNumberUseCase: NfcSaveCalypsoSerialNumberUseCase,
        nfcGetCorrelationIdUseCase: NfcGetCorrelationIdUseCase,
    ): NfcGetOffersUseCase {
        return NfcGetOffersUseCase(
            mpdOfferRepository,
            nfcGetCardContentForQuotationUseCase,
            nfcSaveCalypsoSerialNumberUseCase,
            nfcGetCorrelationIdUseCase,
        )
    }

    /**
     * The get and save providers for each setting take the same repository type. Whether a saved
     * value is visible to its getter depends on that repository's own binding, not on anything
     * here.
     */
    @Singleton
    @Provides
    fun provideNfcGetSettingLibBoxEnvUseCase(
        nfcSettingsRepository: NfcSettingsRepository,
    ): NfcGetSettingLibBoxEnvUseCase {
        return NfcGetSettingLibBoxEnvUseCase(
            nfcSettingsRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcGetSettingLibBoxServiceUseCase(
        nfcSettingsRepository: NfcSettingsRepository,
    ): NfcGetSettingLibBoxServiceUseCase {
        return NfcGetSettingLibBoxServiceUseCase(
            nfcSettingsRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcGetSettingNfcAgentStoreEnvUseCase(
        nfcSettingsRepository: NfcSettingsRepository,
    ): NfcGetSettingNfcAgentStoreEnvUseCase {
        return NfcGetSettingNfcAgentStoreEnvUseCase(
            nfcSettingsRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase(
        nfcSettingsRepository: NfcSettingsRepository,
    ): NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase {
        return NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase(
            nfcSettingsRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcGetSettingNfcProductTabEnabledUseCase(
        nfcSettingsRepository: NfcSettingsRepository,
    ): NfcGetSettingNfcProductTabEnabledUseCase {
        return NfcGetSettingNfcProductTabEnabledUseCase(
            nfcSettingsRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcHasDeviceNfcUseCase(
        nfcEligibilityRepository: NfcEligibilityRepository,
    ): NfcHasDeviceNfcUseCase {
        return NfcHasDeviceNfcUseCase(
            nfcEligibilityRepository,
        )
    }

    /**
     * NfcHasErrorUseCase, NfcGetErrorTypeUseCase and the two save error use cases are four
     * separate singletons sharing the NfcErrorRepository type.
     */
    @Singleton
    @Provides
    fun provideNfcHasErrorUseCase(
        nfcErrorRepository: NfcErrorRepository,
    ): NfcHasErrorUseCase {
        return NfcHasErrorUseCase(
            nfcErrorRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcInitNewCorrelationIdUseCase(
        nfcCorrelationIdRepository: NfcCorrelationIdRepository,
        nfcBoxConfig: NfcBoxConfig,
    ): NfcInitNewCorrelationIdUseCase {
        return NfcInitNewCorrelationIdUseCase(
            nfcCorrelationIdRepository,
            nfcBoxConfig,
        )
    }

    /**
     * Both NfcIsAgentBoundUseCase and NfcBindToAgentUseCase come from this module and are built on
     * NfcAgentRepository. NfcCheckAgentStatusUseCase uses that repository type as well.
     */
    @Singleton
    @Provides
    fun provideNfcInstallServiceUseCase(
        application: Application,
        nfcIsAgentBoundUseCase: NfcIsAgentBoundUseCase,
        nfcBindToAgentUseCase: NfcBindToAgentUseCase,
        nfcGetAidUseCase: NfcGetAidUseCase,
        nfcInstallServiceRepository: NfcInstallServiceRepository,
    ): NfcInstallServiceUseCase {
        return NfcInstallServiceUseCase(
            application,
            nfcIsAgentBoundUseCase,
            nfcBindToAgentUseCase,
            nfcGetAidUseCase,
            nfcInstallServiceRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcIsAgentBoundUseCase(
        nfcAgentRepository: NfcAgentRepository,
    ): NfcIsAgentBoundUseCase {
        return NfcIsAgentBoundUseCase(
            nfcAgentRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcIsDeviceBlacklistedUseCase(
        nfcBlacklistDevicesRepository: NfcBlacklistDevicesRepository,
    ): NfcIsDeviceBlacklistedUseCase {
        return NfcIsDeviceBlacklistedUseCase(
            nfcBlacklistDevicesRepository,
        )
    }

    /**
     * Dagger binds by return type, so this method name differs from NfcIsNfcEnabledUseCase without
     * any effect on consumers. Renaming the method changes nothing in the graph.
     */
    @Singleton
    @Provides
    fun provideNfcIsEnabledUseCase(
        nfcEligibilityRepository: NfcEligibilityRepository,
    ): NfcIsNfcEnabledUseCase {
        return NfcIsNfcEnabledUseCase(
            nfcEligibilityRepository,
        )
    }

    /**
     * INfcTicketing is the only dependency here not defined in this package. Its binding must come
     * from another module installed in the same component.
     */
    @Singleton
    @Provides
    fun provideNfcMaterializeTicketsUseCase(
        application: Application,
        nfcGetAidUseCase: NfcGetAidUseCase,
        nfcTicketing: INfcTicketing,
        nfcGetCorrelationIdUseCase: NfcGetCorrelationIdUseCase,
    ): NfcMaterializeTicketsUseCase {
        return NfcMaterializeTicketsUseCase(
            application,
            nfcGetAidUseCase,
            nfcTicketing,
            nfcGetCorrelationIdUseCase,
        )
    }

    @Singleton
    @Provides
    fun provideNfcSaveCalypsoSerialNumberUseCase(
        nfcCalypsoRepository: NfcCalypsoRepository,
    ): NfcSaveCalypsoSerialNumberUseCase {
        return NfcSaveCalypsoSerialNumberUseCase(
            nfcCalypsoRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcSaveErrorTypeUseCase(
        nfcErrorRepository: NfcErrorRepository,
    ): NfcSaveErrorTypeUseCase {
        return NfcSaveErrorTypeUseCase(
            nfcErrorRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcSaveHasErrorUseCase(
        nfcErrorRepository: NfcErrorRepository,
    ): NfcSaveHasErrorUseCase {
        return NfcSaveHasErrorUseCase(
            nfcErrorRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcSaveSettingLibBoxEnvUseCase(
        nfcSettingsRepository: NfcSettingsRepository,
    ): NfcSaveSettingLibBoxEnvUseCase {
        return NfcSaveSettingLibBoxEnvUseCase(
            nfcSettingsRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcSaveSettingLibBoxServiceUseCase(
        nfcSettingsRepository: NfcSettingsRepository,
    ): NfcSaveSettingLibBoxServiceUseCase {
        return NfcSaveSettingLibBoxServiceUseCase(
            nfcSettingsRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcSaveSettingNfcAgentStoreEnvUseCase(
        nfcSettingsRepository: NfcSettingsRepository,
    ): NfcSaveSettingNfcAgentStoreEnvUseCase {
        return NfcSaveSettingNfcAgentStoreEnvUseCase(
            nfcSettingsRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcSaveSettingNfcAutoMaterializeAfterPaymentEnabledUseCase(
        nfcSettingsRepository: NfcSettingsRepository,
    ): NfcSaveSettingNfcAutoMaterializeAfterPaymentEnabledUseCase {
        return NfcSaveSettingNfcAutoMaterializeAfterPaymentEnabledUseCase(
            nfcSettingsRepository,
        )
    }

    @Singleton
    @Provides
    fun provideNfcSaveSettingNfcProductTabEnabledUseCase(
        nfcSettingsRepository: NfcSettingsRepository,
    ): NfcSaveSettingNfcProductTabEnabledUseCase {
        return NfcSaveSettingNfcProductTabEnabledUseCase(
            nfcSettingsRepository,
        )
    }
}
