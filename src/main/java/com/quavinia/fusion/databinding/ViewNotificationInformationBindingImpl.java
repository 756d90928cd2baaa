package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a NotificationInfoViewModel to a card layout. Clicks on the card go through
 * mOnClickCallback to _internalCallbackOnClick.
 */
public class ViewNotificationInformationBindingImpl extends ViewNotificationInformationBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mCardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContentLayout;
    @Nullable
    private final android.view.View.OnClickListener mOnClickCallback;

    public ViewNotificationInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views. The private constructor casts indices 0 to 5, so the count
        // must stay one above the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewNotificationInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched, so only setModel or
        // invalidateAll can trigger a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags mapBindings used to locate each view, now that each view is held in a
        // field.
        this.mCardView.setTag(null);
        this.mContentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.notificationDate.setTag(null);
        this.notificationIcon.setTag(null);
        this.notificationMessage.setTag(null);
        this.notificationType.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickCallback = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests the mask 0x3, so replacing a
                // pending 0x1 here loses no change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the same id setModel passes to notifyPropertyChanged. Any other id returns false
        // and changes nothing. A value of another type throws ClassCastException at the cast.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.common.ui.viewmodel.notification.NotificationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.common.ui.viewmodel.notification.NotificationInfoViewModel Model) {
        // The field is written before the dirty bit is raised, so the rebind that follows reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setModel during binding then raises a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetMessageType = null;
        com.quavinia.fusion.common.ui.viewmodel.notification.NotificationInfoViewModel model = mModel;
        boolean modelIsClickable = false;
        float modelGetMessageTypeHorizontalPadding = 0f;
        java.lang.CharSequence modelGetContentDescription = null;
        int modelGetTextColor = 0;
        boolean modelGetIconVisible = false;
        java.lang.CharSequence modelGetMessage = null;
        android.graphics.drawable.Drawable modelGetMessageTypeBackground = null;
        int modelGetIcon = 0;
        int modelGetMessageTypeColor = 0;
        int modelGetCardBackground = 0;
        java.lang.CharSequence modelGetDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: null texts, colour and icon 0,
                // not clickable, icon hidden, zero padding.
                if (model != null) {
                    // read model.contentDescription
                    modelGetContentDescription = model.getContentDescription(getRoot().getContext());
                    // read model.message
                    modelGetMessage = model.getMessage();
                    // read model.textColor
                    modelGetTextColor = model.getTextColor(getRoot().getContext());
                    // read model.isClickable
                    modelIsClickable = model.isClickable();
                    // read model.messageTypeColor
                    modelGetMessageTypeColor = model.getMessageTypeColor(getRoot().getContext());
                    // read model.date
                    modelGetDate = model.getDate(getRoot().getContext());
                    // read model.iconVisible
                    modelGetIconVisible = model.getIconVisible();
                    // read model.icon
                    modelGetIcon = model.getIcon();
                    // read model.cardBackground
                    modelGetCardBackground = model.getCardBackground(getRoot().getContext());
                    // read model.messageType
                    modelGetMessageType = model.getMessageType(getRoot().getContext());
                    // read model.messageTypeHorizontalPadding
                    modelGetMessageTypeHorizontalPadding = model.getMessageTypeHorizontalPadding(getRoot().getContext());
                    // read model.messageTypeBackground
                    modelGetMessageTypeBackground = model.getMessageTypeBackground(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mCardView.setContentDescription(modelGetContentDescription);
            }
            // Clickability follows the model, so a null model leaves the card not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mCardView, mOnClickCallback, modelIsClickable);
            // A null model gives colour 0, which becomes a fully transparent ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mContentLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(modelGetCardBackground));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDate, modelGetDate);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.notificationIcon, modelGetIconVisible);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setSrc(this.notificationIcon, modelGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationMessage, modelGetMessage);
            this.notificationMessage.setTextColor(modelGetTextColor);
            // Start and end use the same value, so the type label's horizontal padding stays
            // symmetric.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.notificationType, modelGetMessageTypeHorizontalPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.notificationType, modelGetMessageTypeHorizontalPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.notificationType, modelGetMessageTypeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationType, modelGetMessageType);
            this.notificationType.setTextColor(modelGetMessageTypeColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // model
        com.quavinia.fusion.common.ui.viewmodel.notification.NotificationInfoViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is read once into a local, so the null check and the call act on the same object
        // even if setModel runs meanwhile.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            // A click while no model is set does nothing.
            model.onSelectedNotification();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
