package com.solraren.android.sdk;

import com.google.android.agera.MutableRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton factory. Whether callers share one repository is decided by RepositoryModule2, since
 * each get() calls it again.
 */
public final class StateRepositoryFactory implements Factory<MutableRepository<ScreenRecorder.ScreenRecorderState>> {
  public static final StateRepositoryFactory instance = new StateRepositoryFactory();

  public static StateRepositoryFactory getInstance() {
    return instance;
  }

  public static MutableRepository<ScreenRecorder.ScreenRecorderState> provideStateRepository() {
    return Preconditions.checkNotNull(RepositoryModule2.provideStateRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MutableRepository<ScreenRecorder.ScreenRecorderState> get() {
    return provideStateRepository();
  }
}
