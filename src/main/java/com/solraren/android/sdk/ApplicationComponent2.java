package com.solraren.android.sdk;

import android.app.Application;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.solraren.android.internal.features.clientmode.fab.FabLauncherActivity;
import com.solraren.android.internal.features.clientmode.fab.FabService;
import com.solraren.android.internal.features.clientmode.ui.deactivationdialog.DeactivationActivity;
import com.solraren.android.internal.features.clientmode.ui.settings.SettingsActivity;
import com.solraren.android.internal.features.clientmode.ui.tutorial.ClientModeTutorialActivity;
import com.google.android.agera.MutableRepository;
import com.google.android.agera.Reservoir;
import com.google.android.agera.Result;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import org.json.JSONObject;

/**
 * Dagger-style root component. Providers wrapped in DoubleCheck.provider build their object on the
 * first get() and return that same object afterwards, so there is one per component instance.
 * Providers assigned without the wrapper build a new object on every get().
 */
public final class ApplicationComponent2 implements AppComponent {

    /**
     * This holds the Application itself, not a Provider. The Provider form is the application
     * field.
     */
    public final Application applicationProvider;
    public Provider<ExecutorService> executorService;
    public Provider<Renderer> screenshotProvider;
    public Provider<FileStore> fileProvider;
    public Provider<Storage> storageProvider;
    public Provider<AssetReader> networkProvider;
    public Provider<RuntimeConfig> serviceProvider;
    public Provider<Source> configProvider;
    public Provider<Scheduler> schedulerProvider;
    public Provider<EventSource> eventProvider;
    public Provider<ToastPresenter> wrapperProvider;
    public Provider<ViewTreeHelper> reportConfigProvider;
    public Provider<ViewTracker> viewTrackerProvider;
    public Provider<Scheduler2> contextProvider;
    public Provider<Application> application;
    public Provider<Repository<Result<SessionResult>>> reportRepositoryProvider;
    public Provider<Reservoir<Event.Builder>> captureReservoirProvider;
    public Provider<Encoder> encoderProvider;
    public Provider<MutableRepository<Result<MotionEvent>>> touchEventRepositoryProvider;
    public Provider<ScreenInfo> configuration;
    public Provider<Repository<Result<JSONObject>>> jsonRepositoryProvider;
    public Provider<EventBuilderFactory> clientModeFeatureProvider;
    public Provider<AppService> appServiceProvider;
    public Provider<SessionId> sessionIdProvider;
    public Provider<DeactivationHelper> deactivationHelperProvider;
    public Provider<DataSender> dataSenderProvider;
    public Provider<StateRepository> settingsProvider;
    public Provider<Tracker> sessionHolderProvider;
    public Provider<SessionEvent> sessionEventProvider;
    public Provider<ConfigStorage> logProvider;
    public Provider<Tracker> sessionStoreProvider;
    public Provider<Batcher> recorderProvider;
    public Provider<Uploader> activityTrackerProvider;
    public Provider<ReportSender> pendingActionsProvider;
    public Provider<ViewRecorder> uploadServiceProvider;
    public Provider<ConfigurationResolver> userDataProvider;

    /**
     * This must run before anything calls the getters below. Each getter dereferences fields that
     * initialize() assigns.
     */
    public ApplicationComponent2(Application app, ScreenInfo screenInfo) {
        applicationProvider = app;
        initialize(app, screenInfo);
    }

    /**
     * These static accessors give the nested subcomponents direct access to the root's providers.
     * They return the raw Provider type, so callers cast the result of get().
     */
    public static Provider getJsonRepositoryProvider(ApplicationComponent2 component){
        return component.jsonRepositoryProvider;
    }

    public static Provider getCaptureReservoirProvider(ApplicationComponent2 component){
        return component.captureReservoirProvider;
    }

    public static Provider getSchedulerProvider(ApplicationComponent2 component){
        return component.schedulerProvider;
    }

    public static Provider getEncoderProvider(ApplicationComponent2 component){
        return component.encoderProvider;
    }

    public static Provider getSessionHolderProvider(ApplicationComponent2 component){
        return component.sessionHolderProvider;
    }

    public static Provider getDataSenderProvider(ApplicationComponent2 component){
        return component.dataSenderProvider;
    }

