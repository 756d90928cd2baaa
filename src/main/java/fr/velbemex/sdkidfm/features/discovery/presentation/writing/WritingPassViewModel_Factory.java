package fr.velbemex.sdkidfm.features.discovery.presentation.writing;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.materialization.MaterializeUseCase;
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsUseCase;

import javax.inject.Provider;

/**
 * Each get() resolves both use cases and builds a new WritingPassViewModel. This factory holds no
 * instance between calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WritingPassViewModel_Factory implements Factory<WritingPassViewModel> {
  private final Provider<MaterializeUseCase> materializeUseCaseProvider;

  private final Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider;

  public WritingPassViewModel_Factory(Provider<MaterializeUseCase> materializeUseCaseProvider,
      Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider) {
    this.materializeUseCaseProvider = materializeUseCaseProvider;
    this.pendingOperationsUseCaseProvider = pendingOperationsUseCaseProvider;
  }

  @Override
  public WritingPassViewModel get() {
    // Java evaluates arguments left to right, so the materialize use case is always resolved
    // before the pending-operations one. If the first get() throws, the second provider is never
    // called.
    return newInstance(materializeUseCaseProvider.get(), pendingOperationsUseCaseProvider.get());
  }

  public static WritingPassViewModel_Factory create(
      Provider<MaterializeUseCase> materializeUseCaseProvider,
      Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider) {
    return new WritingPassViewModel_Factory(materializeUseCaseProvider, pendingOperationsUseCaseProvider);
  }

  public static WritingPassViewModel newInstance(MaterializeUseCase materializeUseCase,
      PendingOperationsUseCase pendingOperationsUseCase) {
    return new WritingPassViewModel(materializeUseCase, pendingOperationsUseCase);
  }
}
