package com.quavinia.sdknfccommon.installation.ui.error;

import com.quavinia.sdkcommon.core.ui.base.BaseActivity_MembersInjector;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory;
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker;
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of NfcErrorActivity from providers. Each provider is asked once per
 * injectMembers call, so an unscoped binding gives every activity instance its own object.
 */
public final class NfcErrorActivity_MembersInjector implements MembersInjector<NfcErrorActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<NfcErrorViewModel.Params, NfcErrorViewModel.UseCases>> viewModelFactoryProvider;

  private final Provider<NfcErrorConfig> nfcErrorConfigProvider;

  private final Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider;

  private final Provider<NfcSetupConfig> nfcSetupConfigProvider;

  public NfcErrorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcErrorViewModel.Params, NfcErrorViewModel.UseCases>> viewModelFactoryProvider,
      Provider<NfcErrorConfig> nfcErrorConfigProvider,
      Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider,
      Provider<NfcSetupConfig> nfcSetupConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.nfcErrorConfigProvider = nfcErrorConfigProvider;
    this.nfcAnalyticsTrackerProvider = nfcAnalyticsTrackerProvider;
    this.nfcSetupConfigProvider = nfcSetupConfigProvider;
  }

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs, so creating the
   * injector never builds a dependency.
   */
  public static MembersInjector<NfcErrorActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcErrorViewModel.Params, NfcErrorViewModel.UseCases>> viewModelFactoryProvider,
      Provider<NfcErrorConfig> nfcErrorConfigProvider,
      Provider<NfcAnalyticsTracker> nfcAnalyticsTrackerProvider,
      Provider<NfcSetupConfig> nfcSetupConfigProvider) {
    return new NfcErrorActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, nfcErrorConfigProvider, nfcAnalyticsTrackerProvider, nfcSetupConfigProvider);
  }

  @Override
  public void injectMembers(NfcErrorActivity instance) {
    // Base-class fields come first: the android injector, then BaseActivity's view model factory.
    // This activity's own three fields follow.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNfcErrorConfig(instance, nfcErrorConfigProvider.get());
    injectNfcAnalyticsTracker(instance, nfcAnalyticsTrackerProvider.get());
    injectNfcSetupConfig(instance, nfcSetupConfigProvider.get());
  }

  /**
   * Static, so a ready value can be set without providers. It writes the field exactly as given,
   * with no check on the value.
   */
  public static void injectNfcErrorConfig(NfcErrorActivity instance, NfcErrorConfig nfcErrorConfig) {
    instance.nfcErrorConfig = nfcErrorConfig;
  }

  public static void injectNfcAnalyticsTracker(NfcErrorActivity instance,
      NfcAnalyticsTracker nfcAnalyticsTracker) {
    instance.nfcAnalyticsTracker = nfcAnalyticsTracker;
  }

  public static void injectNfcSetupConfig(NfcErrorActivity instance, NfcSetupConfig nfcSetupConfig) {
    instance.nfcSetupConfig = nfcSetupConfig;
  }
}