    public static Provider getActivityTrackerProvider(ApplicationComponent2 component){
        return component.activityTrackerProvider;
    }

    public static AppComponent.Builder builder() {
        return new ApplicationComponentBuilder();
    }

    public static Provider getDeactivationHelperProvider(ApplicationComponent2 component){
        return component.deactivationHelperProvider;
    }

    public static Provider getWrapperProvider(ApplicationComponent2 component){
        return component.wrapperProvider;
    }

    public static Provider getServiceProvider(ApplicationComponent2 component){
        return component.serviceProvider;
    }

    public static Provider getSettingsProvider(ApplicationComponent2 component){
        return component.settingsProvider;
    }

    public static Provider getStorageProvider(ApplicationComponent2 component){
        return component.storageProvider;
    }

    public static Provider getReportConfigProvider(ApplicationComponent2 component){
        return component.reportConfigProvider;
    }

    public static Provider getUploadServiceProvider(ApplicationComponent2 component){
        return component.uploadServiceProvider;
    }

    public static Provider getClientModeFeatureProvider(ApplicationComponent2 component){
        return component.clientModeFeatureProvider;
    }

    public static Provider getPendingActionsProvider(ApplicationComponent2 component){
        return component.pendingActionsProvider;
    }

    public static Provider getScreenshotProvider(ApplicationComponent2 component){
        return component.screenshotProvider;
    }

    /**
     * Returns the InstanceFactory held in application, not the applicationProvider field.
     */
    public static Provider getApplicationProvider(ApplicationComponent2 component){
        return component.application;
    }

    public static Provider getConfigurationProvider(ApplicationComponent2 component){
        return component.configuration;
    }

    public static Provider getReportRepositoryProvider(ApplicationComponent2 component){
        return component.reportRepositoryProvider;
    }

    public static Provider getViewTrackerProvider(ApplicationComponent2 component){
        return component.viewTrackerProvider;
    }

    public static Provider getContextProvider(ApplicationComponent2 component){
        return component.contextProvider;
    }

    /**
     * Every call returns a new builder, and each build() of it creates a separate
     * ActivityComponent2.
     */
    @Override
    public SessionRecorder.Builder getSubcomponentBuilder(){
        return new ApplicationComponent2.ActivityComponentBuilder2();
    }

