/*
 * Shows a LitePushCardViewModel as a text body with two buttons. setModel and invalidateAll mark
 * mDirtyFlags and request a rebind. executeBindings reads the body through the root's context, and
 * on a full rebind it also attaches two click listeners, built once in the constructor with source
 * ids 1 and 2. Each click goes through _internalCallbackOnClick. That method reads the current
 * model when the click arrives and passes the model's type to the matching method on the model's
 * listener.
 */
package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.feature.push.ui.LitePushCardViewModel;

/**
 * Shows the card's body; the dismiss button (callback 1) and the validate button (callback 2)
 * report the card's type to the model's listener.
 */
public class ViewLitePushBindingImpl extends ViewLitePushBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Attached to the first button; reports source id 1, which leads to onPressDismiss.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to the second button; reports source id 2, which leads to onPressValidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewLitePushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, index 1 the body text, and indexes 2 and 3 the two
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewLitePushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
        // The first pass runs with bit 0x2, which is what attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x2 covers both the body and the
                // listeners.
                mDirtyFlags = 2L;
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
        // 23 is the id that setModel also passes to notifyPropertyChanged. Any other id returns
        // false.
        if (23 == variableId) {
            setModel((LitePushCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LitePushCardViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // The body changes only when the scheduled pass runs.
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
            mDirtyFlags = 0;
        }
        LitePushCardViewModel model = mModel;
        // Kept as a CharSequence, so any styled text the model returns reaches the TextView
        // unchanged.
        java.lang.CharSequence modelBody = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // getBody needs a context, so the root's context is used. With a null model the
                // body is set to null.
                if (model != null) {
                    // read model.getBody(context)
                    modelBody = model.getBody(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelBody);
        }
        // Only bit 0x2 reattaches the listeners. After a setModel alone the flags are 0x1, and 0x1
        // & 0x2 is 0, so the listeners from the first pass stay in place. They still reach the new
        // model, because they read mModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        LitePushCardViewModel model = mModel;
        // Clicks that arrive while no model or no listener is bound are ignored.
        if (model == null || model.listener == null) {
            return;
        }
        // An id other than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                model.listener.onPressDismiss(model.getType());
                break;
            }
            case 2: {
                model.listener.onPressValidate(model.getType());
                break;
            }
        }
    }
}
