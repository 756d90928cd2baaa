/*
 * Shows an InformationHeaderViewModel in a LinearLayout root that holds an ImageView and a
 * TextView. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of the view model's icon, message and clickable flag and
 * pushes them through the library's binding adapters. One click listener with source id 1 is built
 * once in the constructor. It reads mViewModel only when a click arrives, so it always reaches
 * whichever view model is bound at that moment.
 */
package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.common.ui.viewmodel.InformationHeaderViewModel;

/**
 * Shows the view model's icon and message; a click on the root calls onClick while the model is
 * clickable.
 */
public class ViewInformationHeaderBindingImpl extends ViewInformationHeaderBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Routes clicks on the root into _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewInformationHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, index 1 the icon and index 2 the message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewInformationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x2 by itself triggers a refresh of all
                // three views.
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
        // 37 is the id that setViewModel also passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (37 == variableId) {
            setViewModel((InformationHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InformationHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // The icon, message and click state change only when the scheduled pass runs.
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
            // The snapshot and reset happen under the lock, so a concurrent setViewModel sets its
            // bit again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InformationHeaderViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIcon = null;
        java.lang.String viewModelMessage = null;
        boolean viewModelClickable = false;

        // Either bit refreshes all three views. For example, flags of 0x1 after setViewModel and
        // flags of 0x2 after invalidateAll both give a non-zero result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the icon and message are cleared and clicks are off.
                if (viewModel != null) {
                    viewModelIcon = viewModel.getIcon();
                    viewModelMessage = viewModel.getMessage();
                    viewModelClickable = viewModel.isClickable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setOnClick attaches the listener and then applies the clickable flag. With a false
            // flag the root stops taking clicks, while the listener stays attached for when the
            // flag turns true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, viewModelClickable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessage);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        InformationHeaderViewModel viewModel = mViewModel;
        // Clicks that arrive while no view model is bound are ignored.
        if (viewModel != null) {
            viewModel.onClick();
        }
    }
}
