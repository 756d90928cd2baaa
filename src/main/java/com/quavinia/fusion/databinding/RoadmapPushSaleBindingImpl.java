package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the model's wording and visibility on the buy button and forwards the button's clicks to
 * the model.
 */
public class RoadmapPushSaleBindingImpl extends RoadmapPushSaleBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.Button buyButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener buyClickListener;

    public RoadmapPushSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of mapped views: the root LinearLayout at index 0 and the buy button at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RoadmapPushSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field. Slot 0 holds the model, so its property changes come back through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the lookup tag once the view has been mapped.
        this.ItineraryToVsc.setTag(null);
        this.buyButton = (android.widget.Button) bindings[1];
        this.buyButton.setTag(null);
        setRootTag(root);
        // listeners
        buyClickListener = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        // Every binding starts fully dirty, so the first pass both reads the model and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. Because the 0x3 masks include it, model values are re-read
                // together with the listener.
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
        // 23: id of the "model" variable
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPushSaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPushSaleViewModel Model) {
        // Registering in slot 0 replaces any earlier model's registration. Later changes on this
        // model then mark bit 0x1.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 23 is the same model variable id that setVariable checks.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPushSaleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPushSaleViewModel Model, int fieldId) {
        // 0: any property of the model changed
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
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelButtonWording = null;
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPushSaleViewModel model = mModel;
        boolean modelIsVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the button receives null text and modelIsVisible false.
                if (model != null) {
                    // read model.getButtonWording(getRoot().getContext())
                    modelButtonWording = model.getButtonWording(getRoot().getContext());
                    // read model.isVisible()
                    modelIsVisible = model.isVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.buyButton, modelIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyButton, modelButtonWording);
        }
        // The listener never changes, so it is attached only on full invalidation. It reads mModel
        // at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buyButton.setOnClickListener(buyClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPushSaleViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // When no model is set, the click is ignored.
        if (modelJavaLangObjectNull) {




            model.onBuyButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
