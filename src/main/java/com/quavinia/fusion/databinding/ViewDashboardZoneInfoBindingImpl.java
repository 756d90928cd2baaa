package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a GLZoneInfoViewModel to the zone row. The model is not observed, so its values reach the
 * views only when setModel is called again.
 */
public class ViewDashboardZoneInfoBindingImpl extends ViewDashboardZoneInfoBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view carries a binding tag, so none needs an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewDashboardZoneInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 title, 2 disruption icon, 3 disruption text, 4 content, 5 status
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewDashboardZoneInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so nothing in the model is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.disruptionIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.transporterStatusOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so other bits are dropped. 0x2 alone still runs
                // both binding blocks.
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
        // 23 is the model variable id, and other ids return false. A value of another type throws
        // ClassCastException.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.dashboard.ui.GLZoneInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.dashboard.ui.GLZoneInfoViewModel Model) {
        // The model is not registered, so later changes inside it are not seen.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock. A setModel during the pass sets a bit
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.quavinia.fusion.feature.dashboard.ui.GLZoneInfoViewModel model = mModel;
        java.lang.String modelTitle = null;
        android.graphics.drawable.Drawable modelIcone = null;
        java.lang.CharSequence modelDisruption = null;
        java.lang.CharSequence modelContentDescription = null;
        java.lang.CharSequence modelContent = null;
        boolean modelDetailIsAvailable = false;
        boolean modelHasDisruption = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the texts and icon null, hides the disruption text, and
                // hides both icons.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.icone
                    modelIcone = model.getIcone();
                    // read model.disruption
                    modelDisruption = model.getDisruption();
                    // read model.contentDescription
                    modelContentDescription = model.getContentDescription();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.detailIsAvailable()
                    modelDetailIsAvailable = model.detailIsAvailable();
                }


                // read model.disruption.length() > 0
                modelHasDisruption = (modelDisruption != null ? modelDisruption.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The disruption icon and the status icon share detailIsAvailable, so they are shown
            // or hidden together.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.disruptionIcon, modelIcone);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.disruptionIcon, modelDetailIsAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDisruption);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.mboundView3, modelHasDisruption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelContent);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.transporterStatusOk, modelDetailIsAvailable);
            // View.setContentDescription exists from API level 4 on.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(modelContentDescription);
            }
        }
        // The listener is set on a full rebind only. It reads mModel at click time, so a later
        // setModel needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.quavinia.fusion.feature.dashboard.ui.GLZoneInfoViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A click with no model set is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onGLZoneInfoClicked();
        }
    }
}
