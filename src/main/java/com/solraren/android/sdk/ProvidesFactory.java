package com.solraren.android.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link dagger.internal.Factory} implementation delegating to {@link AppModule2#provideLiveActivityProvider()}.
 */
public final class ProvidesFactory implements Factory<LiveActivityProvider> {
    /**
     * A null from the module method becomes an exception with this message, so callers never
     * receive null.
     */
    public static LiveActivityProvider provide() {
        return Preconditions.checkNotNull(AppModule2.provideLiveActivityProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LiveActivityProvider get() {
        return provide();
    }
}
