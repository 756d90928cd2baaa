package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.common.bindingadapter.ItineraryResultAdViewBindingAdapterKt;
import com.quavinia.fusion.common.ui.component.ItineraryResultAdView;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryResultAdBlockFirstViewModel;

/**
 * The model is never registered as an observable, since the local field count is 0 and there is no
 * updateRegistration call. Changes inside the model reach the ad view only after another setModel
 * or invalidateAll.
 */
public class ViewItineraryResultAdblockFirstBindingImpl extends ViewItineraryResultAdblockFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewItineraryResultAdblockFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewItineraryResultAdblockFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ItineraryResultAdView) bindings[0]
            );
        this.itineraryAdView.setTag(null);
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
        // Id 23 is routed to setModel. Any other id returns false without changing the model.
        if (23 == variableId) {
            setModel((ItineraryResultAdBlockFirstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ItineraryResultAdBlockFirstViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 marks the model as changed, so the next pass pushes origin and destination
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setModel during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutocompleteProposal modelDestination = null;
        AutocompleteProposal modelOrigin = null;
        ItineraryResultAdBlockFirstViewModel model = mModel;

        // A null model passes both origin and destination as null to the ad view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelOrigin = model.getOrigin();
                    modelDestination = model.getDestination();
                }

                ItineraryResultAdViewBindingAdapterKt.bindOriginDestLocations(this.itineraryAdView, modelOrigin, modelDestination);
        }
    }
    // 0x1L: model changed, 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
