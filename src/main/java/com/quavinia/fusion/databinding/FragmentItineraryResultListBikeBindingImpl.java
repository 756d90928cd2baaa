package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

/**
 * Keeps the layout's views in step with an ItineraryBikeResultListViewModel and routes three click
 * sources to the fragment listener. Dirty bits are listed in the flag mapping at the end.
 */
public class FragmentItineraryResultListBikeBindingImpl extends FragmentItineraryResultListBikeBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.result_list_bike_content, 10);
        sViewsWithIds.put(R.id.img_bike, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentItineraryResultListBikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of view slots (indices 0–11). Only indices 10 and 11 are found by view
        // id, through sViewsWithIds; the other slots are matched by the tags that the constructor
        // then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentItineraryResultListBikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 local fields, one per observable field of the model (ids 0–9). This must match the
        // cases in onFieldChange and the updateRegistration ids in executeBindings.
        super(bindingComponent, root, 10
            , (com.quavinia.fusion.feature.pollution.ui.ArcIndicatorView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.arcIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pollutionIndex.setTag(null);
        this.pollutionLevel.setTag(null);
        this.pollutionScale.setTag(null);
        this.resultListBikeAdditionalInfo.setTag(null);
        this.resultListBikeButton.setTag(null);
        this.resultListBikeDuration.setTag(null);
        this.resultListBikeGroupPollution.setTag(null);
        this.resultListBikePollutionOccupation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 12, which every mask in executeBindings contains (for example
                // 0x1401 = 0x1000 | 0x400 | 0x1), so one bit forces every read and every view
                // write, including attaching the click listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the listener bit that executeBindings never tests, counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 23 and 21 must match the model and listener ids used in notifyPropertyChanged. Any other
        // id is left unset and reported with false.
        boolean variableSet = true;
        // 23: model, 21: listener
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.itinerary.ui.result.bike.ItineraryBikeResultListViewModel) variable);
        }
        else if (21 == variableId) {
            setListener((com.quavinia.fusion.feature.itinerary.ui.result.bike.ItineraryBikeResultListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.result.bike.ItineraryBikeResultListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 10 is part of every model-derived mask, so a new model, or a null one, re-reads
            // all ten observable fields and the three plain getters.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.quavinia.fusion.feature.itinerary.ui.result.bike.ItineraryBikeResultListFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 11 only records the change. No section in executeBindings tests it.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPollutionOccupationChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onPollutionLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPollutionIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onAdditionalInfoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onGeoveloCtaLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onHasPollutionChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onDurationAndDistanceChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onPollutionColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onHasDurationAndDistanceChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onPollutionIndexLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties changed
    private boolean onPollutionOccupationChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ModelPollutionOccupation, int fieldId) {
        // Only fieldId 0, a whole-value change such as an ObservableField set, marks the flag. Any
        // other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPollutionLabelChanged(androidx.databinding.ObservableField<java.lang.String> ModelPollutionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPollutionIndexChanged(androidx.databinding.ObservableInt ModelPollutionIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdditionalInfoChanged(androidx.databinding.ObservableField<java.lang.String> ModelAdditionalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onGeoveloCtaLabelChanged(androidx.databinding.ObservableField<java.lang.String> ModelGeoveloCtaLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasPollutionChanged(androidx.databinding.ObservableBoolean ModelHasPollution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onDurationAndDistanceChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ModelDurationAndDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onPollutionColorChanged(androidx.databinding.ObservableInt ModelPollutionColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasDurationAndDistanceChanged(androidx.databinding.ObservableBoolean ModelHasDurationAndDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onPollutionIndexLabelChanged(androidx.databinding.ObservableField<java.lang.String> ModelPollutionIndexLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while views are being
            // written sets a fresh bit and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelHasPollutionGetValue = false;
        java.lang.CharSequence modelDurationAndDistanceGetValue = null;
        java.lang.String modelPollutionIndexLabelGetValue = null;
        java.lang.CharSequence modelPollutionOccupationGetValue = null;
        java.lang.String modelPollutionLabelGetValue = null;
        int modelPollutionColorGetValue = 0;
        androidx.databinding.ObservableInt modelPollutionIndex = null;
        androidx.databinding.ObservableInt modelPollutionColor = null;
        java.lang.String modelGeoveloCtaLabelGetValue = null;
        androidx.databinding.ObservableBoolean modelHasPollution = null;
        com.quavinia.fusion.feature.itinerary.ui.result.bike.ItineraryBikeResultListViewModel model = mModel;
        java.lang.String modelAdditionalInfoGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> modelPollutionIndexLabel = null;
        int modelPollutionIndexInt = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelDurationAndDistance = null;
        androidx.databinding.ObservableBoolean modelHasDurationAndDistance = null;
        androidx.databinding.ObservableField<java.lang.String> modelAdditionalInfo = null;
        androidx.databinding.ObservableField<java.lang.String> modelPollutionLabel = null;
        androidx.databinding.ObservableField<java.lang.String> modelGeoveloCtaLabel = null;
        boolean modelBtnBikVisibility = false;
        int modelPollutionPAQIMaxIndex = 0;
        boolean modelHasDurationAndDistanceGetValue = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelPollutionOccupation1 = null;
        int modelPollutionStrokeWidth = 0;

        // Mask 0x17ff covers bits 0–10 and bit 12 but not bit 11, so a listener change alone never
        // re-reads the model; clicks read mListener when they happen.
        if ((dirtyFlags & 0x17ffL) != 0) {


            if ((dirtyFlags & 0x1401L) != 0) {

                    if (model != null) {
                        // read model.pollutionOccupation
                        modelPollutionOccupation1 = model.getPollutionOccupation();
                    }
                    // Registers this binding on the current field under local id 0, the same id
                    // onFieldChange switches on. When the model is null the field is null, and the
                    // registration for that id is dropped.
                    updateRegistration(0, modelPollutionOccupation1);


                    if (modelPollutionOccupation1 != null) {
                        // read model.pollutionOccupation.get()
                        modelPollutionOccupationGetValue = modelPollutionOccupation1.get();
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (model != null) {
                        // read model.pollutionLabel
                        modelPollutionLabel = model.getPollutionLabel();
                    }
                    updateRegistration(1, modelPollutionLabel);


                    if (modelPollutionLabel != null) {
                        // read model.pollutionLabel.get()
                        modelPollutionLabelGetValue = modelPollutionLabel.get();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (model != null) {
                        // read model.pollutionIndex
                        modelPollutionIndex = model.getPollutionIndex();
                    }
                    updateRegistration(2, modelPollutionIndex);


                    if (modelPollutionIndex != null) {
                        // read model.pollutionIndex.get()
                        modelPollutionIndexInt = modelPollutionIndex.get();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (model != null) {
                        // read model.additionalInfo
                        modelAdditionalInfo = model.getAdditionalInfo();
                    }
                    updateRegistration(3, modelAdditionalInfo);


                    if (modelAdditionalInfo != null) {
                        // read model.additionalInfo.get()
                        modelAdditionalInfoGetValue = modelAdditionalInfo.get();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (model != null) {
                        // read model.geoveloCtaLabel
                        modelGeoveloCtaLabel = model.getGeoveloCtaLabel();
                    }
                    updateRegistration(4, modelGeoveloCtaLabel);


                    if (modelGeoveloCtaLabel != null) {
                        // read model.geoveloCtaLabel.get()
                        modelGeoveloCtaLabelGetValue = modelGeoveloCtaLabel.get();
                    }
            }
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (model != null) {
                        // read model.hasPollution
                        modelHasPollution = model.hasPollution();
                    }
                    updateRegistration(5, modelHasPollution);


                    if (modelHasPollution != null) {
                        // read model.hasPollution.get()
                        modelHasPollutionGetValue = modelHasPollution.get();
                    }
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (model != null) {
                        // read model.durationAndDistance
                        modelDurationAndDistance = model.getDurationAndDistance();
                    }
                    updateRegistration(6, modelDurationAndDistance);


                    if (modelDurationAndDistance != null) {
                        // read model.durationAndDistance.get()
                        modelDurationAndDistanceGetValue = modelDurationAndDistance.get();
                    }
            }
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (model != null) {
                        // read model.pollutionColor
                        modelPollutionColor = model.getPollutionColor();
                    }
                    updateRegistration(7, modelPollutionColor);


                    if (modelPollutionColor != null) {
                        // read model.pollutionColor.get()
                        modelPollutionColorGetValue = modelPollutionColor.get();
                    }
            }
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (model != null) {
                        // read model.hasDurationAndDistance
                        modelHasDurationAndDistance = model.hasDurationAndDistance();
                    }
                    updateRegistration(8, modelHasDurationAndDistance);


                    if (modelHasDurationAndDistance != null) {
                        // read model.hasDurationAndDistance.get()
                        modelHasDurationAndDistanceGetValue = modelHasDurationAndDistance.get();
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (model != null) {
                        // read model.pollutionIndexLabel
                        modelPollutionIndexLabel = model.getPollutionIndexLabel();
                    }
                    updateRegistration(9, modelPollutionIndexLabel);


                    if (modelPollutionIndexLabel != null) {
                        // read model.pollutionIndexLabel.get()
                        modelPollutionIndexLabelGetValue = modelPollutionIndexLabel.get();
                    }
            }
        }
        // These three values are not observable and are read only when the model is replaced or
        // everything is invalidated. A later change inside the same model is not shown until
        // setModel or invalidateAll runs.
        if ((dirtyFlags & 0x1400L) != 0) {

                if (model != null) {
                    // read model.pollutionPAQIMaxIndex
                    modelPollutionPAQIMaxIndex = model.getPollutionPAQIMaxIndex(getRoot().getContext());
                    // read model.pollutionStrokeWidth
                    modelPollutionStrokeWidth = model.getPollutionStrokeWidth();
                    // read model.btnBikVisibility
                    modelBtnBikVisibility = model.getBtnBikVisibility();
                }
        }

        if ((dirtyFlags & 0x1000L) != 0) {

            this.resultListBikePollutionOccupation.setOnClickListener(mCallback1);
            this.pollutionScale.setOnClickListener(mCallback2);
            this.resultListBikeButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // The maximum is set before setValue below in the same pass. With a null model, the
            // maximum, the stroke width and the value are all 0.
            com.quavinia.fusion.feature.pollution.ui.PollutionDialogFragment.setMaxValue(this.arcIndicator, modelPollutionPAQIMaxIndex);
            this.arcIndicator.setStrokeWidth(modelPollutionStrokeWidth);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.resultListBikeButton, modelBtnBikVisibility);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            this.arcIndicator.setValue(modelPollutionIndexInt);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollutionIndex, modelPollutionIndexLabelGetValue);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollutionLevel, modelPollutionLabelGetValue);
            // setContentDescription exists from API level 4, so older levels keep the label only
            // as text.
            if (getBuildSdkInt() >= 4) {
                this.pollutionScale.setContentDescription(modelPollutionLabelGetValue);
            }
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            this.pollutionLevel.setTextColor(modelPollutionColorGetValue);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultListBikeAdditionalInfo, modelAdditionalInfoGetValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultListBikeButton, modelGeoveloCtaLabelGetValue);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultListBikeDuration, modelDurationAndDistanceGetValue);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            // With a null model or null observable the value stays false, so setPresent receives
            // false for the duration, the pollution group and the button.
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.resultListBikeDuration, modelHasDurationAndDistanceGetValue);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.resultListBikeGroupPollution, modelHasPollutionGetValue);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // Text values stay null when the model or its field is null, and that null is passed
            // on to the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultListBikePollutionOccupation, modelPollutionOccupationGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerNonnull = false;
        // mListener is copied once on entry, so a setListener call during the click cannot switch
        // the target halfway through. With no listener set, the click does nothing.
        com.quavinia.fusion.feature.itinerary.ui.result.bike.ItineraryBikeResultListFragment listener = mListener;
        boolean listenerNonnull1 = false;
        com.quavinia.fusion.feature.itinerary.ui.result.bike.ItineraryBikeResultListFragment listener1 = mListener;
        boolean listenerNonnull2 = false;
        com.quavinia.fusion.feature.itinerary.ui.result.bike.ItineraryBikeResultListFragment listener2 = mListener;

        switch(sourceId) {
            case 1: {
                listenerNonnull = (null != listener);
                if (listenerNonnull) {
                    listener.onPollutionClicked();
                }
                break;
            }
            // Ids 1 and 2, the occupation text and the pollution scale, both lead to
            // onPollutionClicked. Id 3, the button, leads to onBikePressButton.
            case 2: {
                listenerNonnull1 = (null != listener1);
                if (listenerNonnull1) {
                    listener1.onPollutionClicked();
                }
                break;
            }
            case 3: {
                listenerNonnull2 = (null != listener2);
                if (listenerNonnull2) {
                    listener2.onBikePressButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.pollutionOccupation
        flag 1 (0x2L): model.pollutionLabel
        flag 2 (0x4L): model.pollutionIndex
        flag 3 (0x8L): model.additionalInfo
        flag 4 (0x10L): model.geoveloCtaLabel
        flag 5 (0x20L): model.hasPollution
        flag 6 (0x40L): model.durationAndDistance
        flag 7 (0x80L): model.pollutionColor
        flag 8 (0x100L): model.hasDurationAndDistance
        flag 9 (0x200L): model.pollutionIndexLabel
        flag 10 (0x400L): model
        flag 11 (0x800L): listener
        flag 12 (0x1000L): null
    flag mapping end*/
}
