package com.quavinia.sdknfccommon.installation.ui.setup;

import androidx.lifecycle.ViewModelProvider;

import com.quavinia.sdkcommon.core.ui.base.BaseActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker;
import com.quavinia.sdknfccommon.installation.ui.NfcInstallationNavigationManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * The type parameters repeat NfcSetupActivity's own, so one injector serves every
 * parameterization. VM must be a NfcSetupViewModel over the same P, UC, VS and VA.
 */
public final class NfcSetupActivity_MembersInjector<VMF extends ViewModelProvider.Factory, VM extends NfcSetupViewModel<P, UC, VS, VA>, P, UC, VS, VA> implements MembersInjector<NfcSetupActivity<VMF, VM, P, UC, VS, VA>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed as VMF rather than one fixed factory, so each parameterization receives the factory type
   * its own view model needs.
   */
  private final Provider<VMF> viewModelFactoryProvider;

  private final Provider<NfcInstallationNavigationManager> nfcInstallationNavigationManagerProvider;

  private final Provider<NfcSetupConfig> nfcSetupConfigProvider;

  private final Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider;

  public NfcSetupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VMF> viewModelFactoryProvider,
      Provider<NfcInstallationNavigationManager> nfcInstallationNavigationManagerProvider,
      Provider<NfcSetupConfig> nfcSetupConfigProvider,
      Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.nfcInstallationNavigationManagerProvider = nfcInstallationNavigationManagerProvider;
    this.nfcSetupConfigProvider = nfcSetupConfigProvider;
    this.nfcAnalyticsTrackerProvider = nfcAnalyticsTrackerProvider;
  }

  /**
   * Type arguments come from the call site. The providers are only stored, and none is called
   * until injectMembers runs.
   */
  public static <VMF extends ViewModelProvider.Factory, VM extends NfcSetupViewModel<P, UC, VS, VA>, P, UC, VS, VA> MembersInjector<NfcSetupActivity<VMF, VM, P, UC, VS, VA>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VMF> viewModelFactoryProvider,
      Provider<NfcInstallationNavigationManager> nfcInstallationNavigationManagerProvider,
      Provider<NfcSetupConfig> nfcSetupConfigProvider,
      Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider) {
    return new NfcSetupActivity_MembersInjector<VMF, VM, P, UC, VS, VA>(androidInjectorProvider, viewModelFactoryProvider, nfcInstallationNavigationManagerProvider, nfcSetupConfigProvider, nfcAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(NfcSetupActivity<VMF, VM, P, UC, VS, VA> instance) {
    // Base-class fields are filled before this class's own. The view model factory goes through
    // BaseActivity's injector because that field is declared there.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each provider's get() runs once per injection, so a second injectMembers on the same
    // activity may replace these fields with new objects.
    injectNfcInstallationNavigationManager(instance, nfcInstallationNavigationManagerProvider.get());
    injectNfcSetupConfig(instance, nfcSetupConfigProvider.get());
    injectNfcAnalyticsTracker(instance, nfcAnalyticsTrackerProvider.get());
  }

  /**
   * The helpers are generic only so they accept any NfcSetupActivity parameterization. The field
   * write does not depend on the type arguments.
   */
  public static <VMF extends ViewModelProvider.Factory, VM extends NfcSetupViewModel<P, UC, VS, VA>, P, UC, VS, VA> void injectNfcInstallationNavigationManager(
      NfcSetupActivity<VMF, VM, P, UC, VS, VA> instance,
      NfcInstallationNavigationManager nfcInstallationNavigationManager) {
    instance.nfcInstallationNavigationManager = nfcInstallationNavigationManager;
  }

  public static <VMF extends ViewModelProvider.Factory, VM extends NfcSetupViewModel<P, UC, VS, VA>, P, UC, VS, VA> void injectNfcSetupConfig(
      NfcSetupActivity<VMF, VM, P, UC, VS, VA> instance, NfcSetupConfig nfcSetupConfig) {
    instance.nfcSetupConfig = nfcSetupConfig;
  }

  public static <VMF extends ViewModelProvider.Factory, VM extends NfcSetupViewModel<P, UC, VS, VA>, P, UC, VS, VA> void injectNfcAnalyticsTracker(
      NfcSetupActivity<VMF, VM, P, UC, VS, VA> instance,
      NfcAnalyticsTracker nfcAnalyticsTracker) {
    instance.nfcAnalyticsTracker = nfcAnalyticsTracker;
  }
}
