package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.PermissionUseCase;

import javax.inject.Provider;

/**
 * Each get() creates a new PermissionCheckerViewModel around a PermissionUseCase taken from its
 * provider, fresh unless that provider is scoped.
 */
public final class PermissionCheckerViewModel_Factory implements Factory<PermissionCheckerViewModel> {
  private final Provider<PermissionUseCase> useCaseProvider;

  public PermissionCheckerViewModel_Factory(Provider<PermissionUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PermissionCheckerViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static PermissionCheckerViewModel_Factory create(
      Provider<PermissionUseCase> useCaseProvider) {
    return new PermissionCheckerViewModel_Factory(useCaseProvider);
  }

  public static PermissionCheckerViewModel newInstance(PermissionUseCase puc) {
    return new PermissionCheckerViewModel(puc);
  }
}
