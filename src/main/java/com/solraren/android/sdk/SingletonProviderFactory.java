package com.solraren.android.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless Dagger factory, so one shared instance serves every request.
 */
public final class SingletonProviderFactory implements Factory<SdkConfigInitializer> {
    public static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();

    @Override
    public SdkConfigInitializer get() {
        return provide();
    }

    public static SingletonProviderFactory create() {
        return INSTANCE;
    }

    public static SdkConfigInitializer provide() {
        // Fails with the given message if the module method returns null.
        return Preconditions.checkNotNull(SdkModule.provideSdkConfigInitializer(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
