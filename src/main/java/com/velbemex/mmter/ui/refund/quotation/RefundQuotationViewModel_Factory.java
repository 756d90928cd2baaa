package com.velbemex.mmter.ui.refund.quotation;

import com.quavinia.sdkcommon.core.ui.base.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RefundQuotationViewModel on every get(). Nothing here caches the result.
 */
public final class RefundQuotationViewModel_Factory implements Factory<RefundQuotationViewModel> {
  private final Provider<BaseViewModel.ViewModelProvider<RefundQuotationViewModel.Params, RefundQuotationViewModel.UseCases>> providerProvider;

  public RefundQuotationViewModel_Factory(
      Provider<BaseViewModel.ViewModelProvider<RefundQuotationViewModel.Params, RefundQuotationViewModel.UseCases>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public RefundQuotationViewModel get() {
    return newInstance(providerProvider.get());
  }

  public static RefundQuotationViewModel_Factory create(
      Provider<BaseViewModel.ViewModelProvider<RefundQuotationViewModel.Params, RefundQuotationViewModel.UseCases>> providerProvider) {
    return new RefundQuotationViewModel_Factory(providerProvider);
  }

  /**
   * Builds the view model from a ViewModelProvider that is already resolved, without going through
   * a Provider.
   */
  public static RefundQuotationViewModel newInstance(
      BaseViewModel.ViewModelProvider<RefundQuotationViewModel.Params, RefundQuotationViewModel.UseCases> provider) {
    return new RefundQuotationViewModel(provider);
  }
}
