package com.quavinia.fusion.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.itinerary.ui.result.car.ItineraryCarResultListFragment;
import com.quavinia.fusion.feature.itinerary.ui.result.car.ItineraryCarResultListViewModel;

/**
 * Binds the observable fields of ItineraryCarResultListViewModel to the car result views. The two
 * click callbacks, ids 1 and 2, are routed through _internalCallbackOnClick. Dirty bits follow the
 * flag mapping at the end of the class.
 */
public class FragmentItineraryResultListCarBindingImpl extends FragmentItineraryResultListCarBinding  implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The content container has an id but no bound expression. It takes slot 5 of the six-slot
        // bindings array so the base constructor can still receive it.
        sViewsWithIds.put(R.id.result_list_car_content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentItineraryResultListCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are the bound views and 5 is the id-only container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentItineraryResultListCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots. It must match the updateRegistration indices 0
        // through 7 used in executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once mapBindings has located these views, so the views carry no
        // leftover tag.
        this.resultListCarAdditionalInfo.setTag(null);
        this.resultListCarButton.setTag(null);
        this.resultListCarDuration.setTag(null);
        this.resultListCarImgPersonal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
        // Ids 2 and 1 are the sourceId values handled in _internalCallbackOnClick. 2 is attached
        // to the button and 1 to the personal-mode view in executeBindings.
        mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Dropping other pending bits loses nothing, because
                // 0x400 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit, which no view write
            // depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 and 21 are the same ids that setModel and setListener pass to notifyPropertyChanged.
        // A value of the wrong type throws ClassCastException at the cast.
        if (23 == variableId) {
            setModel((ItineraryCarResultListViewModel) variable);
        }
        else if (21 == variableId) {
            setListener((ItineraryCarResultListFragment) variable);
        }
        else {
            // Unknown ids are reported as unhandled instead of failing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ItineraryCarResultListViewModel Model) {
        // The model object itself is never registered for changes; only its eight observable
        // fields are. Replacing the model therefore has to go through this setter.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ItineraryCarResultListFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x200 appears in no mask in executeBindings. The listener is read only when the
            // button is clicked, so changing it rewrites no view.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration. The case order must stay in step
        // with those indices and with bits 0x1 to 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTextStylePersonal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAdditionalInfo((androidx.databinding.ObservableField<com.quavinia.fusion.feature.itinerary.ui.result.car.ItineraryCarResultListViewModel.AdditionalInfo>) object, fieldId);
            case 2 :
                return onChangeModelDrawableResPersonal((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeModelButtonLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeModelButtonDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeModelButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelDurationAndDistance((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeModelHasDurationAndDistance((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTextStylePersonal(androidx.databinding.ObservableField<java.lang.String> ModelTextStylePersonal, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report
        // from set(). Every handler below ignores any other id and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdditionalInfo(androidx.databinding.ObservableField<com.quavinia.fusion.feature.itinerary.ui.result.car.ItineraryCarResultListViewModel.AdditionalInfo> ModelAdditionalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDrawableResPersonal(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelDrawableResPersonal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonLabel(androidx.databinding.ObservableField<java.lang.CharSequence> ModelButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelButtonDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonEnabled(androidx.databinding.ObservableBoolean ModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDurationAndDistance(androidx.databinding.ObservableField<java.lang.CharSequence> ModelDurationAndDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasDurationAndDistance(androidx.databinding.ObservableBoolean ModelHasDurationAndDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being written then sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelAdditionalInfoText = null;
        ObservableField<ItineraryCarResultListViewModel.AdditionalInfo> modelAdditionalInfo = null;
        android.graphics.drawable.Drawable modelDrawableResPersonal = null;
        java.lang.CharSequence modelButtonLabel = null;
        android.graphics.drawable.Drawable modelButtonDrawable = null;
        ItineraryCarResultListViewModel.AdditionalInfo modelAdditionalInfoGet = null;
        java.lang.String modelTextStylePersonal = null;
        boolean modelHasDurationAndDistance = false;
        java.lang.CharSequence modelDurationAndDistance = null;
        ObservableField<String> modelTextStylePersonalObservable = null;
        ObservableBoolean modelHasDurationAndDistanceObservable = null;
        ObservableField<Drawable> modelDrawableResPersonalObservable = null;
        ObservableField<Drawable> modelButtonDrawableObservable = null;
        ObservableBoolean modelButtonEnabled = null;
        android.graphics.drawable.Drawable modelAdditionalInfoGetDrawable = null;
        ObservableField<CharSequence> modelDurationAndDistanceObservable = null;
        boolean modelButtonEnabledGet = false;
        ObservableField<CharSequence> modelButtonLabelObservable = null;
        boolean modelAdditionalInfoDatabindingBooleanGetDatabindingBoolean2 = false;
        ItineraryCarResultListViewModel model = mModel;

        // 0x5ff is every bit except the listener bit 0x200. Each mask below is 0x400 | 0x100 | one
        // field bit, for example 0x501 for textStylePersonal. So invalidateAll or a new model
        // refreshes every field.
        if ((dirtyFlags & 0x5ffL) != 0) {


            if ((dirtyFlags & 0x501L) != 0) {

                    if (model != null) {
                        // read model.textStylePersonal
                        modelTextStylePersonalObservable = model.getTextStylePersonal();
                    }
                    // With a null model this passes null, which drops the registration on the
                    // previous model's field. The value then stays null.
                    updateRegistration(0, modelTextStylePersonalObservable);

                    if (modelTextStylePersonalObservable != null) {
                        // read model.textStylePersonal.get()
                        modelTextStylePersonal = modelTextStylePersonalObservable.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (model != null) {
                        // read model.additionalInfo
                        modelAdditionalInfo = model.getAdditionalInfo();
                    }
                    updateRegistration(1, modelAdditionalInfo);

                    if (modelAdditionalInfo != null) {
                        // read model.additionalInfo.get()
                        modelAdditionalInfoGet = modelAdditionalInfo.get();
                    }
                    // Drawable and text stay null unless an AdditionalInfo is present. The view is
                    // made visible only in that case.
                    if (modelAdditionalInfoGet != null) {
                        // read model.additionalInfo.drawable
                        modelAdditionalInfoGetDrawable = modelAdditionalInfoGet.drawable;
                        // read model.additionalInfo.text
                        modelAdditionalInfoText = modelAdditionalInfoGet.text;
                    }


                    // read model.additionalInfo != null
                    modelAdditionalInfoDatabindingBooleanGetDatabindingBoolean2 = (modelAdditionalInfoGet) != (null);
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (model != null) {
                        // read model.drawableResPersonal
                        modelDrawableResPersonalObservable = model.getDrawableResPersonal();
                    }
                    updateRegistration(2, modelDrawableResPersonalObservable);

                    if (modelDrawableResPersonalObservable != null) {
                        // read model.drawableResPersonal.get()
                        modelDrawableResPersonal = modelDrawableResPersonalObservable.get();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (model != null) {
                        // read model.buttonLabel
                        modelButtonLabelObservable = model.getButtonLabel();
                    }
                    updateRegistration(3, modelButtonLabelObservable);

                    if (modelButtonLabelObservable != null) {
                        // read model.buttonLabel.get()
                        modelButtonLabel = modelButtonLabelObservable.get();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (model != null) {
                        // read model.buttonDrawable
                        modelButtonDrawableObservable = model.getButtonDrawable();
                    }
                    updateRegistration(4, modelButtonDrawableObservable);

                    if (modelButtonDrawableObservable != null) {
                        // read model.buttonDrawable.get()
                        modelButtonDrawable = modelButtonDrawableObservable.get();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (model != null) {
                        // read model.buttonEnabled
                        modelButtonEnabled = model.isButtonEnabled();
                    }
                    updateRegistration(5, modelButtonEnabled);

                    if (modelButtonEnabled != null) {
                        // read model.buttonEnabled.get()
                        modelButtonEnabledGet = modelButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (model != null) {
                        // read model.durationAndDistance
                        modelDurationAndDistanceObservable = model.getDurationAndDistance();
                    }
                    updateRegistration(6, modelDurationAndDistanceObservable);

                    if (modelDurationAndDistanceObservable != null) {
                        // read model.durationAndDistance.get()
                        modelDurationAndDistance = modelDurationAndDistanceObservable.get();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (model != null) {
                        // read model.hasDurationAndDistance
                        modelHasDurationAndDistanceObservable = model.hasDurationAndDistance();
                    }
                    updateRegistration(7, modelHasDurationAndDistanceObservable);

                    if (modelHasDurationAndDistanceObservable != null) {
                        // read model.hasDurationAndDistance.get()
                        modelHasDurationAndDistance = modelHasDurationAndDistanceObservable.get();
                    }
            }
        }
        // The view writes reuse the masks of the reads above, so a view is never written from a
        // local that was skipped.
        if ((dirtyFlags & 0x502L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.resultListCarAdditionalInfo, modelAdditionalInfoGetDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultListCarAdditionalInfo, modelAdditionalInfoText);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setVisible(this.resultListCarAdditionalInfo, (modelAdditionalInfoDatabindingBooleanGetDatabindingBoolean2));
        }
        if ((dirtyFlags & 0x510L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.resultListCarButton, modelButtonDrawable);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.resultListCarButton.setEnabled(modelButtonEnabledGet);
        }
        // Click listeners are attached only on a full invalidation. The callbacks read mModel and
        // mListener at click time, so later setter calls need no re-attachment.
        if ((dirtyFlags & 0x0400L) != 0) {

            this.resultListCarButton.setOnClickListener(mCallback2);
            this.resultListCarImgPersonal.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultListCarButton, modelButtonLabel);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultListCarDuration, modelDurationAndDistance);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.resultListCarDuration, modelHasDurationAndDistance);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.resultListCarImgPersonal, modelDrawableResPersonal);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setTextStyleByStr(this.resultListCarImgPersonal, modelTextStylePersonal);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.quavinia.fusion.feature.itinerary.ui.result.car.ItineraryCarResultListViewModel model = mModel;
                boolean modelDatabindingBooleanCallbackArg_0DatabindingBoolean0 = false;
                // model != null
                modelDatabindingBooleanCallbackArg_0DatabindingBoolean0 = (model) != (null);
                // callbackArg_0 != null
                boolean callbackArg_0DatabindingBoolean1 = false;
                // callbackArg_0 != null
                callbackArg_0DatabindingBoolean1 = (callbackArg_0) != (null);
                // Both the model and the clicked view must be non-null. The model receives the
                // root's context and the clicked view's id.
                if ((modelDatabindingBooleanCallbackArg_0DatabindingBoolean0)&&(callbackArg_0DatabindingBoolean1)) {
                    // model.onChangeCarMode(getRoot().getContext(), callbackArg_0.getId())
                    model.onChangeCarMode(getRoot().getContext(), callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.quavinia.fusion.feature.itinerary.ui.result.car.ItineraryCarResultListFragment listener = mListener;
                // listener != null
                boolean listenerDatabindingBooleanCallbackArg_0DatabindingBoolean0 = false;
                // model
                com.quavinia.fusion.feature.itinerary.ui.result.car.ItineraryCarResultListViewModel model = mModel;
                // listener != null
                boolean listenerDatabindingBoolean0 = listener != null;
                // model != null
                boolean modelDatabindingBoolean1 = false;
                // The flag ends up equal to listener != null.
                if (listenerDatabindingBoolean0) {
                    listenerDatabindingBooleanCallbackArg_0DatabindingBoolean0 = true;
                }
                // model != null
                modelDatabindingBoolean1 = (model) != (null);
                // Needs both the listener and the model. Car mode and link URL are read from the
                // model at click time, not from previously bound values.
                if ((listenerDatabindingBooleanCallbackArg_0DatabindingBoolean0) && (modelDatabindingBoolean1)) {
                    // listener.onPressButton(model.getCarMode(), model.getLinkUrl())
                    listener.onPressButton(model.getCarMode(), model.getLinkUrl());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.textStylePersonal
        flag 1 (0x2L): model.additionalInfo
        flag 2 (0x4L): model.drawableResPersonal
        flag 3 (0x8L): model.buttonLabel
        flag 4 (0x10L): model.buttonDrawable
        flag 5 (0x20L): model.buttonEnabled
        flag 6 (0x40L): model.durationAndDistance
        flag 7 (0x80L): model.hasDurationAndDistance
        flag 8 (0x100L): model
        flag 9 (0x200L): listener
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
