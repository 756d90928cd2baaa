package com.velbemex.mmter.utils.di;

import android.content.Context;

import com.velbemex.mmter.domain.SegmenGoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SegmenGoRepository from a Context through LocalModule. Each get() call makes a new
 * instance unless a scoping wrapper sits in front of it.
 */
public final class LocalModule_ProvideSegmonGoRepositoryFactory implements Factory<SegmenGoRepository> {
  private final LocalModule module;

  private final Provider<Context> contextProvider;

  public LocalModule_ProvideSegmonGoRepositoryFactory(LocalModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SegmenGoRepository get() {
    return provideSegmonGoRepository(module, contextProvider.get());
  }

  public static LocalModule_ProvideSegmonGoRepositoryFactory create(LocalModule module, Provider<Context> contextProvider) {
    return new LocalModule_ProvideSegmonGoRepositoryFactory(module, contextProvider);
  }

  /**
   * The method name must match LocalModule's provider method exactly. Throws NullPointerException
   * if that method returns null.
   */
  public static SegmenGoRepository provideSegmonGoRepository(LocalModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideSegmonGoRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
