package fr.velbemex.sdkidfm.libraries.di.ugap

import android.app.Application

import dagger.Module
import dagger.Provides

import fr.velbemex.sdkidfm.datas.catalogugap.contracts.UgapContractsRepository
import fr.velbemex.sdkidfm.datas.catalogugap.offers.UgapOfferRepositoryImpl
import fr.velbemex.sdkidfm.datas.catalogugap.pendingoperations.UgapPendingOperationsRepositoryImpl
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcEcSourceTypeEligibilityResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcEligibilityResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSeSourceTypeEligibilityResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSourceTypesEligibilityResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcEcSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSeSourceTypeStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapBinder
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapCalypsoIdRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapTechnicalInfoRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.TechnicalInfoResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapServiceVersionResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.eligibility.NfcEcSourceTypeEligibilityResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.eligibility.NfcEligibilityResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.eligibility.NfcSeSourceTypeEligibilityResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.eligibility.NfcSourceTypesEligibilityResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.NfcInitializeResultDematMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.NfcInitializeResultTopupMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.UgapNfcInitializationRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcEcSourceTypeStatusMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcSeSourceTypeStatusMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcStatusResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcStatusResultWithFailureMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcSourceTypeStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype.SeSupportTypeRepositoryImpl

import javax.inject.Singleton

/**
 * Maps the NFC service abstractions to their Ugap-backed implementations. Mappers are bound as
 * NfcResultMapper<Response, Result>, and Dagger keys include type arguments. Each pair is
 * therefore its own binding, and consumers must ask for the exact parameterised type. Two
 * providers for the same pair would fail to compile.
 */
@Module
class UgapModule {

    @Provides @Singleton
    fun provideNfcEcSourceTypeEligibilityResultMapper(): NfcResultMapper<UgapNfcServiceResponse, NfcEcSourceTypeEligibilityResult> {
        return NfcEcSourceTypeEligibilityResultMapper()
    }

    @Provides @Singleton
    fun provideNfcEligibilityResultMapper(): NfcResultMapper<UgapNfcServiceResponse, NfcEligibilityResult> {
        return NfcEligibilityResultMapper()
    }

    @Provides @Singleton
    fun provideNfcInitializeResultDematMapper(): NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult> {
        return NfcInitializeResultDematMapper()
    }

    @Provides @Singleton
    fun provideNfcInitializeResultTopupMapper(): NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult> {
        return NfcInitializeResultTopupMapper()
    }

    @Provides @Singleton
    fun provideNfcSeSourceTypeEligibilityResultMapper(): NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeEligibilityResult> {
        return NfcSeSourceTypeEligibilityResultMapper()
    }

    /**
     * The two sub-mappers are requested by concrete class, which is a different key from the
     * NfcResultMapper bindings above. They are therefore not necessarily the instances those
     * providers return, and Dagger must be able to build both classes itself.
     */
    @Provides @Singleton
    fun provideNfcSourceTypesEligibilityResultMapper(
        nfcSeSourceTypeEligibilityResultMapper: NfcSeSourceTypeEligibilityResultMapper,
        nfcEcSourceTypeEligibilityResultMapper: NfcEcSourceTypeEligibilityResultMapper
    ): NfcResultMapper<UgapNfcServiceResponse, NfcSourceTypesEligibilityResult> {
        return NfcSourceTypesEligibilityResultMapper(
            nfcSeSourceTypeEligibilityResultMapper,
            nfcEcSourceTypeEligibilityResultMapper
        )
    }

    @Provides @Singleton
    fun provideNfcStatusResultMapper(): NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult> {
        return NfcStatusResultMapper()
    }

    @Provides @Singleton
    fun provideNfcStatusResultWithFailureMapper(): NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure> {
        return NfcStatusResultWithFailureMapper()
    }

    @Provides @Singleton
    fun provideTechnicalInfoResultMapper(): NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult> {
        return TechnicalInfoResultMapper()
    }

    /**
     * Receives the Application, whose lifetime matches this singleton scope. BoundServiceProvider
     * comes from UgapSdkModule, which must be installed in the same component.
     */
    @Provides @Singleton
    fun provideUgapBinder(
        application: Application,
        boundServiceProvider: BoundServiceProvider
    ): UgapBinder {
        return UgapBinder(
            application,
            boundServiceProvider
        )
    }

    /**
     * Dagger resolves bindings by return type, not method name, so this binds CalypsoIdRepository.
     */
    @Provides @Singleton
    fun provideCalypsoNumberRepository(repository: UgapCalypsoIdRepository): CalypsoIdRepository {
        return repository
    }

    @Provides @Singleton
    fun provideContractsRepository(contractsRepository: UgapContractsRepository): ContractsRepository {
        return contractsRepository
    }

    /**
     * Unlike the mappers above, the status mappers are taken as injected instances, so their
     * classes must be constructible by Dagger.
     */
    @Provides @Singleton
    fun provideNfcEcSourceTypeStatusMapper(nfcEcSourceTypeStatusMapper: NfcEcSourceTypeStatusMapper): NfcResultMapper<UgapNfcServiceResponse, NfcEcSourceTypeStatus> {
        return nfcEcSourceTypeStatusMapper
    }

    @Provides @Singleton
    fun provideNfcInitializationRepository(ugapNfcInitializationRepository: UgapNfcInitializationRepository): NfcInitializationRepository {
        return ugapNfcInitializationRepository
    }

    @Provides @Singleton
    fun provideNfcSeSourceTypeStatusMapper(nfcSeSourceTypeStatusMapper: NfcSeSourceTypeStatusMapper): NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeStatus> {
        return nfcSeSourceTypeStatusMapper
    }

    @Provides @Singleton
    fun provideNfcSourceTypeStatusRepository(ugapNfcSourceTypeStatusRepository: UgapNfcSourceTypeStatusRepository): NfcSourceTypeStatusRepository {
        return ugapNfcSourceTypeStatusRepository
    }

    @Provides @Singleton
    fun provideNfcStatusRepository(ugapNfcStatusRepository: UgapNfcStatusRepository): NfcStatusRepository {
        return ugapNfcStatusRepository
    }

    @Provides @Singleton
    fun provideNfcSupportTypeRepository(nfcSupportTypeRepositoryImpl: SeSupportTypeRepositoryImpl): SeSupportTypeRepository {
        return nfcSupportTypeRepositoryImpl
    }

    @Provides @Singleton
    fun provideOfferRepository(ugapOfferRepository: UgapOfferRepositoryImpl): OfferRepository {
        return ugapOfferRepository
    }

    @Provides @Singleton
    fun provideTechnicalInfoRepository(repository: UgapTechnicalInfoRepository): TechnicalInfoRepository {
        return repository
    }

    /**
     * Any consumer of PendingOperationsRepository receives the Ugap implementation.
     */
    @Provides @Singleton
    fun provideUgapPendingOperationsRepository(
        ugapPendingOperationsRepository: UgapPendingOperationsRepositoryImpl
    ): PendingOperationsRepository {
        return ugapPendingOperationsRepository
    }
}
