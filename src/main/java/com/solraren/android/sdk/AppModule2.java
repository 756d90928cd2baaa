package com.solraren.android.sdk;

import android.app.Application;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.google.android.agera.MutableRepository;
import com.google.android.agera.Reservoir;
import com.google.android.agera.Reservoirs;
import com.google.android.agera.Result;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Named;
import javax.inject.Singleton;

import org.json.JSONObject;

/**
 * Dagger module used for application instance provision.
 */
@Module(subcomponents = {SessionRecorder.class})
public class AppModule2 {
    // Two separate preference files, "cs" and "cs_app", both exposed as SharedPreferencesStore
    // singletons.
    @Provides
    @Singleton
    public static SharedPreferencesStore provideSdkPreferences(Application application) {
        return new SharedPreferencesStore(application, "cs");
    }

    @Provides
    @Singleton
    @Named("cs_app")
    public static SharedPreferencesStore provideAppPreferences(Application application) {
        return new SharedPreferencesStore(application, "cs_app");
    }

    @Provides
    @Singleton
    public static ControlService provideControlService(ConfigStorage configStorage,
                               ConfigSource penTool,
                               ValueRepository<Result<SdkState>> sdkStateRepository,
                               SharedPreferencesStore sdkPreferences,
                               ApplicationFocusProvider applicationFocusProvider,
                               Scheduler2 scheduler,
                               ConfigurationResolver resolver,
                               InSampleIntervalValidator inSampleIntervalValidator) {
        return new ControlService(configStorage, penTool, sdkStateRepository, sdkPreferences, applicationFocusProvider, scheduler, resolver, inSampleIntervalValidator);
    }

    @Provides
    @Singleton
    public static ConfigStorage provideConfigStorage(Application application) {
        return new ConfigStorage(application);
    }

    // One shared worker thread, so tasks submitted by all consumers run one at a time in
    // submission order.
    @Provides
    @Singleton
    public static ExecutorService provideExecutorService() {
        return Executors.newSingleThreadExecutor();
    }

    @Provides
    @Singleton
    @NonNull
    public static ConnectionManager provideConnectionManager(@NonNull Application application) {
        // Several providers pass the base context rather than the Application itself. Objects
        // built from it hold that context for the life of the singleton.
        return new ConnectionManager(application.getBaseContext());
    }

    // Unscoped: each injection site gets a new EventMapper, though all share the singleton
    // executor, connection manager and preferences.
    @Provides
    @NonNull
    public static EventMapper provideEventMapper(@NonNull ConnectionManager connectionManager,
                        @NonNull PreferencesWrapper preferenceStore,
                        @NonNull ExecutorService executorService,
                        @NonNull SharedPreferencesStore sdkPreferences) {
        return new EventMapper(preferenceStore, executorService, connectionManager, sdkPreferences);
    }

    // Unscoped: a new wrapper is created per injection, all around the same singleton
    // PreferenceStore.
    @Provides
    public static PreferencesWrapper providePreferencesWrapper(PreferenceStore preferenceStore) {
        return new PreferencesWrapper(preferenceStore);
    }

    // Unscoped, but it returns the process-wide instance, so every consumer shares it anyway. The
    // same holds for EventQueue and SdkConfigInitializer below.
    @Provides
    public static LiveActivityProvider provideLiveActivityProvider() {
        return LiveActivityProvider.getInstance();
    }

    @Provides
    @Singleton
    @NonNull
    public static ConfigSource provideConfigSource(@NonNull WindowSupplierHelper windowSupplierHelper,
                        @NonNull AssetReader assetReader,
                        @NonNull PreferencesWrapper autoFollow) {
        return new ConfigSource(windowSupplierHelper, assetReader, autoFollow);
    }

    @Provides
    @Singleton
    @NonNull
    public static SessionProvider provideSessionProvider(@NonNull PreferenceStore preferenceStore) {
        return new SessionProvider(preferenceStore);
    }

