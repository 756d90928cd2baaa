package com.quavinia.fusion.feature.station.ui.trainboard;

import android.content.Context;
import android.util.AttributeSet;

import com.quavinia.fusion.R;

/**
 * A custom simpleTableRow row for station details
 */
public class TrainBoardSimpleTableRow extends AbstractTrainBoardTableRow {

    // Used to construct this from code
    public TrainBoardSimpleTableRow(Context context) {
        super(context);
    }

    // Used by LayoutInflater
    public TrainBoardSimpleTableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // ================================================================================================
    // ABSTRACT METHODS
    // ================================================================================================

    @Override
    protected int getLayoutRes() {
        // Same row as the platform variant, but it inflates the layout without a platform column
        // and adds no platform or disruption handling.
        return R.layout.row_trainboard_table_without_platform;
    }
}
