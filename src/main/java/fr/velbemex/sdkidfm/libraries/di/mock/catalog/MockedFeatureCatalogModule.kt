package fr.velbemex.sdkidfm.libraries.di.mock.catalog

import dagger.Module
import dagger.Provides

import fr.velbemex.sdkidfm.datas.catalogugap.OfferDateValidityRepositoryImpl
import fr.velbemex.sdkidfm.datas.catalogugap.OfferTotalPriceRepositoryImpl
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferRepositoryImpl
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.DateRepositoryImpl
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.ZoneRepositoryImpl
import fr.velbemex.sdkidfm.domains.catalog.repository.ConfirmPaymentRepository
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferDateValidityRepository
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferTotalPriceRepository
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository
import fr.velbemex.sdkidfm.domains.purchase.DateRepository
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferRepository
import fr.velbemex.sdkidfm.domains.purchase.ZoneRepository
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisConfirmPaymentRepository
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisPurchaseOfferRepository

import javax.inject.Singleton

/**
 * Real catalog implementations, except payment confirmation and offer purchase, which are bound to
 * the MockSis repositories.
 */
@Module
class MockedFeatureCatalogModule {
  /**
   * Every injection of ConfirmPaymentRepository in this graph receives the mock.
   */
  @Provides
  @Singleton
  fun provideConfirmPaymentRepository(
      mockSisConfirmPaymentRepository: MockSisConfirmPaymentRepository,
  ): ConfirmPaymentRepository =
      mockSisConfirmPaymentRepository

  @Provides
  @Singleton
  fun provideDateRepository(dateRepositoryImpl: DateRepositoryImpl): DateRepository =
      dateRepositoryImpl

  /**
   * This is the catalog feature's NavigationManager, a different binding key from the install and
   * SAV classes of the same name.
   */
  @Provides
  @Singleton
  fun provideNavigationManager(): NavigationManager =
      NavigationManager()

  /**
   * The parameter is the implementation type, so Dagger must be able to construct
   * OfferDateValidityRepositoryImpl itself.
   */
  @Provides
  @Singleton
  fun provideOfferDateValidityRepository(
      offerDateValidityRepository: OfferDateValidityRepositoryImpl,
  ): OfferDateValidityRepository =
      offerDateValidityRepository

  @Provides
  @Singleton
  fun provideOfferTotalPriceRepository(
      offerTotalPriceRepository: OfferTotalPriceRepositoryImpl,
  ): OfferTotalPriceRepository =
      offerTotalPriceRepository

  /**
   * Purchase calls resolve to MockSisPurchaseOfferRepository, though the method name does not say
   * so.
   */
  @Provides
  @Singleton
  fun providePurchaseRepository(
      mockSisPurchaseRepository: MockSisPurchaseOfferRepository,
  ): PurchaseOfferRepository =
      mockSisPurchaseRepository

  @Provides
  @Singleton
  fun provideSelectedOfferRepository(
      selectedOfferRepository: SelectedOfferRepositoryImpl,
  ): SelectedOfferRepository =
      selectedOfferRepository

  @Provides
  @Singleton
  fun provideZoneRepository(zoneRepositoryImpl: ZoneRepositoryImpl): ZoneRepository =
      zoneRepositoryImpl
}
