package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the model's text resource on the save button and forwards its clicks to the model's
 * onSaveButtonClicked.
 */
public class RoadmapSaveButtonBindingImpl extends RoadmapSaveButtonBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.Button saveButton;
    @NonNull
    private final android.widget.FrameLayout container;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;

    public RoadmapSaveButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 mapped views: the FrameLayout container at index 0 and the save button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RoadmapSaveButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Property changes inside the model never trigger a rebind. Only
        // setModel or invalidateAll do.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.saveButton = (android.widget.Button) bindings[1];
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        saveClickListener = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        // Starts with bit 0x2, so the first pass attaches the listener and also reads the text
        // through the 0x3 mask.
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
        // 23: id of the "model" variable
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSaveButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSaveButtonViewModel Model) {
        // The model is stored without registering for its changes, unlike an observed field.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change during this pass sets new bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSaveButtonViewModel model = mModel;
        // This int is passed to setText as a resource id. It stays 0 when the model is null.
        int modelText = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                }
        }
        // The listener is attached once, on full invalidation, and reads mModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.saveButton.setOnClickListener(saveClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.saveButton.setText(modelText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSaveButtonViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // When no model is set, the click does nothing.
        if (modelJavaLangObjectNull) {




            model.onSaveButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
