package com.solraren.android.sdk;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

/**
 * sdkVersion is captured once at construction, and tests may overwrite it to take either branch.
 */
public class SnapshotStrategyFactory {
    @NonNull
    public final LiveActivityProvider settings;
    @NonNull
    public final SdkContext preferences;
    @VisibleForTesting
    public int sdkVersion;

    public SnapshotStrategyFactory(@NonNull LiveActivityProvider settings, @NonNull SdkContext preferences) {
        this.settings = settings;
        this.preferences = preferences;
        this.sdkVersion = Build.VERSION.SDK_INT;
    }

    @NonNull
    @SuppressLint({"NewApi"})
    public SnapshotStrategy createSnapshotStrategy() {
        // The camera strategy is used only when static snapshot mode is on and the API level is 26
        // or higher. In every other case the default strategy is used.
        return (SnapshotStrategy)(this.isStaticSnapshotModeEnabled() && this.sdkVersion >= 26 ? new CameraSnapshotStrategy(new CameraSnapshotStrategy.Builder(), this.settings) : new DefaultSnapshotStrategy());
    }

    @VisibleForTesting
    public boolean isStaticSnapshotModeEnabled() {
        // When the preference has never been set, this returns false, so the default strategy is
        // used.
        return this.preferences.getBoolean(ClientModeKey.CLIENT_MODE_STATIC_SNAPSHOT_MODE, false);
    }
}
