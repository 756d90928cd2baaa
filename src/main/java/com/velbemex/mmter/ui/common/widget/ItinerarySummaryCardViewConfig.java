package com.velbemex.mmter.ui.common.widget;

import lombok.Builder;
import lombok.Value;

/**
 * Immutable display flags for the summary card, built with Lombok's builder.
 */
@Builder
@Value
public class ItinerarySummaryCardViewConfig {
    private boolean isDisplayCircleDate;
    private boolean isDisplaySegmentsDetail;
    private boolean isDisplayModifyButton;
    private boolean isDisplayDetailButton;
    private boolean isDisplayTravelerDetail;
}
