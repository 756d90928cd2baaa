package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Takes a plain Context, while the header interceptor asks for the Application, so any Context
 * binding satisfies this factory.
 */
public final class NavigoConnectSharedPreferences_Factory
    implements Factory<NavigoConnectSharedPreferences> {
  private final Provider<Context> contextProvider;

  public NavigoConnectSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigoConnectSharedPreferences get() {
    // The context is resolved per call, and this factory caches no preferences object.
    return new NavigoConnectSharedPreferences(contextProvider.get());
  }

  public static NavigoConnectSharedPreferences_Factory create(
      Provider<Context> contextProvider) {
    return new NavigoConnectSharedPreferences_Factory(contextProvider);
  }

  public static NavigoConnectSharedPreferences newInstance(
      Context context) {
    return new NavigoConnectSharedPreferences(context);
  }
}
