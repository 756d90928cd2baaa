package com.solraren.android.sdk;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.android.agera.Reservoir;
import com.google.android.agera.Result;

import dagger.Provides;

import javax.inject.Named;

import org.json.JSONObject;

/**
 * Bindings here are visible to SdkSubcomponent, which is installed as a subcomponent of this
 * module.
 */
@dagger.Module(subcomponents = SdkSubcomponent.class)
public class AppModule {

    /**
     * There is no scope annotation, so every injection point gets its own Batcher.
     */
    @Provides
    @NonNull
    public static Batcher provideBatcher(@NonNull Logger2 sender,
                                    @NonNull EventStorage storage,
                                    @NonNull UuidProvider uudidProvider,
                                    @NonNull SdkConfig config) {
        // The Batcher constructor takes its arguments in a different order from this method: uuid
        // provider first, sender last.
        return new Batcher(uudidProvider, storage, config, sender);
    }

    @Provides
    @NonNull
    public static AppStorage provideStorage(@NonNull Application app,
                                                 @NonNull ToastPresenter toastPresenter) {
        return new AppStorage(app, toastPresenter);
    }

    @Provides
    @NonNull
    public static Logger2 provideSender(@NonNull Application app,
                                                      @NonNull SdkConfig config,
                                                      @NonNull SdkSubcomponent.CameraInfo diagnostic,
                                                      @NonNull Scheduler2 uploader,
                                                      @NonNull ResourceProvider resources,
                                                      @NonNull MutableEventRepository<Result<JSONObject>> jsonEventMutableRepository,
                                                      @NonNull Reservoir<BaseConfig.BaseBuilder> reservoir,
                                                      @NonNull MutableEventRepository<Result<ResolvedConfiguration>> resultEventMutableRepository) {
        // diagnostic.get() is called once, when the Logger2 is provided, so the Logger2 keeps that
        // value and not the provider.
        return new Logger2(app, config, diagnostic.get(), uploader, jsonEventMutableRepository, reservoir, resultEventMutableRepository);
    }

    @Provides
    @NonNull
    public static ProjectSession provideProjectSession(@NonNull Logger2 sender,
                                                @NonNull Batcher batcher,
                                                @NonNull Tracker tracker,
                                                @NonNull Uploader uploader,
                                                @NonNull Session session,
                                                @NonNull LayoutTreeCapturer layoutTreeCapturer,
                                                @Named("projectId") @NonNull String projectId) {
        // projectId comes from the @Named("projectId") binding; Dagger rejects the graph at
        // compile time if no binding has that name.
        return new ProjectSession(sender, batcher, uploader, projectId);
    }

}
