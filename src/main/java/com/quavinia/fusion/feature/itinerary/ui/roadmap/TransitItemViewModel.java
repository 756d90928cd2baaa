package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareViewModel;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest;

public class TransitItemViewModel extends ContextAwareViewModel implements BindableViewModel<ItineraryRoadmapView.Callbacks> {

    private final ItineraryStep step;
    private final boolean isSingleTransit;
    private final boolean isConnectionStep;

    @DrawableRes
    private int iconRes;
    @StringRes
    private int labelRes;

    private ItineraryRoadmapView.Callbacks listener;

    public TransitItemViewModel(final ItineraryStep step, boolean isSingleTransit, boolean isConnectionStep) {
        this.step = step;
        this.isSingleTransit = isSingleTransit;
        this.isConnectionStep = isConnectionStep;
        resolveStepResources(step.type);
    }

    /**
     * Step types not listed leave iconRes and labelRes at 0. TRANSIT shares the walking icon but
     * has its own label.
     */
    private void resolveStepResources(ItineraryStepType type) {
        switch (type) {
            case WALK:
                iconRes = R.drawable.ic_walking_large_grey;
                labelRes = R.string.Common_Walk;
                break;
            case WAITING:
                iconRes = R.drawable.ic_waiting_large_grey;
                labelRes = R.string.Station_Waiting_Word_CMI;
                break;
            case LANDING:
                iconRes = R.drawable.ic_landing_large_grey;
                labelRes = R.string.Station_Arrival_Word_CMI;
                break;
            case TRANSIT:
                iconRes = R.drawable.ic_walking_large_grey;
                labelRes = R.string.Correspondence_Word_CMI;
                break;
            case BOARDING:
                iconRes = R.drawable.ic_boarding_large_grey;
                labelRes = R.string.Boarding_Word_CMI;
                break;
        }
    }

    /**
     * step.duration is in minutes, as in getDuration below.
     */
    public String getContentDescription() {
        return getString(labelRes) + " : " +
                DurationUtils.formatDurationWithMinutes(getContext(), step.duration, true);
    }

    public String getDuration() {
        // Converts minutes to milliseconds, e.g. a duration of 5 gives 5 * 60 * 1000 = 300000 ms.
        return DurationUtils.formatDuration(getContext(), step.duration * 60 * 1000L);
    }

    public int getGoogleMapsIconVisibility() {
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so rows stay aligned.
        if (isConnectionStep) {
            return View.INVISIBLE;
        }

        // Hidden when origin and destination are the same station
        if (step.origin != null && step.destination != null && step.origin.uic != null && step.destination.uic != null && step.origin.uic.equalsIgnoreCase(step.destination.uic)) {
            return View.INVISIBLE;
        }

        return View.VISIBLE;
    }

    @Override
    public int getLayoutRes() {
        // A single transit step gets a solo layout, with its own variant for walking.
        if (isSingleTransit) {
            if (step.type == ItineraryStepType.WALK) {
                return R.layout.roadmap_solo_walking;
            }
            return R.layout.roadmap_solo_transit_item;
        }
        return R.layout.roadmap_transit_item;
    }

    @Override
    public int getVariableId() {
        return 23;
    }

    @NonNull
    public ItineraryStep getStep() {
        return step;
    }

    public Drawable getTransitIcon() {
        return ResourcesCompat.getDrawable(getContext().getResources(), iconRes, null);
    }

    public String getTransitLabel() {
        return getContext().getString(labelRes);
    }

    public boolean isDurationVisible() {
        // A zero or negative duration hides the duration text.
        return step.duration > 0;
    }

    public void onClick() {
        // Only walking steps open directions; the action is tracked before the callback fires, and
        // nothing happens without a listener.
        if (listener != null && step.type == ItineraryStepType.WALK) {
            final MapsApiDirectionsRequest.TravelMode mode = MapsApiDirectionsRequest.TravelMode.WALKING;
            AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_ITINERARY_PEDESTRIAN, Action.EVENT_ACTION_ITINERARY_DETAIL_JOURNEY, Label.EVENT_LABEL_ITINERARY_PEDESTRIAN);
            listener.onTransitionDetails(step.origin, step.destination, mode);
        }
    }

    @Override
    public void attachListener(final ItineraryRoadmapView.Callbacks listener) {
        this.listener = listener;
    }

}
