package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Pushes the model's pre-category flag and line-way model into the step view, and sends button
 * clicks to the model.
 */
public class RoadmapPrePostModifyBindingImpl extends RoadmapPrePostModifyBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The guidelines have ids but no bound values. They take slots 3 and 4 of the bindings array,
    // after root (0), step view (1) and button (2).
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.quavinia.fusion.R.id.guidelineWayStart, 3);
    sViewsWithIds.put(com.quavinia.fusion.R.id.guidelineWayEnd, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener routingModifyClickListener;

  public RoadmapPrePostModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 5 is the size of the bindings array: root, step view, button and the two guidelines.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RoadmapPrePostModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes the end guideline before the start one, so slots 4 and 3 are passed
      // in that order.
      super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (com.quavinia.fusion.feature.train.ui.ItineraryStepView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
    this.itineraryStepView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.routingModifyButton.setTag(null);
    // Ties the root view to this binding instance.
    setRootTag(root);
    // listeners
    routingModifyClickListener = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag. On its own it sets the click listener and, through the 0x3
        // mask, refreshes the model-driven views.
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
    // 23 is the model variable id. Any other id leaves the binding unchanged and returns false.
    if (23 == variableId) {
      setModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPrePostModifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPrePostModifyViewModel Model) {
    // The model is not registered for observation, so changes inside it appear only after setModel
    // or invalidateAll.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a change arriving during this pass marks a
      // new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPrePostModifyViewModel model = mModel;
    boolean modelPreCategory = false;
    com.quavinia.fusion.feature.train.ui.LineWayViewModel modelLineWayViewModel = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model, the step view gets false and a null line-way model.
            if (model != null) {
                // read model.preCategory
                modelPreCategory = model.isPreCategory();
                // read model.lineWayViewModel(getRoot().getContext())
                modelLineWayViewModel = model.lineWayViewModel(getRoot().getContext());
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.itineraryStepView, modelPreCategory);
        this.itineraryStepView.setLineWayViewModel(modelLineWayViewModel);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Set only on a full rebind. The listener reads mModel at click time, so swapping the
        // model needs no new listener.
        this.routingModifyButton.setOnClickListener(routingModifyClickListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model
    com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPrePostModifyViewModel model = mModel;



    // A click with no model set does nothing.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {


      model.onEditRouting();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