    /**
     * Statement order matters. Each factory receives the provider objects as they are at that
     * moment, so every provider must be assigned before any line that passes it on.
     */
    public final void initialize(Application app, ScreenInfo screenInfo) {
        application = InstanceFactory.create(app);
        storageProvider = DoubleCheck.provider(StorageFactory.create(application));
        networkProvider = DoubleCheck.provider(AssetReaderFactory.create(application));
        serviceProvider = DoubleCheck.provider(RuntimeConfigFactory.create());
        configProvider = DoubleCheck.provider(SourceFactory.create(application));
        // This is left unwrapped on purpose. The next statement casts it back to
        // ClientConfigFactory, and wrapping it in DoubleCheck would make that cast throw
        // ClassCastException.
        schedulerProvider = ClientConfigFactory.create(configProvider);
        eventProvider = DoubleCheck.provider(EventSourceFactory.create(serviceProvider, networkProvider,
                (ClientConfigFactory) schedulerProvider));
        wrapperProvider = DoubleCheck.provider(ToastPresenterFactory.create());
        reportConfigProvider = DoubleCheck.provider(ViewTreeHelperFactory.create());
        fileProvider = DoubleCheck.provider(FileStoreFactory.create(application));
        viewTrackerProvider = DoubleCheck.provider(ViewTrackerFactory.create(fileProvider));
        encoderProvider = DoubleCheck.provider(EncoderFactory.create(application));
        contextProvider = DoubleCheck.provider(ContextFactory.create(application));
        screenshotProvider = DoubleCheck.provider(ScreenshotFactory.create(contextProvider));
        touchEventRepositoryProvider = DoubleCheck.provider(MotionEventRepositoryFactory.getInstance());
        reportRepositoryProvider = DoubleCheck.provider(ReportRepositoryFactory.create());
        captureReservoirProvider = DoubleCheck.provider(ReservoirFactory.create());
        configuration = InstanceFactory.create(screenInfo);
        jsonRepositoryProvider = DoubleCheck.provider(JsonResultFactory.create());
        sessionHolderProvider = DoubleCheck.provider(SessionHolderFactory.create(application));
        logProvider = DoubleCheck.provider(ConfigStorageFactory.create(application));
        sessionIdProvider = DoubleCheck.provider(UnaryProviderFactory.create(configProvider));
        userDataProvider = DoubleCheck.provider(SessionIdFactory.create(sessionIdProvider, SingletonProviderFactory.create()));
        dataSenderProvider = DoubleCheck.provider(DataSenderFactory.create(logProvider, eventProvider,
                reportRepositoryProvider, sessionHolderProvider, fileProvider, contextProvider,
                userDataProvider, sessionIdProvider));
        sessionEventProvider = DoubleCheck.provider(ManagerFactory.create(configProvider));
        executorService = DoubleCheck.provider(ExecutorServiceFactory.getInstance());
        sessionStoreProvider = DoubleCheck.provider(SessionStoreFactory.create(application));
        // Unscoped, so each get() builds a new Batcher. The cast below needs this field to hold
        // the RecorderFactory itself.
        recorderProvider = RecorderFactory.create(encoderProvider, schedulerProvider, executorService, sessionStoreProvider);
        // The cast only succeeds while recorderProvider is assigned unwrapped.
        activityTrackerProvider = DoubleCheck.provider(ServiceFactory.create(sessionEventProvider,
                (RecorderFactory) recorderProvider, captureReservoirProvider, reportRepositoryProvider,
                viewTrackerProvider, jsonRepositoryProvider, dataSenderProvider, sessionStoreProvider));
        // Unscoped, so each get() builds a new AppService.
        appServiceProvider = AppServiceFactory2.create(application, reportConfigProvider, ReportConfigFactory.create());
        // Bound below, once the providers that depend on it exist
        clientModeFeatureProvider = new DelegateFactory<>();
        // Receives clientModeFeatureProvider while it has no delegate yet. The pending-actions
        // factory must not call get() on it during construction, because DelegateFactory fails
        // until a delegate is set.
        pendingActionsProvider = PendingActionsFactory.create(application, reportConfigProvider, ReportConfigFactory.create(),
                appServiceProvider, clientModeFeatureProvider, captureReservoirProvider);
        // The cast needs pendingActionsProvider to stay an unwrapped PendingActionsFactory.
        uploadServiceProvider = DoubleCheck.provider(UploadServiceFactory.create(touchEventRepositoryProvider,
                (PendingActionsFactory) pendingActionsProvider));
        // This closes the cycle clientMode → uploadService → pendingActions → clientMode.
        // DelegateFactory accepts a delegate only once, so this must run exactly once and only
        // after uploadServiceProvider exists.
        DelegateFactory.setDelegate(clientModeFeatureProvider, DoubleCheck.provider(
                ClientModeFeatureFactory.create(storageProvider, activityTrackerProvider, uploadServiceProvider)));
        // This is safe to read from here on, because the delegate above is already set.
        deactivationHelperProvider = DoubleCheck.provider(DeactivationHelperFactory.create(application,
                clientModeFeatureProvider, activityTrackerProvider, jsonRepositoryProvider,
                reportRepositoryProvider, executorService));
        settingsProvider = DoubleCheck.provider(SettingsFactory.create());
    }

    @Override
    public Application getApplication() {
        return applicationProvider;
    }

    @Override
    public Renderer getPlatformProvider() {
        return screenshotProvider.get();
    }

    @Override
    public MutableRepository<Result<MotionEvent>> getMotionEvents() {
        return touchEventRepositoryProvider.get();
    }

    @Override
    public ViewTreeHelper getConfigProvider() {
        return reportConfigProvider.get();
    }

    @Override
    public Storage getStorage() {
        return storageProvider.get();
    }

    @Override
    public Reservoir<Event.Builder> getEventStream() {
        return captureReservoirProvider.get();
    }

    //region Builder
    public static final class ApplicationComponentBuilder implements AppComponent.Builder {

        /**
         * Both fields must be set before build(). Setters reject null right away, with a
         * NullPointerException.
         */
        public Application application;

        public ScreenInfo configuration;

        public ApplicationComponentBuilder() {
        }

