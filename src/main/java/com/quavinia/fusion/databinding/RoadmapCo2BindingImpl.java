package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinia.fusion.generated.callback.OnClickListener;

/**
 * Binds a RoadmapCO2ViewModel to a card and sends card clicks to it. Bit 0x1 marks a new model.
 * Bit 0x2 marks a full rebind, which includes the listener.
 */
public class RoadmapCo2BindingImpl extends RoadmapCo2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RoadmapCo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 2: the card at 0 and the text view at 1. There are no id-only views, so
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RoadmapCo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the model is not observed. Changes inside it show only after
        // setModel is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.carbonEmissionInformation.setTag(null);
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still matches the 0x3 mask, so a full rebind also rereads every model
                // value.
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
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCO2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCO2ViewModel Model) {
        // Unlike an observed model, nothing is registered here, so later property changes go
        // unnoticed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelGetTextRootLayoutContext = null;
        java.lang.CharSequence modelGetContentDescriptionRootLayoutContext = null;
        boolean modelIsVisible = false;
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCO2ViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves isVisible false, which hides both the card and its text.
                if (model != null) {
                    // read model.getText(getRoot().getContext())
                    modelGetTextRootLayoutContext = model.getText(getRoot().getContext());
                    // read model.getContentDescription(getRoot().getContext())
                    modelGetContentDescriptionRootLayoutContext = model.getContentDescription(getRoot().getContext());
                    // read model.isVisible()
                    modelIsVisible = model.isVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setContentDescription requires API level 4 or later. The description is set before
            // the text and visibility.
            if (getBuildSdkInt() >= 4) {
                this.carbonEmissionInformation.setContentDescription(modelGetContentDescriptionRootLayoutContext);
            }
            TextViewBindingAdapter.setText(this.carbonEmissionInformation, modelGetTextRootLayoutContext);
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.carbonEmissionInformation, modelIsVisible);
            // The card and its text follow the same flag, so a hidden model leaves no empty card
            // on screen.
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.rootLayout, modelIsVisible);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCO2ViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // The root view's context is passed to the model. With no model bound, the click is
            // ignored.
            model.CO2BlocClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
