package com.quavinia.fusion.feature.alert.ui.line;

import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.feature.alert.line.bo.TimeSlot;

import java.util.List;

/**
 * Callbacks from line-alert rows. isOutward picks the outward or return leg of the round trip, and
 * position is the row's adapter position.
 */
public interface LineAlertListener {

    void onTimeslotClicked(TimeSlot timeSlot, boolean isOutward, int position);

    boolean onTimeslotDeleted(TimeSlot timeSlot, boolean isOutward, int position);

    void onDaysSelected(List<DayOfWeek> daysOfWeek);

    void onSelectLineClicked();

    void onLineAlertActivateChanged(boolean isChecked);

    void onAddTimeslotClick(boolean isOutward, int position);

    void onRequestScrollToItem(int itemPosition);

    void onAutocompleteClicked();
}
