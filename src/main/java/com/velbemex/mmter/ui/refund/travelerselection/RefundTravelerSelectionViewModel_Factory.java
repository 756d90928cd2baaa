package com.velbemex.mmter.ui.refund.travelerselection;

import com.quavinia.sdkcommon.core.ui.base.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() resolves the ViewModelProvider and wraps it in a new
 * RefundTravelerSelectionViewModel. No instance is kept between calls.
 */
public final class RefundTravelerSelectionViewModel_Factory implements Factory<RefundTravelerSelectionViewModel> {
  private final Provider<BaseViewModel.ViewModelProvider<RefundTravelerSelectionViewModel.Params, RefundTravelerSelectionViewModel.UseCases>> providerProvider;

  public RefundTravelerSelectionViewModel_Factory(
      Provider<BaseViewModel.ViewModelProvider<RefundTravelerSelectionViewModel.Params, RefundTravelerSelectionViewModel.UseCases>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public RefundTravelerSelectionViewModel get() {
    return newInstance(providerProvider.get());
  }

  public static RefundTravelerSelectionViewModel_Factory create(
      Provider<BaseViewModel.ViewModelProvider<RefundTravelerSelectionViewModel.Params, RefundTravelerSelectionViewModel.UseCases>> providerProvider) {
    return new RefundTravelerSelectionViewModel_Factory(providerProvider);
  }

  /**
   * Direct constructor route for callers that already hold a resolved ViewModelProvider, bypassing
   * the Provider indirection.
   */
  public static RefundTravelerSelectionViewModel newInstance(
      BaseViewModel.ViewModelProvider<RefundTravelerSelectionViewModel.Params, RefundTravelerSelectionViewModel.UseCases> provider) {
    return new RefundTravelerSelectionViewModel(provider);
  }
}
