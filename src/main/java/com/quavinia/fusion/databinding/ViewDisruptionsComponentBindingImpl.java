package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.common.ui.component.disruption.BaseDisruptionsComponentViewModel;

/**
 * Binds one DisruptionsComponentViewModel to five child views and forwards clicks on the root
 * layout to the model's onShowDisruption.
 */
public class ViewDisruptionsComponentBindingImpl extends ViewDisruptionsComponentBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind. Starting at -1 sets every
     * bit, so the first executeBindings applies everything.
     */
    private long mDirtyFlags = -1L;

    public ViewDisruptionsComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots: slot 0 is the root ConstraintLayout and slots 1 to 5 are
        // the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewDisruptionsComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                );
        this.bottomNavigationViewId.setTag(null);
        this.disruptionsChevron.setTag(null);
        this.disruptionsIcon.setTag(null);
        this.disruptionsMessage.setTag(null);
        this.disruptionsTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass also attaches the click listener, which is only
        // set under bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing clears bit 0x1. Model values are still rebound
                // because executeBindings tests them with the 0x3 mask.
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
        // 23 is the variable id of the model. Any other id is not handled and returns false.
        if (23 == variableId) {
            // Throws ClassCastException if a non-null variable is not a
            // DisruptionsComponentViewModel. A null variable clears the model.
            setModel((com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // Reads and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        boolean modelClickable = false;
        int modelIconRes = 0;
        com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel model = mModel;
        java.lang.String modelMessageDisplay = null;
        java.lang.String modelBadge = null;
        boolean modelBadgeVisible = false;
        boolean modelIconResNotZero = false;
        boolean modelMessageDisplayNonNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: null texts, false flags and
                // icon 0. Every setPresent below then gets false.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.clickable
                    modelClickable = model.getClickable();
                    // read model.iconRes
                    modelIconRes = model.getIconRes();
                    // read model.messageDisplay()
                    modelMessageDisplay = model.messageDisplay();
                    // read model.badge
                    modelBadge = model.getBadge();
                    // read model.badgeVisible()
                    modelBadgeVisible = model.badgeVisible();
                }


                // read model.iconRes != 0
                modelIconResNotZero = (modelIconRes) != (0);
            // read model.messageDisplay() != null
            modelMessageDisplayNonNull = (modelMessageDisplay) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomNavigationViewId, modelBadge);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.bottomNavigationViewId, modelBadgeVisible);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.disruptionsChevron, modelClickable);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.disruptionsIcon, modelIconResNotZero);
            // Receives 0 when there is no icon. The line above passes false to setPresent in that
            // same case.
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setSrc(this.disruptionsIcon, modelIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disruptionsMessage, modelMessageDisplay);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.disruptionsMessage, modelMessageDisplayNonNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disruptionsTitle, modelTitle);
        }
        // The listener reads mModel only at click time, so it is attached once and not re-attached
        // when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        BaseDisruptionsComponentViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // Clicks that arrive while no model is bound are ignored.
        if (modelJavaLangObjectNull) {


            model.onShowDisruption();
        }
    }
}
