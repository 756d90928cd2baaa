package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quavinia.fusion.R;

public class ViewStationBoardHeaderPlatformRowBindingImpl extends ViewStationBoardHeaderPlatformRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. Slots 2 and 3 must match the indexes
        // cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.train_header_row_plateform, 2);
        sViewsWithIds.put(R.id.train_header_row_traffic, 3);
    }
    // views
    @NonNull
    private final android.widget.TableRow mboundView0;

    public ViewStationBoardHeaderPlatformRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: root row 0, title 1, platform 2, traffic 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewStationBoardHeaderPlatformRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0), which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.TableRow) bindings[0];
        // The binding tags are cleared once mapping is done, so they do not linger on the views.
        this.mboundView0.setTag(null);
        this.trainHeaderRowTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag. The 0x3 masks in executeBindings include it,
                // so the title is rebound even when no model was set.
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
        // 23 is the model variable id. Any other id is left unset and reported as false.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.station.ui.stationboard.StationBoardHeaderRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.station.ui.stationboard.StationBoardHeaderRowViewModel Model) {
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
            // Flags are read and cleared together under the lock. A change made during binding
            // therefore sets fresh flags and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelGetHeaderTitleGetRootContext = null;
        com.quavinia.fusion.feature.station.ui.stationboard.StationBoardHeaderRowViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title stays null, and setText then clears the text.
                if (model != null) {
                    // read model.getHeaderTitle(getRoot().getContext())
                    modelGetHeaderTitleGetRootContext = model.getHeaderTitle(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainHeaderRowTitle, modelGetHeaderTitleGetRootContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
