package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

/**
 * Binds a RoadmapWifiViewModel to the roadmap_wifi views and forwards clicks on WifiParent to the
 * model.
 */
public class RoadmapWifiBindingImpl extends RoadmapWifiBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression get slots 4 to 8, after the expression-bound views 0
        // to 3. These indices must match the bindings[] casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Wifi_Logo, 4);
        sViewsWithIds.put(R.id.guidelineWayStart, 5);
        sViewsWithIds.put(R.id.guidelineWayEnd, 6);
        sViewsWithIds.put(R.id.Wifi_Visuel, 7);
        sViewsWithIds.put(R.id.Wifi_Description, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RoadmapWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count, indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RoadmapWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: only the model, in slot 0. The casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (com.quavinia.fusion.feature.train.ui.ItineraryStepView) bindings[1]
            );
        // Tags on the bound views are cleared before setRootTag stores this binding on the root.
        this.WifiButton.setTag(null);
        this.WifiInformation.setTag(null);
        this.WifiParent.setTag(null);
        this.itineraryStepView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        // The first pass is a full rebind, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone is enough because every model update
                // in executeBindings tests the 0x3 mask, which includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the model variable
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapWifiViewModel) variable);
        }
        else {
            // Other variable ids are not applied, and false reports that.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapWifiViewModel Model) {
        // Registers the model in observable slot 0 so its change events reach onFieldChange.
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
                return onModelFieldChange((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapWifiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelFieldChange(com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapWifiViewModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty. Any other property id returns false and schedules
        // nothing.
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
            // Snapshot and clear under the lock. Changes made during this pass set fresh bits for
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelInformation = null;
        boolean modelIsPresentValue = false;
        boolean modelInformationIsVisible = false;
        boolean modelButtonIsVisible = false;
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapWifiViewModel model = mModel;
        com.quavinia.fusion.feature.train.ui.LineWayViewModel lineWayViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: false visibilities, null text
                // and a null line-way model.
                if (model != null) {
                    // read model.buttonIsVisible
                    modelButtonIsVisible = model.getButtonIsVisible();
                    // read model.isPresent()
                    modelIsPresentValue = model.isPresent();
                    // read model.lineWayViewModel(context)
                    lineWayViewModel = model.lineWayViewModel(getRoot().getContext());
                    // read model.getInformation(context)
                    modelInformation = model.getInformation(getRoot().getContext());
                    // read model.informationIsVisible
                    modelInformationIsVisible = model.getInformationIsVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.WifiButton, modelButtonIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.WifiInformation, modelInformation);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.WifiInformation, modelInformationIsVisible);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.WifiParent, modelIsPresentValue);
            this.itineraryStepView.setLineWayViewModel(lineWayViewModel);
        }
        // The listener is attached only on a full rebind. It reads mModel at click time, so
        // replacing the model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.WifiParent.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapWifiViewModel model = mModel;



        // The model is read once into a local. A null model makes the click do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onWifiPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind, also sets the click listener
    flag mapping end*/
}
