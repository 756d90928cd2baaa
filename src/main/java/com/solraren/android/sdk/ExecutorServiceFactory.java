package com.solraren.android.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

/**
 * Has no dependencies, so one shared factory instance is enough.
 */
public final class ExecutorServiceFactory implements Factory<ExecutorService> {
  public static final ExecutorServiceFactory INSTANCE = new ExecutorServiceFactory();

  @Override
  public ExecutorService get() {
    // Every get() call builds a new single-thread executor, because this factory caches nothing.
    return provideExecutorService();
  }

  public static ExecutorServiceFactory create() {
    return INSTANCE;
  }

  public static ExecutorService provideExecutorService() {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        AppModule2.provideExecutorService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
