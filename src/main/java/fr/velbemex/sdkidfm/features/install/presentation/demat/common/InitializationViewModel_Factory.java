package fr.velbemex.sdkidfm.features.install.presentation.demat.common;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.install.InitializeUseCase;

import javax.inject.Provider;

/**
 * Holds the use case provider unresolved, so creating this factory has no side effects.
 */
public final class InitializationViewModel_Factory implements Factory<InitializationViewModel> {
  private final Provider<InitializeUseCase> initializeUseCaseProvider;

  public InitializationViewModel_Factory(Provider<InitializeUseCase> initializeUseCaseProvider) {
    this.initializeUseCaseProvider = initializeUseCaseProvider;
  }

  public static InitializationViewModel_Factory create(
      Provider<InitializeUseCase> initializeUseCaseProvider) {
    return new InitializationViewModel_Factory(initializeUseCaseProvider);
  }

  public static InitializationViewModel newInstance(InitializeUseCase initializeUseCase) {
    return new InitializationViewModel(initializeUseCase);
  }

  @Override
  public InitializationViewModel get() {
    // Every call builds a new view model and asks the provider for a use case again.
    return newInstance(initializeUseCaseProvider.get());
  }
}
