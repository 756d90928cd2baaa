package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapStopSellViewModel;
import com.quavinia.fusion.generated.callback.OnClickListener;

/**
 * Routes banner clicks to the current model through a callback with source id 1.
 */
public class RoadmapTerSaleBindingImpl extends RoadmapTerSaleBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are no id-only views, so bindings holds just the root at slot 0.
    sViewsWithIds = null;
  }
  // listeners
  private final View.OnClickListener mCallback5;
  // dirty flags: bit 0 = model, bit 1 = invalidate all
  private long mDirtyFlags = -1L;

  public RoadmapTerSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RoadmapTerSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for observing the model.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        );
    // Clears the tag that was used to find the banner while mapping.
    this.stopSellBanner.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 1);
    // mCallback5 is assigned before this call, so the first pass never installs a null listener.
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
    if (23 == variableId) {
      setModel((RoadmapStopSellViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable RoadmapStopSellViewModel Model) {
    // Moves the observation in slot 0 from the old model to this one. Passing null stops
    // observing.
    updateRegistration(0, Model);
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
      case 0 :
        return onModelChanged((RoadmapStopSellViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * A fieldId of 0 covers every property of the model. It only marks bit 0 and returns true, which
   * asks for a rebind.
   */
  private boolean onModelChanged(RoadmapStopSellViewModel Model, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    RoadmapStopSellViewModel model = mModel;
    // Bits 0 and 1 are checked, so the listener and the banner card are applied after
    // invalidateAll or a model change.
    if ((dirtyFlags & 0x3L) != 0) {

        this.stopSellBanner.setOnClickListener(mCallback5);
        RoadmapStopSellViewModel.bindBannerCard(this.stopSellBanner, model);
    }
  }

  /**
   * sourceId is not checked because 1 is the only callback this binding creates.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model
    RoadmapStopSellViewModel model = mModel;



    // With no model set, the click is dropped.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {


      model.terSaleBlocClicked(getRoot().getContext());
    }
  }
}
