package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

/**
 * Observes the whole model. Any change recomputes both the step view and the message text.
 */
public class RoadmapSecurityCheckBindingImpl extends RoadmapSecurityCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guidelines have ids but no bound values, so they are looked up by id into slots 3
        // and 4. The message TextView (slot 2) has no id and stays private as mboundView2.
        sViewsWithIds.put(R.id.guidelineWayStart, 3);
        sViewsWithIds.put(R.id.guidelineWayEnd, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags: 0x1 model, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public RoadmapSecurityCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoadmapSecurityCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is end then start: slot 4 is guidelineWayEnd and slot 3 is
        // guidelineWayStart.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (com.quavinia.fusion.feature.train.ui.ItineraryStepView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        ((com.quavinia.fusion.feature.train.ui.ItineraryStepView) bindings[1]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.securityCheckMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 masks, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSecurityCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSecurityCheckViewModel Model) {
        // Registered before assignment, so observation always follows the model being set. A null
        // model unregisters slot 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSecurityCheckViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSecurityCheckViewModel Model, int fieldId) {
        // Only fieldId 0 (all properties changed) marks dirty. Notifications for a single property
        // return false and do not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String modelGetSecurityCheckMessageRoot = null;
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSecurityCheckViewModel model = mModel;
        com.quavinia.fusion.feature.train.ui.LineWayViewModel modelLineWayViewModelRoot = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.getSecurityCheckMessage(getRoot().getContext())
                    modelGetSecurityCheckMessageRoot = model.getSecurityCheckMessage(getRoot().getContext());
                    // read model.lineWayViewModel(getRoot().getContext())
                    modelLineWayViewModelRoot = model.lineWayViewModel(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.itineraryStepView.setLineWayViewModel(modelLineWayViewModelRoot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelGetSecurityCheckMessageRoot);
        }
    }
}
