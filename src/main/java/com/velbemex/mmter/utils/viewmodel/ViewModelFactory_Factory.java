package com.velbemex.mmter.utils.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ViewModelFactory_Factory<U> implements Factory<ViewModelFactory<U>> {
  private final Provider<BaseViewModel.ViewModelProvider<Object, U>> providerProvider;

  public ViewModelFactory_Factory(
      Provider<BaseViewModel.ViewModelProvider<Object, U>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelFactory<U> get() {
    return newInstance(providerProvider.get());
  }

  public static <U> ViewModelFactory_Factory<U> create(
      Provider<BaseViewModel.ViewModelProvider<Object, U>> providerProvider) {
    return new ViewModelFactory_Factory<U>(providerProvider);
  }

  /**
   * Direct construction path that skips the Provider lookup.
   */
  public static <U> ViewModelFactory<U> newInstance(
      BaseViewModel.ViewModelProvider<Object, U> viewModelProvider) {
    return new ViewModelFactory<U>(viewModelProvider);
  }
}
