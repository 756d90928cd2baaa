package com.solraren.android.sdk;

import android.app.Application;
import android.view.MotionEvent;

import com.google.android.agera.MutableRepository;
import com.google.android.agera.Reservoir;
import com.google.android.agera.Result;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

/**
 * Dagger component exposing the application-level dependencies of the sdk.
 */
@Singleton
@Component(modules = {AppModule2.class, PlatformModule.class, MotionEventModule.class})
public interface AppComponent {
    // Accessors exposing graph objects to code outside Dagger injection. Singleton-scoped bindings
    // are shared across all callers of one component.
    SessionRecorder.Builder getSubcomponentBuilder();
    Application getApplication();
    PlatformProvider getPlatformProvider();
    MutableRepository<Result<MotionEvent>> getMotionEvents();
    ViewTreeHelper getConfigProvider();
    Storage getStorageProvider();
    Reservoir<SdkEvent.Builder> getEventStream();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder withApplication(Application application);

        @BindsInstance
        Builder withScreenInfo(ScreenInfo screenInfo);

        AppComponent build();
    }
}
