package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

/**
 * Keeps the traffic-info card in step with TrafficInfoViewModel. Bits: 0x1 is the model replaced
 * or all properties changed, 0x2 is the listener, 0x4 is property 10, 0x8 is property 15, and 0x10
 * is invalidate all.
 */
public class ViewDashboardTrafficInfoBindingImpl extends ViewDashboardTrafficInfoBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // traffic_info_empty is the only view found by id. It takes slot 6 after the tagged views
        // in slots 0 to 5.
        sViewsWithIds.put(R.id.traffic_info_empty, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ViewDashboardTrafficInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewDashboardTrafficInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Watches 1 observable, the model in slot 0. The listener has no slot.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        this.trafficInfoButtonExpand.setTag(null);
        this.trafficInfoLayout.setTag(null);
        this.trafficInfoListLayout.setTag(null);
        this.trafficInfoSeeMoreButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16L sets only bit 0x10. Every mask in executeBindings (0x19, 0x15, 0x11, 0x10)
                // contains it.
                mDirtyFlags = 16L;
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
        // 23 is the model's id and 21 is the listener's. Other ids are not applied and return
        // false.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.dashboard.ui.TrafficInfoViewModel) variable);
        }
        else if (21 == variableId) {
            setListener((com.quavinia.fusion.feature.dashboard.ui.TrafficInfoViewModel.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.quavinia.fusion.feature.dashboard.ui.TrafficInfoViewModel.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no mask below. Setting only the listener requests a pass that updates
            // no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setModel(@Nullable com.quavinia.fusion.feature.dashboard.ui.TrafficInfoViewModel Model) {
        // Moves the change listener to the new model, so its property changes reach onFieldChange.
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
                return onChangeModel((com.quavinia.fusion.feature.dashboard.ui.TrafficInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.quavinia.fusion.feature.dashboard.ui.TrafficInfoViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        boolean compareSize0Int = false;
        java.lang.String modelGetTitleModelGetViewContext = null;
        int modelSize0Int = 0;
        com.quavinia.fusion.feature.dashboard.ui.TrafficInfoViewModel model = mModel;
        java.util.List<com.quavinia.fusion.common.ui.viewmodel.BindableViewModel> modelTrafficInfoViewModel = null;
        boolean isEmptyBooleanFalse = false;
        boolean isEmptyModelIsEmptyBoolean = false;
        boolean isGlZoneInfoEmptyBoolean = false;
        boolean isGlZoneInfoEmptyBoolean0 = false;

        // A null model reads as glZoneInfoEmpty false, so the see-more button is present.
        if ((dirtyFlags & 0x19L) != 0) {



                if (model != null) {
                    // read model.glZoneInfoEmpty
                    isGlZoneInfoEmptyBoolean = model.isGlZoneInfoEmpty();
                }


                // read !model.glZoneInfoEmpty
                isGlZoneInfoEmptyBoolean0 = !isGlZoneInfoEmptyBoolean;
        }
        // A null model reads as isEmpty false: the empty layout hides while the toolbar and expand
        // button show.
        if ((dirtyFlags & 0x15L) != 0) {



                if (model != null) {
                    // read model.isEmpty()
                    isEmptyModelIsEmptyBoolean = model.isEmpty();
                }


                // read !model.isEmpty()
                isEmptyBooleanFalse = !isEmptyModelIsEmptyBoolean;
        }
        // A null list counts as size 0. With 2 items the list is present, and with 0 it is hidden.
        // The title is read from the root's context only when bit 0x1 or 0x10 is set.
        if ((dirtyFlags & 0x11L) != 0) {



                if (model != null) {
                    // read model.trafficInfoViewModel
                    modelTrafficInfoViewModel = model.getTrafficInfoViewModel();
                    // read model.menu
                    menuInt = model.getMenu();
                }


                if (modelTrafficInfoViewModel != null) {
                    // read model.trafficInfoViewModel.size()
                    modelSize0Int = modelTrafficInfoViewModel.size();
                }


                // read model.trafficInfoViewModel.size() > 0
                compareSize0Int = (modelSize0Int) > (0);
                if (model != null) {
                // read model.getTitle(root.context)
                modelGetTitleModelGetViewContext = model.getTitle(getRoot().getContext());
            }
        }
        // Click listeners and the separator do not depend on the model, so they are set only on
        // passes with bit 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback11);
            com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView.setSeparator(this.trafficInfoListLayout, R.layout.view_traffic_info_dashboard_separator);
            this.trafficInfoSeeMoreButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.quavinia.fusion.common.bindingadapter.ToolbarBindingAdapter.setMenu(this.toolbar, menuInt);
            // The model itself handles toolbar menu clicks. A null model clears that listener.
            this.toolbar.setOnMenuItemClickListener(model);
            this.toolbar.setTitle(modelGetTitleModelGetViewContext);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.trafficInfoListLayout, compareSize0Int);
            com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView.setViewModels(this.trafficInfoListLayout, modelTrafficInfoViewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.mboundView3, isEmptyModelIsEmptyBoolean);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.toolbar, isEmptyBooleanFalse);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.trafficInfoButtonExpand, isEmptyBooleanFalse);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.trafficInfoSeeMoreButton, isGlZoneInfoEmptyBoolean0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read once into a local, so a setListener on another thread cannot null
        // it between the check and the call. With no listener, clicks are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quavinia.fusion.feature.dashboard.ui.TrafficInfoViewModel.Listener listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onAddLine();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quavinia.fusion.feature.dashboard.ui.TrafficInfoViewModel.Listener listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onRedirectTrafficInfoGLZoneInfo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
