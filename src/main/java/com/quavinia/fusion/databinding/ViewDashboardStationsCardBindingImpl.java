package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

/**
 * Keeps the stations card in step with StationsViewModel. Bits: 0x1 is the model replaced or all
 * properties changed, 0x2 is property 32, 0x4 is property 31, and 0x8 is invalidate all.
 */
public class ViewDashboardStationsCardBindingImpl extends ViewDashboardStationsCardBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Stations_Empty is the only view found by id. It takes slot 6 of the bindings array,
        // after the six tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Stations_Empty, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewDashboardStationsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewDashboardStationsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Watches 1 observable. Slot 0 is the model, matching updateRegistration(0, ...) and case
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        // The tags were needed only to find these views during mapping, so they are cleared
        // afterwards.
        this.mboundView3.setTag(null);
        this.stationBoardLayout.setTag(null);
        this.stationsButtonExpand.setTag(null);
        this.stationsShowStationBoardButton.setTag(null);
        this.stationsTrainLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8L sets only bit 0x8. Every mask in executeBindings (0xb, 0xd, 0x9, 0x8)
                // contains it, so the next pass refreshes everything.
                mDirtyFlags = 8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the model's variable id. Any other id is not applied and returns false.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.dashboard.ui.StationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.quavinia.fusion.feature.dashboard.ui.StationsViewModel Model) {
        // Moves the change listener to the new model, so its property changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every model-dependent mask, so a new model refreshes all of its views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.quavinia.fusion.feature.dashboard.ui.StationsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.quavinia.fusion.feature.dashboard.ui.StationsViewModel Model, int fieldId) {
        // fieldId 0 means every property changed, so the whole-model bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown property ids leave the flags untouched and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int menuInt = 0;
        boolean moreButtonVisibleModel = false;
        java.util.List stationsTrainLayoutStationViewModelsValue = null;
        boolean isEmpty = false;
        boolean isEmptyBooleanFalse = false;
        com.quavinia.fusion.feature.dashboard.ui.StationsViewModel model = mModel;
        java.util.List<com.quavinia.fusion.feature.station.bo.Station> modelStations = null;
        int modelStationsSizeInt = 0;
        boolean modelStationsSizeInt0 = false;

        // A null model or a null list counts as size 0. Here isEmpty holds size > 0 and
        // isEmptyBooleanFalse holds size == 0. With 3 stations, the empty layout hides and the
        // expand button and toolbar show. With none, the reverse happens.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.stations
                    modelStations = model.getStations();
                }


                if (modelStations != null) {
                    // read model.stations.size()
                    modelStationsSizeInt = modelStations.size();
                }


                // read model.stations.size() > 0
                modelStationsSizeInt0 = (modelStationsSizeInt) > (0);


                // read model.stations.size() == 0
                isEmptyBooleanFalse = (modelStationsSizeInt) == (0);
        }
        if ((dirtyFlags & 0xbL) != 0) {



                // read model.stations.size() > 0
                isEmpty = modelStationsSizeInt0;
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.stationViewModels
                    stationsTrainLayoutStationViewModelsValue = model.getStationViewModels();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.moreButtonVisible
                    moreButtonVisibleModel = model.isMoreButtonVisible();
                    // read model.menu
                    menuInt = model.getMenu();
                }
        }
        // Click listeners and the separator do not depend on the model, so they are set only on
        // passes that carry bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.stationsButtonExpand.setOnClickListener(mCallback3);
            this.stationsShowStationBoardButton.setOnClickListener(mCallback2);
            com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView.setSeparator(this.stationsTrainLayout, R.layout.view_dashboard_separator);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.mboundView3, isEmptyBooleanFalse);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.stationsButtonExpand, isEmpty);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.toolbar, isEmpty);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.stationsShowStationBoardButton, moreButtonVisibleModel);
            com.quavinia.fusion.common.bindingadapter.ToolbarBindingAdapter.setMenu(this.toolbar, menuInt);
            // The model itself handles toolbar menu clicks. A null model clears that listener.
            this.toolbar.setOnMenuItemClickListener(model);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.stationsTrainLayout.setViewModels(stationsTrainLayoutStationViewModelsValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local, so a setModel on another thread cannot null it
        // between the check and the call. With no model, clicks are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quavinia.fusion.feature.dashboard.ui.StationsViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onAddStationClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quavinia.fusion.feature.dashboard.ui.StationsViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onShowStationClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.quavinia.fusion.feature.dashboard.ui.StationsViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onExpandOrCollapseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
