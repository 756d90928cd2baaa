package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so button clicks arrive in _internalCallbackOnClick.
 */
public class ViewAddTravelBindingImpl extends ViewAddTravelBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.Button saveButton;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewAddTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the Button is the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewAddTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.saveButton = (android.widget.Button) bindings[0];
        this.saveButton.setTag(null);
        setRootTag(root);
        // Created once with source id 1. There is only one click source, so the handler ignores
        // sourceId.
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
        if (21 == variableId) {
            setListener((com.quavinia.fusion.feature.train.ui.AddTravelButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.quavinia.fusion.feature.train.ui.AddTravelButtonViewModel Listener) {
        // Registers the listener at slot 0, so its change notifications refresh the button text.
        updateRegistration(0, Listener);
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListenerChanged((com.quavinia.fusion.feature.train.ui.AddTravelButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onListenerChanged(com.quavinia.fusion.feature.train.ui.AddTravelButtonViewModel Listener, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the text dirty.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinia.fusion.feature.train.ui.AddTravelButtonViewModel listener = mListener;
        CharSequence listenerSaveButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (listener != null) {
                    // read listener.saveButtonText
                    listenerSaveButtonText = listener.getSaveButtonText();
                }
        }
        // 0x2 is set only by invalidateAll, so the click listener is attached once. It need not be
        // reattached when the listener changes, because the callback reads mListener at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.saveButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener gives null text, which clears the button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, listenerSaveButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.quavinia.fusion.feature.train.ui.AddTravelButtonViewModel listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        // A click with no listener set does nothing.
        if (listenerJavaLangObjectNull) {


            listener.onSaveButtonClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
