package com.quavinia.fusion.feature.station.ui.trainboard.iv.validate;

import android.view.View;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.dialog.AbstractBottomSheetFragment;

import javax.annotation.Nonnull;

/**
 * Last sheet of the board problem report: confirms that the report was sent. The host closes it.
 */
public class ReportTrainBoardValidateFragment extends AbstractBottomSheetFragment {

    @Override
    public View getContentView() {
        return View.inflate(getContext(), R.layout.fragment_problem_iv_validate, null);
    }

    @Override
    public void afterViews(View view) {
    }

    @Nonnull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Validate_IV;
    }

    @Override
    protected boolean isScrollable() {
        return false;
    }
}
