package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCompromisedTransitViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapWayOutViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.TransitItemViewModel;
import com.quavinia.fusion.feature.train.ui.LineWayViewModel;

/**
 * Dirty bits: 0x1 model replaced or all model properties changed, and 0x2 to 0x20 an included
 * binding changed. 0x40 is model property 7 and 0x80 is a full invalidation.
 */
public class RoadmapMonoConnectionBindingImpl extends RoadmapMonoConnectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Slot 7, linearLayout, holds five includes in slots 12 to 16, in the order of the name
        // array. Slots 8 and 9 each hold a single include, in slots 10 and 11.
        sIncludes.setIncludes(7, 
            new String[] {"roadmap_solo_transit_item", "roadmap_solo_transit_item", "roadmap_solo_walking", "roadmap_solo_transit_item", "roadmap_solo_transit_item"},
            new int[] {12, 13, 14, 15, 16},
            new int[] {com.quavinia.fusion.R.layout.roadmap_solo_transit_item,
                com.quavinia.fusion.R.layout.roadmap_solo_transit_item,
                com.quavinia.fusion.R.layout.roadmap_solo_walking,
                com.quavinia.fusion.R.layout.roadmap_solo_transit_item,
                com.quavinia.fusion.R.layout.roadmap_solo_transit_item});
        sIncludes.setIncludes(8, 
            new String[] {"roadmap_compromise_transit"},
            new int[] {10},
            new int[] {com.quavinia.fusion.R.layout.roadmap_compromise_transit});
        sIncludes.setIncludes(9, 
            new String[] {"roadmap_way_out"},
            new int[] {11},
            new int[] {com.quavinia.fusion.R.layout.roadmap_way_out});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions get slots 17 to 19, so mapBindings still fills them
        // into the array.
        sViewsWithIds.put(R.id.fdrTransititionDurationContainer, 17);
        sViewsWithIds.put(R.id.guidelineWayStart, 18);
        sViewsWithIds.put(R.id.guidelineWayEnd, 19);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.quavinia.fusion.databinding.RoadmapCompromiseTransitBinding mboundView10;
    @Nullable
    private final com.quavinia.fusion.databinding.RoadmapWayOutBinding mboundView11;
    private long mDirtyFlags = -1L;

    public RoadmapMonoConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slots 0 to 19, that is views, includes and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RoadmapMonoConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots: 0 is the model and 1 to 5 are the included bindings, matching
        // onFieldChange. Arguments follow the base constructor's parameter order, not slot order,
        // for example boarding is slot 16 and landing is slot 12.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (com.quavinia.fusion.feature.train.ui.ItineraryStepView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.quavinia.fusion.databinding.RoadmapSoloTransitItemBinding) bindings[16]
            , (com.quavinia.fusion.databinding.RoadmapSoloTransitItemBinding) bindings[12]
            , (com.quavinia.fusion.databinding.RoadmapSoloTransitItemBinding) bindings[13]
            , (com.quavinia.fusion.databinding.RoadmapSoloTransitItemBinding) bindings[15]
            , (com.quavinia.fusion.databinding.RoadmapSoloWalkingBinding) bindings[14]
            );
        this.fdrTransitCompromised.setTag(null);
        this.fdrTransitWayOut.setTag(null);
        this.fdrTransititionDurationBoarding.setTag(null);
        this.fdrTransititionDurationLanding.setTag(null);
        this.fdrTransititionDurationTransit.setTag(null);
        this.fdrTransititionDurationWaiting.setTag(null);
        this.fdrTransititionDurationWalking.setTag(null);
        this.itineraryStepView.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.quavinia.fusion.databinding.RoadmapCompromiseTransitBinding) bindings[10];
        // Each include is registered as contained in this binding. Its bindings are then run from
        // executeBindingsOn below.
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.quavinia.fusion.databinding.RoadmapWayOutBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.roadmapBoardingLayout);
        setContainedBinding(this.roadmapLandingLayout);
        setContainedBinding(this.roadmapTransitLayout);
        setContainedBinding(this.roadmapWaitingLayout);
        setContainedBinding(this.roadmapWalkingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 falls inside both masks 0xc1 and 0x81, so the next pass rewrites every
                // view. The includes are invalidated too, so they refresh as well.
                mDirtyFlags = 0x80L;
        }
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        roadmapLandingLayout.invalidateAll();
        roadmapTransitLayout.invalidateAll();
        roadmapWalkingLayout.invalidateAll();
        roadmapWaitingLayout.invalidateAll();
        roadmapBoardingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for this binding.
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (roadmapLandingLayout.hasPendingBindings()) {
            return true;
        }
        if (roadmapTransitLayout.hasPendingBindings()) {
            return true;
        }
        if (roadmapWalkingLayout.hasPendingBindings()) {
            return true;
        }
        if (roadmapWaitingLayout.hasPendingBindings()) {
            return true;
        }
        if (roadmapBoardingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapConnectionViewModel Model) {
        // Observes the new model in slot 0 so its property changes reach onChangeModel. Passing
        // null drops the observation.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner, so LiveData bound inside them follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        roadmapLandingLayout.setLifecycleOwner(lifecycleOwner);
        roadmapTransitLayout.setLifecycleOwner(lifecycleOwner);
        roadmapWalkingLayout.setLifecycleOwner(lifecycleOwner);
        roadmapWaitingLayout.setLifecycleOwner(lifecycleOwner);
        roadmapBoardingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapConnectionViewModel) object, fieldId);
            case 1 :
                return onChangeRoadmapWalkingLayout((com.quavinia.fusion.databinding.RoadmapSoloWalkingBinding) object, fieldId);
            case 2 :
                return onChangeRoadmapTransitLayout((com.quavinia.fusion.databinding.RoadmapSoloTransitItemBinding) object, fieldId);
            case 3 :
                return onChangeRoadmapBoardingLayout((com.quavinia.fusion.databinding.RoadmapSoloTransitItemBinding) object, fieldId);
            case 4 :
                return onChangeRoadmapLandingLayout((com.quavinia.fusion.databinding.RoadmapSoloTransitItemBinding) object, fieldId);
            case 5 :
                return onChangeRoadmapWaitingLayout((com.quavinia.fusion.databinding.RoadmapSoloTransitItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapConnectionViewModel Model, int fieldId) {
        // Field id 0 stands for all properties changed and is treated like replacing the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoadmapWalkingLayout(com.quavinia.fusion.databinding.RoadmapSoloWalkingBinding RoadmapWalkingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoadmapTransitLayout(com.quavinia.fusion.databinding.RoadmapSoloTransitItemBinding RoadmapTransitLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoadmapBoardingLayout(com.quavinia.fusion.databinding.RoadmapSoloTransitItemBinding RoadmapBoardingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoadmapLandingLayout(com.quavinia.fusion.databinding.RoadmapSoloTransitItemBinding RoadmapLandingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoadmapWaitingLayout(com.quavinia.fusion.databinding.RoadmapSoloTransitItemBinding RoadmapWaitingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving during the pass sets new
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapConnectionViewModel Model = mModel;
        TransitItemViewModel boardingViewModel = null;
        TransitItemViewModel walkingViewModel = null;
        TransitItemViewModel transitViewModel = null;
        TransitItemViewModel waitingViewModel = null;
        TransitItemViewModel landingViewModel = null;
        RoadmapWayOutViewModel modelWayOutModel = null;
        RoadmapCompromisedTransitViewModel modelCompromisedTransitViewModel = null;
        LineWayViewModel modelLineViewModel = null;
        String modelContentDescription = null;
        boolean boardingViewModelIsNotNull = false;
        boolean walkingViewModelIsNotNull = false;
        boolean transitViewModelIsNotNull = false;
        boolean waitingViewModelIsNotNull = false;
        boolean landingViewModelIsNotNull = false;
        String boardingViewModelDuration = null;
        String walkingViewModelDuration = null;
        String transitViewModelDuration = null;
        String waitingViewModelDuration = null;
        String landingViewModelDuration = null;

        if ((dirtyFlags & 0xc1L) != 0) {
            // 0x81 is a full invalidation or a model swap. Everything except the
            // compromised-transit model is read only in this case.
            if ((dirtyFlags & 0x81L) != 0) {
                if (Model != null) {
                    boardingViewModel = Model.getBoardingModel();
                    walkingViewModel = Model.getWalkingModel();
                    modelContentDescription = Model.getContentDescription();
                    transitViewModel = Model.getTransitModel();
                    // Needs a Context, taken from the root view, so it is rebuilt on every model
                    // swap.
                    modelLineViewModel = Model.lineWayViewModel(getRoot().getContext());
                    waitingViewModel = Model.getWaitingModel();
                    landingViewModel = Model.getLandingModel();
                    modelWayOutModel = Model.wayOutModel;
                }
                // A missing sub-model gives a null duration and a false presence flag, so each
                // duration label follows whether its step exists. For example, without a waiting
                // model the waiting label gets null text and false.
                boardingViewModelIsNotNull = boardingViewModel != null;
                walkingViewModelIsNotNull = walkingViewModel != null;
                transitViewModelIsNotNull = transitViewModel != null;
                waitingViewModelIsNotNull = waitingViewModel != null;
                landingViewModelIsNotNull = landingViewModel != null;
                if (boardingViewModel != null) {
                    boardingViewModelDuration = boardingViewModel.getDuration();
                }
                if (walkingViewModel != null) {
                    walkingViewModelDuration = walkingViewModel.getDuration();
                }
                if (transitViewModel != null) {
                    transitViewModelDuration = transitViewModel.getDuration();
                }
                if (waitingViewModel != null) {
                    waitingViewModelDuration = waitingViewModel.getDuration();
                }
                if (landingViewModel != null) {
                    landingViewModelDuration = landingViewModel.getDuration();
                }
            }
            // Read outside the 0x81 block so a property-7 change alone refreshes it.
            if (Model != null) {
                modelCompromisedTransitViewModel = Model.compromisedTransitViewModel;
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.fdrTransititionDurationBoarding, boardingViewModelDuration);
            CommonBindingAdapter.setPresent(this.fdrTransititionDurationBoarding, boardingViewModelIsNotNull);
            TextViewBindingAdapter.setText(this.fdrTransititionDurationLanding, landingViewModelDuration);
            CommonBindingAdapter.setPresent(this.fdrTransititionDurationLanding, landingViewModelIsNotNull);
            TextViewBindingAdapter.setText(this.fdrTransititionDurationTransit, transitViewModelDuration);
            CommonBindingAdapter.setPresent(this.fdrTransititionDurationTransit, transitViewModelIsNotNull);
            TextViewBindingAdapter.setText(this.fdrTransititionDurationWaiting, waitingViewModelDuration);
            CommonBindingAdapter.setPresent(this.fdrTransititionDurationWaiting, waitingViewModelIsNotNull);
            TextViewBindingAdapter.setText(this.fdrTransititionDurationWalking, walkingViewModelDuration);
            CommonBindingAdapter.setPresent(this.fdrTransititionDurationWalking, walkingViewModelIsNotNull);
            this.itineraryStepView.setLineWayViewModel(modelLineViewModel);
            this.mboundView11.setModel(modelWayOutModel);
            this.roadmapBoardingLayout.setModel(boardingViewModel);
            this.roadmapLandingLayout.setModel(landingViewModel);
            this.roadmapTransitLayout.setModel(transitViewModel);
            this.roadmapWaitingLayout.setModel(waitingViewModel);
            this.roadmapWalkingLayout.setModel(walkingViewModel);
            // api target 4
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(modelContentDescription);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView10.setModel(modelCompromisedTransitViewModel);
        }
        // Runs after the includes' models are set in this pass, so they bind the values just
        // assigned. It runs on every pass, even when no flag of this binding was set.
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(roadmapLandingLayout);
        executeBindingsOn(roadmapTransitLayout);
        executeBindingsOn(roadmapWalkingLayout);
        executeBindingsOn(roadmapWaitingLayout);
        executeBindingsOn(roadmapBoardingLayout);
    }
}
