package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Card that wraps the disruptions component and shows four spacer views according to the model's
 * flags. The inner component is bound to the same model.
 */
public class ViewDisruptionsComponentCardBindingImpl extends ViewDisruptionsComponentCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots. The root, in slot 0, includes view_disruptions_component, and that include's
        // binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"view_disruptions_component"},
                new int[]{5},
                new int[]{com.quavinia.fusion.R.layout.view_disruptions_component});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.quavinia.fusion.databinding.ViewDisruptionsComponentBinding disruptionsBinding;
    @NonNull
    private final android.view.View paddingTopView;
    @NonNull
    private final android.view.View paddingBottomView;
    @NonNull
    private final android.view.View lineBottomView;
    @NonNull
    private final android.view.View marginBottomView;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind. -1 sets all bits for the
     * first pass.
     */
    private long dirtyFlags = -1L;

    public ViewDisruptionsComponentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewDisruptionsComponentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.disruptionsBinding = (com.quavinia.fusion.databinding.ViewDisruptionsComponentBinding) bindings[5];
        // Registers the included binding as a child so it is managed through this binding.
        setContainedBinding(this.disruptionsBinding);
        this.paddingTopView = (android.view.View) bindings[1];
        this.paddingTopView.setTag(null);
        this.paddingBottomView = (android.view.View) bindings[2];
        this.paddingBottomView.setTag(null);
        this.lineBottomView = (android.view.View) bindings[3];
        this.lineBottomView.setTag(null);
        this.marginBottomView = (android.view.View) bindings[4];
        this.marginBottomView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The include is invalidated too. Otherwise a full rebind would leave its views stale.
        disruptionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the inner one counts.
        if (disruptionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the inner binding observes the same lifecycle.
        disruptionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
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
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean modelPaddingTop = false;
        boolean modelPaddingBottom = false;
        boolean modelLineBottom = false;
        com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel model = mModel;
        boolean modelMarginBottom = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four spacers get false.
                if (model != null) {
                    // read model.marginBottom
                    modelMarginBottom = model.getMarginBottom();
                    // read model.lineBottom
                    modelLineBottom = model.getLineBottom();
                    // read model.paddingTop
                    modelPaddingTop = model.getPaddingTop();
                    // read model.paddingBottom
                    modelPaddingBottom = model.getPaddingBottom();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the same model to the inner binding, null included. Its setModel marks it
            // dirty, and executeBindingsOn below flushes it in this same pass.
            this.disruptionsBinding.setModel(model);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.paddingTopView, modelPaddingTop);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.paddingBottomView, modelPaddingBottom);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.lineBottomView, modelLineBottom);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.marginBottomView, modelMarginBottom);
        }
        // Runs on every pass, so pending inner changes are applied even when this binding had
        // nothing dirty.
        androidx.databinding.ViewDataBinding.executeBindingsOn(disruptionsBinding);
    }
}
