package com.velbemex.mmter.utils.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BaseViewModel_ViewModelProvider_Factory<P, U>
    implements Factory<BaseViewModel.ViewModelProvider<P, U>> {
  private final Provider<U> usesCasesProvider;

  public BaseViewModel_ViewModelProvider_Factory(Provider<U> usesCasesProvider) {
    this.usesCasesProvider = usesCasesProvider;
  }

  @Override
  public BaseViewModel.ViewModelProvider<P, U> get() {
    return newInstance(usesCasesProvider.get());
  }

  public static <P, U> BaseViewModel_ViewModelProvider_Factory<P, U> create(
      Provider<U> usesCasesProvider) {
    return new BaseViewModel_ViewModelProvider_Factory<P, U>(usesCasesProvider);
  }

  /**
   * Builds without Dagger. P is fixed only by the caller's type arguments and is never checked
   * here.
   */
  public static <P, U> BaseViewModel.ViewModelProvider<P, U> newInstance(U useCases) {
    return new BaseViewModel.ViewModelProvider<P, U>(useCases);
  }
}
