package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.feature.dashboard.ui.PushInfoViewModel;

/**
 * Binds a PushInfoViewModel to a dashboard push card. Three click sources route through
 * _internalCallbackOnClick. Source ids 1 (the card) and 2 (the see button) both call
 * onPushCardClicked, and id 3 (the discard button) calls onPushCardDiscarded.
 */
public class ViewDashboardPushInfoBindingImpl extends ViewDashboardPushInfoBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewDashboardPushInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots. The root CardView is index 0, so it is both the root and dashboardPushCard.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewDashboardPushInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the push model, registered as local field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.dashboardPushCard.setTag(null);
        this.pushCardDiscard.setTag(null);
        this.pushCardMessage.setTag(null);
        this.pushCardSee.setTag(null);
        this.pushToolbar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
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
        // Only variable id 27 is accepted. Other ids return false.
        if (27 == variableId) {
            setPushModel((PushInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPushModel(@Nullable PushInfoViewModel PushModel) {
        // Observes the new model as local field 0 and drops the observation of the previous one.
        updateRegistration(0, PushModel);
        this.mPushModel = PushModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((PushInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the change to all properties, triggers a rebind. A change to a single
     * property is ignored.
     */
    private boolean onModelChanged(PushInfoViewModel PushModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change made during binding schedules a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pushModelNegativeActionId = 0;
        int pushModelMenuId = 0;
        int pushModelGetActionText = 0;
        android.graphics.drawable.Drawable pushModelGetDrawableLeft = null;
        boolean pushModelTitleVisible = false;
        java.lang.CharSequence pushModelGetMessage = null;
        boolean pushModelToolbarVisible = false;
        java.lang.CharSequence pushModelGetTitle = null;
        com.quavinia.fusion.feature.dashboard.ui.PushInfoViewModel pushModel = mPushModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // negativeActionId and menuId are read as fields. The other values come from
                // method calls made on every rebind.
                if (pushModel != null) {
                    // read pushModel.negativeActionId
                    pushModelNegativeActionId = pushModel.negativeActionId;
                    // read pushModel.menuId
                    pushModelMenuId = pushModel.menuId;
                    // read pushModel.getActionText()
                    pushModelGetActionText = pushModel.getActionText();
                    // read pushModel.getDrawableLeft()
                    pushModelGetDrawableLeft = pushModel.getDrawableLeft();
                    // read pushModel.titleVisible()
                    pushModelTitleVisible = pushModel.titleVisible();
                    // read pushModel.getMessage()
                    pushModelGetMessage = pushModel.getMessage();
                    // read pushModel.toolbarVisible()
                    pushModelToolbarVisible = pushModel.toolbarVisible();
                    // read pushModel.getTitle()
                    pushModelGetTitle = pushModel.getTitle();
                }
        }
        // The click listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.dashboardPushCard.setOnClickListener(mCallback2);
            this.pushCardDiscard.setOnClickListener(mCallback4);
            this.pushCardSee.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // negativeActionId and getActionText() are used as string resource ids, not as literal
            // text.
            this.pushCardDiscard.setText(pushModelNegativeActionId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pushCardMessage, pushModelGetMessage);
            this.pushCardSee.setText(pushModelGetActionText);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.pushToolbar, pushModelToolbarVisible);
            com.quavinia.fusion.common.bindingadapter.ToolbarBindingAdapter.setMenu(this.pushToolbar, pushModelMenuId);
            // The model itself handles toolbar menu clicks. A null model removes the handler.
            this.pushToolbar.setOnMenuItemClickListener(pushModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.title, pushModelGetDrawableLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, pushModelGetTitle);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.title, pushModelTitleVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given when each listener was created in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.quavinia.fusion.feature.dashboard.ui.PushInfoViewModel pushModel = mPushModel;
                // pushModel != null
                boolean pushModelJavaLangObjectNull = false;



                // The model is read once into a local variable so it cannot become null between
                // the check and the call. A click with no model does nothing.
                pushModelJavaLangObjectNull = (pushModel) != (null);
                if (pushModelJavaLangObjectNull) {




                    pushModel.onPushCardClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.quavinia.fusion.feature.dashboard.ui.PushInfoViewModel pushModel = mPushModel;
                // pushModel != null
                boolean pushModelJavaLangObjectNull = false;



                pushModelJavaLangObjectNull = (pushModel) != (null);
                if (pushModelJavaLangObjectNull) {




                    pushModel.onPushCardDiscarded();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.quavinia.fusion.feature.dashboard.ui.PushInfoViewModel pushModel = mPushModel;
                // pushModel != null
                boolean pushModelJavaLangObjectNull = false;



                pushModelJavaLangObjectNull = (pushModel) != (null);
                if (pushModelJavaLangObjectNull) {




                    pushModel.onPushCardClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pushModel
        flag 1 (0x2L): null
    flag mapping end*/
}
