package fr.velbemex.sdkidfm.libraries.di.catalog

import dagger.Module
import dagger.Provides

import fr.velbemex.sdkidfm.datas.catalogugap.OfferDateValidityRepositoryImpl
import fr.velbemex.sdkidfm.datas.catalogugap.OfferTotalPriceRepositoryImpl
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferRepositoryImpl
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.DateRepositoryImpl
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.SisConfirmPaymentRepository
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.SisPurchaseOfferRepository
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.ZoneRepositoryImpl
import fr.velbemex.sdkidfm.domains.catalog.repository.ConfirmPaymentRepository
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferDateValidityRepository
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferTotalPriceRepository
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository
import fr.velbemex.sdkidfm.domains.purchase.DateRepository
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferRepository
import fr.velbemex.sdkidfm.domains.purchase.ZoneRepository
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager

import javax.inject.Singleton

@Module
class FeatureCatalogModule {

    /**
     * This is the catalog NavigationManager. It is a different type from the discovery one, so
     * both bindings coexist. Every catalog consumer shares this single instance.
     */
    @Singleton
    @Provides
    fun provideNavigationManager(): NavigationManager {
        return NavigationManager()
    }

    /**
     * Scoped so every consumer sees the same selected-offer repository instance for the
     * component's lifetime.
     */
    @Provides
    @Singleton
    fun provideSelectedOfferRepository(selectedOfferRepository: SelectedOfferRepositoryImpl): SelectedOfferRepository {
        return selectedOfferRepository
    }

    /**
     * Purchases go through the Sis-backed implementation. Swapping the backend only needs this
     * provider changed.
     */
    @Provides
    @Singleton
    fun providePurchaseRepository(sisPurchaseRepository: SisPurchaseOfferRepository): PurchaseOfferRepository {
        return sisPurchaseRepository
    }

    /**
     * Payment confirmation uses the Sis implementation, scoped so it is shared with every
     * injection site.
     */
    @Provides
    @Singleton
    fun provideConfirmPaymentRepository(sisConfirmPaymentRepository: SisConfirmPaymentRepository): ConfirmPaymentRepository {
        return sisConfirmPaymentRepository
    }

    @Provides
    @Singleton
    fun provideZoneRepository(zoneRepositoryImpl: ZoneRepositoryImpl): ZoneRepository {
        return zoneRepositoryImpl
    }

    @Provides
    @Singleton
    fun provideDateRepository(dateRepositoryImpl: DateRepositoryImpl): DateRepository {
        return dateRepositoryImpl
    }

    /**
     * Binds each domain interface to its implementation. Each is scoped, so it is created once per
     * component.
     */
    @Provides
    @Singleton
    fun provideOfferTotalPriceRepository(offerTotalPriceRepository: OfferTotalPriceRepositoryImpl): OfferTotalPriceRepository {
        return offerTotalPriceRepository
    }

    @Provides
    @Singleton
    fun provideOfferDateValidityRepository(offerDateValidityRepository: OfferDateValidityRepositoryImpl): OfferDateValidityRepository {
        return offerDateValidityRepository
    }
}
