package com.velbemex.mmter.utils.di;

import android.content.Context;

import com.velbemex.mmter.domain.DefaultCommercialCardsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a DefaultCommercialCardsClient from a Context through LocalModule. Each get() call makes
 * a new client unless a scoping wrapper sits in front of it.
 */
public final class LocalModule_ProvidesDefaultCommercialCardsClientFactory implements Factory<DefaultCommercialCardsClient> {
  private final LocalModule module;

  private final Provider<Context> contextProvider;

  public LocalModule_ProvidesDefaultCommercialCardsClientFactory(LocalModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultCommercialCardsClient get() {
    return providesDefaultCommercialCardsClient(module, contextProvider.get());
  }

  public static LocalModule_ProvidesDefaultCommercialCardsClientFactory create(LocalModule module, Provider<Context> contextProvider) {
    return new LocalModule_ProvidesDefaultCommercialCardsClientFactory(module, contextProvider);
  }

  public static DefaultCommercialCardsClient providesDefaultCommercialCardsClient(LocalModule module, Context context) {
    return Preconditions.checkNotNull(
        module.providesDefaultCommercialCardsClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
