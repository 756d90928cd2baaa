package com.quavinia.fusion.feature.station.ui.trainboard;

import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Info;
import com.quavinia.fusion.api.model.InfoType;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareViewModel;
import com.quavinia.fusion.common.ui.viewmodel.InformationHeaderViewModel;

/**
 * View model for the single info header shown on a train board card. It forwards clicks to its
 * listener.
 */
public class TrainBoardInfoHeaderViewModel extends ContextAwareViewModel implements InformationHeaderViewModel {

    // ================================================================================================
    // LISTENER
    // ================================================================================================

    public interface Listener {

        void onInfoHeaderClicked(final Info theInfo);

    }

    // ================================================================================================
    // MEMBERS
    // ================================================================================================

    private final Info info;
    private Listener listener;

    // ================================================================================================
    // CONSTRUCTOR
    // ================================================================================================

    public TrainBoardInfoHeaderViewModel(final Info theInfo,
                                         final Listener theListener) {
        info = theInfo;
        listener = theListener;
    }

    // ================================================================================================
    // IMPLEMENTS InformationHeaderViewModel
    // ================================================================================================

    @Override
    public Drawable getIcon() {
        // Only coffee-time infos get an icon. Every other type returns null and shows no icon.
        if (info.type == InfoType.COFFEE_TIME) {
            return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_gestecafe_circle, null);
        }

        return null;
    }

    @Override
    public String getMessage() {
        return info.title;
    }

    @Override
    public boolean isClickable() {
        // Always reported as clickable; a click with no listener does nothing.
        return true;
    }

    @Override
    public void onClick() {
        if (null != listener) {
            listener.onInfoHeaderClicked(info);
        }
    }

}
