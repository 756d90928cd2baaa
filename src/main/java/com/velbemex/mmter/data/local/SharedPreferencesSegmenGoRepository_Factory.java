package com.velbemex.mmter.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the other repository factories, this one is fed a Context, not the preferences wrapper.
 */
public final class SharedPreferencesSegmenGoRepository_Factory implements Factory<SharedPreferencesSegmenGoRepository> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesSegmenGoRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesSegmenGoRepository get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesSegmenGoRepository_Factory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesSegmenGoRepository_Factory(contextProvider);
  }

  public static SharedPreferencesSegmenGoRepository newInstance(Context context) {
    return new SharedPreferencesSegmenGoRepository(context);
  }
}
