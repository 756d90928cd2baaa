package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;

import javax.inject.Provider;

/**
 * Each get() makes a new interceptor from whatever the four providers return when get() runs. The
 * values are not captured when this factory is created.
 */
public final class HeaderConfigInterceptor_Factory implements Factory<HeaderConfigInterceptor> {
  private final Provider<Application> applicationProvider;

  private final Provider<NavigoConnectSharedPreferences> preferencesProvider;

  private final Provider<SelectedOfferRepository> selectedOfferRepositoryProvider;

  private final Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

  public HeaderConfigInterceptor_Factory(Provider<Application> applicationProvider,
      Provider<NavigoConnectSharedPreferences> preferencesProvider,
      Provider<SelectedOfferRepository> selectedOfferRepositoryProvider,
      Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.selectedOfferRepositoryProvider = selectedOfferRepositoryProvider;
    this.technicalInfoRepositoryProvider = technicalInfoRepositoryProvider;
  }

  @Override
  public HeaderConfigInterceptor get() {
    // Every parameter type is distinct, so passing them in the wrong order fails to compile
    // instead of wiring the wrong object.
    return newInstance(applicationProvider.get(), preferencesProvider.get(), selectedOfferRepositoryProvider.get(), technicalInfoRepositoryProvider.get());
  }

  public static HeaderConfigInterceptor_Factory create(
      Provider<Application> applicationProvider,
      Provider<NavigoConnectSharedPreferences> preferencesProvider,
      Provider<SelectedOfferRepository> selectedOfferRepositoryProvider,
      Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider) {
    return new HeaderConfigInterceptor_Factory(applicationProvider, preferencesProvider, selectedOfferRepositoryProvider, technicalInfoRepositoryProvider);
  }

  public static HeaderConfigInterceptor newInstance(Application application,
      NavigoConnectSharedPreferences preferences,
      SelectedOfferRepository selectedOfferRepository,
      TechnicalInfoRepository technicalInfoRepository) {
    return new HeaderConfigInterceptor(application, preferences, selectedOfferRepository, technicalInfoRepository);
  }
}
