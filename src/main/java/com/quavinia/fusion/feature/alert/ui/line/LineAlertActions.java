package com.quavinia.fusion.feature.alert.ui.line;

import android.os.Bundle;

import com.quavinia.fusion.feature.alert.line.bo.TimeSlot;
import com.quavinia.transporters.model.UrbanLine;

import java.util.ArrayList;

/**
 * Package-private: only classes in this package can implement or call these actions.
 */
interface LineAlertActions {
    void onAddTimeslot(Bundle bundle);
    void onAutocompleteClicked();
    void onRequestScrollToItem(int position);
    void onSelectLine(ArrayList<UrbanLine> lines);
    void onTimeslotClicked(Bundle datas, TimeSlot timeslot);
}
