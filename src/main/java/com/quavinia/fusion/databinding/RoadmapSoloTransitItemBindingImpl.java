package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a TransitItemViewModel to a LinearLayout root that holds one label TextView. Any change to
 * the model rebinds every view in one pass.
 */
public class RoadmapSoloTransitItemBindingImpl extends RoadmapSoloTransitItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoadmapSoloTransitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of mapped views: index 0 is the root and index 1 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RoadmapSoloTransitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.transitDetailLabelTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with the 0x2 bit alone. executeBindings tests 0x3, so
                // this bit by itself causes a full rebind.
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
        // Only variable id 23 is routed to setModel. Any other id returns false and changes
        // nothing.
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
            // The model field is written outside the lock; only the flag update is synchronized.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // Flags are read and cleared under one lock. A change that arrives during binding sets
            // new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinia.fusion.feature.itinerary.ui.roadmap.TransitItemViewModel model = mModel;
        boolean modelJavaLangObjectNull = false;
        java.lang.String modelContentDescription = null;
        java.lang.String modelTransitLabel = null;
        android.graphics.drawable.Drawable modelTransitIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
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
                // setContentDescription exists only from API level 4, hence the guard.
                if (getBuildSdkInt() >= 4) {
                    this.mboundView0.setContentDescription(modelContentDescription);
                }
                com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.mboundView0, modelJavaLangObjectNull);
                // The icon is set as both the left and the start drawable, so it appears in either
                // layout direction.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.transitDetailLabelTextView, modelTransitIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.transitDetailLabelTextView, (android.graphics.drawable.Drawable)modelTransitIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transitDetailLabelTextView, modelTransitLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
