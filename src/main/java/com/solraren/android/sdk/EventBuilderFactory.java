package com.solraren.android.sdk;

import androidx.annotation.NonNull;

/**
 * Factory that provides {@link Event.Builder builders} for all events.
 */
public class EventBuilderFactory {
    @NonNull
    public final ViewRecorder userSession;
    @NonNull
    public final Storage sdkConfig;
    @NonNull
    public final DeviceInfo deviceInfo;

    public EventBuilderFactory(@NonNull Storage sdkConfig,
                               @NonNull ViewRecorder viewRecorder,
                               @NonNull DeviceInfo deviceInfo) {
        this.sdkConfig = sdkConfig;
        this.userSession = viewRecorder;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Provides a {@code builder} of the specified {@code type}, filled with the common event data
     * and, when it is not empty, the session ID obtained from {@link #userSession}.
     *
     * <p>Unsupported types return a builder carrying an error message.
     *
     * @param type type of the {@code builder} you want.
     * @return {@code T extends Event.Builder} based on the {@code type} provided.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public <T extends Event.Builder> T createBuilder(int type) {
        // builderFor never returns null. An unknown type yields a level-1 LogEvent builder that
        // still receives the common fields below. The unchecked cast means a caller expecting
        // another builder type fails with ClassCastException at its own assignment.
        Event.Builder builder = builderFor(type);
        builder.setUserId(sdkConfig.getUserId());
        builder.setProjectId(sdkConfig.getProjectId());
        builder.setAppVersion(sdkConfig.getAppVersion());
        // The screen number is looked up for the current session number.
        builder.setScreenNumber(sdkConfig.getScreenNumber(sdkConfig.getSessionNumber()));
        builder.setConnectionType(deviceInfo.getConnectionType());
        builder.setOrientation(deviceInfo.getOrientation());

        // A null or empty session id leaves the builder's session id unset.
        String sessionId = userSession.getSessionId();
        if (!StringUtils2.isNullOrEmptyText(sessionId)) {
            builder.setSessionId(sessionId);
        }

        return (T) builder;
    }

    @NonNull
    public AppEvent.Builder createAppBuilder() {
        // The app builder takes the storage directly and does not get the common fields from
        // createBuilder.
        AppEvent.Builder builder = new AppEvent.Builder(sdkConfig);
        builder.setDeviceModel(deviceInfo.getDeviceModel());
        builder.setOsVersion(deviceInfo.getOsVersion());
        return builder;
    }

    @NonNull
    public final <T extends Event.Builder> T builderFor(int type) {
        // Type codes are sparse. 3, 5, 7, 11 to 15, and anything outside the listed cases fall to
        // the default error builder.
        switch (type) {
            case 0:
                return (T) new AppLoadEvent.Builder();
            case 1:
                return (T) new ScreenEvent.Builder();
            case 2:
                return (T) new StartSessionEvent.Builder();
            case 4:
                return (T) new ScreenshotEvent.Builder();
            case 6:
                return (T) new KnownDevicesEvent.Builder();
            case 8:
                return (T) new CustomTrackEvent.Builder();
            case 9:
                return (T) new GestureEvent.Builder();
            case 10:
                return (T) new ViewCallEvent.Builder();
            case 16:
                return (T) new ViewDescriptionEvent.Builder();
            case 17:
                return (T) new LogEvent.Builder();
            case 18:
                return (T) new BatchEvent.Builder();
            case 19:
                return (T) new ViewHierarchyEvent.Builder();
            default:
                LogEvent.Builder errorBuilder = new LogEvent.Builder();
                errorBuilder.withLevel(1);
                errorBuilder.withLabel("EventsBuildersFactory.builderFor was called with an invalid type");
                return (T) errorBuilder;
        }
    }
}
