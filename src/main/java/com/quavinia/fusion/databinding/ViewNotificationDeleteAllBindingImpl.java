/*
 * Wires the view_notification_delete_all button to a NotificationDeleteAllViewModel. The
 * constructor maps the root and the button, builds one click listener with source id 1, and
 * requests a full rebind. The only thing that rebind does is attach the listener to the button. No
 * model value is shown in the views. Each click reads the current model and asks it to delete all
 * notifications, so setting a new model changes what a click does without any rebind.
 */
package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of view_notification_delete_all: a button that deletes all the notifications of the list.
 */
public class ViewNotificationDeleteAllBindingImpl extends ViewNotificationDeleteAllBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewNotificationDeleteAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root and index 1 the button, which goes up to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewNotificationDeleteAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationDeleteAllButton.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, because the first pass attaches it to the button.
        mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on, so the plain assignment loses
                // nothing.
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
        // 23 is the id that setModel also passes to notifyPropertyChanged. Any other id returns
        // false.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.common.ui.viewmodel.notification.NotificationDeleteAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.common.ui.viewmodel.notification.NotificationDeleteAllViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Only bit 0x1 is set, so the pass this requests attaches no listener and changes no view.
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
        // Only a full rebind attaches the listener. Flags of 0x1 after setModel give 0 here, and
        // flags of 0x2 after invalidateAll attach it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.notificationDeleteAllButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // The model is read when the click arrives, not at bind time, so a click reaches whichever
        // model is set at that moment.
        com.quavinia.fusion.common.ui.viewmodel.notification.NotificationDeleteAllViewModel model = mModel;
        if (model != null) {
            model.deleteAllNotifications();
        }
    }
    /**
     * Declared after the constructor, but its -1 initializer still runs before the constructor
     * body, and invalidateAll then leaves 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
