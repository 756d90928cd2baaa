package com.velbemex.mmter.ui.common;

import androidx.fragment.app.Fragment;

import com.velbemex.mmter.data.migrator.MigrateTravelerToV2Usecase;
import com.velbemex.mmter.domain.ImportAccountUseCase;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills TerActivity's injected fields with one provider per dependency. Each provider's get() is
 * called once per injectMembers call, so the binding scope decides whether instances are shared.
 */
public final class TerActivity_MembersInjector implements MembersInjector<TerActivity> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MigrateTravelerToV2Usecase> mMigrateTravelerToV2UsecaseProvider;

  private final Provider<ImportAccountUseCase> mImportAccountUseCaseProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<GoogleAnalyticsTracker> mGoogleAnalyticsTrackerProvider;

  public TerActivity_MembersInjector(Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MigrateTravelerToV2Usecase> mMigrateTravelerToV2UsecaseProvider,
      Provider<ImportAccountUseCase> mImportAccountUseCaseProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<GoogleAnalyticsTracker> mGoogleAnalyticsTrackerProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mMigrateTravelerToV2UsecaseProvider = mMigrateTravelerToV2UsecaseProvider;
    this.mImportAccountUseCaseProvider = mImportAccountUseCaseProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mGoogleAnalyticsTrackerProvider = mGoogleAnalyticsTrackerProvider;
  }

  public static MembersInjector<TerActivity> create(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MigrateTravelerToV2Usecase> mMigrateTravelerToV2UsecaseProvider,
      Provider<ImportAccountUseCase> mImportAccountUseCaseProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<GoogleAnalyticsTracker> mGoogleAnalyticsTrackerProvider) {
    return new TerActivity_MembersInjector(mNavigationManagerProvider, trackingHelperProvider, fragmentInjectorProvider, mMigrateTravelerToV2UsecaseProvider, mImportAccountUseCaseProvider, mSessionManagerProvider, mGoogleAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(TerActivity instance) {
    // Superclass fields go first (BaseActivity, then BaseFragmentActivity), then TerActivity's
    // own. A new injected field needs a provider in the constructor, in create, and a step in this
    // sequence.
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMMigrateTravelerToV2Usecase(instance, mMigrateTravelerToV2UsecaseProvider.get());
    injectMImportAccountUseCase(instance, mImportAccountUseCaseProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMGoogleAnalyticsTracker(instance, mGoogleAnalyticsTrackerProvider.get());
  }

  /**
   * These static setters let another injector set a single field directly. They assign whatever is
   * passed, null included, so the target field must stay visible within this package.
   */
  public static void injectMMigrateTravelerToV2Usecase(TerActivity instance,
      MigrateTravelerToV2Usecase mMigrateTravelerToV2Usecase) {
    instance.mMigrateTravelerToV2Usecase = mMigrateTravelerToV2Usecase;
  }

  public static void injectMImportAccountUseCase(TerActivity instance,
      ImportAccountUseCase mImportAccountUseCase) {
    instance.mImportAccountUseCase = mImportAccountUseCase;
  }

  public static void injectMSessionManager(TerActivity instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMGoogleAnalyticsTracker(TerActivity instance,
      GoogleAnalyticsTracker mGoogleAnalyticsTracker) {
    instance.mGoogleAnalyticsTracker = mGoogleAnalyticsTracker;
  }
}
