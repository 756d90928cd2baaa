package com.velbemex.mmter.ui.common;

import com.velbemex.mmter.domain.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuManager_Factory implements Factory<MenuManager> {
  private final Provider<SessionManager> sessionManagerProvider;

  public MenuManager_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MenuManager get() {
    // Each call asks the provider again, so whether the SessionManager is shared depends on the
    // provider's scope.
    return new MenuManager(sessionManagerProvider.get());
  }

  public static MenuManager_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new MenuManager_Factory(sessionManagerProvider);
  }

  /**
   * Skips the providers, for callers that already hold a SessionManager.
   */
  public static MenuManager newInstance(SessionManager sessionManager) {
    return new MenuManager(sessionManager);
  }
}
