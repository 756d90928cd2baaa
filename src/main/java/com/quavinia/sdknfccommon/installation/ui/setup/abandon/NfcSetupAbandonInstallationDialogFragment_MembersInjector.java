package com.quavinia.sdknfccommon.installation.ui.setup.abandon;

import com.quavinia.sdkcommon.core.ui.base.BaseDialogFragment_MembersInjector;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory;
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker;
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the dialog fragment's fields. The android injector and view model factory go through the
 * dialog fragment base injectors, not the activity ones. The view model factory is typed to this
 * fragment's own Params and UseCases.
 */
public final class NfcSetupAbandonInstallationDialogFragment_MembersInjector implements MembersInjector<NfcSetupAbandonInstallationDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<NfcSetupAbandonInstallationViewModel.Params, NfcSetupAbandonInstallationViewModel.UseCases>> viewModelFactoryProvider;

  private final Provider<NfcSetupConfig> nfcSetupConfigProvider;

  private final Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider;

  public NfcSetupAbandonInstallationDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcSetupAbandonInstallationViewModel.Params, NfcSetupAbandonInstallationViewModel.UseCases>> viewModelFactoryProvider,
      Provider<NfcSetupConfig> nfcSetupConfigProvider,
      Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.nfcSetupConfigProvider = nfcSetupConfigProvider;
    this.nfcAnalyticsTrackerProvider = nfcAnalyticsTrackerProvider;
  }

  public static MembersInjector<NfcSetupAbandonInstallationDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcSetupAbandonInstallationViewModel.Params, NfcSetupAbandonInstallationViewModel.UseCases>> viewModelFactoryProvider,
      Provider<NfcSetupConfig> nfcSetupConfigProvider,
      Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider) {
    return new NfcSetupAbandonInstallationDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, nfcSetupConfigProvider, nfcAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(NfcSetupAbandonInstallationDialogFragment instance) {
    // Base-class fields first, then this fragment's own. Each provider's get() runs once per call,
    // so repeated injection can swap in new instances.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNfcSetupConfig(instance, nfcSetupConfigProvider.get());
    injectNfcAnalyticsTracker(instance, nfcAnalyticsTrackerProvider.get());
  }

  /**
   * Static, so a ready value can be set without providers. It assigns the field as given, with no
   * check on the value.
   */
  public static void injectNfcSetupConfig(NfcSetupAbandonInstallationDialogFragment instance,
      NfcSetupConfig nfcSetupConfig) {
    instance.nfcSetupConfig = nfcSetupConfig;
  }

  public static void injectNfcAnalyticsTracker(NfcSetupAbandonInstallationDialogFragment instance,
      NfcAnalyticsTracker nfcAnalyticsTracker) {
    instance.nfcAnalyticsTracker = nfcAnalyticsTracker;
  }
}
