package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

public class StationBoardViewBusMetroTramCellCardBindingImpl extends StationBoardViewBusMetroTramCellCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots, one per view in the layout. Slot 0 (the root) includes the cell layout, and
        // the cell's binding is stored at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"station_board_view_bus_metro_tram_cell"},
            new int[] {1},
            new int[] {R.layout.station_board_view_bus_metro_tram_cell});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @Nullable
    private final com.quavinia.fusion.databinding.StationBoardViewBusMetroTramCellBinding busMetroTramCellBinding;

    public StationBoardViewBusMetroTramCellCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 matches the two slots: index 0 is the CardView and index 1 is the
        // included cell binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StationBoardViewBusMetroTramCellCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the model, which setModel registers at slot 0.
        super(bindingComponent, root, 1
            );
        this.busMetroTramCellBinding = (com.quavinia.fusion.databinding.StationBoardViewBusMetroTramCellBinding) bindings[1];
        // Ties the included binding to this one, so it is rebound and made lifecycle-aware
        // together with the card.
        setContainedBinding(this.busMetroTramCellBinding);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag and is set only here. Together with the 0x3 mask in
                // executeBindings, it forces the model to be pushed down again, even when it is
                // null.
                mDirtyFlags = 0x2L;
        }
        busMetroTramCellBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (busMetroTramCellBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.station.ui.stationboard.BusMetroTramCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.station.ui.stationboard.BusMetroTramCellViewModel Model) {
        // Registering the model at slot 0 makes its change notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        busMetroTramCellBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.quavinia.fusion.feature.station.ui.stationboard.BusMetroTramCellViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.quavinia.fusion.feature.station.ui.stationboard.BusMetroTramCellViewModel Model, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the model dirty. The model is passed
        // down whole, so other field ids need no work here.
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
        // Flags are copied and cleared under the lock. A change that lands during this pass sets
        // fresh flags and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinia.fusion.feature.station.ui.stationboard.BusMetroTramCellViewModel model = mModel;
        // 0x3 covers both a new model (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            busMetroTramCellBinding.setModel(model);
        }
        // Runs the child's pending bindings in this same pass, after it has received the model.
        executeBindingsOn(busMetroTramCellBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
