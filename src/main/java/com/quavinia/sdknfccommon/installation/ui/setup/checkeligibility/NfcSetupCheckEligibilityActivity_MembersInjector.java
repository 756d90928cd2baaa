package com.quavinia.sdknfccommon.installation.ui.setup.checkeligibility;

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
 * Fills the injected fields of a NfcSetupCheckEligibilityActivity, inherited ones included; the
 * six providers are kept for the whole life of this injector.
 */
public final class NfcSetupCheckEligibilityActivity_MembersInjector implements MembersInjector<NfcSetupCheckEligibilityActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<NfcSetupCheckEligibilityViewModel.Params, NfcSetupCheckEligibilityViewModel.UseCases>> viewModelFactoryProvider;

  private final Provider<NfcInstallationNavigationManager> nfcInstallationNavigationManagerProvider;

  private final Provider<NfcSetupConfig> nfcSetupConfigProvider;

  private final Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider;

  private final Provider<DummyInjectableField> dummyProvider;

  public NfcSetupCheckEligibilityActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcSetupCheckEligibilityViewModel.Params, NfcSetupCheckEligibilityViewModel.UseCases>> viewModelFactoryProvider,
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
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static MembersInjector<NfcSetupCheckEligibilityActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcSetupCheckEligibilityViewModel.Params, NfcSetupCheckEligibilityViewModel.UseCases>> viewModelFactoryProvider,
      Provider<NfcInstallationNavigationManager> nfcInstallationNavigationManagerProvider,
      Provider<NfcSetupConfig> nfcSetupConfigProvider,
      Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider,
      Provider<DummyInjectableField> dummyProvider) {
    return new NfcSetupCheckEligibilityActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, nfcInstallationNavigationManagerProvider, nfcSetupConfigProvider, nfcAnalyticsTrackerProvider, dummyProvider);
  }

  @Override
  public void injectMembers(NfcSetupCheckEligibilityActivity instance) {
    // Order runs from the top of the class chain down: the app-compat injector, BaseActivity's
    // view-model factory, the three NfcSetupActivity fields, then dummy. Each get() runs once per
    // call, so injecting twice may supply new objects, depending on each binding's scope.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    NfcSetupActivity_MembersInjector.injectNfcInstallationNavigationManager(instance, nfcInstallationNavigationManagerProvider.get());
    NfcSetupActivity_MembersInjector.injectNfcSetupConfig(instance, nfcSetupConfigProvider.get());
    NfcSetupActivity_MembersInjector.injectNfcAnalyticsTracker(instance, nfcAnalyticsTrackerProvider.get());
    injectDummy(instance, dummyProvider.get());
  }

  /**
   * Writes the field directly, so dummy cannot be made private without breaking this method. It is
   * static, so it needs no injector instance.
   */
  public static void injectDummy(NfcSetupCheckEligibilityActivity instance,
      DummyInjectableField dummy) {
    instance.dummy = dummy;
  }
}
