package fr.velbemex.sdkidfm.libraries.sdkcore.utils;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Generic over the ViewModel type. Each get() pulls one T from the provider and wraps it in a new
 * ViewModelFactory.
 */
public final class ViewModelFactory_Factory<T extends ViewModel> implements Factory<ViewModelFactory<T>> {
  private final Provider<T> viewModelProvider;

  public ViewModelFactory_Factory(Provider<T> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelFactory<T> get() {
    return newInstance(viewModelProvider.get());
  }

  /**
   * The type parameter is inferred from the provider, so this one class serves every ViewModel
   * subtype.
   */
  public static <T extends ViewModel> ViewModelFactory_Factory<T> create(
      Provider<T> viewModelProvider) {
    return new ViewModelFactory_Factory<T>(viewModelProvider);
  }

  public static <T extends ViewModel> ViewModelFactory<T> newInstance(T viewModel) {
    return new ViewModelFactory<T>(viewModel);
  }
}
