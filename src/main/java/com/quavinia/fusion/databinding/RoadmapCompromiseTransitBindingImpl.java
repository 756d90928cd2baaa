package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.generated.callback.OnClickListener;

/**
 * Shows the compromised-transit row only while a model is set, and sends icon and button clicks to
 * it. Bit 0x1 marks a new model. Bit 0x2 marks a full rebind.
 */
public class RoadmapCompromiseTransitBindingImpl extends RoadmapCompromiseTransitBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label has an id but no expression, so it takes slot 3 of the bindings array.
        sViewsWithIds.put(R.id.compromise_transit_label, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public RoadmapCompromiseTransitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the icon at 1, the button at 2, the label at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoadmapCompromiseTransitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: model fields are not observed. Only setModel triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.compromiseTransitButton.setTag(null);
        this.compromiseTransitIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The value still matches 0x3, so visibility is
                // rebound along with the listeners.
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
            setModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCompromisedTransitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCompromisedTransitViewModel Model) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsVisible = false;
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCompromisedTransitViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // read model != null
                modelIsVisible = (model) != (null);
        }
        // Listeners are attached only on a full rebind. Replacing the model leaves them in place,
        // and they read mModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.compromiseTransitButton.setOnClickListener(mCallback5);
            this.compromiseTransitIcon.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.rootLayout, modelIsVisible);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id does nothing. A null model turns both clicks into no-ops.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCompromisedTransitViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onInformationIconClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCompromisedTransitViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onChooseButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
