package com.velbemex.mmter.utils.di;

import android.content.Context;

import com.velbemex.mmter.domain.ErrorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an ErrorRepository from a Context through LocalModule. Each get() call makes a new
 * instance unless a scoping wrapper sits in front of it.
 */
public final class LocalModule_ProvideXmlBasedErrorRepositoryFactory implements Factory<ErrorRepository> {
  private final LocalModule module;

  private final Provider<Context> contextProvider;

  public LocalModule_ProvideXmlBasedErrorRepositoryFactory(LocalModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorRepository get() {
    return provideXmlBasedErrorRepository(module, contextProvider.get());
  }

  public static LocalModule_ProvideXmlBasedErrorRepositoryFactory create(LocalModule module, Provider<Context> contextProvider) {
    return new LocalModule_ProvideXmlBasedErrorRepositoryFactory(module, contextProvider);
  }

  public static ErrorRepository provideXmlBasedErrorRepository(LocalModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideXmlBasedErrorRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
