package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewSimLogoBindingImpl extends ViewSimLogoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ViewSimLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of tagged views in the layout. With no includes or extra ids,
        // bindings[0] is the root and bindings[1] the inner layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSimLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: id 0 holds simModel.simLinkList, registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags used to find the views are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the views are filled before any variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: flag 0x4 already rebinds everything, so the
                // other pending bits add nothing.
                mDirtyFlags = 0x4L;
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
        // 30 is the simModel id. Any other id returns false and leaves the binding untouched.
        boolean variableSet = true;
        // 30: simModel variable id
        if (30 == variableId) {
            setSimModel((com.quavinia.fusion.common.ui.viewmodel.itinerary.SimsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimModel(@Nullable com.quavinia.fusion.common.ui.viewmodel.itinerary.SimsViewModel SimModel) {
        this.mSimModel = SimModel;
        synchronized(this) {
            // Flag 1 marks the model reference itself as replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds only because slot 0 is only ever registered with the
                // ObservableArrayList in executeBindings.
                return onSimLinkListChanged((androidx.databinding.ObservableArrayList<com.quavinia.fusion.api.model.SimLink>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 covers any change to the list contents. Returning true requests a rebind.
     */
    private boolean onSimLinkListChanged(androidx.databinding.ObservableArrayList<com.quavinia.fusion.api.model.SimLink> SimLinkList, int fieldId) {
        // 0: any change of the list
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
            // Copy and clear under the lock, so flags raised during binding start another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // simModel.simLinkList
        androidx.databinding.ObservableArrayList<com.quavinia.fusion.api.model.SimLink> simModelSimLinkList = null;
        // simModel
        com.quavinia.fusion.common.ui.viewmodel.itinerary.SimsViewModel simModel = mSimModel;
        // simModel.eventListener
        com.quavinia.fusion.common.ui.viewmodel.itinerary.SimsViewModel.EventListener simModelEventListener = null;

        // 0x7 covers all three flags, so any change re-reads both the listener and the list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (simModel != null) {
                    // read simModel.eventListener
                    simModelEventListener = simModel.eventListener;
                    // read simModel.simLinkList
                    simModelSimLinkList = simModel.simLinkList;
                }
                // Runs on every pass, moving the list listener onto the current list. A null model
                // or list drops the old listener.
                updateRegistration(0, simModelSimLinkList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Also called with a null model, passing a null list and a null listener.
            com.quavinia.fusion.common.ui.viewmodel.itinerary.SimsViewModel.setSimsLink(this.mboundView1, simModelSimLinkList, simModelEventListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simModel.simLinkList
        flag 1 (0x2L): simModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
