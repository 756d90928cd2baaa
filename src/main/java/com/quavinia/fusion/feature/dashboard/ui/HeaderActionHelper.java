package com.quavinia.fusion.feature.dashboard.ui;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Header handling shared by the screens that host the dashboard's fragments outside DashBoardActivity.
 */
public final class HeaderActionHelper {

    private HeaderActionHelper() {
    }

    /**
     * Shows the title asked for by the hosted fragment in the activity's action bar, if it has one.
     */
    public static void updateHeaderTitle(@NonNull final AppCompatActivity activity, @StringRes final int titleRes) {
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titleRes);
        }
    }
}
