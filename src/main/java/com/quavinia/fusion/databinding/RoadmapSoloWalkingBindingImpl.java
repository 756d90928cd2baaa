package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Works like the transit item binding, plus an icon whose visibility comes from the model and
 * whose click is forwarded to the model.
 */
public class RoadmapSoloWalkingBindingImpl extends RoadmapSoloWalkingBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RoadmapSoloWalkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 mapped views: index 0 is the root, index 1 the label, index 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RoadmapSoloWalkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transitDetailIcon.setTag(null);
        this.transitDetailLabelTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set. That bit rebinds the model views and also re-attaches
                // the icon click listener.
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
        boolean modelJavaLangObjectNull = false;
        java.lang.String modelContentDescription = null;
        java.lang.String modelTransitLabel = null;
        android.graphics.drawable.Drawable modelTransitIcon = null;
        // 0 equals View.VISIBLE, so with a null model the icon stays visible.
        int modelGoogleMapsIconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    // model != null
                    modelJavaLangObjectNull = (model) != (null);
                    if (model != null) {
                        // read model.transitLabel
                        modelTransitLabel = model.getTransitLabel();
                        // read model.contentDescription
                        modelContentDescription = model.getContentDescription();
                        // read model.googleMapsIconVisibility
                        modelGoogleMapsIconVisibility = model.getGoogleMapsIconVisibility();
                        // read model.transitIcon
                        modelTransitIcon = model.getTransitIcon();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(modelContentDescription);
            }
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.mboundView0, modelJavaLangObjectNull);
            // googleMapsIconVisibility goes straight to setVisibility, so it must be one of the
            // View visibility constants.
            this.transitDetailIcon.setVisibility(modelGoogleMapsIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.transitDetailLabelTextView, modelTransitIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.transitDetailLabelTextView, (android.graphics.drawable.Drawable)modelTransitIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transitDetailLabelTextView, modelTransitLabel);
        }
        // The click listener does not depend on the model. It is attached only on a full
        // invalidation, not on every setModel.
        if ((dirtyFlags & 0x2L) != 0) {
            this.transitDetailIcon.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinia.fusion.feature.itinerary.ui.roadmap.TransitItemViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // mModel is read once into a local, so the null check and the call use the same reference
        // even if setModel runs in between. A click with no model does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
