package com.quavinia.fusion.common.ui.viewmodel.itinerary;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareViewModel;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

public class PlatformViewModel extends ContextAwareViewModel {
    private final Itinerary itinerary;

    public PlatformViewModel(Itinerary itinerary) {
        this.itinerary = itinerary;
    }

    /**
     * Shows the platform of the first transport step on a new line inside the label. The result is
     * "-" when there is no such step or it is cancelled. An unknown platform also shows "-".
     */
    public CharSequence getPlatformInfo(){
        ItineraryStep firstTransportationStep = ItineraryUtils.getFirstTransportationStep(itinerary);
        if (firstTransportationStep != null && !ItineraryUtils.isCancelled(firstTransportationStep)) {
            String platform = (firstTransportationStep.platform != null) ? firstTransportationStep.platform : "-";
            String platformText = "\n" + platform ;
            String platformText2 = getString(R.string.Common_Platform_Number, platformText);

            // Only the last match of the platform text gets the large style.
            return SpannableUtils.makeTwoTextAppearanceLastOccurrenceSpannable(getContext(), R.style.TextAppearance_Grey_Small, R.style.TextAppearance_Grey_Large, false,
                    platformText2, platform);
        }
        return "-";
    }
}
