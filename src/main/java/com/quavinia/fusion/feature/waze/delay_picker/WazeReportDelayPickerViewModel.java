package com.quavinia.fusion.feature.waze.delay_picker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A null duration stands for an unknown delay. Otherwise the duration is a number of minutes.
 */
public class WazeReportDelayPickerViewModel {
    @Nullable
    private Integer duration;
    @NonNull
    private String label;

    public WazeReportDelayPickerViewModel(@Nullable Integer duration, @NonNull String label) {
        this.duration = duration;
        this.label = label;
    }

    @Nullable
    public Integer getDuration() {
        return duration;
    }

    @NonNull
    public String getLabel() {
        return label;
    }
}
