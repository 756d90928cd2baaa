package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareViewModel;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;

import java.util.Collections;
import java.util.Set;

/**
 * First block of the roadmap, showing the total duration and the number of connections.
 */
public class RoadmapHeaderViewModel extends ContextAwareViewModel implements RoadmapBlocViewModel {

    private final int duration;
    private final int nbConnections;
    public final boolean connectionIsVisible;

    public RoadmapHeaderViewModel(final int duration, final int nbConnections) {
        this.duration = duration;
        this.nbConnections = nbConnections;
        // A negative count hides the connection text, while zero still shows it.
        this.connectionIsVisible = nbConnections >= 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.roadmap_header;
    }

    @Override
    public void attachListener(final ItineraryRoadmapView.Callbacks listener) {

    }

    public CharSequence getDurationText() {
        // The duration is in minutes, so 95 becomes 5700000 ms before formatting.
        String duration = DurationUtils.formatDuration(getContext(), this.duration * 60 * 1000L);

        return SpannableUtils.makeTwoTextAppearanceSpannable(getContext(),
                R.style.TextAppearance_Black_Mid,
                R.style.TextAppearance_Blue_Mid_Bold,
                false,
                R.string.Common_Duration,
                new String[]{duration});
    }

    public String getConnectionsText() {
        // Zero uses a dedicated string instead of the plural resource. Otherwise the count is
        // passed both as the quantity and as the format argument.
        if (nbConnections == 0) {
            return getString(R.string.Common_Without_Correspondence);
        }
        Resources resources = getResources();
        return resources.getQuantityString(R.plurals.connections, nbConnections, nbConnections);
    }

    @Override
    public int getVariableId() {
        return 23;
    }

    @Override
    public boolean isMainCategory() {
        return false;
    }

    @NonNull
    @Override
    public Set<ItineraryStep> getSteps() {
        return Collections.emptySet();
    }

    @Override
    public void addTrainContext(Context context, TrainContext trainContext) { }

    public String getContentDescription() {
        // Reads the duration, then the connections, separated by a space. Concatenating the string
        // drops the spans.
        return getDurationText() + " " + getConnectionsText();
    }
}
