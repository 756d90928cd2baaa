package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Puts the model's content text into departureTimeTrain. The model is not observed, so only
 * setModel triggers a rebind.
 */
public class RowTrainboardTableEmptyBindingImpl extends RowTrainboardTableEmptyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.TableRow mboundView0;

    public RowTrainboardTableEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two views are mapped: index 0 is the root TableRow, index 1 the text view handed to the
        // base class as departureTimeTrain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowTrainboardTableEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tag that mapBindings used to find this view, so it does not stay on
        // the view.
        this.departureTimeTrain.setTag(null);
        this.mboundView0 = (android.widget.TableRow) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, folding a pending model flag into the "all" flag; both
                // pass the 0x3 mask.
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
        // 23 is the variable id for "model"; other ids return false.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.station.ui.stationboard.EmptyStationBoardRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.station.ui.stationboard.EmptyStationBoardRowViewModel Model) {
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
        com.quavinia.fusion.feature.station.ui.stationboard.EmptyStationBoardRowViewModel model = mModel;
        java.lang.String modelContentText = null;

        // Both blocks use the same 0x3 mask, so either a new model or invalidateAll rereads and
        // rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the text null, which clears the view.
                if (model != null) {
                    // read model.getContentText(getRoot().getContext())
                    modelContentText = model.getContentText(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureTimeTrain, modelContentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): all, set by invalidateAll
    flag mapping end*/
}
