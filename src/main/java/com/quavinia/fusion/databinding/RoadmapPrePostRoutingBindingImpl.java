package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the model's button text and sends button clicks to the model's transporter selection.
 */
public class RoadmapPrePostRoutingBindingImpl extends RoadmapPrePostRoutingBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @Nullable
  private final android.view.View.OnClickListener routingTransportationClickListener;

  public RoadmapPrePostRoutingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // There is 1 slot because the button is both the root and the only bound view, bindings[0].
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RoadmapPrePostRoutingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.Button) bindings[0]
            );
    this.routingTransportationButton.setTag(null);
    setRootTag(root);
    // listeners
    routingTransportationClickListener = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag. It alone sets the click listener and, through the 0x3 mask,
        // the text.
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
      setModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPrePostRoutingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPrePostRoutingViewModel Model) {
    // The model is not registered for observation, so a new button text appears only after
    // setModel or invalidateAll.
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
    com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPrePostRoutingViewModel model = mModel;
    java.lang.String modelRoutingButtonText = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null model leaves the text null, which clears both the text and the content
            // description.
            if (model != null) {
                // read model.getRoutingButtonText(getRoot().getContext())
                modelRoutingButtonText = model.getRoutingButtonText(getRoot().getContext());
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The content description mirrors the button text, and is set only from SDK level 4 up.
        if(getBuildSdkInt() >= 4) {
            this.routingTransportationButton.setContentDescription(modelRoutingButtonText);
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routingTransportationButton, modelRoutingButtonText);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Set only on a full rebind. The listener reads mModel at click time, so swapping the
        // model needs no new listener.
        this.routingTransportationButton.setOnClickListener(routingTransportationClickListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model
    com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPrePostRoutingViewModel model = mModel;



    // A click with no model set does nothing.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {


      model.onTransporterSelected();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
