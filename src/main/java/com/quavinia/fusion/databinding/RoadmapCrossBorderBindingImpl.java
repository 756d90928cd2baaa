package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

/**
 * Binds a RoadmapCrossBorderViewModel to the cross-border roadmap row and forwards clicks on the
 * transporter link to the model.
 */
public class RoadmapCrossBorderBindingImpl extends RoadmapCrossBorderBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Guidelines carry no expressions, so they are found by id. Their slots 3 and 4 must match
        // the indices read in the constructor.
        sViewsWithIds.put(R.id.guidelineWayStart, 3);
        sViewsWithIds.put(R.id.guidelineWayEnd, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * All bits are set until the constructor's invalidateAll narrows this to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public RoadmapCrossBorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 step view, 2 link text, 3 and 4 guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoadmapCrossBorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only the model uses slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (com.quavinia.fusion.feature.train.ui.ItineraryStepView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itineraryStepView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transfrontalierTransporterLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full rebind and is the only bit that attaches the click listener.
                // Bit 0x1 means the model changed.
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
            setModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCrossBorderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCrossBorderViewModel Model) {
        // Slot 0 ties model notifications to case 0 in onFieldChange; a null model drops the
        // observer.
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
                return onChangeModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCrossBorderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCrossBorderViewModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty. Other property notifications return false and
        // cause no rebind.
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
        // Flags are taken and cleared under the lock, so a change arriving during binding sets new
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transfrontalierTransporterLinkCrossBorderMessage = null;
        com.quavinia.fusion.feature.train.ui.LineWayViewModel itineraryStepViewLineWayViewModel = null;
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCrossBorderViewModel model = mModel;

        // Mask 0x3 runs on a model swap or a full rebind. A null model pushes null text and a null
        // line-way model into the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.getCrossBorderMessage()
                    transfrontalierTransporterLinkCrossBorderMessage = model.getCrossBorderMessage();
                    // read model.lineWayViewModel(getRoot().getContext())
                    itineraryStepViewLineWayViewModel = model.lineWayViewModel(getRoot().getContext());
                }


                if ((dirtyFlags & 0x3L) != 0) {

                    this.itineraryStepView.setLineWayViewModel(itineraryStepViewLineWayViewModel);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transfrontalierTransporterLink, transfrontalierTransporterLinkCrossBorderMessage);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.transfrontalierTransporterLink.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCrossBorderViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is copied and checked once; a click with no model is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onCrossBorderMessageClicked();
        }
    }
}
