package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.station.ui.stationboard.StationBoardCellViewModel;

/**
 * Implements the Listener interface so that the four OnClickListener instances route clicks, by
 * source id, into _internalCallbackOnClick.
 */
public class CardSuggestedStationBoardBindingImpl extends CardSuggestedStationBoardBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button stationBoardDeleteButton;
    @NonNull
    private final com.quavinia.fusion.common.ui.component.progressbar.NetworkProgressView stationBoardProgress;
    @NonNull
    private final android.widget.Button stationBoardAddButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public CardSuggestedStationBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots. 0 is the card, 1 the suggestion text, 7 the progress view, 9 the add button
        // and 10 the delete button. Slots 2-6 and 8 are the public views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardSuggestedStationBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the model and 1 is the model's loading ObservableBoolean.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TableLayout) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.stationBoardDeleteButton = (android.widget.Button) bindings[10];
        this.stationBoardDeleteButton.setTag(null);
        this.stationBoardProgress = (com.quavinia.fusion.common.ui.component.progressbar.NetworkProgressView) bindings[7];
        this.stationBoardProgress.setTag(null);
        this.stationBoardAddButton = (android.widget.Button) bindings[9];
        this.stationBoardAddButton.setTag(null);
        this.stationBoardErrorMessage.setTag(null);
        this.stationBoardLayout.setTag(null);
        this.stationBoardOverflowToolbar.setTag(null);
        this.stationBoardShowStationButton.setTag(null);
        this.stationBoardTitle.setTag(null);
        this.stationBoardTrainLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all flag. Every mask in executeBindings includes it, and
                // click listeners are attached only under it.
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
        boolean variableSet = true;
        if (23 == variableId) {
            setModel((StationBoardCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable StationBoardCellViewModel Model) {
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
                return onModelFieldChange((StationBoardCellViewModel) object, fieldId);
            case 1 :
                return onLoadingFieldChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onModelFieldChange(StationBoardCellViewModel Model, int fieldId) {
        // fieldId 0 is a whole-object change and re-reads everything. Ids 28 and 11 refresh only
        // the row view models (0x4) and the error message (0x8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Loading is watched on its own, so toggling it refreshes only the progress view, through mask
     * 0x13.
     */
    private boolean onLoadingFieldChange(androidx.databinding.ObservableBoolean Loading, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.lang.String modelBuildSuggestedStationText = null;
        java.lang.String modelTitle = null;
        boolean getLoading = false;
        androidx.databinding.ObservableBoolean modelLoading = null;
        float spaceChecker = 0;
        java.lang.String modelBuildContentDescriptionAndroidCo = null;
        int modelGetMenu = 0;
        java.util.List<com.quavinia.fusion.common.ui.viewmodel.BindableViewModel> modelRowViewModels = null;
        java.lang.String modelErrorMessage = null;
        boolean errorMessagePresent = false;
        StationBoardCellViewModel model = mModel;
        boolean modelFullDisplayed = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x11 means a new model or a full invalidation. Title, menu, text, description
            // and fullDisplayed are re-read only then, or on a whole-object change.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (model != null) {
                        // read model.buildSuggestedStationText(context)
                        modelBuildSuggestedStationText = model.buildSuggestedStationText(getRoot().getContext());
                        // read model.title
                        modelTitle = model.getTitle();
                        // read model.getMenu()
                        modelGetMenu = model.getMenu();
                        // read model.fullDisplayed
                        modelFullDisplayed = model.isFullDisplayed();
                        // read model.buildContentDescription(context)
                        modelBuildContentDescriptionAndroidCo = model.buildContentDescription(getRoot().getContext());
                    }

                    if (modelFullDisplayed) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }

                    // read model.fullDisplayed ? @dimen/spacing_null : @dimen/spacing_default
                    if (modelFullDisplayed) {
                        // Bottom padding: fullDisplayed true uses spacing_null, false uses
                        // spacing_default. getDimension returns pixels as a float.
                        spaceChecker = this.stationBoardLayout.getResources().getDimension(R.dimen.spacing_null);
                    } else {
                        spaceChecker = this.stationBoardLayout.getResources().getDimension(R.dimen.spacing_default);
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (model != null) {
                        // read model.loading
                        modelLoading = model.loading;
                    }
                    // Registers slot 1 again on every pass so the listener follows the current
                    // model's loading field. If the model or loading is null, getLoading stays
                    // false and the progress view is hidden.
                    updateRegistration(1, modelLoading);


                    if (modelLoading != null) {
                        // read model.loading.get
                        getLoading = modelLoading.get();
                    }
            }
            // Mask 0x15: row view models reload on a new model, a whole-object change, or fieldId
            // 28.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (model != null) {
                        // read model.getRowViewModels()
                        modelRowViewModels = model.getRowViewModels();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (model != null) {
                        // read model.errorMessage
                        modelErrorMessage = model.getErrorMessage();
                    }


                    // read (model.errorMessage) != null
                    errorMessagePresent = (modelErrorMessage) != (null);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelBuildSuggestedStationText);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.stationBoardLayout, spaceChecker);
            com.quavinia.fusion.common.bindingadapter.ToolbarBindingAdapter.setMenu(this.stationBoardOverflowToolbar, modelGetMenu);
            // The model itself handles menu clicks. A null model clears the listener.
            this.stationBoardOverflowToolbar.setOnMenuItemClickListener(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationBoardTitle, modelTitle);

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {

                this.stationBoardTitle.setContentDescription(modelBuildContentDescriptionAndroidCo);
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.stationBoardProgress, getLoading);
        }
        // Listeners read mModel only when clicked, so attaching them once on full invalidation is
        // enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.stationBoardDeleteButton.setOnClickListener(mCallback4);
            this.stationBoardAddButton.setOnClickListener(mCallback3);
            this.stationBoardLayout.setOnClickListener(mCallback1);
            this.stationBoardShowStationButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationBoardErrorMessage, modelErrorMessage);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.stationBoardErrorMessage, errorMessagePresent);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.quavinia.fusion.common.bindingadapter.TableLayoutBindingAdapter.setViewModels(this.stationBoardTrainLayout, modelRowViewModels);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mModel at click time and does nothing while no model is set.
        switch(sourceId) {
            case 1: {
                // modelModel != null
                boolean modelModelJavaLangObjectNull = false;
                StationBoardCellViewModel modelModel = mModel;

                modelModelJavaLangObjectNull = (modelModel) != (null);
                if (modelModelJavaLangObjectNull) {

                    modelModel.onStationClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // modelModel != null
                boolean modelModelJavaLangObjectNull_1 = false;
                StationBoardCellViewModel modelModel_1 = mModel;

                modelModelJavaLangObjectNull_1 = (modelModel_1) != (null);
                if (modelModelJavaLangObjectNull_1) {

                    // The show-station button passes stationBoardLayout, not itself. Case 1 also
                    // receives the layout, so onStationClicked always gets the same view.
                    modelModel_1.onStationClicked(stationBoardLayout);
                }
                break;
            }
            case 3: {
                // modelModel != null
                boolean modelModelJavaLangObjectNull_2 = false;
                StationBoardCellViewModel modelModel_2 = mModel;

                modelModelJavaLangObjectNull_2 = (modelModel_2) != (null);
                if (modelModelJavaLangObjectNull_2) {

                    modelModel_2.onSuggestedStationAdd();
                }
                break;
            }
            case 4: {
                // modelModel != null
                boolean modelModelJavaLangObjectNull_3 = false;
                StationBoardCellViewModel modelModel_3 = mModel;

                modelModelJavaLangObjectNull_3 = (modelModel_3) != (null);
                if (modelModelJavaLangObjectNull_3) {

                    modelModel_3.onSuggestedStationDelete();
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
        flag 4 (0x10L): null
        flag 5 (0x20L): model.fullDisplayed is false
        flag 6 (0x40L): model.fullDisplayed is true
    flag mapping end*/
}