    @Provides
    @Singleton
    public static SessionPoolProvider provideSessionPoolProvider(@NonNull SessionProvider sessionProvider,
                        @NonNull EventMapper eventMapper,
                        @NonNull Reservoir<SdkEvent.Builder> eventRepository,
                        @NonNull ValueRepository<Result<SdkState>> sdkStateRepository,
                        @NonNull FocusRepository focusRepository,
                        @NonNull ValueRepository<Result<JSONObject>> configRepository,
                        @NonNull ControlService controlService,
                        @NonNull SharedPreferencesStore sdkPreferences) {
        return new SessionPoolProvider(sessionProvider, eventMapper,
                eventRepository, sdkStateRepository, focusRepository, configRepository,
                controlService, sdkPreferences);
    }

    @Provides
    @Singleton
    @NonNull
    public static Storage provideStorage(Application application) {
        return new Storage(application, new DisplayMetrics());
    }

    @Provides
    @Singleton
    @NonNull
    public static Scheduler2 provideScheduler(Application application) {
        return new SchedulerImpl(application.getBaseContext());
    }

    @Provides
    @Singleton
    @NonNull
    public static FocusRepository provideFocusRepository(@NonNull ApplicationFocusProvider focusService) {
        return new FocusRepository(focusService);
    }

    // A single queue-like reservoir shared by event producers and consumers. In Agera each
    // accepted value is handed to one consumer only.
    @Provides
    @Singleton
    public static Reservoir<SdkEvent.Builder> provideReservoir() {
        return Reservoirs.reservoir();
    }

    @Provides
    @Singleton
    @NonNull
    public static AssetReader provideAssetReader(Application application) {
        return new AssetReader(application.getBaseContext());
    }

    // This repository and those for JSON config and motion events start as Result.absent().
    // Readers must handle the absent case until a value is set.
    @Provides
    @Singleton
    public static ValueRepository<Result<SdkState>> provideSdkStateResultHolder() {
        return new ValueRepository<>(Result.absent());
    }

    @Provides
    @Singleton
    @NonNull
    public static PreferenceStore providePreferenceStore(Application application) {
        return new PreferenceStore(application.getBaseContext());
    }

    @Provides
    @Singleton
    @NonNull
    public static ConfigurationResolver provideConfigurationResolver(@NonNull InSampleIntervalValidator inSampleIntervalValidator, SdkConfigInitializer sdkConfigInitializer) {
        return new ConfigurationResolver(inSampleIntervalValidator, sdkConfigInitializer);
    }

    @Provides
    @Singleton
    @NonNull
    public static ViewTreeHelper provideViewTreeHelper() {
        return new ViewTreeHelper();
    }

    @Provides
    @Singleton
    public static ValueRepository<Result<JSONObject>> provideJsonResultHolder() {
        return new ValueRepository<>(Result.absent());
    }

    @Provides
    @Singleton
    @NonNull
    public static InSampleIntervalValidator provideInSampleIntervalValidator(@NonNull PreferenceStore preferenceStore) {
        return new InSampleIntervalValidator(preferenceStore, new TagLogger("InSampleIntervalValidator"));
    }

    @Provides
    @Singleton
    @NonNull
    public static ApplicationFocusProvider provideApplicationFocusProvider(@NonNull Application application) {
        return new ApplicationFocusProvider(application);
    }

    @Provides
    @Singleton
    @NonNull
    public static MutableRepository<Result<MotionEvent>> provideMotionEventRepository() {
        return new ValueRepository<>(Result.absent());
    }

    // Unscoped: a fresh EventProcessor per injection, so it shares no state between consumers.
    @Provides
    @NonNull
    public static EventProcessor provideEventProcessor() {
        return new EventProcessor();
    }

    @Provides
    @Singleton
    @NonNull
    public static ToastPresenter provideToastPresenter() {
        return  new ToastPresenter();
    }

    @Provides
    @Singleton
    @NonNull
    public static StateHolder provideStateHolder() { return new StateHolder(); }

    @Provides
    @NonNull
    public static EventQueue provideEventQueue() {
        return EventQueue.getInstance();
    }

    @Provides
    @NonNull
    public static SdkConfigInitializer provideSdkConfigInitializer() {
        return SdkConfigInitializer.getInstance();
    }

    @Provides
    @Singleton
    @NonNull
    public static PlatformProvider providePlatformProvider(Scheduler2 scheduler) {
        // The PlatformProvider binding is backed by a WebViewEventRepository driven by the shared
        // scheduler.
        return new WebViewEventRepository(scheduler);
    }
}
