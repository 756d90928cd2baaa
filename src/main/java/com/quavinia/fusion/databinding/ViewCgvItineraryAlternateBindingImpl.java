package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.common.ui.viewmodel.itinerary.CarpoolingCgvViewModel;

/**
 * Shows the text from CarpoolingCgvViewModel.setCgv in a single text view. The model is not
 * observed, so a change inside it appears only after setCgvModel or invalidateAll is called again.
 */
public class ViewCgvItineraryAlternateBindingImpl extends ViewCgvItineraryAlternateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ViewCgvItineraryAlternateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the text view at 1. No views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCgvItineraryAlternateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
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
        // Only variable id 5 is accepted. Other ids return false.
        if (5 == variableId) {
            setCgvModel((CarpoolingCgvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCgvModel(@Nullable CarpoolingCgvViewModel CgvModel) {
        // Unlike the other bindings, no updateRegistration call is made here, so model
        // notifications are never received.
        this.mCgvModel = CgvModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cgvModelSetCgvGetRootGetContext = null;
        com.quavinia.fusion.common.ui.viewmodel.itinerary.CarpoolingCgvViewModel cgvModel = mCgvModel;
        android.content.Context cgvModelSetCgvGetRootGetContext1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the text null, which clears the text view.
                if (cgvModel != null) {
                    // read cgvModel.setCgv(getRoot().getContext())
                    cgvModelSetCgvGetRootGetContext1 = getRoot().getContext();
                    // setCgv runs again on every rebind, using the root view's context.
                    cgvModelSetCgvGetRootGetContext = cgvModel.setCgv(cgvModelSetCgvGetRootGetContext1);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cgvModelSetCgvGetRootGetContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cgvModel
        flag 1 (0x2L): null
    flag mapping end*/
}
