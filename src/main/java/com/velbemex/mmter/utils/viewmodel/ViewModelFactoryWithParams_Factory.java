package com.velbemex.mmter.utils.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ViewModelFactoryWithParams_Factory<P, U> implements Factory<ViewModelFactoryWithParams<P, U>> {
  private final Provider<BaseViewModel.ViewModelProvider<P, U>> providerProvider;

  public ViewModelFactoryWithParams_Factory(
      Provider<BaseViewModel.ViewModelProvider<P, U>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelFactoryWithParams<P, U> get() {
    return newInstance(providerProvider.get());
  }

  public static <P, U> ViewModelFactoryWithParams_Factory<P, U> create(
      Provider<BaseViewModel.ViewModelProvider<P, U>> providerProvider) {
    return new ViewModelFactoryWithParams_Factory<P, U>(providerProvider);
  }

  /**
   * Direct construction path for callers that already hold a ViewModelProvider instead of a
   * Provider.
   */
  public static <P, U> ViewModelFactoryWithParams<P, U> newInstance(
      BaseViewModel.ViewModelProvider<P, U> viewModelProvider) {
    return new ViewModelFactoryWithParams<P, U>(viewModelProvider);
  }
}
