package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.component.AlternativeItinerariesDisruptionView;
import com.quavinia.fusion.common.ui.component.DisruptionHeaderContextualView;

public class IncludeDisruptionMessageBindingImpl extends IncludeDisruptionMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The summary view is found only by its id and is bound by no expression, which is why its
        // tag is never cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.disruptionSummaryMessageView, 3);
    }

    public IncludeDisruptionMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root container, 1 the header, 2 the alternative-itineraries view
        // and 3 the summary text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeDisruptionMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (AlternativeItinerariesDisruptionView) bindings[2]
            , (DisruptionHeaderContextualView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ItineraryResultDisruptionView.setTag(null);
        this.alternativeItinerariesDisruptionView.setTag(null);
        this.disruptionHeaderMessageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets bit 0x2, so the first pass calls both static adapters even before any
                // model is set.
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
        // 9 is the disruption model's variable id and must match the id in setDisruptionModel's
        // notifyPropertyChanged.
        if (9 == variableId) {
            setDisruptionModel((com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.DisruptionBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisruptionModel(@Nullable com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.DisruptionBannerViewModel DisruptionModel) {
        this.mDisruptionModel = DisruptionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
        java.util.List<java.lang.String> disruptionModelDisruptedLines = null;
        com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.DisruptionBannerViewModel disruptionModel = mDisruptionModel;

        // A model change (0x1) or a full rebind (0x2) reruns both adapters.
        if ((dirtyFlags & 0x3L) != 0) {

                if (disruptionModel != null) {
                    // read disruptionModel.disruptedLines
                    disruptionModelDisruptedLines = disruptionModel.disruptedLines;
                }

                // Both adapters also run when the model is null. In that case they receive a null
                // list and a null model.
                com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.DisruptionBannerViewModel.setDisruptedLines(this.alternativeItinerariesDisruptionView, disruptionModelDisruptedLines);
                com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.DisruptionBannerViewModel.setDisruptionMessageViewModel(this.disruptionHeaderMessageView, disruptionModel);
        }
    }

    // dirty flags: 0x1L disruptionModel changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
