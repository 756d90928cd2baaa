package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a RoadmapHeaderViewModel to a four-view header. Dirty bit 0x1 means the model was replaced
 * and 0x2 means a full invalidation. executeBindings treats both the same through mask 0x3.
 */
public class RoadmapHeaderBindingImpl extends RoadmapHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View connectionVisibilityView;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with all bits set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public RoadmapHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of binding slots. The casts in the private constructor read indices 0 to
        // 3 of the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoadmapHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.connectionVisibilityView = (android.view.View) bindings[2];
        this.connectionVisibilityView.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x2 alone is enough because every branch of
                // executeBindings tests 0x3.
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
        // 23 is the id this binding uses for the model variable. Any other id returns false so the
        // caller knows the value was not taken.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapHeaderViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // setModel registers no observer, so changes made inside the model never trigger a rebind
        // here. Only setting a model again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContentDescription = null;
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapHeaderViewModel model = mModel;
        boolean modelConnectionIsVisible = false;
        java.lang.String modelConnectionsText = null;
        java.lang.CharSequence modelDurationText = null;

        // With a null model every value keeps its default of null or false, so both texts and the
        // content description are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.connectionIsVisible
                    modelConnectionIsVisible = model.connectionIsVisible;
                    // read model.getContentDescription()
                    modelContentDescription = model.getContentDescription();
                    // read model.getConnectionsText()
                    modelConnectionsText = model.getConnectionsText();
                    // read model.getDurationText()
                    modelDurationText = model.getDurationText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 4
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(modelContentDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDurationText);
            // The same flag drives presence of both the connection view and the connections text,
            // so the two always change together.
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.connectionVisibilityView, modelConnectionIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelConnectionsText);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.mboundView3, modelConnectionIsVisible);
        }
    }
}
