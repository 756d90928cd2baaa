package com.quavinia.nfc.box.client.core.di.module

import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository
import com.quavinia.nfc.box.client.core.data.repository.IContainerRepository
import com.quavinia.nfc.box.client.core.data.repository.IContractRepository
import com.quavinia.nfc.box.client.core.data.repository.IMaterializationRepository
import com.quavinia.nfc.box.client.core.data.repository.IQuotationRepository
import com.quavinia.nfc.box.client.core.data.repository.impl.CancellationRepository
import com.quavinia.nfc.box.client.core.data.repository.impl.ContainerRepository
import com.quavinia.nfc.box.client.core.data.repository.impl.MaterializationRepository
import com.quavinia.nfc.box.client.core.data.repository.impl.QuotationRepository
import com.quavinia.nfc.box.client.core.data.repository.impl.ValidationRepository
import com.quavinia.nfc.box.client.core.interactor.CancellationConfig
import com.quavinia.nfc.box.client.core.interactor.ValidationConfig
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile
import com.quavinia.nfc.ticketing.services.config.ICancellationConfig
import com.quavinia.nfc.ticketing.services.config.IValidationConfig
import com.quavinia.nfc.ticketing.services.mobile.hsm.ICancellationServerProxy
import com.quavinia.nfc.ticketing.services.mobile.hsm.IValidationServerProxy

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/** Module initializing repositories for dependency injection. */
@Module
class CoreRepositoryModule {

    /**
     * One CancellationConfig per component, created without dependencies.
     */
    @Provides
    @Singleton
    fun provideCancellationConfig(): ICancellationConfig {
        return CancellationConfig()
    }

    /**
     * The cancellation server proxy is a repository backed by the box API, so cancellation
     * requests go through IBoxApiRepository.
     */
    @Provides
    @Singleton
    fun provideCancellationServerProxy(boxApiRepository: IBoxApiRepository): ICancellationServerProxy {
        return CancellationRepository(boxApiRepository)
    }

    /**
     * Container data is read through the smart card manager, not the box API.
     */
    @Provides
    @Singleton
    fun provideContainerRepository(smartCardManager: ISmartCardManagerMobile): IContainerRepository {
        return ContainerRepository(smartCardManager)
    }

    /**
     * Materialization, quotation, validation and cancellation all share the same singleton
     * IBoxApiRepository instance.
     */
    @Provides
    @Singleton
    fun provideMaterialisationRepository(boxApiRepository: IBoxApiRepository): IMaterializationRepository {
        return MaterializationRepository(boxApiRepository)
    }

    @Provides
    @Singleton
    fun provideQuotationRepository(boxApiRepository: IBoxApiRepository): IQuotationRepository {
        return QuotationRepository(boxApiRepository)
    }

    /**
     * ValidationConfig needs contract data, so it depends on IContractRepository.
     */
    @Provides
    @Singleton
    fun provideValidationConfig(contractRepository: IContractRepository): IValidationConfig {
        return ValidationConfig(contractRepository)
    }

    /**
     * The validation server proxy is a repository backed by the box API, like the cancellation
     * proxy.
     */
    @Provides
    @Singleton
    fun provideValidationServerProxy(boxApiRepository: IBoxApiRepository): IValidationServerProxy {
        return ValidationRepository(boxApiRepository)
    }
}
