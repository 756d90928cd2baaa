package com.quavinia.sdknfccommon.installation.ui.setup.checkagent;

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
 * Fills the injected fields of a NfcSetupCheckAgentActivity, inherited ones included, from six
 * providers kept for the life of this injector.
 */
public final class NfcSetupCheckAgentActivity_MembersInjector implements MembersInjector<NfcSetupCheckAgentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<NfcSetupCheckAgentViewModel.Params, NfcSetupCheckAgentViewModel.UseCases>> viewModelFactoryProvider;

  private final Provider<NfcInstallationNavigationManager> nfcInstallationNavigationManagerProvider;

  private final Provider<NfcSetupConfig> nfcSetupConfigProvider;

  private final Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider;

  private final Provider<DummyInjectableField> dummyProvider;

  public NfcSetupCheckAgentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcSetupCheckAgentViewModel.Params, NfcSetupCheckAgentViewModel.UseCases>> viewModelFactoryProvider,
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

  /**
   * Static equivalent of the constructor; it takes the same arguments in the same order.
   */
  public static MembersInjector<NfcSetupCheckAgentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcSetupCheckAgentViewModel.Params, NfcSetupCheckAgentViewModel.UseCases>> viewModelFactoryProvider,
      Provider<NfcInstallationNavigationManager> nfcInstallationNavigationManagerProvider,
      Provider<NfcSetupConfig> nfcSetupConfigProvider,
      Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider,
      Provider<DummyInjectableField> dummyProvider) {
    return new NfcSetupCheckAgentActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, nfcInstallationNavigationManagerProvider, nfcSetupConfigProvider, nfcAnalyticsTrackerProvider, dummyProvider);
  }

  @Override
  public void injectMembers(NfcSetupCheckAgentActivity instance) {
    // Fields are set from the top of the class chain down: the app-compat injector, then
    // BaseActivity's view-model factory, then the three NfcSetupActivity fields, then dummy. Each
    // provider is asked once per call, so a second injection may hand in new objects, depending on
    // how each is bound.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    NfcSetupActivity_MembersInjector.injectNfcInstallationNavigationManager(instance, nfcInstallationNavigationManagerProvider.get());
    NfcSetupActivity_MembersInjector.injectNfcSetupConfig(instance, nfcSetupConfigProvider.get());
    NfcSetupActivity_MembersInjector.injectNfcAnalyticsTracker(instance, nfcAnalyticsTrackerProvider.get());
    injectDummy(instance, dummyProvider.get());
  }

  /**
   * Assigns the field directly, so dummy must stay visible within this package. Being static, it
   * can run without an injector instance.
   */
  public static void injectDummy(NfcSetupCheckAgentActivity instance, DummyInjectableField dummy) {
    instance.dummy = dummy;
  }
}
