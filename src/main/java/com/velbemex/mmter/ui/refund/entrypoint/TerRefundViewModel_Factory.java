package com.velbemex.mmter.ui.refund.entrypoint;

import com.quavinia.sdkcommon.core.ui.base.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a TerRefundViewModel from a BaseViewModel.ViewModelProvider typed on the view model's
 * Params and UseCases.
 */
public final class TerRefundViewModel_Factory implements Factory<TerRefundViewModel> {
  private final Provider<BaseViewModel.ViewModelProvider<TerRefundViewModel.Params, TerRefundViewModel.UseCases>> providerProvider;

  public TerRefundViewModel_Factory(
      Provider<BaseViewModel.ViewModelProvider<TerRefundViewModel.Params, TerRefundViewModel.UseCases>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public TerRefundViewModel get() {
    // No view model is kept here. Every get() resolves the provider again and builds a new
    // TerRefundViewModel.
    return newInstance(providerProvider.get());
  }

  public static TerRefundViewModel_Factory create(
      Provider<BaseViewModel.ViewModelProvider<TerRefundViewModel.Params, TerRefundViewModel.UseCases>> providerProvider) {
    return new TerRefundViewModel_Factory(providerProvider);
  }

  public static TerRefundViewModel newInstance(
      BaseViewModel.ViewModelProvider<TerRefundViewModel.Params, TerRefundViewModel.UseCases> provider) {
    return new TerRefundViewModel(provider);
  }
}
