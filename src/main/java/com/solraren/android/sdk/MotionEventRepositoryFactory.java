package com.solraren.android.sdk;

import android.view.MotionEvent;

import com.google.android.agera.MutableRepository;
import com.google.android.agera.Result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton factory with no cache: every get() asks AppModule2 again for the repository.
 */
public final class MotionEventRepositoryFactory implements Factory<MutableRepository<Result<MotionEvent>>> {
  public static final MotionEventRepositoryFactory instance = new MotionEventRepositoryFactory();

  public static MotionEventRepositoryFactory getInstance() {
    return instance;
  }

  public static MutableRepository<Result<MotionEvent>> provideMotionEventRepository() {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // callers.
    return Preconditions.checkNotNull(AppModule2.provideMotionEventRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MutableRepository<Result<MotionEvent>> get() {
    return provideMotionEventRepository();
  }
}
