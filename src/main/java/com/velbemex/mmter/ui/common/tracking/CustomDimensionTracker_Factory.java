package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.model.CatalogRegionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CustomDimensionTracker from providers for the analytics tracker, session manager and
 * catalog region repository, in constructor order.
 */
public final class CustomDimensionTracker_Factory implements Factory<CustomDimensionTracker> {
  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CatalogRegionRepository> catalogRegionRepositoryProvider;

  public CustomDimensionTracker_Factory(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CatalogRegionRepository> catalogRegionRepositoryProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.catalogRegionRepositoryProvider = catalogRegionRepositoryProvider;
  }

  @Override
  public CustomDimensionTracker get() {
    return newInstance(
        googleAnalyticsTrackerProvider.get(),
        sessionManagerProvider.get(),
        catalogRegionRepositoryProvider.get());
  }

  /**
   * Stores the providers only. Nothing is resolved until get() is called.
   */
  public static CustomDimensionTracker_Factory create(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CatalogRegionRepository> catalogRegionRepositoryProvider) {
    return new CustomDimensionTracker_Factory(
        googleAnalyticsTrackerProvider, sessionManagerProvider, catalogRegionRepositoryProvider);
  }

  /**
   * Constructs directly from resolved dependencies, with no providers involved.
   */
  public static CustomDimensionTracker newInstance(
      GoogleAnalyticsTracker googleAnalyticsTracker,
      SessionManager sessionManager,
      CatalogRegionRepository catalogRegionRepository) {
    return new CustomDimensionTracker(
        googleAnalyticsTracker, sessionManager, catalogRegionRepository);
  }
}
