package com.velbemex.mmter.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new client from the provided Context. The static newInstance builds one
 * directly from a Context without going through the provider.
 */
public final class LocalDefaultCommercialCardsClient_Factory implements Factory<LocalDefaultCommercialCardsClient> {
  private final Provider<Context> contextProvider;

  public LocalDefaultCommercialCardsClient_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDefaultCommercialCardsClient get() {
    return newInstance(contextProvider.get());
  }

  public static LocalDefaultCommercialCardsClient_Factory create(Provider<Context> contextProvider) {
    return new LocalDefaultCommercialCardsClient_Factory(contextProvider);
  }

  public static LocalDefaultCommercialCardsClient newInstance(Context context) {
    return new LocalDefaultCommercialCardsClient(context);
  }
}
