package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinia.fusion.feature.itinerary.ui.result.viewmodel.ItineraryNoItineraryViewModel;

/**
 * Shows the model's context-dependent message in a single text view.
 */
public class ViewItineraryResultNoItineraryBindingImpl extends ViewItineraryResultNoItineraryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ViewItineraryResultNoItineraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: bindings[0] is the root RelativeLayout and bindings[1] is
    // messageTextview.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewItineraryResultNoItineraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked, so onFieldChange never requests a rebind here.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // View tags are cleared once views are mapped. setRootTag then stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    this.messageTextview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1. Mask 0x3 in executeBindings makes this a full rebind.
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
    // 23 is the id setModel reports through notifyPropertyChanged. Other ids return false.
    if (23 == variableId) {
      setModel((ItineraryNoItineraryViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setModel(@Nullable ItineraryNoItineraryViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // The flag is raised under the lock executeBindings uses, so a model set during a pass is
      // not lost.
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
    // Take and clear the flags atomically. Later changes wait for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItineraryNoItineraryViewModel model = mModel;
    CharSequence modelMessageGet = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // getMessage needs a Context, taken from the root view. A null model yields null
                // text.
                if (model != null) {
                    // read model.getMessage(getRoot().context)
                    modelMessageGet = model.getMessage(getRoot().getContext());
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.messageTextview, modelMessageGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
