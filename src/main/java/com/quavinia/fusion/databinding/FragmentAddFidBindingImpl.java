package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

/**
 * Binds AddFidViewModel and AddFidFragment.Callbacks to the card-number and password form. The two
 * EditTexts are two-way bound back into the model.
 */
public class FragmentAddFidBindingImpl extends FragmentAddFidBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 7 to 11. Slots 0 to 6 are the root and the
        // bound views, 12 in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_label_connect, 7);
        sViewsWithIds.put(R.id.card_label, 8);
        sViewsWithIds.put(R.id.add_fid_image_layout, 9);
        sViewsWithIds.put(R.id.firstPart_CardNumber_EditText, 10);
        sViewsWithIds.put(R.id.Fid_Password_TextInputLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener FidCardNumberEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited card number back into addFidModel
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FidCardNumberEditText);
            com.quavinia.fusion.feature.fid.ui.AddFidViewModel addFidModel = mAddFidModel;
            // With no model the edit is dropped.
            if (addFidModel != null) {
                addFidModel.setFidLastNumbers(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener FidPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited password back into addFidModel.fidPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FidPasswordEditText);
            com.quavinia.fusion.feature.fid.ui.AddFidViewModel addFidModel = mAddFidModel;
            if (addFidModel != null) {
                // A plain field write raises no change notification, so no rebind follows from it.
                addFidModel.fidPassword = callbackArg_0;
            }
        }
    };

    public FragmentAddFidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddFidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 addFidModel, 1 passwordError, 2 numbersError. They must match
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[10]
            );
        this.ButtonGotoCreateFid.setTag(null);
        this.ButtonGotoForgetPassword.setTag(null);
        this.ButtonGotoMoreInformation.setTag(null);
        this.ButtonValidate.setTag(null);
        this.FidCardNumberEditText.setTag(null);
        this.FidPasswordEditText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 4);
        mCallback42 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
        mCallback43 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used by executeBindings, so every view is rebound.
                mDirtyFlags = 0x20L;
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

    // variable ids: 1 = addFidModel, 2 = callback
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAddFidModel((com.quavinia.fusion.feature.fid.ui.AddFidViewModel) variable);
        }
        else if (2 == variableId) {
            setCallback((com.quavinia.fusion.feature.fid.ui.AddFidFragment.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddFidModel(@Nullable com.quavinia.fusion.feature.fid.ui.AddFidViewModel AddFidModel) {
        // Moves slot 0 observation to the new model, so its property changes reach
        // onAddFidModelChange. Null stops observing.
        updateRegistration(0, AddFidModel);
        this.mAddFidModel = AddFidModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.quavinia.fusion.feature.fid.ui.AddFidFragment.Callbacks Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAddFidModelChange((com.quavinia.fusion.feature.fid.ui.AddFidViewModel) object, fieldId);
            case 1 :
                return onPasswordErrorChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onNumbersErrorChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = any property, 17 = fidLastNumbers
    private boolean onAddFidModelChange(com.quavinia.fusion.feature.fid.ui.AddFidViewModel AddFidModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property changed, so the whole model is treated as new.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // fidLastNumbers raises 0x10. That bit is only in mask 0x31 (focus), not 0x21, so the
            // card number text is not reset.
            case 17: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPasswordErrorChange(androidx.databinding.ObservableField<java.lang.String> PasswordError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNumbersErrorChange(androidx.databinding.ObservableField<java.lang.String> NumbersError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags set during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinia.fusion.feature.fid.ui.AddFidViewModel addFidModel = mAddFidModel;
        java.lang.String fidLastNumbers = null;
        android.widget.TextView.OnEditorActionListener addFidModelEditorActionDone = null;
        java.lang.String addFidModelFidPassword = null;
        boolean focusCardNumber = false;
        boolean focusPassword = false;
        java.lang.String addFidModelPasswordErrorGet = null;
        java.lang.String addFidModelNumbersErrorGet = null;
        // 0x37 = 0x1 | 0x2 | 0x4 | 0x10 | 0x20. The callback bit 0x8 is left out because callbacks
        // are read at click time.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {
                    if (addFidModel != null) {
                        // read addFidModel.getFidLastNumbers()
                        fidLastNumbers = addFidModel.getFidLastNumbers();
                        // read addFidModel.editorActionDone
                        addFidModelEditorActionDone = addFidModel.getEditorActionDone();
                        // read addFidModel.fidPassword
                        addFidModelFidPassword = addFidModel.fidPassword;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    // Stays 0 with no model, which gives the card number focus.
                    int addFidModelInputField = 0;
                    if (addFidModel != null) {
                        // read addFidModel.inputField
                        addFidModelInputField = addFidModel.inputField;
                    }
                    // input field 0 is the card number, 1 the password
                    focusCardNumber = addFidModelInputField == 0;
                    focusPassword = addFidModelInputField == 1;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> passwordError = null;
                    if (addFidModel != null) {
                        // read addFidModel.passwordError
                        passwordError = addFidModel.passwordError;
                    }
                    // Rebinding slot 1 to the current field lets later set() calls raise 0x2. Null
                    // clears the registration.
                    updateRegistration(1, passwordError);


                    if (passwordError != null) {
                        // read addFidModel.passwordError.get()
                        addFidModelPasswordErrorGet = passwordError.get();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> addFidModelNumbersError = null;
                    if (addFidModel != null) {
                        // read addFidModel.numbersError
                        addFidModelNumbersError = addFidModel.numbersError;
                    }
                    // Same as passwordError, but in slot 2 with flag 0x4.
                    updateRegistration(2, addFidModelNumbersError);


                    if (addFidModelNumbersError != null) {
                        // read addFidModel.numbersError.get()
                        addFidModelNumbersErrorGet = addFidModelNumbersError.get();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.ButtonGotoCreateFid.setOnClickListener(mCallback43);
            this.ButtonGotoForgetPassword.setOnClickListener(mCallback41);
            this.ButtonGotoMoreInformation.setOnClickListener(mCallback44);
            this.ButtonValidate.setOnClickListener(mCallback42);
            // Watchers are attached only once. The inverse listeners read mAddFidModel on each
            // change, so a new model needs no re-attach.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.FidCardNumberEditText, null, null, null, FidCardNumberEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.FidPasswordEditText, null, null, null, FidPasswordEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Watchers are already attached here, so this setText can fire the write-back
            // listeners. TextViewBindingAdapter.setText skips unchanged text, which stops a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FidCardNumberEditText, fidLastNumbers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FidPasswordEditText, addFidModelFidPassword);
            com.quavinia.fusion.common.bindingadapter.EditTextBindingAdapter.onEditorActionListener(this.FidPasswordEditText, addFidModelEditorActionDone);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // At most one field requests focus. Any inputField other than 0 or 1 requests neither.
            com.quavinia.fusion.common.bindingadapter.EditTextBindingAdapter.onRequestFocus(this.FidCardNumberEditText, focusCardNumber);
            com.quavinia.fusion.common.bindingadapter.EditTextBindingAdapter.onRequestFocus(this.FidPasswordEditText, focusPassword);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            com.quavinia.fusion.common.bindingadapter.EditTextBindingAdapter.onTextError(this.FidCardNumberEditText, addFidModelNumbersErrorGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            com.quavinia.fusion.common.bindingadapter.EditTextBindingAdapter.onTextError(this.FidPasswordEditText, addFidModelPasswordErrorGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // callback
                com.quavinia.fusion.feature.fid.ui.AddFidFragment.Callbacks callback1 = mCallback;
                // callback != null
                boolean callback1JavaLangObjectNull = false;


                callback1JavaLangObjectNull = (callback1) != (null);
                if (callback1JavaLangObjectNull) {


                    callback1.onGoToForgetPassword();
                }
                break;
            }
            case 4: {
                // callback
                com.quavinia.fusion.feature.fid.ui.AddFidFragment.Callbacks callback4 = mCallback;
                // callback != null
                boolean callback4JavaLangObjectNull = false;


                callback4JavaLangObjectNull = (callback4) != (null);
                if (callback4JavaLangObjectNull) {


                    callback4.onGoToMoreInformation();
                }
                break;
            }
            // Validate goes to the model, not to the callback. With no model the click is ignored.
            case 2: {
                // addFidModel
                com.quavinia.fusion.feature.fid.ui.AddFidViewModel addFidModel2 = mAddFidModel;
                // addFidModel != null
                boolean addFidModel2JavaLangObjectNull = false;


                addFidModel2JavaLangObjectNull = (addFidModel2) != (null);
                if (addFidModel2JavaLangObjectNull) {


                    addFidModel2.onValidate();
                }
                break;
            }
            case 3: {
                // callback
                com.quavinia.fusion.feature.fid.ui.AddFidFragment.Callbacks callback3 = mCallback;
                // callback != null
                boolean callback3JavaLangObjectNull = false;


                callback3JavaLangObjectNull = (callback3) != (null);
                if (callback3JavaLangObjectNull) {


                    callback3.onGoToCreateFid();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addFidModel
        flag 1 (0x2L): addFidModel.passwordError
        flag 2 (0x4L): addFidModel.numbersError
        flag 3 (0x8L): callback
        flag 4 (0x10L): addFidModel.fidLastNumbers
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
