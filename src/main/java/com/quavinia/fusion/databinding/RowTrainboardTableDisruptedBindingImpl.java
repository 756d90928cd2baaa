package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Binds a DisruptedStationBoardRowViewModel to a table row whose only text view shows the model's
 * message over the model's background.
 */
public class RowTrainboardTableDisruptedBindingImpl extends RowTrainboardTableDisruptedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.TableRow mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;

    public RowTrainboardTableDisruptedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two views are mapped: index 0 is the root TableRow, index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowTrainboardTableDisruptedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TableRow) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending model flag is folded into the 0x2
                // "all" flag. Either flag passes the 0x3 mask in executeBindings.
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
        // 23 is the variable id for "model". Any other id returns false so the caller knows it was
        // not consumed.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.station.ui.stationboard.DisruptedStationBoardRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.station.ui.stationboard.DisruptedStationBoardRowViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is never registered for observation, so changes inside it do not rebind; only
        // setModel does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // marks the binding dirty again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinia.fusion.feature.station.ui.stationboard.DisruptedStationBoardRowViewModel model = mModel;
        java.lang.String modelMessage = null;
        android.graphics.drawable.Drawable modelBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both values stay null, so the text and background are cleared
                // instead of keeping a previous row's values.
                if (model != null) {
                    // read model.background(getRoot().getContext())
                    modelBackground = model.background(getRoot().getContext());
                    // read model.message(getRoot().getContext())
                    modelMessage = model.message(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, modelBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): all, set by invalidateAll
    flag mapping end*/
}
