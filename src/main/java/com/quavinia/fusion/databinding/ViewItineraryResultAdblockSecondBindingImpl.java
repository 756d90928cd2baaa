package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.common.bindingadapter.ItineraryResultAdViewBindingAdapterKt;
import com.quavinia.fusion.common.ui.component.ItineraryResultAdView;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryResultAdBlockSecondViewModel;

/**
 * Pushes the model's origin and destination into the single ad view. Both go through one adapter
 * call.
 */
public class ViewItineraryResultAdblockSecondBindingImpl extends ViewItineraryResultAdblockSecondBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ViewItineraryResultAdblockSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Only one view is mapped, so bindings[0] is the root ItineraryResultAdView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewItineraryResultAdblockSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked, so onFieldChange never requests a rebind here.
    super(bindingComponent, root, 0
        , (ItineraryResultAdView) bindings[0]
        );
    // The view tag is cleared once views are mapped. setRootTag then stores this binding on the
    // root for later bind() lookups.
    this.itineraryAdView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1. executeBindings tests mask 0x3, so this alone forces the full
        // origin/destination rebind.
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
    // 23 is the id setModel reports through notifyPropertyChanged. Any other id returns false and
    // changes nothing.
    if (23 == variableId) {
      setModel((ItineraryResultAdBlockSecondViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setModel(@Nullable ItineraryResultAdBlockSecondViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // The flag is raised under the same lock executeBindings uses to take and reset the flags. A
      // model set during a pass therefore triggers another pass.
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
    // Take and clear the flags atomically, so changes arriving after this point are kept for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AutocompleteProposal modelOrigin = null;
    AutocompleteProposal modelDestination = null;
    ItineraryResultAdBlockSecondViewModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both locations null, and they are still pushed to the view.
                if (model != null) {
                    // read model.origin
                    modelOrigin = model.getOrigin();
                    // read model.destination
                    modelDestination = model.getDestination();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ItineraryResultAdViewBindingAdapterKt.bindOriginDestLocations(this.itineraryAdView, modelOrigin, modelDestination);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
