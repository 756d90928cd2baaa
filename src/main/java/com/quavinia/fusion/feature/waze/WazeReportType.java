package com.quavinia.fusion.feature.waze;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.UserAlertType;
import com.quavinia.fusion.common.util.ExcludeFromProguard;

@ExcludeFromProguard
public enum WazeReportType {
    /**
     * Each constant ties a selection view id, its icon and the alert type it maps to.
     */
    DELAY(R.id.disruption_report_type_delay, R.drawable.ic_disruption_report_delay, UserAlertType.DELAY),
    NO_TRAIN(R.id.disruption_report_type_suppression, R.drawable.ic_disruption_report_suppression, UserAlertType.NO_TRAIN),
    CROWDED(R.id.disruption_report_type_rush, R.drawable.ic_disruption_report_rush, UserAlertType.CROWDED)
    ;

    @IdRes public int selectionViewId;
    @DrawableRes public int iconRes;
    public UserAlertType businessObject;

    /**
     * drawableRes is stored as iconRes and userAlertType as businessObject. All three fields are
     * public and can be reassigned.
     */
    WazeReportType(@IdRes final int selectionViewId, @DrawableRes final int drawableRes, @NonNull UserAlertType userAlertType) {
        this.selectionViewId = selectionViewId;
        this.iconRes = drawableRes;
        this.businessObject = userAlertType;
    }

}
