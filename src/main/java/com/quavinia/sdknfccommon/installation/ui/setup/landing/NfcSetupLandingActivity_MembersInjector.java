package com.quavinia.sdknfccommon.installation.ui.setup.landing;

import com.quavinia.sdkcommon.core.ui.base.BaseActivity_MembersInjector;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory;
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker;
import com.quavinia.sdknfccommon.installation.ui.NfcInstallationNavigationManager;
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of NfcSetupLandingActivity, including those its base activity types
 * declare, from the providers passed in at construction.
 */
public final class NfcSetupLandingActivity_MembersInjector implements MembersInjector<NfcSetupLandingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<NfcSetupLandingViewModel.Params, NfcSetupLandingViewModel.UseCases>> viewModelFactoryProvider;

  private final Provider<NfcInstallationNavigationManager> nfcNavigationManagerProvider;

  private final Provider<NfcSetupConfig> nfcSetupConfigProvider;

  private final Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider;

  /**
   * Stores the providers only; no value is requested until injectMembers runs.
   */
  public NfcSetupLandingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcSetupLandingViewModel.Params, NfcSetupLandingViewModel.UseCases>> viewModelFactoryProvider,
      Provider<NfcInstallationNavigationManager> nfcNavigationManagerProvider,
      Provider<NfcSetupConfig> nfcSetupConfigProvider,
      Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.nfcNavigationManagerProvider = nfcNavigationManagerProvider;
    this.nfcSetupConfigProvider = nfcSetupConfigProvider;
    this.nfcAnalyticsTrackerProvider = nfcAnalyticsTrackerProvider;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static MembersInjector<NfcSetupLandingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcSetupLandingViewModel.Params, NfcSetupLandingViewModel.UseCases>> viewModelFactoryProvider,
      Provider<NfcInstallationNavigationManager> nfcNavigationManagerProvider,
      Provider<NfcSetupConfig> nfcSetupConfigProvider,
      Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider) {
    return new NfcSetupLandingActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, nfcNavigationManagerProvider, nfcSetupConfigProvider, nfcAnalyticsTrackerProvider);
  }

  /**
   * Each public static setter writes one field, so other injectors can reuse it; null is stored as
   * given.
   */
  public static void injectNfcAnalyticsTracker(NfcSetupLandingActivity instance,
      NfcAnalyticsTracker nfcAnalyticsTracker) {
    instance.nfcAnalyticsTracker = nfcAnalyticsTracker;
  }

  public static void injectNfcNavigationManager(NfcSetupLandingActivity instance,
      NfcInstallationNavigationManager nfcNavigationManager) {
    instance.nfcNavigationManager = nfcNavigationManager;
  }

  public static void injectNfcSetupConfig(NfcSetupLandingActivity instance,
      NfcSetupConfig nfcSetupConfig) {
    instance.nfcSetupConfig = nfcSetupConfig;
  }

  @Override
  public void injectMembers(NfcSetupLandingActivity instance) {
    // The android injector and view model factory of the base types are set before the activity's
    // own fields. Providers are queried on every call, so repeated injection can yield different
    // objects if the bindings are unscoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNfcNavigationManager(instance, nfcNavigationManagerProvider.get());
    injectNfcSetupConfig(instance, nfcSetupConfigProvider.get());
    injectNfcAnalyticsTracker(instance, nfcAnalyticsTrackerProvider.get());
  }
}