        @Override
        public ApplicationComponentBuilder setApplication(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public ApplicationComponentBuilder setConfiguration(ScreenInfo configuration) {
            this.configuration = Preconditions.checkNotNull(configuration);
            return this;
        }

        @Override
        public AppComponent build() {
            // A missing application or configuration fails here with IllegalStateException, not
            // later during injection.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(configuration, ScreenInfo.class);
            return new ApplicationComponent2(application, configuration);
        }
    }
    //endregion

    //region Subcomponent
    public final class ActivityComponent2 implements SessionRecorder {

        public Provider<ServiceComponent.Builder> serviceBuilderProvider;
        public Provider<WindowManager> windowManagerProvider;
        public Provider<FloatingSnapshotWidget> fabControllerProvider;
        public Provider<FabManager> sessionProvider;
        public Provider<Callback> callbackProvider;
        public Provider<Logger2> viewStateProvider;
        public Provider<ActivityState> activityStateProvider;
        public Provider<String> sessionTag;
        public Provider<Recording> recordingProvider;
        public Provider<ClientState> clientStateProvider;
        public Provider<MutableRepository<ScreenRecorder.ScreenRecorderState>> screenRecorderStateRepository;
        public Provider<SnapshotStrategyFactory> snapshotModeProvider;
        public Provider<EventSender> eventSenderProvider;
        public Provider<ConfigProvider> rendererProvider;
        public Provider<ScreenRecorder> screenRecorderProvider;
        public Provider<Store> storeProvider;
        public Provider<ServiceHelper> serviceHelperProvider;
        public Provider<FabState> fabStateProvider;

        /**
         * This is an inner class, so every instance shares the root's scoped objects. Its own
         * DoubleCheck providers, however, produce one object per ActivityComponent2, so two
         * subcomponents with different tags do not share a Recording, FabManager or
         * ScreenRecorder.
         */
        public ActivityComponent2(String tag) {
            initialize(tag);
        }

        public static Provider getStore(ActivityComponent2 instance){
            return instance.storeProvider;
        }

        public static Provider getClientState(ActivityComponent2 instance){
            return instance.clientStateProvider;
        }

        public static Provider getViewState(ActivityComponent2 instance){
            return instance.viewStateProvider;
        }

        public static Provider getCallback(ActivityComponent2 instance){
            return instance.callbackProvider;
        }

        /**
         * This goes through the delegate set in the root's initialize(), which has always finished
         * by the time a subcomponent exists.
         */
        @Override
        public EventBuilderFactory getClientModeFeature(){
            return (EventBuilderFactory) ApplicationComponent2.getClientModeFeatureProvider(ApplicationComponent2.this).get();
        }

        @Override
        public void inject(FabLauncherActivity activity) {
            injectFabLauncherActivity(activity);
        }

        @Override
        public void inject(FabService service) {
            injectFabService(service);
        }

        @Override
        public void inject(DeactivationActivity activity) {
            injectDeactivationActivity(activity);
        }

        @Override
        public void inject(SettingsActivity activity) {
            injectSettingsActivity(activity);
        }

        @Override
        public void inject(ClientModeTutorialActivity activity) {
            injectClientModeTutorialActivity(activity);
        }

