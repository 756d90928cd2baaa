package com.quavinia.sdknfccommon.installation.ui.setup.description;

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
 * Fills the injected fields of NfcSetupDescriptionActivity, including those declared by its base
 * activity types, from the providers given at construction.
 */
public final class NfcSetupDescriptionActivity_MembersInjector implements MembersInjector<NfcSetupDescriptionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<NfcSetupDescriptionViewModel.Params, NfcSetupDescriptionViewModel.UseCases>> viewModelFactoryProvider;

  private final Provider<NfcInstallationNavigationManager> nfcNavigationManagerProvider;

  private final Provider<NfcSetupConfig> nfcSetupConfigProvider;

  private final Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public NfcSetupDescriptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcSetupDescriptionViewModel.Params, NfcSetupDescriptionViewModel.UseCases>> viewModelFactoryProvider,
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
  public static MembersInjector<NfcSetupDescriptionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcSetupDescriptionViewModel.Params, NfcSetupDescriptionViewModel.UseCases>> viewModelFactoryProvider,
      Provider<NfcInstallationNavigationManager> nfcNavigationManagerProvider,
      Provider<NfcSetupConfig> nfcSetupConfigProvider,
      Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider) {
    return new NfcSetupDescriptionActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, nfcNavigationManagerProvider, nfcSetupConfigProvider, nfcAnalyticsTrackerProvider);
  }

  /**
   * Each static inject method sets exactly one field and is public so other injectors can reuse
   * it; a null argument is simply stored.
   */
  public static void injectNfcAnalyticsTracker(NfcSetupDescriptionActivity instance,
      NfcAnalyticsTracker nfcAnalyticsTracker) {
    instance.nfcAnalyticsTracker = nfcAnalyticsTracker;
  }

  public static void injectNfcNavigationManager(NfcSetupDescriptionActivity instance,
      NfcInstallationNavigationManager nfcNavigationManager) {
    instance.nfcNavigationManager = nfcNavigationManager;
  }

  public static void injectNfcSetupConfig(NfcSetupDescriptionActivity instance,
      NfcSetupConfig nfcSetupConfig) {
    instance.nfcSetupConfig = nfcSetupConfig;
  }

  @Override
  public void injectMembers(NfcSetupDescriptionActivity instance) {
    // Base-type fields are set before the activity's own, so the android injector and view model
    // factory are in place first. Every call asks each provider anew, so a second injection may
    // receive different objects, depending on how the bindings are scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNfcNavigationManager(instance, nfcNavigationManagerProvider.get());
    injectNfcSetupConfig(instance, nfcSetupConfigProvider.get());
    injectNfcAnalyticsTracker(instance, nfcAnalyticsTrackerProvider.get());
  }
}
