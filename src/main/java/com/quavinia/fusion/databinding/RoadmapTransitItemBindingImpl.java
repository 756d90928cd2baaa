package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a TransitItemViewModel to a LinearLayout root and its single TextView.
 */
public class RoadmapTransitItemBindingImpl extends RoadmapTransitItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; both slots are expression-bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RoadmapTransitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RoadmapTransitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields the model is not observed. Changes inside it reach the views only
        // after setModel or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.TransitItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.roadmap.TransitItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can schedule a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinia.fusion.feature.itinerary.ui.roadmap.TransitItemViewModel model = mModel;
        boolean modelPresent = false;
        java.lang.String modelTransitLabel = null;
        java.lang.String modelContentDescription = null;
        android.graphics.drawable.Drawable modelTransitIcon = null;

        // 0x3 is model (0x1) plus invalidateAll (0x2). Either one refreshes all four view
        // attributes together.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves modelPresent false and clears the label, icon and
                // description.
                if (model != null) {
                    // the item is shown whenever a model is set
                    modelPresent = true;
                }

                if (model != null) {
                    // read model.transitLabel
                    modelTransitLabel = model.getTransitLabel();
                    // read model.contentDescription
                    modelContentDescription = model.getContentDescription();
                    // read model.transitIcon
                    modelTransitIcon = model.getTransitIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is applied only when the build SDK int is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(modelContentDescription);
            }
            // setPresent receives false whenever no model is set.
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.mboundView0, modelPresent);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, modelTransitIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTransitLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