        public final void initialize(String tag) {
            // This is not memoized. Every get() yields a fresh builder, so each consumer that
            // builds from it gets its own ServiceComponent2 and EventDispatcher.
            this.serviceBuilderProvider = new Provider<ServiceComponent.Builder>() {
                @Override
                public ServiceComponent.Builder get() {
                    return new ServiceComponentBuilder2();
                }
            };
            windowManagerProvider = DoubleCheck.provider(WindowManagerFactory.create(getApplicationProvider(ApplicationComponent2.this)));
            fabControllerProvider = DoubleCheck.provider(FloatingSnapshotWidgetFactory.create(getApplicationProvider(ApplicationComponent2.this),
                    windowManagerProvider, ClientModeSettingsFactory.create()));
            sessionProvider = DoubleCheck.provider(TripleProviderFactory.create(getApplicationProvider(ApplicationComponent2.this),
                    fabControllerProvider, ClientModeSettingsFactory.create()));
            callbackProvider = DoubleCheck.provider(CallbackFactory.create(sessionProvider,
                    getConfigurationProvider(ApplicationComponent2.this), getReportRepositoryProvider(ApplicationComponent2.this)));
            viewStateProvider = DoubleCheck.provider(LoggerFactory.create(getApplicationProvider(ApplicationComponent2.this),
                    getViewTrackerProvider(ApplicationComponent2.this), serviceBuilderProvider,
                    getContextProvider(ApplicationComponent2.this), callbackProvider,
                    getJsonRepositoryProvider(ApplicationComponent2.this), getCaptureReservoirProvider(ApplicationComponent2.this),
                    getReportRepositoryProvider(ApplicationComponent2.this)));
            // Unscoped, so each get() builds a new ActivityState from the shared providers.
            activityStateProvider = ActivityStateFactory.create(viewStateProvider, getSchedulerProvider(ApplicationComponent2.this),
                    getEncoderProvider(ApplicationComponent2.this), getViewTrackerProvider(ApplicationComponent2.this));
            // Every object built from this subcomponent sees the tag given to the builder. A
            // different tag needs a new subcomponent.
            sessionTag = InstanceFactory.create(tag);
            recordingProvider = DoubleCheck.provider(RecordingFactory.create(viewStateProvider, activityStateProvider,
                    getSessionHolderProvider(ApplicationComponent2.this), getDataSenderProvider(ApplicationComponent2.this),
                    getActivityTrackerProvider(ApplicationComponent2.this), getDeactivationHelperProvider(ApplicationComponent2.this),
                    sessionTag));
            clientStateProvider = DoubleCheck.provider(ClientStateFactory.create(getApplicationProvider(ApplicationComponent2.this),
                    getWrapperProvider(ApplicationComponent2.this)));
            screenRecorderStateRepository = DoubleCheck.provider(ScreenStateFactory.create());
            snapshotModeProvider = DoubleCheck.provider(SnapshotModeFactory.create(ClientModeSettingsFactory.create()));
            eventSenderProvider = DoubleCheck.provider(EventSenderFactory.create(screenRecorderStateRepository, snapshotModeProvider));
            rendererProvider = DoubleCheck.provider(ConfigProviderFactory.create(getServiceProvider(ApplicationComponent2.this),
                    getSettingsProvider(ApplicationComponent2.this), screenRecorderStateRepository));
            screenRecorderProvider = DoubleCheck.provider(ScreenRecorderFactory.create(getStorageProvider(ApplicationComponent2.this),
                    viewStateProvider, eventSenderProvider, rendererProvider, getContextProvider(ApplicationComponent2.this),
                    screenRecorderStateRepository));
            storeProvider = DoubleCheck.provider(StoreFactory.create(getReportConfigProvider(ApplicationComponent2.this)));
            serviceHelperProvider = DoubleCheck.provider(ServiceHelperFactory.create(screenRecorderProvider,
                    getUploadServiceProvider(ApplicationComponent2.this), sessionProvider));
            fabStateProvider = DoubleCheck.provider(FabStateFactory.create(ClientModeSettingsFactory.create()));
        }

        /**
         * The inject methods hand over the subcomponent's scoped instances. Activities injected
         * through the same subcomponent therefore share one FabManager and one FabState.
         */
        public final FabLauncherActivity injectFabLauncherActivity(FabLauncherActivity activity) {
            FabLauncherActivityInjector.injectFabManager(activity, sessionProvider.get());
            return activity;
        }

        public final FabService injectFabService(FabService service) {
            FabServiceInjector.injectServiceHelper(service, serviceHelperProvider.get());
            FabServiceInjector.injectFloatingSnapshotWidget(service, fabControllerProvider.get());
            FabServiceInjector.injectWindowManager(service, windowManagerProvider.get());
            return service;
        }

        public final DeactivationActivity injectDeactivationActivity(DeactivationActivity activity) {
            DeactivationActivityInjector.injectFabManager(activity, sessionProvider.get());
            DeactivationActivityInjector.injectFabState(activity, fabStateProvider.get());
            return activity;
        }

        public final SettingsActivity injectSettingsActivity(SettingsActivity activity) {
            SettingsActivityInjector.injectFabManager(activity, sessionProvider.get());
            SettingsActivityInjector.injectFabState(activity, fabStateProvider.get());
            // Unlike the other injected values, this one is created anew for each injection.
            SettingsActivityInjector.injectSettingsHelper(activity, createSettingsHelper());
            return activity;
        }

