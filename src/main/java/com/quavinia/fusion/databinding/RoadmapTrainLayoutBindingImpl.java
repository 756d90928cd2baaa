package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

/**
 * Binds a RoadmapTrainLayoutViewModel to a constraint layout that holds an ItineraryStepView and
 * an included onboarding layout.
 */
public class RoadmapTrainLayoutBindingImpl extends RoadmapTrainLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five view slots: 0 is the root, 1 the step view, 2 the included onboarding
        // layout, and 3 and 4 the two guidelines, which are found by id only. The include is
        // declared under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_train_onboarding"},
            new int[] {2},
            new int[] {com.quavinia.fusion.R.layout.view_train_onboarding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineWayStart, 3);
        sViewsWithIds.put(R.id.guidelineWayEnd, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoadmapTrainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must cover every index the private constructor reads from bindings, which is
        // 0 to 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoadmapTrainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 observes the model and field 1 the included onboarding
        // binding, as routed in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (com.quavinia.fusion.feature.train.ui.ItineraryStepView) bindings[1]
            , (com.quavinia.fusion.databinding.ViewTrainOnboardingBinding) bindings[2]
            );
        this.itineraryStepView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers onboarding as a contained binding so that its changes and rebinds go through
        // this binding.
        setContainedBinding(this.onboarding);
        setRootTag(root);
        // Sets the invalidateAll flag so that the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. 0x4 is enough because
                // executeBindings tests 0x5, which includes it.
                mDirtyFlags = 0x4L;
        }
        // The included binding has its own dirty flags and must be invalidated separately.
        onboarding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (onboarding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapTrainLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapTrainLayoutViewModel Model) {
        // Observes the new model under local field 0 in place of the previous one.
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
        super.setLifecycleOwner(lifecycleOwner);
        onboarding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapTrainLayoutViewModel) object, fieldId);
            case 1 :
                return onOnboardingChanged((com.quavinia.fusion.databinding.ViewTrainOnboardingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the model dirty. Other field ids return false and trigger no rebind.
     */
    private boolean onModelChanged(com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapTrainLayoutViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onOnboardingChanged(com.quavinia.fusion.databinding.ViewTrainOnboardingBinding Onboarding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapTrainLayoutViewModel model = mModel;
        com.quavinia.fusion.feature.train.ui.LineWayViewModel modelLineWayViewModel = null;
        com.quavinia.fusion.feature.itinerary.ui.TrainLayoutViewModel modelTransportationModel = null;

        // 0x5 is model (0x1) plus invalidateAll (0x4). An onboarding-only change (0x2) skips these
        // reads and setters and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model, both values stay null and are still pushed to the views
                // below.
                if (model != null) {
                    // read model.transportationModel
                    modelTransportationModel = model.getTransportationModel();
                }

                if (model != null) {
                    // read model.lineWayViewModel(view.context)
                    modelLineWayViewModel = model.lineWayViewModel(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.itineraryStepView.setLineWayViewModel(modelLineWayViewModel);
            this.onboarding.setTransportationModel(modelTransportationModel);
        }
        // Runs the included layout's pending bindings after its transportation model has been set
        // above.
        executeBindingsOn(onboarding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): onboarding
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
