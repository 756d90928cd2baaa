/*
 * Binds a DisruptionsComponentModel to six slots: the root ConstraintLayout and five tagged views,
 * with sViewsWithIds null so only tagged views are found. executeBindings first turns the model
 * into locals: title and message strings resolved with the root's context, the icon resource and
 * the presence flags. It then writes all of them to the views. A null model therefore pushes the
 * default values instead of leaving the old content. The root click listener is attached once on a
 * full rebind and reads mModel when clicked.
 */
package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.feature.trafficinfo.model.DisruptionsComponentModel;

/**
 * Binds one DisruptionsComponentModel to the five views of the region info traffic component and
 * forwards clicks on the root layout to the model's onShowDisruption.
 */
public class ViewDisruptionsComponentRegionInfoTrafficBindingImpl extends ViewDisruptionsComponentRegionInfoTrafficBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewDisruptionsComponentRegionInfoTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root layout at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewDisruptionsComponentRegionInfoTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                );
        // Clears each view's tag once mapBindings has used it to find the view; the root layout
        // gets the same treatment below.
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
        // Sets bit 0x2 so the first executeBindings both fills the views and attaches the root
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: 0x2 alone passes the 0x3 test that refreshes every
                // model value.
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
        // Only variable id 23 is accepted, and it is the id that setModel reports through
        // notifyPropertyChanged; other ids return false.
        if (23 == variableId) {
            setModel((DisruptionsComponentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DisruptionsComponentModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 refreshes all five views on the next pass without re-attaching the listener.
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
            // Reading and clearing the flags in one locked step keeps a setModel that arrives
            // during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        boolean modelClickable = false;
        int modelIconRes = 0;
        DisruptionsComponentModel model = mModel;
        java.lang.String modelMessage = null;
        java.lang.String modelBadge = null;
        boolean modelBadgeVisible = false;
        boolean modelIconResNotZero = false;
        boolean modelMessageIsVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every value keeps its default: null texts, false flags and
                // icon 0.
                if (model != null) {
                    // read model.title, a string resource
                    modelTitle = getRoot().getContext().getString(model.getTitle());
                    modelClickable = model.getClickable();
                    // The icon resource also decides the icon's presence below, where 0 means
                    // absent.
                    modelIconRes = model.getIconRes();
                    // read model.messageIsVisible(): the message resource, else the region title
                    modelMessageIsVisible = model.messageIsVisible();
                    // A non-null getMessageResId is unboxed and looked up as a string resource.
                    modelMessage = model.getMessageResId() != null
                            ? getRoot().getContext().getString(model.getMessageResId())
                            : model.getTitleRegionInfo();
                    modelBadge = model.getBadge();
                    modelBadgeVisible = model.badgeVisible();
                }

                // Computed outside the null check, so a null model gives iconRes 0 and hence
                // false. Example: iconRes 0 passes false to setPresent and 0 to setSrc for the
                // icon.
                modelIconResNotZero = (modelIconRes) != (0);
        }
        // Same test as above: the first block reads the values and this one writes them, so all
        // five views change together whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomNavigationViewId, modelBadge);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.bottomNavigationViewId, modelBadgeVisible);
            // The chevron's presence follows getClickable alone.
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.disruptionsChevron, modelClickable);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.disruptionsIcon, modelIconResNotZero);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setSrc(this.disruptionsIcon, modelIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disruptionsMessage, modelMessage);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.disruptionsMessage, modelMessageIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disruptionsTitle, modelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once, on a full rebind; the callback looks up mModel at click time, so
            // later setModel calls need no new listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked: mCallback1, created with id 1, is the only callback.
        DisruptionsComponentModel model = mModel;
        // Clicks that arrive while no model is bound are ignored.
        if (model != null) {
            model.onShowDisruption();
        }
    }
}
