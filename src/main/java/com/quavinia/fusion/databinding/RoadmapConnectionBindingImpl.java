package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

/**
 * Concrete binding for roadmap_connection. Bits in mDirtyFlags decide which groups of views
 * executeBindings recomputes; the flag mapping at the end of the class lists each bit.
 */
public class RoadmapConnectionBindingImpl extends RoadmapConnectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots. Slots 0–9 are tagged views, 10–16 are included layouts, and 17–18
        // are the two guidelines found by id. The size passed to mapBindings must match.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"roadmap_compromise_transit"},
            new int[] {10},
            new int[] {com.quavinia.fusion.R.layout.roadmap_compromise_transit});
        sIncludes.setIncludes(8, 
            new String[] {"roadmap_way_out"},
            new int[] {11},
            new int[] {com.quavinia.fusion.R.layout.roadmap_way_out});
        // The five includes under slot 9 fill slots 12–16 in order. Slot 14 is the walking layout,
        // and the constructor casts it to RoadmapSoloWalkingBinding, so reordering these arrays
        // breaks the casts.
        sIncludes.setIncludes(9, 
            new String[] {"roadmap_transit_item", "roadmap_transit_item", "roadmap_solo_walking", "roadmap_transit_item", "roadmap_transit_item"},
            new int[] {12, 13, 14, 15, 16},
            new int[] {com.quavinia.fusion.R.layout.roadmap_transit_item, com.quavinia.fusion.R.layout.roadmap_transit_item,
                        com.quavinia.fusion.R.layout.roadmap_solo_walking, com.quavinia.fusion.R.layout.roadmap_transit_item,
                        com.quavinia.fusion.R.layout.roadmap_transit_item});
        // The guidelines are located by id rather than by tag, into slots 17 and 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineWayStart, 17);
        sViewsWithIds.put(R.id.guidelineWayEnd, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.quavinia.fusion.databinding.RoadmapTransitItemBinding roadmapTransitItemTransit;
    @Nullable
    private final com.quavinia.fusion.databinding.RoadmapSoloWalkingBinding roadmapSoloWalking;
    @Nullable
    private final com.quavinia.fusion.databinding.RoadmapTransitItemBinding roadmapTransitItemWaiting;
    @Nullable
    private final com.quavinia.fusion.databinding.RoadmapTransitItemBinding roadmapTransitItemBoarding;

    public RoadmapConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RoadmapConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots are 0 model, 1 way-out, 2 compromised and 3 landing, matching the
        // cases in onFieldChange. Arguments must follow the base constructor order;
        // guidelineWayEnd is slot 18 and guidelineWayStart is slot 17.
        super(bindingComponent, root, 4
            , (com.quavinia.fusion.databinding.RoadmapCompromiseTransitBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.quavinia.fusion.databinding.RoadmapWayOutBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (com.quavinia.fusion.feature.train.ui.ItineraryStepView) bindings[7]
            , (com.quavinia.fusion.databinding.RoadmapTransitItemBinding) bindings[12]
            );
        // Registers each included binding as a child so it receives lifecycle owner, invalidation
        // and execution through this binding.
        setContainedBinding(this.fdrTransitCompromised);
        // Clears the tag that located this view while mapping.
        this.fdrTransitDetailsPlaceholder.setTag(null);
        setContainedBinding(this.fdrTransitWayOut);
        this.fdrTransitionTransitDetailsLayout.setTag(null);
        this.fdrTransititionDurationBoarding.setTag(null);
        this.fdrTransititionDurationContainer.setTag(null);
        this.fdrTransititionDurationLanding.setTag(null);
        this.fdrTransititionDurationTransit.setTag(null);
        this.fdrTransititionDurationWaiting.setTag(null);
        this.fdrTransititionDurationWalking.setTag(null);
        this.itineraryStepView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roadmapTransitItemTransit = (com.quavinia.fusion.databinding.RoadmapTransitItemBinding) bindings[13];
        setContainedBinding(this.roadmapTransitItemTransit);
        this.roadmapSoloWalking = (com.quavinia.fusion.databinding.RoadmapSoloWalkingBinding) bindings[14];
        setContainedBinding(this.roadmapSoloWalking);
        this.roadmapTransitItemWaiting = (com.quavinia.fusion.databinding.RoadmapTransitItemBinding) bindings[15];
        setContainedBinding(this.roadmapTransitItemWaiting);
        this.roadmapTransitItemBoarding = (com.quavinia.fusion.databinding.RoadmapTransitItemBinding) bindings[16];
        setContainedBinding(this.roadmapTransitItemBoarding);
        setContainedBinding(this.roadmapTransitItemLanding);
        // Links the root view back to this binding so bind and DataBindingUtil.getBinding can find
        // it.
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is in every mask executeBindings tests (0x71, 0x61, 0x51, 0x41), so this one bit
        // forces a full recompute.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too; otherwise they would keep their previous output after a
        // full rebind.
        fdrTransitCompromised.invalidateAll();
        fdrTransitWayOut.invalidateAll();
        roadmapTransitItemLanding.invalidateAll();
        roadmapTransitItemTransit.invalidateAll();
        roadmapSoloWalking.invalidateAll();
        roadmapTransitItemWaiting.invalidateAll();
        roadmapTransitItemBoarding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock because setModel and onFieldChange write them there.
        // Children are then checked in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fdrTransitCompromised.hasPendingBindings()) {
            return true;
        }
        if (fdrTransitWayOut.hasPendingBindings()) {
            return true;
        }
        if (roadmapTransitItemLanding.hasPendingBindings()) {
            return true;
        }
        if (roadmapTransitItemTransit.hasPendingBindings()) {
            return true;
        }
        if (roadmapSoloWalking.hasPendingBindings()) {
            return true;
        }
        if (roadmapTransitItemWaiting.hasPendingBindings()) {
            return true;
        }
        if (roadmapTransitItemBoarding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the model variable, the same id setModel reports through
        // notifyPropertyChanged. Any other id returns false. A non-null value of another type
        // fails the cast.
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
        // Moves the observer in slot 0 from the previous model to the new one, so a discarded
        // model's changes no longer dirty this binding.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in every mask, so a new model recomputes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fdrTransitCompromised.setLifecycleOwner(lifecycleOwner);
        fdrTransitWayOut.setLifecycleOwner(lifecycleOwner);
        roadmapTransitItemLanding.setLifecycleOwner(lifecycleOwner);
        roadmapTransitItemTransit.setLifecycleOwner(lifecycleOwner);
        roadmapSoloWalking.setLifecycleOwner(lifecycleOwner);
        roadmapTransitItemWaiting.setLifecycleOwner(lifecycleOwner);
        roadmapTransitItemBoarding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapConnectionViewModel) object, fieldId);
            case 1 :
                return onChangeFdrTransitWayOut((com.quavinia.fusion.databinding.RoadmapWayOutBinding) object, fieldId);
            case 2 :
                return onChangeFdrTransitCompromised((com.quavinia.fusion.databinding.RoadmapCompromiseTransitBinding) object, fieldId);
            case 3 :
                return onChangeRoadmapTransitItemLanding((com.quavinia.fusion.databinding.RoadmapTransitItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapConnectionViewModel Model, int fieldId) {
        // fieldId 0 means the whole object changed; 6 and 7 are the ids of compromisedTransit and
        // compromisedTransitViewModel. Any other property change is ignored until a new model or a
        // whole-object change arrives.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    // 0x10 is only in masks 0x71 and 0x51, so only the compromised-transit views
                    // are recomputed.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    // 0x20 is only in masks 0x71 and 0x61, so only fdrTransitCompromised gets a
                    // new model.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFdrTransitWayOut(com.quavinia.fusion.databinding.RoadmapWayOutBinding FdrTransitWayOut, int fieldId) {
        // The child bits make hasPendingBindings report true until the next executeBindings clears
        // them. No mask there contains 0x2, 0x4 or 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFdrTransitCompromised(com.quavinia.fusion.databinding.RoadmapCompromiseTransitBinding FdrTransitCompromised, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoadmapTransitItemLanding(com.quavinia.fusion.databinding.RoadmapTransitItemBinding RoadmapTransitItemLanding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives during binding
        // sets fresh bits and a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelCompromisedTransitShowTransitIndication = 0;
        java.lang.String modelTransitModelDuration = null;
        boolean modelBoardingModelNotNull = false;
        boolean modelCompromisedTransit = false;
        boolean modelNotCompromisedTransit = false;
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapWayOutViewModel modelWayOutModel = null;
        java.lang.String modelBoardingModelDuration = null;
        boolean modelWaitingModelNotNull = false;
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCompromisedTransitViewModel modelCompromisedTransitViewModel = null;
        boolean modelTransitModelNotNull = false;
        java.lang.String modelContentDescription = null;
        java.lang.String modelLandingModelDuration = null;
        com.quavinia.fusion.feature.itinerary.ui.roadmap.TransitItemViewModel modelWaitingModel = null;
        com.quavinia.fusion.feature.itinerary.ui.roadmap.TransitItemViewModel modelTransitModel = null;
        com.quavinia.fusion.feature.itinerary.ui.roadmap.TransitItemViewModel modelWalkingModel = null;
        com.quavinia.fusion.feature.train.ui.LineWayViewModel modelLineWayViewModel = null;
        java.lang.String modelWaitingModelDuration = null;
        com.quavinia.fusion.feature.itinerary.ui.roadmap.TransitItemViewModel modelLandingModel = null;
        com.quavinia.fusion.feature.itinerary.ui.roadmap.TransitItemViewModel modelBoardingModel = null;
        boolean modelWalkingModelNotNull = false;
        boolean modelLandingModelNotNull = false;
        java.lang.String modelWalkingModelDuration = null;
        // Model is read once. A null model leaves every derived value at its default: durations
        // null, presence flags false, not compromised.
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapConnectionViewModel Model = mModel;

        // 0x71 = 0x40 | 0x20 | 0x10 | 0x1, the union of the three inner masks.
        if ((dirtyFlags & 0x71L) != 0) {
            // 0x41 covers a new model or a full invalidation; all step models, the description,
            // the line way and the way-out are re-read.
            if ((dirtyFlags & 0x41L) != 0) {
                if (Model != null) {
                    modelBoardingModel = Model.getBoardingModel();
                    modelWalkingModel = Model.getWalkingModel();
                    modelContentDescription = Model.getContentDescription();
                    modelTransitModel = Model.getTransitModel();
                    // A new LineWayViewModel is requested on every pass through this branch, using
                    // the root view's context.
                    modelLineWayViewModel = Model.lineWayViewModel(getRoot().getContext());
                    modelWaitingModel = Model.getWaitingModel();
                    modelLandingModel = Model.getLandingModel();
                    modelWayOutModel = Model.wayOutModel;
                }
                modelBoardingModelNotNull = (modelBoardingModel) != (null);
                modelWalkingModelNotNull = (modelWalkingModel) != (null);
                modelTransitModelNotNull = (modelTransitModel) != (null);
                modelWaitingModelNotNull = (modelWaitingModel) != (null);
                modelLandingModelNotNull = (modelLandingModel) != (null);

                // A duration is read only when its step model exists. A missing step leaves its
                // text null and its presence flag false.
                if (modelBoardingModel != null) {
                    modelBoardingModelDuration = modelBoardingModel.getDuration();
                }
                if (modelWalkingModel != null) {
                    modelWalkingModelDuration = modelWalkingModel.getDuration();
                }
                if (modelTransitModel != null) {
                    modelTransitModelDuration = modelTransitModel.getDuration();
                }
                if (modelWaitingModel != null) {
                    modelWaitingModelDuration = modelWaitingModel.getDuration();
                }
                if (modelLandingModel != null) {
                    modelLandingModelDuration = modelLandingModel.getDuration();
                }
            }
            // 0x61 also matches a compromisedTransitViewModel change on its own.
            if ((dirtyFlags & 0x61L) != 0 && Model != null) {
                // read model.compromisedTransitViewModel
                modelCompromisedTransitViewModel = Model.compromisedTransitViewModel;
            }
            // 0x51 also matches a compromisedTransit change on its own. For example, true gives
            // the duration container visibility 4 (View.INVISIBLE) and passes false for the
            // details layout. False gives 0 (View.VISIBLE) and true.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (Model != null) {
                        // read model.compromisedTransit
                        modelCompromisedTransit = Model.isCompromisedTransit();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(modelCompromisedTransit) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read !model.compromisedTransit
                    modelNotCompromisedTransit = !modelCompromisedTransit;

                    // read model.compromisedTransit ? 4 : 0
                    modelCompromisedTransitShowTransitIndication = ((modelCompromisedTransit) ? (4) : (0));
            }
        }
        // Child models are set here, before executeBindingsOn runs the children, so the children
        // bind this pass's values.
        if ((dirtyFlags & 0x61L) != 0) {
                this.fdrTransitCompromised.setModel(modelCompromisedTransitViewModel);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                this.fdrTransitWayOut.setModel(modelWayOutModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fdrTransititionDurationBoarding, modelBoardingModelDuration);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.fdrTransititionDurationBoarding, modelBoardingModelNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fdrTransititionDurationLanding, modelLandingModelDuration);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.fdrTransititionDurationLanding, modelLandingModelNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fdrTransititionDurationTransit, modelTransitModelDuration);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.fdrTransititionDurationTransit, modelTransitModelNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fdrTransititionDurationWaiting, modelWaitingModelDuration);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.fdrTransititionDurationWaiting, modelWaitingModelNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fdrTransititionDurationWalking, modelWalkingModelDuration);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.fdrTransititionDurationWalking, modelWalkingModelNotNull);
                this.itineraryStepView.setLineWayViewModel(modelLineWayViewModel);
                this.roadmapTransitItemTransit.setModel(modelTransitModel);
                this.roadmapSoloWalking.setModel(modelWalkingModel);
                this.roadmapTransitItemWaiting.setModel(modelWaitingModel);
                this.roadmapTransitItemBoarding.setModel(modelBoardingModel);
                this.roadmapTransitItemLanding.setModel(modelLandingModel);
            // The content description is applied only on build SDK 4 and later.
            if (getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(modelContentDescription);
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
                com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.fdrTransitionTransitDetailsLayout, modelNotCompromisedTransit);
                this.fdrTransititionDurationContainer.setVisibility(modelCompromisedTransitShowTransitIndication);
        }
        // Children bind after this binding so they see the models just set. Each child does work
        // only if it has its own dirty bits.
        executeBindingsOn(fdrTransitCompromised);
        executeBindingsOn(fdrTransitWayOut);
        executeBindingsOn(roadmapTransitItemLanding);
        executeBindingsOn(roadmapTransitItemTransit);
        executeBindingsOn(roadmapSoloWalking);
        executeBindingsOn(roadmapTransitItemWaiting);
        executeBindingsOn(roadmapTransitItemBoarding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): fdrTransitWayOut
        flag 2 (0x4L): fdrTransitCompromised
        flag 3 (0x8L): roadmapTransitItemLanding
        flag 4 (0x10L): model.compromisedTransit
        flag 5 (0x20L): model.compromisedTransitViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): model.compromisedTransit is false
        flag 8 (0x100L): model.compromisedTransit is true
    flag mapping end*/
}
