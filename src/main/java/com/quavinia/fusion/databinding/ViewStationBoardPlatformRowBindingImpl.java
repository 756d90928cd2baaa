package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quavinia.fusion.R;

/**
 * Implements the click Listener so clicks on the disruption view reach _internalCallbackOnClick.
 */
public class ViewStationBoardPlatformRowBindingImpl extends ViewStationBoardPlatformRowBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the description layout has an id without a binding expression. Slot 7 must match
        // its cast.
        sViewsWithIds.put(R.id.train_row_desc_layout, 7);
    }
    // views
    @NonNull
    private final com.quavinia.fusion.designsystemlib.view.DisruptionsComponentView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewStationBoardPlatformRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: root 0, time 1, destination 2, train info 3, platform 4, disruption
        // view 5, image 6, description layout 7. They must match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewStationBoardPlatformRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TableRow) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView5 = (com.quavinia.fusion.designsystemlib.view.DisruptionsComponentView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.trainRowDestination.setTag(null);
        // Tags are cleared after mapping, which frees the row's tag for the train hash.
        this.trainRowLayout.setTag(null);
        this.trainRowPlateform.setTag(null);
        this.trainRowTime.setTag(null);
        this.trainRowTrainInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides rebinding the model values, 0x2 is the only flag that installs the click
                // listener.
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
        // 23 is the model variable id. Other ids are reported as false.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.station.ui.stationboard.StationBoardRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.station.ui.stationboard.StationBoardRowViewModel Model) {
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
            // Read and clear under the lock, so a change made while binding triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence stringValuePlatform = null;
        boolean modelShouldBeDisplayedGetVisibility = false;
        java.lang.CharSequence stringValueDepartureDate = null;
        int modelTotalDisruptions = 0;
        java.lang.String stringValueDirectionModelGetDirection = null;
        java.lang.CharSequence stringValueDescription = null;
        java.lang.String modelBuildContentDescriptionGetRootContext = null;
        java.lang.String modelGetDisruptionContentDescriptionGetRootContext = null;
        android.graphics.drawable.Drawable modelGetDisruptionIconGetRootContext = null;
        java.lang.Object modelTrainHash = null;
        com.quavinia.fusion.feature.station.ui.stationboard.StationBoardRowViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: texts and content descriptions
                // null, badge 0, no icon, shouldBeDisplayed false.
                if (model != null) {
                    // read model.getPlatform(getRoot().getContext())
                    stringValuePlatform = model.getPlatform(getRoot().getContext());
                    // read model.shouldBeDisplayed()
                    modelShouldBeDisplayedGetVisibility = model.shouldBeDisplayed();
                    // read model.getDepartureDate(getRoot().getContext())
                    stringValueDepartureDate = model.getDepartureDate(getRoot().getContext());
                    // read model.getTotalDisruptions()
                    modelTotalDisruptions = model.getTotalDisruptions();
                    // read model.getDirection(getRoot().getContext())
                    stringValueDirectionModelGetDirection = model.getDirection(getRoot().getContext());
                    // read model.getDescription(getRoot().getContext())
                    stringValueDescription = model.getDescription(getRoot().getContext());
                    // read model.buildContentDescription(getRoot().getContext())
                    modelBuildContentDescriptionGetRootContext = model.buildContentDescription(getRoot().getContext());
                    // read model.getDisruptionContentDescription(getRoot().getContext())
                    modelGetDisruptionContentDescriptionGetRootContext = model.getDisruptionContentDescription(getRoot().getContext());
                    // read model.getDisruptionIcon(getRoot().getContext())
                    modelGetDisruptionIconGetRootContext = model.getDisruptionIcon(getRoot().getContext());
                    // read model.getTrainHash()
                    modelTrainHash = model.getTrainHash();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The disruption view and the image always receive opposite presence values. With a
            // null model the disruption view gets false and the image gets true.
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.mboundView5, modelShouldBeDisplayedGetVisibility);
            this.mboundView5.setBadgeTotalDisruptions(modelTotalDisruptions);
            this.mboundView5.setIcon(modelGetDisruptionIconGetRootContext);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.mboundView6, !modelShouldBeDisplayedGetVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainRowDestination, stringValueDirectionModelGetDirection);
            // The row's tag is replaced by the train hash, which is null when no model is set.
            this.trainRowLayout.setTag(modelTrainHash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainRowPlateform, stringValuePlatform);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainRowTime, stringValueDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainRowTrainInfo, stringValueDescription);
            // setContentDescription is only available from API level 4 onward.
            if (getBuildSdkInt() >= 4) {
                this.mboundView5.setContentDescription(modelGetDisruptionContentDescriptionGetRootContext);
                this.trainRowLayout.setContentDescription(modelBuildContentDescriptionGetRootContext);
            }
        }
        // The click listener does not depend on the model. It is set only on a full invalidation
        // (0x2), not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView5.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinia.fusion.feature.station.ui.stationboard.StationBoardRowViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onDisruptionClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
