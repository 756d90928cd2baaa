package com.solraren.android.sdk;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.agera.MutableRepository;

public class ScreenRecorder implements EventCallback {

    /**
     * The state repository is the same instance that the component passes to the EventSender and
     * ConfigProvider of the same subcomponent. All three observe and update one shared state.
     */
    @NonNull public EventSender recorder;
    @NonNull public final Storage storage;
    @NonNull public final Logger2 viewState;
    @NonNull public final ConfigProvider renderer;
    @NonNull public final Scheduler2 settings;
    @NonNull public final CsLogger logger = new CsLogger("ScreenRecorder");

    @NonNull public final MutableRepository<ScreenRecorderState> stateRepository;

    public ScreenRecorder(
            @NonNull Storage storage,
            @NonNull Logger2 viewState,
            @NonNull EventSender recorder,
            @NonNull ConfigProvider renderer,
            @NonNull Scheduler2 settings,
            @NonNull MutableRepository<ScreenRecorderState> stateRepository) {

        this.storage = storage;
        this.viewState = viewState;
        this.recorder = recorder;
        this.renderer = renderer;
        this.settings = settings;
        this.stateRepository = stateRepository;
    }

    @NonNull
    public MutableRepository<ScreenRecorderState> getStateRepository() {
        return stateRepository;
    }

    /**
     * A null decorView is logged and dropped. No capture starts and onEvent is not called for it.
     */
    public void captureScreen(@Nullable ViewGroup decorView, @Nullable String sessionTag) {
        if (decorView == null) {
            logger.d("Failed to capture screen, decorView is null");
            return;
        }
        // The web-view flag is read on every call, so a change to it takes effect from the next
        // capture. This object is passed as the callback that receives the result in onEvent.
        recorder.capture(
                decorView,
                sessionTag,
                this,
                settings.isEnabled("web_views_tracking"));
    }

    @Override
    public void onEvent(@NonNull ViewEvent viewEvent, @NonNull String sessionTag, boolean isFullScreenshot) {
        sendScreenshot(viewEvent, sessionTag, isFullScreenshot);
    }

    /**
     * The screen name and the render key are read from viewState when the callback arrives, not
     * from when captureScreen ran.
     */
    public final void sendScreenshot(
            @NonNull ViewEvent viewEvent,
            @NonNull String sessionTag,
            boolean isFullScreenshot) {
        ScreenshotRequest request = new ScreenshotRequest();
        request.setScreenName(viewState.getCurrentScreen().getName());
        request.setDeviceModel(storage.getDeviceModel());
        request.setMode(isFullScreenshot ? ScreenshotRequest.Mode.Fullscreen : ScreenshotRequest.Mode.PerViews);
        request.setManufacturer(storage.getManufacturer());
        request.setOsVersion(storage.getOsVersion());
        request.setScreenWidth(storage.getScreenWidth());
        request.setAppVersion(storage.getAppInfo().getVersionName());
        request.setFormatVersion("2");
        request.setAppVersionCode(storage.getAppInfo().getVersionCode());
        request.setScreenHeight(storage.getScreenHeight());
        request.setDensity(storage.getDensity());
        request.setTimestamp(viewEvent.getTimestamp());
        request.setViewEvent(viewEvent);
        request.setSessionTag(sessionTag);
        // The normalized source path of the current screen keys the request passed to the
        // renderer.
        String key = StringUtils.normalize(viewState.getCurrentScreen().getSource().getPath());
        renderer.process(request, key);
    }

    public enum ScreenRecorderState {
        IDLED,
        SCREENSHOT_PROGRESS,
        GRAPH_PROGRESS,
        PROCESSING_PROGRESS,
        SUCCESS,
        FAILED
    }
}