        public final ClientModeTutorialActivity injectClientModeTutorialActivity(ClientModeTutorialActivity activity) {
            ClientModeTutorialActivityInjector.injectFabManager(activity, sessionProvider.get());
            ClientModeTutorialActivityInjector.injectFabState(activity, fabStateProvider.get());
            return activity;
        }

        @Override
        public Recording getRecording() {
            return recordingProvider.get();
        }

        @Override
        public Logger2 getLogger() {
            return viewStateProvider.get();
        }

        /**
         * This bypasses the subcomponent's providers and calls the provide methods directly. Every
         * call returns a new SettingsHelper.
         */
        public final SettingsHelper createSettingsHelper() {
            return SettingsHelperFactory.provideSettingsHelper(ClientModeSettingsFactory.provideClientModeSettings());
        }

        public final class ServiceComponent2 implements ServiceComponent {
            public Provider<EventDispatcher> eventDispatcherProvider;

            /**
             * One EventDispatcher is created per ServiceComponent2 and reused by every
             * getScreenEventProcessor() call on it.
             */
            public ServiceComponent2() {
                initialize();
            }

            @Override
            public EventBuilderFactory getEventBuilderFactory() {
                return (EventBuilderFactory) getClientModeFeatureProvider(ApplicationComponent2.this).get();
            }

            /**
             * Each call wraps the single shared DataSender in a new DataSenderClient.
             */
            @Override
            public DataSenderClient getDataSenderClient() {
                return DataSenderClientFactory.provideDataSenderClient(
                        (DataSender) getDataSenderProvider(ApplicationComponent2.this).get());
            }

            /**
             * Each call builds a new processor, with fresh default options and settings. Every
             * other argument comes from an already scoped provider, so it is shared.
             */
            @Override
            public ScreenEventProcessor getScreenEventProcessor() {
                return ScreenEventProcessorFactory.provideScreenEventProcessor(
                        (Store) getStore(ActivityComponent2.this).get(),
                        (ClientState) getClientState(ActivityComponent2.this).get(),
                        (Logger2) getViewState(ActivityComponent2.this).get(),
                        (ViewTracker) getViewTrackerProvider(ApplicationComponent2.this).get(),
                        (Renderer) getScreenshotProvider(ApplicationComponent2.this).get(),
                        eventDispatcherProvider.get(),
                        (Reservoir) getCaptureReservoirProvider(ApplicationComponent2.this).get(),
                        (Callback) getCallback(ActivityComponent2.this).get(),
                        DefaultOptionsFactory.provideDefaultOptions(),
                        (EventBuilderFactory) getClientModeFeatureProvider(ApplicationComponent2.this).get(),
                        (ViewRecorder) getUploadServiceProvider(ApplicationComponent2.this).get(),
                        DefaultSettingsFactory.provideDefaultSettings());
            }

            @Override
            public DeactivationHelper getDeactivationHelper() {
                return (DeactivationHelper) getDeactivationHelperProvider(ApplicationComponent2.this).get();
            }

            public final void initialize() {
                eventDispatcherProvider = DoubleCheck.provider(EventDispatcherFactory.create(
                        getClientModeFeatureProvider(ApplicationComponent2.this),
                        getPendingActionsProvider(ApplicationComponent2.this),
                        getCaptureReservoirProvider(ApplicationComponent2.this)));
            }
        }

        public final class ServiceComponentBuilder2 implements ServiceComponent.Builder {
            public ServiceComponentBuilder2() {
            }

            @Override
            public ServiceComponent build() {
                return new ServiceComponent2();
            }
        }
    }

    /**
     * A new builder comes from each getSubcomponentBuilder() call. A null tag is rejected in
     * setTag, and an unset tag is rejected in build() with IllegalStateException.
     */
    public final class ActivityComponentBuilder2 implements SessionRecorder.Builder {
        public String tag;

        public ActivityComponentBuilder2() {
        }

        @Override
        public ActivityComponentBuilder2 setTag(String tag) {
            this.tag = Preconditions.checkNotNull(tag);
            return this;
        }


        @Override
        public SessionRecorder build() {
            Preconditions.checkBuilderRequirement(tag, String.class);
            return new ActivityComponent2(tag);
        }
    }
    //endregion
}
