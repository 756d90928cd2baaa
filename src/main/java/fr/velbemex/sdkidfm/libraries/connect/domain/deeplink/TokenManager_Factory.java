package fr.velbemex.sdkidfm.libraries.connect.domain.deeplink;

import dagger.internal.Factory;

public final class TokenManager_Factory implements Factory<TokenManager> {
  /**
   * A single stateless factory is shared, but every get() creates a new TokenManager.
   */
  private static final TokenManager_Factory INSTANCE = new TokenManager_Factory();

  public static TokenManager_Factory create() {
    return INSTANCE;
  }

  public static TokenManager newInstance() {
    return new TokenManager();
  }

  @Override
  public TokenManager get() {
    return newInstance();
  }
}
