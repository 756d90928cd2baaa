package com.quavinia.fusion.feature.waze;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.TrainBoard;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.common.util.BotUtils;
import com.quavinia.fusion.common.util.TrainBoardUtils;
import com.quavinia.fusion.feature.waze.business.WazeReportBusinessService;

import java.util.List;

/**
 * Report button whose visibility depends on eligible entries and on the bot being enabled. It
 * shows a thank-you animation after a report.
 */
public class WazeReportFloatingActionButton extends FloatingActionButton {

    public interface Listener {
        void onClickReport();
    }

    private final AnimatedVectorDrawableCompat thankYouDrawable;

    public WazeReportFloatingActionButton(Context context) {
        this(context, null);
    }

    public WazeReportFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WazeReportFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // default to INVISIBLE state if in real world, else leave value set in layout editor (useful to check fab visibility)
        if (!isInEditMode()) {
            setVisibility(INVISIBLE);
        }

        // The drawable is kept in a field so this same instance can be started later by
        // showThankYouFab.
        thankYouDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.thank_you_fab_anim);
        setImageDrawable(thankYouDrawable);
        setContentDescription(getContext().getString(R.string.Accessibility_Disruption_Report_Type_Share_info_Button));
    }

    private static void dispatchReportClick(Listener listener, View view) {
        listener.onClickReport();
    }

    private void startThankYouAnimation() {
        thankYouDrawable.start();
    }

    private void updateVisibilityForList(final List<?> filteredList, final boolean isOnStationDisruptionPage) {
        // Shown only on the station disruption page and only when at least one entry is eligible.
        // filteredList must not be null.
        setFabVisibility(isOnStationDisruptionPage && !filteredList.isEmpty());
    }

    private void setFabVisibility(boolean canBeDisplayed) {
        // Even with eligible entries the button stays hidden while the bot is disabled. Hiding
        // uses INVISIBLE, matching the constructor default.
        if (canBeDisplayed && BotUtils.isBotEnabled()) {
            show();
        } else {
            setVisibility(View.INVISIBLE);
        }
    }

    public void setListener(final Listener listener) {
        // Replaces any earlier click listener. The listener is called without a null check, so it
        // must not be null.
        setOnClickListener(view -> dispatchReportClick(listener, view));
    }

    public void showThankYouFab() {
        final WazeReportFloatingActionButton fab = this;
        // The animation starts 500 ms after this call, posted on the view's queue.
        fab.postDelayed(this::startThankYouAnimation, 500);
    }

    public void updateFabWith(final TrainBoard trainBoard, final boolean isOnStationDisruptionPage) {
        final List<?> filteredList = TrainBoardUtils.filterEligibleForUserReport(trainBoard);
        updateVisibilityForList(filteredList, isOnStationDisruptionPage);
    }

    public void updateFabWith(final List<TrainStop> trainStop, final boolean isOnStationDisruptionPage) {
        final List<TrainStop> filteredList = TrainBoardUtils.filterTrainStopForUserReport(trainStop);
        updateVisibilityForList(filteredList, isOnStationDisruptionPage);
    }

    public void updateFabWith(@NonNull List<ItineraryStep> itinerarySteps) {
        final WazeReportBusinessService wazeReportBusinessService = new WazeReportBusinessService();
        final List<ItineraryStep> filteredList = wazeReportBusinessService.getOnlyReportableSteps(itinerarySteps);
        // This overload has no page flag: visibility depends only on reportable steps and the bot
        // setting.
        setFabVisibility(filteredList.size() > 0);
    }

}
