package fr.velbemex.sdkidfm.features.initialization.presentation.common;

import dagger.internal.Factory;

/**
 * Keeps no state, so one shared INSTANCE serves every caller, yet each get() still builds a new
 * NavigationManager.
 */
public final class NavigationManager_Factory implements Factory<NavigationManager> {
  private static final NavigationManager_Factory INSTANCE = new NavigationManager_Factory();

  public static NavigationManager_Factory create() {
    return INSTANCE;
  }

  public static NavigationManager newInstance() {
    return new NavigationManager();
  }

  @Override
  public NavigationManager get() {
    return newInstance();
  }
}
