package fr.velbemex.sdkidfm.libraries.sdkcore.domain;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository;

import javax.inject.Provider;

/**
 * Builds a PermissionUseCase on each get() call; nothing is cached here, so any sharing depends on
 * how the repository provider is scoped.
 */
public final class PermissionUseCase_Factory implements Factory<PermissionUseCase> {
  private final Provider<PermissionRepository> repositoryProvider;

  public PermissionUseCase_Factory(Provider<PermissionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PermissionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PermissionUseCase_Factory create(
      Provider<PermissionRepository> repositoryProvider) {
    return new PermissionUseCase_Factory(repositoryProvider);
  }

  public static PermissionUseCase newInstance(PermissionRepository repository) {
    return new PermissionUseCase(repository);
  }
}
