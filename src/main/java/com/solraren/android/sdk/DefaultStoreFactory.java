package com.solraren.android.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get calls ClientModeModule.provideSdkContext again; this factory caches nothing.
 */
public final class DefaultStoreFactory implements Factory<SdkContext> {
    public static final DefaultStoreFactory INSTANCE = new DefaultStoreFactory();

    @Override
    public SdkContext get() {
        return provide();
    }

    public static DefaultStoreFactory create() {
        return INSTANCE;
    }

    public static SdkContext provide() {
        // Null from the module fails here.
        return Preconditions.checkNotNull(ClientModeModule.provideSdkContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
