package com.quavinia.fusion.feature.itinerary.repository.details;

import com.quavinia.fusion.feature.debugpanel.dao.EnvBackendDao;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FusionSaveItineraryRepository_Factory implements Factory<FusionSaveItineraryRepository> {
  private final Provider<ItineraryBusinessService> scheduledItineraryBusinessServiceProvider;

  private final Provider<FavoriteBusinessService> favoriteBusinessServiceProvider;

  private final Provider<EnvBackendDao> envBackendDaoProvider;

  public FusionSaveItineraryRepository_Factory(
      Provider<ItineraryBusinessService> scheduledItineraryBusinessServiceProvider,
      Provider<FavoriteBusinessService> favoriteBusinessServiceProvider,
      Provider<EnvBackendDao> envBackendDaoProvider) {
    this.scheduledItineraryBusinessServiceProvider = scheduledItineraryBusinessServiceProvider;
    this.favoriteBusinessServiceProvider = favoriteBusinessServiceProvider;
    this.envBackendDaoProvider = envBackendDaoProvider;
  }

  @Override
  public FusionSaveItineraryRepository get() {
    // All three providers are queried again on every get(), in constructor-argument order. Whether
    // each supplies a shared or a new object depends on that provider.
    return newInstance(scheduledItineraryBusinessServiceProvider.get(), favoriteBusinessServiceProvider.get(), envBackendDaoProvider.get());
  }

  /**
   * This factory holds providers, so every create() returns a new factory rather than a shared
   * singleton.
   */
  public static FusionSaveItineraryRepository_Factory create(
      Provider<ItineraryBusinessService> scheduledItineraryBusinessServiceProvider,
      Provider<FavoriteBusinessService> favoriteBusinessServiceProvider,
      Provider<EnvBackendDao> envBackendDaoProvider) {
    return new FusionSaveItineraryRepository_Factory(scheduledItineraryBusinessServiceProvider, favoriteBusinessServiceProvider, envBackendDaoProvider);
  }

  /**
   * Builds the repository straight from ready instances, with no providers involved, and passes
   * the arguments through as given.
   */
  public static FusionSaveItineraryRepository newInstance(
      ItineraryBusinessService scheduledItineraryBusinessService,
      FavoriteBusinessService favoriteBusinessService, EnvBackendDao envBackendDao) {
    return new FusionSaveItineraryRepository(scheduledItineraryBusinessService, favoriteBusinessService, envBackendDao);
  }
}
