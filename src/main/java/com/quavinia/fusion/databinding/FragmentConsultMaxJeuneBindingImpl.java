package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

/**
 * Applies the layout's bindings. Click callbacks come back through _internalCallbackOnClick, keyed
 * by callback id.
 */
public class FragmentConsultMaxJeuneBindingImpl extends FragmentConsultMaxJeuneBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed to their slot in the bindings
        // array (15 to 29). Slots 0 to 14 are the tagged views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.max_jeune_content_error, 15);
        sViewsWithIds.put(R.id.max_jeune_message_error, 16);
        sViewsWithIds.put(R.id.max_jeune_button_retry, 17);
        sViewsWithIds.put(R.id.max_jeune_content_info, 18);
        sViewsWithIds.put(R.id.End_guideline, 19);
        sViewsWithIds.put(R.id.Start_guideline, 20);
        sViewsWithIds.put(R.id.max_jeune_title, 21);
        sViewsWithIds.put(R.id.max_jeune_id_card_reminder, 22);
        sViewsWithIds.put(R.id.logo_sncf, 23);
        sViewsWithIds.put(R.id.card_info_background, 24);
        sViewsWithIds.put(R.id.top_separator, 25);
        sViewsWithIds.put(R.id.Start_guideline_account, 26);
        sViewsWithIds.put(R.id.max_jeune_account_label, 27);
        sViewsWithIds.put(R.id.account_separator, 28);
        sViewsWithIds.put(R.id.bottom_separator, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentConsultMaxJeuneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, covering slots 0 to 29 inclusive.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentConsultMaxJeuneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the model, registered under local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[13]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.quavinia.fusion.common.ui.component.CircleImageView) bindings[5]
            , (android.view.View) bindings[25]
            );
        // The tags were only needed to locate these views while mapping. Clearing them leaves the
        // tag slot free.
        this.contactSeparator.setTag(null);
        this.disconnectButton.setTag(null);
        this.discountCard.setTag(null);
        this.maxJeuneAccountContactInfo.setTag(null);
        this.maxJeuneAccountValue.setTag(null);
        this.maxJeuneContactUsIcon.setTag(null);
        this.maxJeuneContactUsLabel.setTag(null);
        this.maxJeuneName.setTag(null);
        this.maxJeuneStatusAndValidity.setTag(null);
        this.maxJeuneSubscriberNumber.setTag(null);
        this.maxJeuneTravelCountLabel.setTag(null);
        this.maxJeuneTravelCountValue.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies every binding, listeners
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone enters every branch of executeBindings,
                // because each mask tested there (0x5, 0x4, 0x7) contains bit 0x4.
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
        // 23 is the only variable id accepted here. Any other id leaves everything unchanged and
        // returns false.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.tgvmax.ui.MaxJeuneCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.tgvmax.ui.MaxJeuneCardViewModel Model) {
        // Moves the change listener from the previous model to this one before the field is
        // replaced. Later property changes then arrive at onFieldChange with local id 0.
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
                return onChangeModel((com.quavinia.fusion.feature.tgvmax.ui.MaxJeuneCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.quavinia.fusion.feature.tgvmax.ui.MaxJeuneCardViewModel Model, int fieldId) {
        // fieldId 0 means the whole object changed, so everything under bit 0x1 is refreshed.
        // Field 26 only sets bit 0x2, which refreshes just the photo. Any other id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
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
            // The flags are read and cleared under the lock. A change arriving during this pass
            // sets new bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelContactFieldVisible = false;
        java.lang.CharSequence modelCardStatus = null;
        java.lang.String modelCardContentDescription = null;
        java.lang.CharSequence modelTravelCount = null;
        java.lang.CharSequence modelSubscriberNumber = null;
        java.lang.CharSequence modelName = null;
        android.graphics.Bitmap modelPhoto = null;
        boolean modelTravelCountVisible = false;
        java.lang.CharSequence modelStatusAndValidity = null;
        boolean modelContactLabelVisible = false;
        boolean modelIsNotNull = false;
        com.quavinia.fusion.feature.tgvmax.ui.MaxJeuneCardViewModel model = mModel;

        // With a null model every value keeps its default. Texts are set to null, setPresent
        // receives false, and the photo is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.contactFieldVisible
                    modelContactFieldVisible = model.isContactFieldVisible();
                    // read model.cardStatus
                    modelCardStatus = model.getCardStatus();
                    // read model.cardContentDescription
                    modelCardContentDescription = model.getCardContentDescription();
                    // read model.travelCount
                    modelTravelCount = model.getTravelCount();
                    // read model.subscriberNumber
                    modelSubscriberNumber = model.getSubscriberNumber();
                    // read model.name
                    modelName = model.getName();
                    // read model.travelCountVisible
                    modelTravelCountVisible = model.isTravelCountVisible();
                    // read model.statusAndValidity
                    modelStatusAndValidity = model.getStatusAndValidity();
                    // read model.contactLabelVisible
                    modelContactLabelVisible = model.isContactLabelVisible();
                }
                // read model != null
                modelIsNotNull = (model) != (null);
            }
            // Read for any dirty bit, because the photo is the only binding that depends on bit
            // 0x2.
            if (model != null) {
                // read model.photo
                modelPhoto = model.getPhoto();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.contactSeparator, modelContactFieldVisible);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.maxJeuneAccountContactInfo, modelContactLabelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxJeuneAccountValue, modelCardStatus);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.maxJeuneContactUsIcon, modelContactFieldVisible);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.maxJeuneContactUsLabel, modelContactFieldVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxJeuneName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxJeuneStatusAndValidity, modelStatusAndValidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxJeuneSubscriberNumber, modelSubscriberNumber);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.maxJeuneTravelCountLabel, modelTravelCountVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxJeuneTravelCountValue, modelTravelCount);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.maxJeuneTravelCountValue, modelTravelCountVisible);
            // The inner layout is present only while a model is set.
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.mboundView1, modelIsNotNull);
            // setContentDescription needs API 4, so on current builds this check always passes.
            if (getBuildSdkInt() >= 4) {
                this.discountCard.setContentDescription(modelCardContentDescription);
            }
        }
        // Both listeners are final and never change, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.disconnectButton.setOnClickListener(mCallback2);
            this.maxJeuneContactUsIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.quavinia.fusion.common.bindingadapter.ImageViewBindingsAdapter.setBitmapSrc(this.photo, modelPhoto);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.quavinia.fusion.feature.tgvmax.ui.MaxJeuneCardViewModel model = mModel;



        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onContactUsClicked();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onDisconnectClicked();
                }
                break;
            }
        }
    }
}
