package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

/**
 * Pushes RoadmapSectionViewModel values into the section views. Clicks on the pre/post display
 * button come back through _internalCallbackOnClick with source id 1.
 */
public class RoadmapSectionBindingImpl extends RoadmapSectionBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags: 0x1 model.unfolded, 0x2 model, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public RoadmapSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: 0 section layout, 1 pre/post layout, 2 title, 3 display button, 4 list
        // layout. There are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoadmapSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (index 0). It tracks model.unfolded, not the model object.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView) bindings[4]
            );
        ((android.widget.ImageButton) bindings[3]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((android.widget.TextView) bindings[2]).setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView) bindings[4]).setTag(null);
        // Links the root to this binding so a later bind(view) on the same root reuses it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind so the first pass writes every view, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: bit 0x4 alone forces every branch in executeBindings, so no
                // other bits need to be kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because mDirtyFlags begins at -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 is the model variable. Any other id returns false so the caller knows nothing was
        // set.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSectionViewModel Model) {
        // The model itself is not registered. Only its unfolded field is observed, and that is
        // re-registered in executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUnfolded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUnfolded(androidx.databinding.ObservableBoolean ModelUnfolded, int fieldId) {
        // Only fieldId 0 (whole-value change) marks 0x1. Bit 0x1 alone recomputes just the button
        // rotation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives during binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelUnfoldedGet = false;
        float roadmapSectionListLayoutPaddingBottom = 0f;
        float roadmapSectionLayoutPaddingTop = 0f;
        java.lang.String modelButtonContentDescription = null;
        float roadmapSectionLayoutRotationY = 0f;
        boolean modelVisibleAfterMeasure = false;
        boolean modelIsFoldable = false;
        androidx.databinding.ObservableBoolean modelUnfolded = null;
        java.lang.CharSequence modelFoldableHeader = null;
        float roadmapSectionLayoutPaddingBottom = 0f;
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSectionViewModel model = mModel;
        boolean modelIsPreCategory = false;
        java.util.List<com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBlocViewModel> modelRoadmapBlocs = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model every value keeps its default (false, 0, null), which
                    // clears the views.
                    if (model != null) {
                        // read model.isFoldable
                        modelIsFoldable = model.isFoldable();
                        // read model.buttonContentDescription
                        modelButtonContentDescription = model.getButtonContentDescription();
                        // read model.isPreCategory
                        modelIsPreCategory = model.isPreCategory();
                        // read model.foldableHeader
                        modelFoldableHeader = model.getFoldableHeader();
                        // read model.roadmapBlocs
                        modelRoadmapBlocs = model.getRoadmapBlocs();
                        // read model.startUnfolded
                        modelVisibleAfterMeasure = model.startUnfolded;
                    }

                    if ((dirtyFlags & 0x6L) != 0) {
                        if (modelIsFoldable) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (modelIsPreCategory) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                    }


                    // read model.isFoldable ? @dimen/spacing_small : 0
                    roadmapSectionLayoutPaddingTop = androidx.databinding.ViewDataBinding.safeUnbox(modelIsFoldable)? roadmapSectionLayout.getResources().getDimension(R.dimen.spacing_small) : 0;
                    // Foldable sections get equal padding, spacing_small, at top and bottom.
                    // Otherwise both are 0.
                    roadmapSectionLayoutPaddingBottom = androidx.databinding.ViewDataBinding.safeUnbox(modelIsFoldable)? roadmapSectionLayout.getResources().getDimension(R.dimen.spacing_small) : 0;
                    // read model.isPreCategory ? @dimen/spacing_default : 0
                    roadmapSectionListLayoutPaddingBottom = androidx.databinding.ViewDataBinding.safeUnbox(modelIsPreCategory)? roadmapSectionListLayout.getResources().getDimension(R.dimen.spacing_default) : 0;
            }


                if (model != null) {
                    // read model.unfolded
                    modelUnfolded = model.unfolded;
                }
                // Moves observation to the current model's unfolded. A null model drops it, so a
                // replaced model's toggles no longer rebind this view.
                updateRegistration(0, modelUnfolded);


                if (modelUnfolded != null) {
                    // read model.unfolded.get()
                    modelUnfoldedGet = modelUnfolded.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (modelUnfoldedGet) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read model.unfolded.get() ? 180f : 0f
            roadmapSectionLayoutRotationY = modelUnfoldedGet ? 180f : 0f;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The content description is set only when the model changes, not when unfolded
            // toggles.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.roadmapPrePostDisplayButton.setContentDescription(modelButtonContentDescription);
            }

            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.roadmapPrePostLayout, modelIsFoldable);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roadmapPrePostSectionTitle, modelFoldableHeader);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.roadmapSectionLayout, roadmapSectionLayoutPaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.roadmapSectionLayout, roadmapSectionLayoutPaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.roadmapSectionListLayout, roadmapSectionListLayoutPaddingBottom);
            com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView.setViewModels(this.roadmapSectionListLayout, modelRoadmapBlocs);
            // startUnfolded sets the list's initial visibility only on a model change. Later
            // folding is left to onUnfoldButtonClicked.
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setVisibleAfterMeasure(this.roadmapSectionListLayout, modelVisibleAfterMeasure);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once, on full rebind. The callback reads mModel at click time, so swapping the
            // model needs no new listener.
            this.roadmapPrePostDisplayButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, including a bare unfolded toggle. true gives 180f, false
            // gives 0f.
            com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setRotation(this.roadmapPrePostDisplayButton, roadmapSectionLayoutRotationY);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSectionViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // A click with no model bound does nothing.
        modelJavaLangObjectNull = (model) != (null);



        if (modelJavaLangObjectNull) {


            // Receives the list view so the model can show or hide it directly.
            model.onUnfoldButtonClicked(roadmapSectionListLayout);
        }
    }
}
