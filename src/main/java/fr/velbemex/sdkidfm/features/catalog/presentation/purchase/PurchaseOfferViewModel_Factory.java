package fr.velbemex.sdkidfm.features.catalog.presentation.purchase;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.catalog.CheckDateValidityUseCase;
import fr.velbemex.sdkidfm.domains.catalog.CheckQuantityValidityUseCase;
import fr.velbemex.sdkidfm.domains.catalog.OfferTotalPriceUseCase;
import fr.velbemex.sdkidfm.domains.catalog.SelectedOfferUseCase;
import fr.velbemex.sdkidfm.domains.purchase.PurchaseUseCase;
import fr.velbemex.sdkidfm.domains.purchase.ZoneDateUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;

import javax.inject.Provider;

/**
 * Supplies PurchaseOfferViewModel instances with their nine dependencies. It keeps providers
 * rather than values, so nothing is resolved until get runs.
 */
public final class PurchaseOfferViewModel_Factory implements Factory<PurchaseOfferViewModel> {
  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  private final Provider<PurchaseUseCase> purchaseUseCaseProvider;

  private final Provider<ZoneDateUseCase> zoneDateUseCaseProvider;

  private final Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider;

  private final Provider<OfferTotalPriceUseCase> offerTotalPriceUseCaseProvider;

  private final Provider<CheckDateValidityUseCase> checkDateValidityUseCaseProvider;

  private final Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider;

  private final Provider<CheckQuantityValidityUseCase> checkQuantityValidityUseCaseProvider;

  /**
   * The tracker reaches the view model only through this provider. The fragment's injector does
   * not receive a tracker.
   */
  private final Provider<PurchaseOfferTracker> purchaseOfferTrackerProvider;

  public PurchaseOfferViewModel_Factory(
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<ZoneDateUseCase> zoneDateUseCaseProvider,
      Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider,
      Provider<OfferTotalPriceUseCase> offerTotalPriceUseCaseProvider,
      Provider<CheckDateValidityUseCase> checkDateValidityUseCaseProvider,
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider,
      Provider<CheckQuantityValidityUseCase> checkQuantityValidityUseCaseProvider,
      Provider<PurchaseOfferTracker> purchaseOfferTrackerProvider) {
    // Stored without null checks, so a null provider surfaces as a NullPointerException on the
    // first get call.
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
    this.zoneDateUseCaseProvider = zoneDateUseCaseProvider;
    this.selectedOfferUseCaseProvider = selectedOfferUseCaseProvider;
    this.offerTotalPriceUseCaseProvider = offerTotalPriceUseCaseProvider;
    this.checkDateValidityUseCaseProvider = checkDateValidityUseCaseProvider;
    this.checkEmailValidityUseCaseProvider = checkEmailValidityUseCaseProvider;
    this.checkQuantityValidityUseCaseProvider = checkQuantityValidityUseCaseProvider;
    this.purchaseOfferTrackerProvider = purchaseOfferTrackerProvider;
  }

  @Override
  public PurchaseOfferViewModel get() {
    // Arguments follow the constructor's parameter order. All nine types differ, so a reordering
    // fails to compile rather than passing the wrong use case. Each call yields a new view model
    // and asks every provider again, including a fresh tracker request.
    return new PurchaseOfferViewModel(
        userInfoUseCaseProvider.get(),
        purchaseUseCaseProvider.get(),
        zoneDateUseCaseProvider.get(),
        selectedOfferUseCaseProvider.get(),
        offerTotalPriceUseCaseProvider.get(),
        checkDateValidityUseCaseProvider.get(),
        checkEmailValidityUseCaseProvider.get(),
        checkQuantityValidityUseCaseProvider.get(),
        purchaseOfferTrackerProvider.get());
  }

  public static PurchaseOfferViewModel_Factory create(
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<ZoneDateUseCase> zoneDateUseCaseProvider,
      Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider,
      Provider<OfferTotalPriceUseCase> offerTotalPriceUseCaseProvider,
      Provider<CheckDateValidityUseCase> checkDateValidityUseCaseProvider,
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider,
      Provider<CheckQuantityValidityUseCase> checkQuantityValidityUseCaseProvider,
      Provider<PurchaseOfferTracker> purchaseOfferTrackerProvider) {
    // Takes the providers without calling any of them. Their order matches the constructor above.
    return new PurchaseOfferViewModel_Factory(
        userInfoUseCaseProvider,
        purchaseUseCaseProvider,
        zoneDateUseCaseProvider,
        selectedOfferUseCaseProvider,
        offerTotalPriceUseCaseProvider,
        checkDateValidityUseCaseProvider,
        checkEmailValidityUseCaseProvider,
        checkQuantityValidityUseCaseProvider,
        purchaseOfferTrackerProvider);
  }

  /**
   * Proxies {@link PurchaseOfferViewModel#PurchaseOfferViewModel(UserInfoUseCase, PurchaseUseCase, ZoneDateUseCase, SelectedOfferUseCase, OfferTotalPriceUseCase, CheckDateValidityUseCase, CheckEmailValidityUseCase, CheckQuantityValidityUseCase, PurchaseOfferTracker)}.
   */
  public static PurchaseOfferViewModel newInstance(
      UserInfoUseCase userInfoUseCase,
      PurchaseUseCase purchaseUseCase,
      ZoneDateUseCase zoneDateUseCase,
      SelectedOfferUseCase selectedOfferUseCase,
      OfferTotalPriceUseCase offerTotalPriceUseCase,
      CheckDateValidityUseCase checkDateValidityUseCase,
      CheckEmailValidityUseCase checkEmailValidityUseCase,
      CheckQuantityValidityUseCase checkQuantityValidityUseCase,
      PurchaseOfferTracker purchaseOfferTracker) {
    // Builds a view model directly from ready values, skipping the providers.
    return new PurchaseOfferViewModel(
        userInfoUseCase,
        purchaseUseCase,
        zoneDateUseCase,
        selectedOfferUseCase,
        offerTotalPriceUseCase,
        checkDateValidityUseCase,
        checkEmailValidityUseCase,
        checkQuantityValidityUseCase,
        purchaseOfferTracker);
  }
}
