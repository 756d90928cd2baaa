package fr.velbemex.sdkidfm.features.catalog.presentation.catalog;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.catalog.RetrieveOfferUseCase;
import fr.velbemex.sdkidfm.domains.catalog.SelectedOfferUseCase;
import fr.velbemex.sdkidfm.domains.materialization.MaterializeUseCase;
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsUseCase;
import fr.velbemex.sdkidfm.domains.sav.validation.SavRefundUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

/**
 * Supplies CatalogViewModel with eight use cases and the selected-NFC-feature repository. The
 * providers are read only when get() is called.
 */
public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  private final Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider;

  private final Provider<RetrieveOfferUseCase> retrieveOfferUseCaseProvider;

  private final Provider<ConnectUseCase> connectUseCaseProvider;

  private final Provider<UserPhotoUseCase> userPhotoUseCaseProvider;

  private final Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider;

  private final Provider<MaterializeUseCase> materializeUseCaseProvider;

  private final Provider<SavRefundUseCase> savRefundUseCaseProvider;

  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  private final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  /**
   * Stores the providers without calling them, so constructing the factory never builds a use
   * case.
   */
  public CatalogViewModel_Factory(Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider,
      Provider<RetrieveOfferUseCase> retrieveOfferUseCaseProvider,
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider,
      Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider,
      Provider<MaterializeUseCase> materializeUseCaseProvider,
      Provider<SavRefundUseCase> savRefundUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    this.selectedOfferUseCaseProvider = selectedOfferUseCaseProvider;
    this.retrieveOfferUseCaseProvider = retrieveOfferUseCaseProvider;
    this.connectUseCaseProvider = connectUseCaseProvider;
    this.userPhotoUseCaseProvider = userPhotoUseCaseProvider;
    this.pendingOperationsUseCaseProvider = pendingOperationsUseCaseProvider;
    this.materializeUseCaseProvider = materializeUseCaseProvider;
    this.savRefundUseCaseProvider = savRefundUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
  }

  public static CatalogViewModel_Factory create(
      Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider,
      Provider<RetrieveOfferUseCase> retrieveOfferUseCaseProvider,
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider,
      Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider,
      Provider<MaterializeUseCase> materializeUseCaseProvider,
      Provider<SavRefundUseCase> savRefundUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    return new CatalogViewModel_Factory(selectedOfferUseCaseProvider, retrieveOfferUseCaseProvider, connectUseCaseProvider, userPhotoUseCaseProvider, pendingOperationsUseCaseProvider, materializeUseCaseProvider, savRefundUseCaseProvider, userInfoUseCaseProvider, nfcSelectedFeatureRepositoryProvider);
  }

  /**
   * Argument order must match CatalogViewModel's constructor exactly. All nine parameter types
   * differ here, so a reordering fails to compile rather than silently swapping dependencies.
   */
  public static CatalogViewModel newInstance(SelectedOfferUseCase selectedOfferUseCase,
      RetrieveOfferUseCase retrieveOfferUseCase, ConnectUseCase connectUseCase,
      UserPhotoUseCase userPhotoUseCase, PendingOperationsUseCase pendingOperationsUseCase,
      MaterializeUseCase materializeUseCase, SavRefundUseCase savRefundUseCase,
      UserInfoUseCase userInfoUseCase, NfcSelectedFeatureRepository nfcSelectedFeatureRepository) {
    return new CatalogViewModel(selectedOfferUseCase, retrieveOfferUseCase, connectUseCase, userPhotoUseCase, pendingOperationsUseCase, materializeUseCase, savRefundUseCase, userInfoUseCase, nfcSelectedFeatureRepository);
  }

  /**
   * Returns a new CatalogViewModel on every call, built from fresh get() results of each provider.
   * Keeping one instance is up to the caller.
   */
  @Override
  public CatalogViewModel get() {
    // Providers are read left to right. If one throws, no view model is made and the dependencies
    // already fetched are dropped.
    return newInstance(selectedOfferUseCaseProvider.get(), retrieveOfferUseCaseProvider.get(), connectUseCaseProvider.get(), userPhotoUseCaseProvider.get(), pendingOperationsUseCaseProvider.get(), materializeUseCaseProvider.get(), savRefundUseCaseProvider.get(), userInfoUseCaseProvider.get(), nfcSelectedFeatureRepositoryProvider.get());
  }
}
