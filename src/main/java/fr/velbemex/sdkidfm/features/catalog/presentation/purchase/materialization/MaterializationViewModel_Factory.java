package fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.catalog.SelectedOfferUseCase;
import fr.velbemex.sdkidfm.domains.confirmpayment.ConfirmPaymentUseCase;
import fr.velbemex.sdkidfm.domains.materialization.MaterializeUseCase;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

/**
 * Supplies MaterializationViewModel instances with six dependencies, all resolved when get runs.
 */
public final class MaterializationViewModel_Factory implements Factory<MaterializationViewModel> {
  private final Provider<MaterializeUseCase> materializeUseCaseProvider;

  private final Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider;

  private final Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider;

  private final Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

  private final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  /**
   * This tracker provider is held separately from the activity injector's. Whether both yield one
   * tracker depends on what they return.
   */
  private final Provider<MaterializationTracker> materializationTrackerProvider;

  public MaterializationViewModel_Factory(
      Provider<MaterializeUseCase> materializeUseCaseProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider,
      Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<MaterializationTracker> materializationTrackerProvider) {
    // There are no null checks here, so a null provider fails on the first get call.
    this.materializeUseCaseProvider = materializeUseCaseProvider;
    this.confirmPaymentUseCaseProvider = confirmPaymentUseCaseProvider;
    this.selectedOfferUseCaseProvider = selectedOfferUseCaseProvider;
    this.seSupportTypeRepositoryProvider = seSupportTypeRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.materializationTrackerProvider = materializationTrackerProvider;
  }

  @Override
  public MaterializationViewModel get() {
    // Argument order matches the constructor. The six types are distinct, so a swap will not
    // compile. Every call builds a new view model and requests each dependency again.
    return new MaterializationViewModel(
        materializeUseCaseProvider.get(),
        confirmPaymentUseCaseProvider.get(),
        selectedOfferUseCaseProvider.get(),
        seSupportTypeRepositoryProvider.get(),
        nfcSelectedFeatureRepositoryProvider.get(),
        materializationTrackerProvider.get());
  }

  public static MaterializationViewModel_Factory create(
      Provider<MaterializeUseCase> materializeUseCaseProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider,
      Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<MaterializationTracker> materializationTrackerProvider) {
    return new MaterializationViewModel_Factory(
        materializeUseCaseProvider,
        confirmPaymentUseCaseProvider,
        selectedOfferUseCaseProvider,
        seSupportTypeRepositoryProvider,
        nfcSelectedFeatureRepositoryProvider,
        materializationTrackerProvider);
  }

  /**
   * Proxies {@link MaterializationViewModel#MaterializationViewModel(MaterializeUseCase, ConfirmPaymentUseCase, SelectedOfferUseCase, SeSupportTypeRepository, NfcSelectedFeatureRepository, MaterializationTracker)}.
   */
  public static MaterializationViewModel newInstance(
      MaterializeUseCase materializeUseCase,
      ConfirmPaymentUseCase confirmPaymentUseCase,
      SelectedOfferUseCase selectedOfferUseCase,
      SeSupportTypeRepository seSupportTypeRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository,
      MaterializationTracker materializationTracker) {
    // Builds the view model from ready values without touching the providers.
    return new MaterializationViewModel(
        materializeUseCase,
        confirmPaymentUseCase,
        selectedOfferUseCase,
        seSupportTypeRepository,
        nfcSelectedFeatureRepository,
        materializationTracker);
  }
}
