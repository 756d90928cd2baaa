package com.solraren.android.sdk;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripleProviderFactory implements Factory<FabManager> {
    public final Provider<Application> applicationProvider;
    public final Provider<SdkContext> storeProvider;
    public final Provider<FloatingSnapshotWidget> trackerProvider;

    /**
     * Order is application, widget, SdkContext: trackerProvider receives the
     * FloatingSnapshotWidget provider and storeProvider the SdkContext provider.
     */
    public TripleProviderFactory(Provider<Application> provider, Provider<FloatingSnapshotWidget> provider2, Provider<SdkContext> provider3) {
        this.applicationProvider = provider;
        this.trackerProvider = provider2;
        this.storeProvider = provider3;
    }

    @Override
    public FabManager get() {
        // Each get pulls fresh values from all three providers, in the order the module method
        // expects.
        return provide(this.applicationProvider.get(), this.trackerProvider.get(), this.storeProvider.get());
    }

    public static TripleProviderFactory create(Provider<Application> provider, Provider<FloatingSnapshotWidget> provider2, Provider<SdkContext> provider3) {
        return new TripleProviderFactory(provider, provider2, provider3);
    }

    public static FabManager provide(Application application, FloatingSnapshotWidget floatingSnapshotWidget, SdkContext sdkContext) {
        // Null from the module method fails here with the given message.
        return Preconditions.checkNotNull(ClientModeModule.provideFabManager(application, floatingSnapshotWidget, sdkContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
