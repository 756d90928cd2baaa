package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;

/**
 * Implements the click Listener so both button and layout clicks arrive in
 * _internalCallbackOnClick with a source id.
 */
public class ViewStationBoardBindingImpl extends ViewStationBoardBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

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
    private final com.quavinia.fusion.common.ui.component.progressbar.NetworkProgressView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewStationBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 tagged views. Slot 0 is the root layout, 1 the title, 2 the toolbar, 3 the table, 4
        // the button, 5 the progress view and 6 the error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewStationBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 holds the model, 1 holds model.loading.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TableLayout) bindings[3]
            );
        // The progress view has no public field, so only this class updates it.
        this.mboundView5 = (com.quavinia.fusion.common.ui.component.progressbar.NetworkProgressView) bindings[5];
        this.mboundView5.setTag(null);
        this.stationBoardErrorMessage.setTag(null);
        this.stationBoardLayout.setTag(null);
        this.stationBoardOverflowToolbar.setTag(null);
        this.stationBoardShowStationButton.setTag(null);
        this.stationBoardTitle.setTag(null);
        this.stationBoardTrainLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 select the branch in _internalCallbackOnClick. Both listeners are created
        // once and reused across rebinds.
        mCallback2 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is invalidate all. It is also the only flag that attaches the click
                // listeners.
                mDirtyFlags = 0x10L;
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
        // 23 is the model id. Any other id returns false.
        boolean variableSet = true;
        // 23: model variable id
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.station.ui.stationboard.StationBoardCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.station.ui.stationboard.StationBoardCellViewModel Model) {
        // Runs before the field is stored, moving the property listener from the old model to the
        // new one. A null model only unregisters.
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
                return onModelChanged((com.quavinia.fusion.feature.station.ui.stationboard.StationBoardCellViewModel) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.quavinia.fusion.feature.station.ui.stationboard.StationBoardCellViewModel Model, int fieldId) {
        // 0: any property of the model
        if (fieldId == 0) {
            // fieldId 0 means any property may have changed, so the whole model is marked dirty.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 28: model.rowViewModels
        else if (fieldId == 28) {
            // 28 is rowViewModels. Only the table is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 11: model.errorMessage
        else if (fieldId == 11) {
            // 11 is errorMessage. Only the error text and its visibility are refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Any flip of loading refreshes only the progress view.
        if (fieldId == 0) {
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
            // Copy and clear under the lock, so changes raised during binding trigger another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelErrorMessage = null;
        androidx.databinding.ObservableBoolean modelLoading = null;
        boolean modelLoadingGet = false;
        boolean buttonDisplayed = false;
        boolean fullDisplayed = false;
        float stationBoardLayoutAndroidDimenSpacingDefaultStationBoardLayoutAndroidDimenSpacingNull = 0;
        int modelMenuInt = 0;
        com.quavinia.fusion.feature.station.ui.stationboard.StationBoardCellViewModel model = mModel;
        java.lang.String modelContentDescription = null;
        java.lang.String modelTitle = null;
        java.util.List<com.quavinia.fusion.common.ui.viewmodel.BindableViewModel> modelRowViewModels = null;
        boolean modelErrorMessageJavaLangObjectNullJavaLangObjectNull = false;

        // 0x1f covers flags 0 to 4.
        if ((dirtyFlags & 0x1fL) != 0) {


            // These fields have no flag of their own, so they are re-read only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x11L) != 0) {


                    if (model != null) {
                        // read model.menu
                        modelMenuInt = model.getMenu();
                        // read model.fullDisplayed
                        fullDisplayed = model.isFullDisplayed();
                        // read model.buttonDisplayed
                        buttonDisplayed = model.isButtonDisplayed();
                        // read model.buildContentDescription(context)
                        modelContentDescription = model.buildContentDescription(getRoot().getContext());
                        // read model.title
                        modelTitle = model.getTitle();
                    }

                if((dirtyFlags & 0x11L) != 0) {
                    if(fullDisplayed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read model.fullDisplayed ? spacing_null : spacing_default
                    stationBoardLayoutAndroidDimenSpacingDefaultStationBoardLayoutAndroidDimenSpacingNull = stationBoardLayout.getResources().getDimension(fullDisplayed ? R.dimen.spacing_null : R.dimen.spacing_default);
            }
            // Runs on model, loading or full changes. Re-registering moves the listener to the
            // current ObservableBoolean. With no model or no loading, the indicator is hidden.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (model != null) {
                        // read model.loading
                        modelLoading = model.loading;
                    }
                    updateRegistration(1, modelLoading);

                    if (modelLoading != null) {
                        // read model.loading.get()
                        modelLoadingGet = modelLoading.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    if (model != null) {
                        // read model.rowViewModels
                        modelRowViewModels = model.getRowViewModels();
                    }
            }
            // The error view is present only when the message is not null. An empty string still
            // shows it.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (model != null) {
                        // read model.errorMessage
                        modelErrorMessage = model.getErrorMessage();
                    }


                    // read model.errorMessage != null
                    modelErrorMessageJavaLangObjectNullJavaLangObjectNull = (modelErrorMessage) != (null);
            }

        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.mboundView5, modelLoadingGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationBoardErrorMessage, modelErrorMessage);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.stationBoardErrorMessage, modelErrorMessageJavaLangObjectNullJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Bottom padding is spacing_null when fully displayed and spacing_default otherwise.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.stationBoardLayout, stationBoardLayoutAndroidDimenSpacingDefaultStationBoardLayoutAndroidDimenSpacingNull);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.stationBoardOverflowToolbar, fullDisplayed);
            com.quavinia.fusion.common.bindingadapter.ToolbarBindingAdapter.setMenu(this.stationBoardOverflowToolbar, modelMenuInt);
            // The model itself handles toolbar menu clicks. A null model clears the handler.
            this.stationBoardOverflowToolbar.setOnMenuItemClickListener(model);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.stationBoardShowStationButton, buttonDisplayed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationBoardTitle, modelTitle);
            if (getBuildSdkInt() >= 4) {
                this.stationBoardTitle.setContentDescription(modelContentDescription);
            }
        }
        // Set only on full invalidation. The handlers read mModel at click time, so replacing the
        // model needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.stationBoardLayout.setOnClickListener(mCallback1);
            this.stationBoardShowStationButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.quavinia.fusion.common.bindingadapter.TableLayoutBindingAdapter.setViewModels(this.stationBoardTrainLayout, modelRowViewModels);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.quavinia.fusion.feature.station.ui.stationboard.StationBoardCellViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is read at click time. A click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 1 is the layout click and forwards the clicked view.
                    model.onStationClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 2 is the button click. It forwards stationBoardLayout instead of the
                    // button, so both routes hand the model the same view.
                    model.onStationClicked(stationBoardLayout);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.loading
        flag 2 (0x4L): model.rowViewModels
        flag 3 (0x8L): model.errorMessage
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): model.fullDisplayed is false
        flag 6 (0x40L): model.fullDisplayed is true
    flag mapping end*/
}
