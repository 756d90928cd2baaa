package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Wires the import and skip buttons to the listener activity. The listener is looked up at click
 * time rather than bound into the views.
 */
public class ActivityTerMobileImportBindingImpl extends ActivityTerMobileImportBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mRootScrollView;
    @NonNull
    private final android.widget.Button mImportButton;
    @NonNull
    private final android.widget.Button mSkipButton;
    @Nullable
    private final android.view.View.OnClickListener mImportClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSkipClickListener;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityTerMobileImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root scroll view, 1 import button, 2 skip button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTerMobileImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        this.mRootScrollView = (android.widget.ScrollView) bindings[0];
        this.mRootScrollView.setTag(null);
        this.mImportButton = (android.widget.Button) bindings[1];
        this.mImportButton.setTag(null);
        this.mSkipButton = (android.widget.Button) bindings[2];
        this.mSkipButton.setTag(null);
        setRootTag(root);
        // listeners
        mImportClickListener = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        mSkipClickListener = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
        // Comes after both click listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests. It is set only here, which attaches
                // the buttons' listeners once.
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
            setListener((com.quavinia.fusion.feature.termobile.ui.TERMobileImportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.quavinia.fusion.feature.termobile.ui.TERMobileImportActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 triggers no view update. A new listener takes effect because the callback reads
            // mListener on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.mImportButton.setOnClickListener(mImportClickListener);
            this.mSkipButton.setOnClickListener(mSkipClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinia.fusion.feature.termobile.ui.TERMobileImportActivity listener = mListener;
        // listener != null
        boolean listenerNotNull = (listener) != (null);
        switch (sourceId) {
            // 1 is the import button's source id and 2 the skip button's, as given in the
            // constructor. Other ids are ignored.
            case 1 :
                if (listenerNotNull) {
                    listener.onImport();
                }
                break;
            case 2 :
                if (listenerNotNull) {
                    listener.onSkip();
                }
                break;
        }
    }
}
