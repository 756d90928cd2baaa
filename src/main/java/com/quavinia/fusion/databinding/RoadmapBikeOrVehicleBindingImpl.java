package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinia.fusion.R;
import com.quavinia.fusion.generated.callback.OnClickListener;

/**
 * Binds a RoadmapBikeOrVehicleViewModel to its row and sends root clicks to it. Dirty bit 0x1
 * marks a new or changed model. Bit 0x2 marks a full rebind, which also attaches the click
 * listener.
 */
public class RoadmapBikeOrVehicleBindingImpl extends RoadmapBikeOrVehicleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have an id but no expression. The numbers are their slots in the bindings
        // array, 4 to 6.
        sViewsWithIds.put(R.id.transitDetailIcon, 4);
        sViewsWithIds.put(R.id.guidelineWayStart, 5);
        sViewsWithIds.put(R.id.guidelineWayEnd, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RoadmapBikeOrVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root at 0, bound views at 1 to 3, and id-only
        // views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RoadmapBikeOrVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 observes the model, so its property changes trigger a
        // rebind.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (com.quavinia.fusion.feature.train.ui.ItineraryStepView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Once each view is held in a field, the tags used to locate it during mapping are
        // cleared.
        this.itineraryStepView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.transitDetailDurationTextView.setTag(null);
        this.transitDetailLabelTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first pass, which applies the click listener and the model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone still passes the 0x3 test in
                // executeBindings, so every model-driven view is refreshed as well.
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
        // 23 is the variable id routed to setModel. Any other id returns false.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBikeOrVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBikeOrVehicleViewModel Model) {
        // Moves the slot-0 observer from the previous model to this one. With null, nothing is
        // observed.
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
                return onChangeModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBikeOrVehicleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBikeOrVehicleViewModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty. Any other id is ignored and returns false.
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
        // The flags are read and cleared under the same lock. A change made during binding sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDuration = null;
        boolean modelIsVisible = false;
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBikeOrVehicleViewModel model = mModel;
        android.graphics.drawable.Drawable transitDetailLabelTextViewAndroidDrawableModelGetDrawableTransitDetailLabelTextViewAndroidDrawable = null;
        com.quavinia.fusion.feature.train.ui.LineWayViewModel modelLineWayViewModelRootLayoutContext = null;
        java.lang.String modelGetLabelRootLayoutContext = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays null or false, which hides the row and
                // clears the texts, drawable and line view model.
                if (model != null) {
                    // read model.getDuration()
                    modelDuration = model.getDuration();
                    // read model.getDrawable()
                    transitDetailLabelTextViewAndroidDrawableModelGetDrawableTransitDetailLabelTextViewAndroidDrawable = model.getDrawable();
                    // read model.lineWayViewModel(getRoot().getContext())
                    modelLineWayViewModelRootLayoutContext = model.lineWayViewModel(getRoot().getContext());
                    // read model.getLabel(getRoot().getContext())
                    modelGetLabelRootLayoutContext = model.getLabel(getRoot().getContext());
                }


                // read model != null
                modelIsVisible = (model) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.itineraryStepView.setLineWayViewModel(modelLineWayViewModelRootLayoutContext);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.rootLayout, modelIsVisible);
            TextViewBindingAdapter.setText(this.transitDetailDurationTextView, modelDuration);
            TextViewBindingAdapter.setDrawableLeft(this.transitDetailLabelTextView, transitDetailLabelTextViewAndroidDrawableModelGetDrawableTransitDetailLabelTextViewAndroidDrawable);
            TextViewBindingAdapter.setText(this.transitDetailLabelTextView, modelGetLabelRootLayoutContext);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on a full rebind (0x2). Replacing the model does not reattach the
            // listener.
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBikeOrVehicleViewModel model = mModel;



        // A click while no model is bound does nothing.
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
