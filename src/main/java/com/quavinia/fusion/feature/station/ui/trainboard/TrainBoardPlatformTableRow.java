package com.quavinia.fusion.feature.station.ui.trainboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.TrainBoardTrain;
import com.quavinia.fusion.common.ui.component.disruption.manager.DisruptionsManager;
import com.quavinia.fusion.common.util.TrainBoardUtils;
import com.quavinia.fusion.designsystemlib.view.DisruptionsComponentView;

/**
 * Train board row that also shows the platform and the disruptions of the train.
 */
public class TrainBoardPlatformTableRow extends AbstractTrainBoardTableRow {

    // ================================================================================================
    // MEMBERS
    // ================================================================================================

    private TextView platformText;
    private ImageView noDisruptionImage;
    private DisruptionsComponentView disruptionsView;

    /**
     * One manager per row, updated on each setData, so the badge reflects only the current train.
     */
    private final DisruptionsManager disruptionsManager = new DisruptionsManager();

    // ================================================================================================
    // PUBLIC METHODS
    // ================================================================================================

    // Used to construct this from code
    public TrainBoardPlatformTableRow(Context context) {
        super(context);
    }

    // Used by LayoutInflater
    public TrainBoardPlatformTableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called each time new data is received.
     */
    @Override
    public void setData(TrainBoardTrain train, TrainBoardType boardType, DisruptionScopeType disruptionScopeType) {
        // The base row is updated first, then the platform and disruption icon are refreshed from
        // the same train on every call.
        super.setData(train, boardType, disruptionScopeType);
        updatePlatformText();
        updateDisruptionIcon(train);
    }

    // ================================================================================================
    // ABSTRACT METHODS
    // ================================================================================================

    @Override
    protected int getLayoutRes() {
        return R.layout.row_trainboard_table_with_platform;
    }

    // ================================================================================================
    // PROTECTED METHODS
    // ================================================================================================

    @Override
    protected void init(Context context) {
        super.init(context);
        platformText = (TextView) findViewById(R.id.platform_train);
        noDisruptionImage = (ImageView) findViewById(R.id.img_no_disruption);
        disruptionsView = (DisruptionsComponentView) findViewById(R.id.disruptions_component_view);
    }

    // ================================================================================================
    // PRIVATE METHODS
    // ================================================================================================

    private void updatePlatformText() {
        final SpannableString platform;

        // Cancelled trains show a grey dash instead of a platform. The span covers the first
        // character of the dash string.
        if (mDisruption != null && DisruptionType.CANCELLED.equals(mDisruption.type)) {
            final String platformStr = getContext().getString(R.string.Common_Symbol_Dash);
            platform = new SpannableString(platformStr);
            platform.setSpan(new TextAppearanceSpan(getContext(), R.style.TextAppearance_Grey_Medium), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            platform = TrainBoardUtils.platformText(getContext(), mTrain.platform, mTrain.hallName, null);
        }

        platformText.setText(platform);
    }

    private void showDisruptionDetails(final TrainBoardTrain train, final View anchor) {
        mCallbacks.onDisruptionDetails(train.transportationInfo, train.destinationStationName, train.disruptionsList, train.usersReports);
    }

    /**
     * Shows the icon and disruption count when the manager has data, otherwise the plain
     * no-disruption image.
     */
    private void updateDisruptionIcon(final TrainBoardTrain train) {
        disruptionsManager.update(train);

        if (disruptionsManager.hasDataToDisplay()) {
            final Resources resources = getResources();
            // Without Resources the icon is set to null.
            final Drawable icon = resources != null ? resources.getDrawable(disruptionsManager.getIconResId()) : null;

            disruptionsView.setIcon(icon);
            disruptionsView.setBadgeTotalDisruptions(disruptionsManager.getTotalDisruptions());
            disruptionsView.setVisibility(View.VISIBLE);
            noDisruptionImage.setVisibility(View.GONE);

            // The listener captures this train. The else branch clears it, so a reused row never
            // opens a previous train's details.
            disruptionsView.setOnClickListener(anchor -> showDisruptionDetails(train, anchor));
        } else {
            disruptionsView.setVisibility(View.GONE);
            noDisruptionImage.setVisibility(View.VISIBLE);

            disruptionsView.setOnClickListener(null);
        }
    }
}
