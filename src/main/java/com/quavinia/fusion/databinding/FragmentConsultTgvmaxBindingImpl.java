package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter;
import com.quavinia.fusion.common.bindingadapter.ImageViewBindingsAdapter;
import com.quavinia.fusion.feature.fid.ui.nsd.DematCardTitleView;
import com.quavinia.fusion.feature.tgvmax.ui.TGVMaxCardViewModel;

public class FragmentConsultTgvmaxBindingImpl extends FragmentConsultTgvmaxBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16 to 29 are views located only by id. Slots 0 to 15 carry binding expressions and
        // are found by tag. The count 30 passed to mapBindings must stay above the highest slot,
        // 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tgvmax_content_error, 16);
        sViewsWithIds.put(R.id.tgvmax_message_error, 17);
        sViewsWithIds.put(R.id.tgvmax_button_retry, 18);
        sViewsWithIds.put(R.id.tgvmax_content_info, 19);
        sViewsWithIds.put(R.id.right_guideline, 20);
        sViewsWithIds.put(R.id.left_guideline, 21);
        sViewsWithIds.put(R.id.tgvmax_id_card_reminder, 22);
        sViewsWithIds.put(R.id.logo_sncf, 23);
        sViewsWithIds.put(R.id.card_info_background, 24);
        sViewsWithIds.put(R.id.top_separator, 25);
        sViewsWithIds.put(R.id.left_guideline_account, 26);
        sViewsWithIds.put(R.id.tgvmax_account_label, 27);
        sViewsWithIds.put(R.id.account_separator, 28);
        sViewsWithIds.put(R.id.bottom_separator, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentConsultTgvmaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentConsultTgvmaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed object: the model, registered at local field 0. Each cast must
        // match its slot. For example, contactSeparator is slot 14 and disconnectButton is slot
        // 15.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[14]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (com.quavinia.fusion.common.ui.component.CircleImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.quavinia.fusion.feature.fid.ui.nsd.DematCardTitleView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[25]
            );
        // The binding tags were needed only to locate these views. Clearing them leaves getTag
        // free for other use. Only tag-located slots are cleared.
        this.contactSeparator.setTag(null);
        this.disconnectButton.setTag(null);
        this.discountCard.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.photo.setTag(null);
        this.tgvmaxAccountContactInfo.setTag(null);
        this.tgvmaxAccountValue.setTag(null);
        this.tgvmaxContactUsIcon.setTag(null);
        this.tgvmaxContactUsLabel.setTag(null);
        this.tgvmaxName.setTag(null);
        this.tgvmaxStatusAndValidity.setTag(null);
        this.tgvmaxSubscriberNumber.setTag(null);
        this.tgvmaxTitle.setTag(null);
        this.tgvmaxTravelCountLabel.setTag(null);
        this.tgvmaxTravelCountValue.setTag(null);
        // Stores this binding on the root, so a later bind(root) returns it instead of binding
        // again.
        setRootTag(root);
        // listeners
        mCallback2 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to attach the click listeners and read every model
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It replaces any pending bits with flag 2
                // alone. That is enough, because executeBindings tests 0x4 inside its 0x7 and 0x5
                // masks (0x4 & 0x5 = 0x4), so every value is read again.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the property id of the model. Any other id is ignored and reported as not set.
        if (23 == variableId) {
            setModel((TGVMaxCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TGVMaxCardViewModel Model) {
        // Moves the change listener from the previous model to this one before mModel is replaced,
        // so field changes from the old model stop reaching this binding.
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
        // Only local field 0, the model, is ever registered.
        if (localFieldId != 0) {
            return false;
        }
        return onModelFieldChanged((TGVMaxCardViewModel) object, fieldId);
    }

    private boolean onModelFieldChanged(TGVMaxCardViewModel Model, int fieldId) {
        // field 0 means every property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field 26 sets only 0x2. In executeBindings, 0x2 & 0x7 is nonzero, so the photo is
        // reloaded. But 0x2 & 0x5 is 0 and 0x2 & 0x4 is 0, so texts, visibility and listeners are
        // left untouched.
        if (fieldId == 26) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                TGVMaxCardViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onContactUsClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                TGVMaxCardViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onDisconnectClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during binding sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null. Texts become null, every setPresent view is
        // hidden and the title color is 0.
        java.lang.CharSequence modelGetName = null;
        java.lang.CharSequence modelGetStatusAndValidity = null;
        java.lang.CharSequence modelGetCardStatus = null;
        java.lang.CharSequence modelGetTravelCount = null;
        java.lang.CharSequence modelGetSubscriberNumber = null;
        java.lang.String modelGetCardContentDescription = null;
        int modelGetTitleColor = 0;
        boolean modelIsContactFieldVisible = false;
        boolean modelIsContactLabelVisible = false;
        boolean modelIsTravelCountVisible = false;
        boolean modelNotNull = false;
        com.quavinia.fusion.feature.tgvmax.ui.TGVMaxCardViewModel model = mModel;
        android.graphics.Bitmap modelPhoto = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    modelIsContactLabelVisible = model.isContactLabelVisible();
                    modelGetCardContentDescription = model.getCardContentDescription();
                    modelGetTravelCount = model.getTravelCount();
                    modelGetSubscriberNumber = model.getSubscriberNumber();
                    modelGetName = model.getName();
                    modelIsTravelCountVisible = model.isTravelCountVisible();
                    modelGetStatusAndValidity = model.getStatusAndValidity();
                    modelIsContactFieldVisible = model.isContactFieldVisible();
                    modelGetTitleColor = model.getTitleColor();
                    modelGetCardStatus = model.getCardStatus();
                }
                // False when the model is null, which hides contentLayout as a whole.
                modelNotNull = (model) != (null);
            }
            if (model != null) {
                modelPhoto = model.getPhoto();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CommonBindingAdapter.setPresent(this.contactSeparator, modelIsContactFieldVisible);
            CommonBindingAdapter.setPresent(this.contentLayout, modelNotNull);
            CommonBindingAdapter.setPresent(this.tgvmaxAccountContactInfo, modelIsContactLabelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tgvmaxAccountValue, modelGetCardStatus);
            CommonBindingAdapter.setPresent(this.tgvmaxContactUsIcon, modelIsContactFieldVisible);
            CommonBindingAdapter.setPresent(this.tgvmaxContactUsLabel, modelIsContactFieldVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tgvmaxName, modelGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tgvmaxStatusAndValidity, modelGetStatusAndValidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tgvmaxSubscriberNumber, modelGetSubscriberNumber);
            DematCardTitleView.setColorBackground(this.tgvmaxTitle, modelGetTitleColor);
            CommonBindingAdapter.setPresent(this.tgvmaxTravelCountLabel, modelIsTravelCountVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tgvmaxTravelCountValue, modelGetTravelCount);
            CommonBindingAdapter.setPresent(this.tgvmaxTravelCountValue, modelIsTravelCountVisible);
            // setContentDescription requires SDK level 4.
            if (getBuildSdkInt() >= 4) {
                this.discountCard.setContentDescription(modelGetCardContentDescription);
            }
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.disconnectButton.setOnClickListener(mCallback2);
            this.tgvmaxContactUsIcon.setOnClickListener(mCallback1);
        }
        // Runs for any dirty bit. A null model passes a null bitmap here.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingsAdapter.setBitmapSrc(this.photo, modelPhoto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model field 26
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
