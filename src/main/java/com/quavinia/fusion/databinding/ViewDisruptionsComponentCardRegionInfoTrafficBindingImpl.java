package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Card that wraps the region-info-traffic component and shows four spacer views according to the
 * model's flags. The inner component gets the same model.
 */
public class ViewDisruptionsComponentCardRegionInfoTrafficBindingImpl extends ViewDisruptionsComponentCardRegionInfoTrafficBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots. The root, in slot 0, includes view_disruptions_component_region_info_traffic,
        // and that include's binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"view_disruptions_component_region_info_traffic"},
                new int[]{5},
                new int[]{com.quavinia.fusion.R.layout.view_disruptions_component_region_info_traffic});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.quavinia.fusion.databinding.ViewDisruptionsComponentRegionInfoTrafficBinding regionInfoBinding;
    @NonNull
    private final android.view.View paddingTopView;
    @NonNull
    private final android.view.View paddingBottomView;
    @NonNull
    private final android.view.View lineBottomView;
    @NonNull
    private final android.view.View marginBottomView;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind. -1 sets every bit so the
     * first pass applies all values.
     */
    private long dirtyFlags = -1L;

    public ViewDisruptionsComponentCardRegionInfoTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewDisruptionsComponentCardRegionInfoTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.regionInfoBinding = (com.quavinia.fusion.databinding.ViewDisruptionsComponentRegionInfoTrafficBinding) bindings[5];
        // Registers the included binding as a child so it is managed through this binding.
        setContainedBinding(this.regionInfoBinding);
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
        // The include is invalidated as well. Otherwise a full rebind would leave its views stale.
        regionInfoBinding.invalidateAll();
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
        if (regionInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the inner binding follows the same lifecycle.
        regionInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            // Throws ClassCastException if a non-null variable is not a DisruptionsComponentModel.
            // Any id other than 23 returns false.
            setModel((com.quavinia.fusion.feature.trafficinfo.model.DisruptionsComponentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.trafficinfo.model.DisruptionsComponentModel Model) {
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
        com.quavinia.fusion.feature.trafficinfo.model.DisruptionsComponentModel model = mModel;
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

            // Passes the same model to the inner binding, null included. executeBindingsOn below
            // flushes the inner binding in this pass.
            this.regionInfoBinding.setModel(model);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.paddingTopView, modelPaddingTop);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.paddingBottomView, modelPaddingBottom);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.lineBottomView, modelLineBottom);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.marginBottomView, modelMarginBottom);
        }
        // Runs on every pass, so inner changes are applied even when this binding had nothing
        // dirty.
        androidx.databinding.ViewDataBinding.executeBindingsOn(regionInfoBinding);
    }
}
