package com.quavinia.fusion.feature.train.ui;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareViewModel;

/**
 * Text telling about stop changes of a train; it takes no listener.
 */
public class PtaViewModel extends ContextAwareViewModel implements BindableViewModel {

    private final boolean hasCancelledStop;
    private final boolean hasAddedStop;
    private final boolean hasPtaStop;
    private final String trainNumber;

    public PtaViewModel(final String trainNumber,
                        final boolean hasCancelledStop,
                        final boolean hasAddedStop,
                        final boolean hasPtaStop) {
        this.hasCancelledStop = hasCancelledStop;
        this.hasAddedStop = hasAddedStop;
        this.hasPtaStop = hasPtaStop;
        this.trainNumber = trainNumber;
    }


    /**
     * Checks in this order: added and cancelled together, then added, then cancelled, then
     * timetable changed. Returns null when none applies. Each message is formatted with the train
     * number.
     */
    public String getErrorMessage() {
        if (hasCancelledStop && hasAddedStop) {
            return getString(com.quavinia.fusion.R.string.Train_Station_Added_And_Cancelled_Mentioned_Format, trainNumber);
        } else if (hasAddedStop) {
            return getString(com.quavinia.fusion.R.string.Train_Station_Added_Mentioned_Format, trainNumber);
        } else if (hasCancelledStop) {
            return getString(com.quavinia.fusion.R.string.Train_Station_Cancelled_Mentioned_Format, trainNumber);
        } else if (hasPtaStop) {
            return getString(com.quavinia.fusion.R.string.Train_Timetable_Changed_Mentioned_Format, trainNumber);
        } else {
            return null;
        }
    }

    @Override
    public void attachListener(final Object listener) {
        // no listener
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_pta_text;
    }

    @Override
    public int getVariableId() {
        // data binding variable id of the layout
        return 37;
    }
}
