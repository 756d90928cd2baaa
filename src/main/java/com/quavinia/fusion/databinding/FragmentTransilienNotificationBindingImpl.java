package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTransilienNotificationBindingImpl extends FragmentTransilienNotificationBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here because every view is located by binding tag and none by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mActivateCallback;
    @Nullable
    private final android.view.View.OnClickListener mSkipCallback;

    public FragmentTransilienNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views fill slots 0–4: the scroll view, the container, the description text
        // and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTransilienNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mActivateCallback = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        mSkipCallback = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
        // This sets bit 0x4, so the first pass attaches both click listeners and binds the
        // description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 21 is the listener's variable id and 16 the import status's. Each must match the id used
        // in the setter's notifyPropertyChanged.
        if (21 == variableId) {
            setListener((com.quavinia.fusion.feature.transilien.ui.MonTransilienSuggestNotificationFragment) variable);
        }
        else if (16 == variableId) {
            setImportStatus((com.quavinia.fusion.feature.transilien.bo.TransilienImportStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.quavinia.fusion.feature.transilien.ui.MonTransilienSuggestNotificationFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No bound expression checks bit 0x1, so a listener change re-renders nothing. Clicks
            // read mListener when they happen instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setImportStatus(@Nullable com.quavinia.fusion.feature.transilien.bo.TransilienImportStatus ImportStatus) {
        this.mImportStatus = ImportStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
        com.quavinia.fusion.feature.transilien.bo.TransilienImportStatus importStatus = mImportStatus;
        // The description is an int that is passed to setText(int), so it is a resource id. It
        // stays 0 when the import status is null.
        int importStatusDescription = 0;

        // A status change (0x2) or a full rebind (0x4) rereads the description.
        if ((dirtyFlags & 0x6L) != 0) {

                if (importStatus != null) {
                    // read importStatus.description
                    importStatusDescription = importStatus.description;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setText(importStatusDescription);
        }
        // The two callbacks are fixed objects that look up the current listener on each click, so
        // they need attaching only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mActivateCallback);
            this.mboundView4.setOnClickListener(mSkipCallback);
        }
    }
    // source 1: activate button, source 2: skip button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                boolean listenerJavaLangObjectNull = false;
                com.quavinia.fusion.feature.transilien.ui.MonTransilienSuggestNotificationFragment listener = mListener;

                // With no listener set, a tap on the activate button does nothing. The skip case
                // below follows the same rule.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                                    listener.onDoActivate();
                }
                break;
            }
            case 2: {
                boolean listenerJavaLangObjectNull = false;
                com.quavinia.fusion.feature.transilien.ui.MonTransilienSuggestNotificationFragment listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSkip();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L listener, 0x2L importStatus, 0x4L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
