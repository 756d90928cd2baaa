package fr.velbemex.sdkidfm.features.connect.presentation.common;

import dagger.internal.Factory;

public final class NavigationManager_Factory implements Factory<NavigationManager> {
  /**
   * create() always returns this one shared factory, but get() builds a new NavigationManager on
   * every call.
   */
  private static final NavigationManager_Factory INSTANCE = new NavigationManager_Factory();

  @Override
  public NavigationManager get() {
    return newInstance();
  }

  public static NavigationManager_Factory create() {
    return INSTANCE;
  }

  public static NavigationManager newInstance() {
    return new NavigationManager();
  }
}
