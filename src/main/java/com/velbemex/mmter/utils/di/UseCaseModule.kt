package com.velbemex.mmter.utils.di

import android.app.Application
import android.content.Context

import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository
import com.quavinia.sdknfccommon.core.domain.agent.NfcBindToAgentUseCase
import com.quavinia.sdknfccommon.core.domain.agent.NfcIsAgentBoundUseCase
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase
import com.quavinia.sdknfccommon.core.domain.blacklist.NfcBlacklistDevicesRepository
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcEligibilityRepository
import com.quavinia.sdknfccommon.core.domain.materialize.NfcMaterializeTicketsUseCase
import com.quavinia.sdknfccommon.installation.domain.installation.NfcInstallationRepository
import com.velbemex.mmter.data.migrator.MigrateTravelerToV2Usecase
import com.velbemex.mmter.data.migrator.SharedPreferencesV1
import com.velbemex.mmter.data.remote.v2.MpdV2ApiService
import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2
import com.velbemex.mmter.domain.ImportAccountUseCase
import com.velbemex.mmter.domain.MaterializeNfcTicketUseCase
import com.velbemex.mmter.domain.RetrieveDtoContainersUseCase
import com.velbemex.mmter.domain.SessionManager
import com.velbemex.mmter.domain.SessionRepository
import com.velbemex.mmter.domain.nfc.NfcSupportRegionUseCase
import com.velbemex.mmter.domain.nfc.checknfc.NfcCheckDeviceCompatibilityUseCase
import com.velbemex.mmter.domain.nfc.checknfc.NfcCheckDeviceCompatibilityUseCaseImpl
import com.velbemex.mmter.domain.v2.AccountClientV2
import com.velbemex.mmter.domain.v2.ItineraryManagerV2
import com.velbemex.mmter.domain.v2.TravelerRepositoryV2
import com.velbemex.mmter.ui.passenger.PassengerCreationCheckUsecase
import com.velbemex.mmter.ui.refund.data.AskRefundQuotationUsecaseImpl
import com.velbemex.mmter.ui.refund.data.DownloadTitleProofUsecaseImpl
import com.velbemex.mmter.ui.refund.data.RefreshRefundableOrderUsecasesImpl
import com.velbemex.mmter.ui.refund.domain.AskRefundQuotationUsecase
import com.velbemex.mmter.ui.refund.domain.DownloadTitleProofUsecase
import com.velbemex.mmter.ui.refund.domain.RefreshRefundableOrderUsecases

import dagger.Module
import dagger.Provides

/**
 * Dagger module. No provider here carries a scope annotation, so each injection builds a new use
 * case instance.
 */
@Module
class UseCaseModule {
    /**
     * Binds the refund interface to its implementation. Both refund providers take the same
     * OrderRepositoryV2 type from the graph.
     */
    @Provides
    @JvmName("provideRefundUseCase\$ter_release")
    internal fun provideRefundUseCase(orderRepository: OrderRepositoryV2): RefreshRefundableOrderUsecases {
        return RefreshRefundableOrderUsecasesImpl(orderRepository)
    }

    @Provides
    @JvmName("provideAskRefundQuotationUseCase\$ter_release")
    internal fun provideAskRefundQuotationUseCase(orderRepository: OrderRepositoryV2): AskRefundQuotationUsecase {
        return AskRefundQuotationUsecaseImpl(orderRepository)
    }

    /**
     * Needs both a Context and the API service to be bound elsewhere in the component.
     */
    @Provides
    @JvmName("provideDownloadTitleProofUseCase\$ter_release")
    internal fun provideDownloadTitleProofUseCase(context: Context, client: MpdV2ApiService): DownloadTitleProofUsecase {
        return DownloadTitleProofUsecaseImpl(context, client)
    }

    /**
     * Takes the V1 preferences and the V2 traveler repository together, so both must be bound in
     * the component.
     */
    @Provides
    @JvmName("provideTravelerMigrator\$ter_release")
    internal fun provideTravelerMigrator(sharedPreferencesV1: SharedPreferencesV1, travelerRepository: TravelerRepositoryV2): MigrateTravelerToV2Usecase {
        return MigrateTravelerToV2Usecase(sharedPreferencesV1, travelerRepository)
    }

    /**
     * Has no dependencies, so a fresh instance is returned on every injection.
     */
    @Provides
    @JvmName("providePassengerCreationCheckUsecase\$ter_release")
    internal fun providePassengerCreationCheckUsecase(): PassengerCreationCheckUsecase {
        return PassengerCreationCheckUsecase()
    }

    @Provides
    fun provideNfcSupportRegionUseCase(itineraryManager: ItineraryManagerV2): NfcSupportRegionUseCase {
        return NfcSupportRegionUseCase(itineraryManager)
    }

    @Provides
    fun provideImportAccountUseCase(accountClientV2: AccountClientV2, sessionRepository: SessionRepository): ImportAccountUseCase {
        return ImportAccountUseCase(accountClientV2,sessionRepository)
    }

    /**
     * Uses NfcCardRepository, NfcAgentRepository and NfcGetAidUseCase, which the compatibility
     * check below also takes.
     */
    @Provides
    fun provideRetrieveDtoContainersUseCase(nfcCardRepository: NfcCardRepository, nfcAgentRepository: NfcAgentRepository, nfcGetAidUseCase: NfcGetAidUseCase, sessionManager: SessionManager): RetrieveDtoContainersUseCase {
        return RetrieveDtoContainersUseCase(nfcCardRepository, nfcAgentRepository, nfcGetAidUseCase, sessionManager)
    }

    /**
     * Exposes only the interface type, so callers never depend on the implementation. That
     * implementation needs the Application rather than a plain Context.
     */
    @Provides
    @JvmName("provideNfcCheckDeviceCompatibilityUseCaseImpl\$ter_release")
    internal fun provideNfcCheckDeviceCompatibilityUseCaseImpl(
        application: Application,
        nfcEligibilityRepository: NfcEligibilityRepository,
        nfcBlacklistDevicesRepository: NfcBlacklistDevicesRepository,
        nfcAgentRepository: NfcAgentRepository,
        nfcInstallationRepository: NfcInstallationRepository,
        nfcCardRepository: NfcCardRepository,
        nfcGetAidUseCase: NfcGetAidUseCase
    ): NfcCheckDeviceCompatibilityUseCase {
        return NfcCheckDeviceCompatibilityUseCaseImpl(
            application,
            nfcEligibilityRepository,
            nfcBlacklistDevicesRepository,
            nfcAgentRepository,
            nfcInstallationRepository,
            nfcCardRepository,
            nfcGetAidUseCase
        )
    }

    /**
     * Combines the SDK materialize, is-bound and bind-to-agent use cases into one app-level use
     * case.
     */
    @Provides
    fun provideMaterializeNfcTicketUseCase(
        nfcMaterializeTicketsUseCase: NfcMaterializeTicketsUseCase,
        nfcIsAgentBoundUseCase: NfcIsAgentBoundUseCase,
        nfcBindToAgentUseCase: NfcBindToAgentUseCase
    ): MaterializeNfcTicketUseCase {
        return MaterializeNfcTicketUseCase(
            nfcMaterializeTicketsUseCase,
            nfcIsAgentBoundUseCase,
            nfcBindToAgentUseCase
        )
    }
}
