package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;

/**
 * Binds a station row (title, time, platform, alert, details, user reports, line view) with two
 * click targets. The model is observed, so its change notifications also trigger rebinds.
 */
public class RoadmapStationBindingImpl extends RoadmapStationBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound values. They map to indices 9 to 11 so the super constructor
        // can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineWayStart, 9);
        sViewsWithIds.put(R.id.guidelineWayEnd, 10);
        sViewsWithIds.put(R.id.roadmap_station_content, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RoadmapStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 mapped views: indices 0 to 8 carry bindings (0 is the root), and 9 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RoadmapStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot; slot 0 holds the model and is filled in setModel.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.quavinia.fusion.feature.train.ui.ItineraryStepView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags of the bound views. The id-only views at 9 to 11 are not
        // touched.
        this.roadmapStationAlert.setTag(null);
        this.roadmapStationDetails.setTag(null);
        this.roadmapStationDisruption.setTag(null);
        this.roadmapStationHour.setTag(null);
        this.roadmapStationLine.setTag(null);
        this.roadmapStationPlatform.setTag(null);
        this.roadmapStationTitle.setTag(null);
        this.spacingInformations.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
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
            setModel((com.quavinia.fusion.feature.itinerary.ui.StationAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.StationAdapterViewModel Model) {
        // Registers the new model in slot 0 before storing it, so notifications from a replaced
        // model stop marking this binding dirty.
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
        // Only slot 0 exists; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onModelFieldChanged((com.quavinia.fusion.feature.itinerary.ui.StationAdapterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelFieldChanged(com.quavinia.fusion.feature.itinerary.ui.StationAdapterViewModel Model, int fieldId) {
        // Only a notification with field id 0 marks the model dirty and asks for a rebind. Any
        // other field id is ignored, so the model must notify with id 0 for its changes to show.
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
        synchronized(this) {
            // Reading and clearing under one lock keeps a change made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinia.fusion.feature.itinerary.ui.StationAdapterViewModel model = mModel;
        // With a null model every value keeps its default here: null texts, false flags and title
        // text size 0.
        boolean modelIsStationClickable = false;
        android.text.SpannableString modelDetails = null;
        boolean modelHasDetails = false;
        java.lang.CharSequence modelPlatform = null;
        java.lang.CharSequence modelContentDescription = null;
        boolean modelHasUserReports = false;
        boolean modelHasAlert = false;
        boolean modelMarginInformations = false;
        java.lang.CharSequence modelTime = null;
        boolean modelHasPlatform = false;
        com.quavinia.fusion.feature.train.ui.LineWayViewModel modelLineWayViewModel = null;
        java.lang.CharSequence modelUserReports = null;
        android.graphics.drawable.Drawable modelAlertBackground = null;
        java.lang.CharSequence modelAlertText = null;
        java.lang.CharSequence modelTitle = null;
        int modelTitleTextSize = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    // The alert text, line view model and alert background are read with the root
                    // view's Context.
                    if (model != null) {
                        // read model.titleTextSize
                        modelTitleTextSize = model.getTitleTextSize();
                        // read model.nbUserReports()
                        modelUserReports = model.nbUserReports();
                        // read model.alertText
                        modelAlertText = model.getAlertText(getRoot().getContext());
                        // read model.contentDescription
                        modelContentDescription = model.getContentDescription();
                        // read model.marginInformations()
                        modelMarginInformations = model.marginInformations();
                        // read model.title
                        modelTitle = model.getTitle();
                        // read model.lineWayViewModel()
                        modelLineWayViewModel = model.lineWayViewModel(getRoot().getContext());
                        // read model.isStationClickable()
                        modelIsStationClickable = model.isStationClickable();
                        // read model.platform
                        modelPlatform = model.getPlatform();
                        // read model.time
                        modelTime = model.getTime();
                        // read model.alertBackground
                        modelAlertBackground = model.getAlertBackground(getRoot().getContext());
                        // read model.details
                        modelDetails = model.getDetails();
                    }
                    // read model.nbUserReports() != null
                    modelHasUserReports = modelUserReports != null;
                    // read model.alertText != null
                    modelHasAlert = modelAlertText != null;
                    // read model.platform != null
                    modelHasPlatform = modelPlatform != null;
                    // read model.details != null
                    modelHasDetails = modelDetails != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (getBuildSdkInt() >= 4) {
                    this.mboundView0.setContentDescription(modelContentDescription);
                }
            // The row listener is always set. Whether the row is clickable follows
            // isStationClickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, modelIsStationClickable);
            // Each has* flag is true only when its text is non-null, so a null model passes false
            // to every setPresent.
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.roadmapStationAlert, modelHasAlert);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.roadmapStationAlert, modelAlertBackground);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roadmapStationAlert, modelAlertText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roadmapStationDetails, modelDetails);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.roadmapStationDetails, modelHasDetails);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roadmapStationDisruption, modelUserReports);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.roadmapStationDisruption, modelHasUserReports);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roadmapStationHour, modelTime);
                this.roadmapStationLine.setLineWayViewModel(modelLineWayViewModel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roadmapStationPlatform, modelPlatform);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.roadmapStationPlatform, modelHasPlatform);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roadmapStationTitle, modelTitle);
                // titleTextSize is applied as read, so a null model gives a title text size of 0.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.roadmapStationTitle, modelTitleTextSize);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.spacingInformations, modelMarginInformations);
        }
        // The user reports listener does not depend on the model. It is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.roadmapStationDisruption.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModel once, so the null check and the call use one reference. Clicks
        // while no model is bound do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.quavinia.fusion.feature.itinerary.ui.StationAdapterViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onUserReportClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.quavinia.fusion.feature.itinerary.ui.StationAdapterViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onStationPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
