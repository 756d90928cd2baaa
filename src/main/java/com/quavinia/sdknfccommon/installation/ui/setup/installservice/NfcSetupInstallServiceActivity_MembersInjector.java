package com.quavinia.sdknfccommon.installation.ui.setup.installservice;

import com.quavinia.sdkcommon.core.ui.base.BaseActivity_MembersInjector;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory;
import com.quavinia.sdknfccommon.installation.di.DummyInjectableField;
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker;
import com.quavinia.sdknfccommon.installation.ui.NfcInstallationNavigationManager;
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of NfcSetupInstallServiceActivity. Unlike the landing and description
 * injectors, it sets the navigation manager, config and tracker through
 * NfcSetupActivity_MembersInjector, so those fields are the ones that injector writes rather than
 * fields declared here.
 */
public final class NfcSetupInstallServiceActivity_MembersInjector implements MembersInjector<NfcSetupInstallServiceActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<NfcSetupInstallServiceViewModel.Params, NfcSetupInstallServiceViewModel.UseCases>> viewModelFactoryProvider;

  private final Provider<NfcInstallationNavigationManager> nfcInstallationNavigationManagerProvider;

  private final Provider<NfcSetupConfig> nfcSetupConfigProvider;

  private final Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider;

  /**
   * The only field this activity gets from its own setter; its provider is resolved on every
   * injection like the others.
   */
  private final Provider<DummyInjectableField> dummyProvider;

  public NfcSetupInstallServiceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcSetupInstallServiceViewModel.Params, NfcSetupInstallServiceViewModel.UseCases>> viewModelFactoryProvider,
      Provider<NfcInstallationNavigationManager> nfcInstallationNavigationManagerProvider,
      Provider<NfcSetupConfig> nfcSetupConfigProvider,
      Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider,
      Provider<DummyInjectableField> dummyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.nfcInstallationNavigationManagerProvider = nfcInstallationNavigationManagerProvider;
    this.nfcSetupConfigProvider = nfcSetupConfigProvider;
    this.nfcAnalyticsTrackerProvider = nfcAnalyticsTrackerProvider;
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<NfcSetupInstallServiceActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcSetupInstallServiceViewModel.Params, NfcSetupInstallServiceViewModel.UseCases>> viewModelFactoryProvider,
      Provider<NfcInstallationNavigationManager> nfcInstallationNavigationManagerProvider,
      Provider<NfcSetupConfig> nfcSetupConfigProvider,
      Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider,
      Provider<DummyInjectableField> dummyProvider) {
    return new NfcSetupInstallServiceActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, nfcInstallationNavigationManagerProvider, nfcSetupConfigProvider, nfcAnalyticsTrackerProvider, dummyProvider);
  }

  /**
   * The only inject method of this class; the other setters live in
   * NfcSetupActivity_MembersInjector.
   */
  public static void injectDummy(NfcSetupInstallServiceActivity instance, DummyInjectableField dummy) {
    instance.dummy = dummy;
  }

  @Override
  public void injectMembers(NfcSetupInstallServiceActivity instance) {
    // The order runs from the most basic type down: android injector, view model factory, the
    // NfcSetupActivity fields, then dummy. Each provider is asked anew on every call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The target field here is nfcInstallationNavigationManager, not nfcNavigationManager as in
    // the landing and description injectors.
    NfcSetupActivity_MembersInjector.injectNfcInstallationNavigationManager(instance, nfcInstallationNavigationManagerProvider.get());
    NfcSetupActivity_MembersInjector.injectNfcSetupConfig(instance, nfcSetupConfigProvider.get());
    NfcSetupActivity_MembersInjector.injectNfcAnalyticsTracker(instance, nfcAnalyticsTrackerProvider.get());
    injectDummy(instance, dummyProvider.get());
  }
}
