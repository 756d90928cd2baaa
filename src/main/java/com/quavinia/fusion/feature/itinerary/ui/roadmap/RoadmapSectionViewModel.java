package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;

import com.quavinia.android.common.ui.animation.Animators;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.collection.MultiMap;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareViewModel;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One section of the roadmap, holding its blocs and an index of them by step hash. Only PRE and
 * POST sections can fold, and the duration header applies only to them.
 */
public class RoadmapSectionViewModel extends ContextAwareViewModel {

    public enum SectionCategory {
        HEADER, PRE, MAIN, POST, FOOTER
    }

    public final ObservableBoolean unfolded;
    public boolean startUnfolded;
    public boolean withLightSeparator = true;

    private final SectionCategory category;
    private final MultiMap<String, RoadmapBlocViewModel> blocsByStep = new MultiMap<>();
    private final List<RoadmapBlocViewModel> roadmapBlocs = new ArrayList<>();

    public RoadmapSectionViewModel(SectionCategory category) {
        this.category = category;

        // Non-foldable sections always start unfolded. PRE and POST start folded unless
        // setStartUnfolded changes it. The category must be assigned before this call.
        startUnfolded = !isFoldable();
        this.unfolded = new ObservableBoolean(startUnfolded);
    }

    /**
     * Only DurationBloc blocs count, and other blocs add nothing. getFormattedDuration multiplies
     * this sum by 60 000, so it is treated as minutes there: a sum of 45 becomes 2 700 000 ms.
     */
    private long computeTotalDuration() {
        long duration = 0;
        for (RoadmapBlocViewModel roadmapBlocViewModel : roadmapBlocs) {
            if (roadmapBlocViewModel instanceof DurationBloc) {
                duration += ((DurationBloc) roadmapBlocViewModel).getDurationInMillis();
            }
        }
        return duration;
    }

    /**
     * Splits the blocs matched for one step into disruption blocs and all other blocs. The input
     * is a set, so a bloc appears at most once.
     */
    @NonNull
    private Pair<List<RoadmapDisruptionViewModel>, List<RoadmapBlocViewModel>> partitionDisruptions(Set<RoadmapBlocViewModel> impactedVm) {
        List<RoadmapDisruptionViewModel> disruptions = new ArrayList<>();
        List<RoadmapBlocViewModel> others = new ArrayList<>();

        for (RoadmapBlocViewModel roadmapBlocViewModel : impactedVm) {
            if (roadmapBlocViewModel instanceof RoadmapDisruptionViewModel) {
                disruptions.add((RoadmapDisruptionViewModel) roadmapBlocViewModel);
            } else {
                others.add(roadmapBlocViewModel);
            }
        }
        return new Pair<>(disruptions, others);
    }

    /**
     * Replaces the previous content rather than appending to it. A bloc is indexed under the hash
     * of each of its steps. A bloc with no steps is still displayed but is never reached by
     * addTrainContexts.
     */
    public void addRoadmapBlocs(Collection<? extends RoadmapBlocViewModel> blocks) {
        roadmapBlocs.clear();
        blocsByStep.clear();

        for (RoadmapBlocViewModel block : blocks) {
            for (ItineraryStep step : block.getSteps()) {
                blocsByStep.put(ItineraryUtils.hash(step), block);
            }
            roadmapBlocs.add(block);
        }
    }

    /**
     * Ordinary blocs receive each matching context one at a time. Disruption blocs are gathered in
     * a set, so each one receives the whole list exactly once, even when several contexts match
     * it. That list includes contexts that have no step or that matched nothing.
     */
    public void addTrainContexts(List<TrainContext> trainContexts) {
        Set<RoadmapDisruptionViewModel> disruptions = new HashSet<>();
        for (TrainContext trainContext : trainContexts) {
            // A context without a step cannot be hashed, so it reaches only the disruption blocs
            // through the full list.
            if (trainContext.getItineraryStep() == null) {
                continue;
            }

            String stepHash = ItineraryUtils.hash(trainContext.getItineraryStep());

            Pair<List<RoadmapDisruptionViewModel>, List<RoadmapBlocViewModel>> separatedBlocs = partitionDisruptions(blocsByStep.get(stepHash));
            disruptions.addAll(separatedBlocs.first);
            for (RoadmapBlocViewModel block : separatedBlocs.second) {
                block.addTrainContext(getContext(), trainContext);
            }
        }

        for (RoadmapDisruptionViewModel disruption : disruptions) {
            disruption.addTrainContexts(trainContexts);
        }
    }

    public void attachListener(ItineraryRoadmapView.Callbacks callbacks) {
        for (RoadmapBlocViewModel roadmapBlocViewModel : getRoadmapBlocs()) {
            roadmapBlocViewModel.attachListener(callbacks);
        }
    }

    /**
     * Every category other than PRE uses the Post strings.
     */
    public String getButtonContentDescription() {
        if (isPreCategory()) {
            return unfolded.get() ? getString(R.string.Accessibility_Roadmap_Pre_Section_Hide_Button) : getString(R.string.Accessibility_Roadmap_Pre_Section_Show_Button);
        } else {
            return unfolded.get() ? getString(R.string.Accessibility_Roadmap_Post_Section_Hide_Button) : getString(R.string.Accessibility_Roadmap_Post_Section_Show_Button);
        }
    }

    /**
     * Returns an empty string for any category other than PRE and POST.
     */
    public CharSequence getFoldableHeader() {
        Integer headerTextRes = null;
        if (category == SectionCategory.PRE) {
            headerTextRes = R.string.Pre_Routing_Section_Header;
        } else if (category == SectionCategory.POST) {
            headerTextRes = R.string.Post_Routing_Section_Header;
        }
        return headerTextRes != null ? SpannableUtils.makeTwoTextAppearanceSpannable(getContext(), R.style.TextAppearance_Black, R.style.TextAppearance_Blue_Bold, false, headerTextRes, getFormattedDuration()) : "";
    }

    public String getFormattedDuration() {
        long totalDuration = computeTotalDuration();
        // A zero total returns an empty string, so the header shows no duration.
        if (totalDuration > 0) {
            return DurationUtils.formatDuration(getContext(), totalDuration * 60 * 1000);
        } else {
            return "";
        }
    }

    public List<RoadmapBlocViewModel> getRoadmapBlocs() {
        return roadmapBlocs;
    }

    public SectionCategory getSectionCategory() {
        return category;
    }

    public boolean isFoldable() {
        return category == SectionCategory.PRE || category == SectionCategory.POST;
    }

    public boolean isPreCategory() {
        return category == SectionCategory.PRE;
    }

    /**
     * The state is flipped before animating, so the animation follows the new state.
     */
    public void onUnfoldButtonClicked(View view) {
        unfolded.set(!unfolded.get());
        if (unfolded.get()) {
            Animators.expand(view, 300);
        } else {
            Animators.collapse(view, 300);
        }
    }

    /**
     * Keeps the observable in step with the flag and overrides the default set in the constructor.
     */
    public void setStartUnfolded(boolean startUnfolded) {
        this.startUnfolded = startUnfolded;
        this.unfolded.set(startUnfolded);
    }

    public void setWithLightSeparator(boolean withLightSeparator) {
        this.withLightSeparator = withLightSeparator;
    }

    public int getLayoutRes() {
        return R.layout.roadmap_section;
    }

    public int getVariableId() {
        return 23;
    }
}
