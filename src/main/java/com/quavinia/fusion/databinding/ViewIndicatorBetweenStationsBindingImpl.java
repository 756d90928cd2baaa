/*
 * Applies a TrainBetweenStopsViewModel to a FrameLayout root and an ItineraryStepView child.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind. The rebind pass,
 * executeBindings, takes and clears those bits under the object lock, asks the model for its
 * line-way view model using the root's context, and passes the result to the step view. The
 * model's own fields are not observed, so changes inside it appear only after setModel or
 * invalidateAll is called again.
 */
package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.feature.train.ui.TrainBetweenStopsViewModel;

/**
 * Hands the model's line way to the step view.
 */
public class ViewIndicatorBetweenStationsBindingImpl extends ViewIndicatorBetweenStationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.quavinia.fusion.feature.train.ui.ItineraryStepView mboundView1;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewIndicatorBetweenStationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views of root into a 2-slot array: index 0 is the FrameLayout
        // root and index 1 is the step view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewIndicatorBetweenStationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quavinia.fusion.feature.train.ui.ItineraryStepView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind of the same view returns this instance.
        setRootTag(root);
        // Starts with a full rebind, so the step view gets a value even before any model is set;
        // that value is null while the model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0x2 alone already makes executeBindings
                // refresh everything.
                mDirtyFlags = 2L;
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
        // 23 is the same id that setModel passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false.
        if (23 == variableId) {
            setModel((TrainBetweenStopsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TrainBetweenStopsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // The views change only when the scheduled pass runs, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a setModel from another
            // thread either lands before the snapshot or sets its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainBetweenStopsViewModel model = mModel;
        com.quavinia.fusion.feature.train.ui.LineWayViewModel modelLineWayViewModel = null;

        // The mask 0x3 covers both bits. Right after construction the flags are 0x2, and after
        // setModel they include 0x1, so either case reads the line way again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.lineWayViewModel(view.context)
                    modelLineWayViewModel = model.lineWayViewModel(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Also runs when the model is null, and then hands null to the step view.
            this.mboundView1.setLineWayViewModel(modelLineWayViewModel);
        }
    }
}
