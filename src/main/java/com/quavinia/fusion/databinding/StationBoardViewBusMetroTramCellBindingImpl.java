package com.quavinia.fusion.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter;
import com.quavinia.fusion.common.bindingadapter.TableLayoutBindingAdapter;
import com.quavinia.fusion.common.bindingadapter.ToolbarBindingAdapter;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.feature.station.ui.stationboard.BusMetroTramCellViewModel;

import java.util.List;

/**
 * Binds a BusMetroTramCellViewModel that is observed as local field 0. Root clicks are routed to
 * the model through the Listener callback.
 */
public class StationBoardViewBusMetroTramCellBindingImpl extends StationBoardViewBusMetroTramCellBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has an id but no expression, so it takes index 7 after the tagged views 0 to
        // 6. That gives the 8 passed to mapBindings.
        sViewsWithIds.put(R.id.bus_metro_tram_cell_barrier_title, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public StationBoardViewBusMetroTramCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StationBoardViewBusMetroTramCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the model, which is observed.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.quavinia.fusion.common.ui.component.progressbar.NetworkProgressView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TableLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.busMetroTramCellIvIcon.setTag(null);
        this.busMetroTramCellPbLoading.setTag(null);
        this.busMetroTramCellTbOptions.setTag(null);
        this.busMetroTramCellTl.setTag(null);
        this.busMetroTramCellTvErrorMessage.setTag(null);
        this.busMetroTramCellTvTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" flag. It is the only flag that sets the root click listener.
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
        // Registers before storing, so the previous model stops being observed and the new one is
        // watched. A null model only unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.quavinia.fusion.feature.station.ui.stationboard.BusMetroTramCellViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.quavinia.fusion.feature.station.ui.stationboard.BusMetroTramCellViewModel Model, int fieldId) {
        // Field id 0 means the whole model changed and marks everything model-driven. Property 28
        // sets only 0x2, which refreshes just the table rows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusMetroTramCellViewModel model = mModel;
        boolean modelMenuPresent = false;
        int modelMenu = 0;
        String modelTitle = null;
        boolean modelLoading = false;
        String modelErrorMessage = null;
        boolean modelErrorMessageNotNull = false;
        Drawable modelTransporterTypeIcon = null;
        String modelTransporterTypeIconContentDescription = null;
        List<BindableViewModel> modelRowViewModels = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 means a model change or full invalidation. A property-28 change alone skips
            // these reads.
            if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    modelMenuPresent = model.isMenuPresent();
                    modelMenu = model.getMenu();
                    modelTitle = model.getTitle();
                    modelLoading = model.isLoading();
                    modelErrorMessage = model.getErrorMessage(getRoot().getContext());
                    modelTransporterTypeIcon = model.getTransporterTypeIcon(getRoot().getContext());
                    modelTransporterTypeIconContentDescription = model.getTransporterTypeIconContentDescription();
                }
                // read model.errorMessage != null
                modelErrorMessageNotNull = (modelErrorMessage) != (null);
            }

            // Row view models are reread for any of the three flags.
            if (model != null) {
                // read model.rowViewModels
                modelRowViewModels = model.getRowViewModels();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setContentDescription exists only from API level 4.
            if (getBuildSdkInt() >= 4) {
                this.busMetroTramCellIvIcon.setContentDescription(modelTransporterTypeIconContentDescription);
            }
            ImageViewBindingAdapter.setImageDrawable(this.busMetroTramCellIvIcon, modelTransporterTypeIcon);
            CommonBindingAdapter.setPresent(this.busMetroTramCellPbLoading, modelLoading);
            CommonBindingAdapter.setPresent(this.busMetroTramCellTbOptions, modelMenuPresent);
            ToolbarBindingAdapter.setMenu(this.busMetroTramCellTbOptions, modelMenu);
            // The model itself handles menu item clicks. A null model leaves the toolbar with no
            // menu listener.
            this.busMetroTramCellTbOptions.setOnMenuItemClickListener(model);
            TextViewBindingAdapter.setText(this.busMetroTramCellTvErrorMessage, modelErrorMessage);
            // Text is set first; the error view is shown only when the message is non-null.
            CommonBindingAdapter.setPresent(this.busMetroTramCellTvErrorMessage, modelErrorMessageNotNull);
            TextViewBindingAdapter.setText(this.busMetroTramCellTvTitle, modelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three flags, including a property-28 change alone.
            TableLayoutBindingAdapter.setViewModels(this.busMetroTramCellTl, modelRowViewModels);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on full invalidation, because the listener reads mModel at click time and
            // needs no resetting per model.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.quavinia.fusion.feature.station.ui.stationboard.BusMetroTramCellViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Clicks are ignored while no model is bound.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // Uses the model bound at click time, not the one bound when the listener was set.
            model.onStationClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model property 28
        flag 2 (0x4L): all, set by invalidateAll
    flag mapping end*/
}
