package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.feature.aroundme.infowindow.subdetail.BusMetroTramRow;

public class StationBoardViewBusMetroTramRowBindingImpl extends StationBoardViewBusMetroTramRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TableRow tableRow;
    @NonNull
    private final BusMetroTramRow busMetroTramRow;

    public StationBoardViewBusMetroTramRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the TableRow root and the BusMetroTramRow inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StationBoardViewBusMetroTramRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Changes inside the model never trigger a rebind; only a new setModel
        // call does.
        super(bindingComponent, root, 0
            );
        this.tableRow = (android.widget.TableRow) bindings[0];
        // Clears the tag used to locate the view once it has been mapped.
        this.tableRow.setTag(null);
        this.busMetroTramRow = (BusMetroTramRow) bindings[1];
        this.busMetroTramRow.setTag(null);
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
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.station.ui.stationboard.BusMetroTramRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.station.ui.stationboard.BusMetroTramRowViewModel Model) {
        // Unlike the card binding, the model is not registered for change notifications.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<org.threeten.bp.ZonedDateTime> arrivalTimes = null;
        com.quavinia.fusion.feature.station.ui.stationboard.BusMetroTramRowViewModel model = mModel;
        // With a null model these defaults still reach the row: null times, null info and not
        // realtime.
        boolean isRealtime = false;
        org.openapitools.client.models.TransportationInfo transportationInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.arrivalTimes
                    arrivalTimes = model.getArrivalTimes();
                    // read model.transportationInfo
                    transportationInfo = model.getTransportationInfo();
                    // read model.realtime
                    isRealtime = model.isRealtime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three values go in one call, so the row always gets a consistent set.
            BusMetroTramRow.setViewModel(this.busMetroTramRow, transportationInfo, arrivalTimes, isRealtime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
