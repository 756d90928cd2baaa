package com.quavinia.fusion.feature.itinerary.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TrainLayout;
import com.quavinia.fusion.api.model.TrainLayoutAdvisedPosition;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * ViewModel for TrainLayout UI components.
 */
public class TrainLayoutViewModel {

    /**
     * EnumSet.copyOf throws on an empty collection that is not an EnumSet, so empty or null input
     * goes to noneOf instead.
     */
    private final EnumSet<TrainLayoutAdvisedPosition> advisedPositions;
    /**
     * Built on first use and kept, so a later Context with another locale still gets the first
     * wording.
     */
    private String cachedWording = null;

    public TrainLayoutViewModel(@Nullable TrainLayout trainLayout) {
        if (trainLayout == null || CollectionUtils.isEmpty(trainLayout.advisedPositions)) {
            advisedPositions = EnumSet.noneOf(TrainLayoutAdvisedPosition.class);
        } else {
            advisedPositions = EnumSet.copyOf(trainLayout.advisedPositions);
        }
    }

    /**
     * Needs at least one of front, middle or rear; with none of them, placement.get(0) throws.
     * Parts follow the order front, middle, rear.
     */
    private String buildPlacementText(final Context context) {
        if (cachedWording != null) {
            return cachedWording;
        }
        final List<String> placement = new ArrayList<>();
        if (isFront()) {
            placement.add(context.getString(R.string.Onboarding_Front));
        }
        if (isMiddle()) {
            placement.add(context.getString(R.string.Onboarding_Middle));
        }
        if (isRear()) {
            placement.add(context.getString(R.string.Onboarding_Rear));
        }

        // Three parts use the three-area string and two use the two-area string. A single part is
        // used alone. The result is then capitalized.
        if (placement.size() > 2) {
            cachedWording = context.getString(R.string.Onboarding_Three_Areas, placement.get(0), placement.get(1), placement.get(2));
        } else if (placement.size() == 2) {
            cachedWording = context.getString(R.string.Onboarding_Two_Areas, placement.get(0), placement.get(1));
        } else {
            cachedWording = placement.get(0);
        }
        cachedWording = StringUtils.capitalize(cachedWording);
        return cachedWording;
    }

    /**
     * @return the content description to use with the View
     */
    public String getContentDescription(final Context context) {
        if (advisedPositions.isEmpty()) {
            return "";
        }
        return context.getString(R.string.Accessibility_TrainLayout_Placement, buildPlacementText(context));
    }

    /**
     * @return the visibility of the View
     */
    public int getVisibility() {
        // Hidden when no position is advised.
        if (advisedPositions.isEmpty()) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    /**
     * @return the Wording to use with the View.
     */
    public CharSequence getWording(final Context context) {
        if (advisedPositions.isEmpty()) {
            return "";
        }
        return SpannableUtils.makeTwoTextAppearanceSpannable(context,
                R.style.TextAppearance_DarkGrey_Medium,
                R.style.TextAppearance_Blue_Medium,
                false,
                R.string.Onboarding_Car_Indication,
                buildPlacementText(context));
    }

    /**
     * @return true if the placement contains the front of the train
     */
    public boolean isFront() {
        return advisedPositions.contains(TrainLayoutAdvisedPosition.FRONT);
    }

    /**
     * @return true if the placement contains the middle of the train
     */
    public boolean isMiddle() {
        return advisedPositions.contains(TrainLayoutAdvisedPosition.MIDDLE);
    }

    /**
     * @return true if the placement contains the rear of the train
     */
    public boolean isRear() {
        return advisedPositions.contains(TrainLayoutAdvisedPosition.REAR);
    }

}
