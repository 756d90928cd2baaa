package com.velbemex.mmter.domain;

import com.velbemex.mmter.data.local.OnMemoryItemsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ItemsManager over an OnMemoryItemsRepository provider.
 */
public final class ItemsManager_Factory implements Factory<ItemsManager> {
  private final Provider<OnMemoryItemsRepository> onMemoryItemsRepositoryProvider;

  public ItemsManager_Factory(Provider<OnMemoryItemsRepository> onMemoryItemsRepositoryProvider) {
    this.onMemoryItemsRepositoryProvider = onMemoryItemsRepositoryProvider;
  }

  /**
   * Every call builds a new ItemsManager from the resolved repository.
   */
  @Override
  public ItemsManager get() {
    return new ItemsManager(onMemoryItemsRepositoryProvider.get());
  }

  public static ItemsManager_Factory create(
      Provider<OnMemoryItemsRepository> onMemoryItemsRepositoryProvider) {
    return new ItemsManager_Factory(onMemoryItemsRepositoryProvider);
  }

  /**
   * Takes the repository directly and bypasses the provider.
   */
  public static ItemsManager newInstance(OnMemoryItemsRepository onMemoryItemsRepository) {
    return new ItemsManager(onMemoryItemsRepository);
  }
}
