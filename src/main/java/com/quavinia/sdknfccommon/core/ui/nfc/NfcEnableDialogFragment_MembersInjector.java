package com.quavinia.sdknfccommon.core.ui.nfc;

import com.quavinia.sdkcommon.core.ui.base.BaseDialogFragment_MembersInjector;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory;
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets fields on a fragment that already exists; it never creates one.
 */
public final class NfcEnableDialogFragment_MembersInjector implements MembersInjector<NfcEnableDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<NfcEnableViewModel.Params, NfcEnableViewModel.UseCases>> viewModelFactoryProvider;

  private final Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledUseCaseProvider;

  public NfcEnableDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcEnableViewModel.Params, NfcEnableViewModel.UseCases>> viewModelFactoryProvider,
      Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.nfcIsNfcEnabledUseCaseProvider = nfcIsNfcEnabledUseCaseProvider;
  }

  public static MembersInjector<NfcEnableDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NfcEnableViewModel.Params, NfcEnableViewModel.UseCases>> viewModelFactoryProvider,
      Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledUseCaseProvider) {
    return new NfcEnableDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, nfcIsNfcEnabledUseCaseProvider);
  }

  @Override
  public void injectMembers(NfcEnableDialogFragment instance) {
    // Superclass members are set before this class's own field: DaggerAppCompatDialogFragment's
    // injector first, then BaseDialogFragment's view-model factory, then the use case. Each
    // provider is asked once per call.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNfcIsNfcEnabledUseCase(instance, nfcIsNfcEnabledUseCaseProvider.get());
  }

  public static void injectNfcIsNfcEnabledUseCase(NfcEnableDialogFragment instance,
      NfcIsNfcEnabledUseCase nfcIsNfcEnabledUseCase) {
    // Plain field write with no null check, so the field must stay visible to this package and may
    // not be private.
    instance.nfcIsNfcEnabledUseCase = nfcIsNfcEnabledUseCase;
  }
}
