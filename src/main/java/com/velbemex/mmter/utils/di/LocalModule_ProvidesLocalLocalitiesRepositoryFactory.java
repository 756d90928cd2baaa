package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.local.OnMemoryItemsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This binding has no dependencies, so the factory holds only the module. Each get() call makes a
 * new OnMemoryItemsRepository unless a scoping wrapper sits in front of it.
 */
public final class LocalModule_ProvidesLocalLocalitiesRepositoryFactory implements Factory<OnMemoryItemsRepository> {
  private final LocalModule module;

  public LocalModule_ProvidesLocalLocalitiesRepositoryFactory(LocalModule module) {
    this.module = module;
  }

  @Override
  public OnMemoryItemsRepository get() {
    return providesLocalLocalitiesRepository(module);
  }

  public static LocalModule_ProvidesLocalLocalitiesRepositoryFactory create(LocalModule module) {
    return new LocalModule_ProvidesLocalLocalitiesRepositoryFactory(module);
  }

  public static OnMemoryItemsRepository providesLocalLocalitiesRepository(LocalModule module) {
    return Preconditions.checkNotNull(
        module.providesLocalLocalitiesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
