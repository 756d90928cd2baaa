package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter;
import com.quavinia.fusion.feature.itinerary.ui.result.viewmodel.ItineraryTitleViewModel;

/**
 * Binds a title string and separator visibility, both read from the model in one pass.
 */
public class ViewItineraryResultTitleBindingImpl extends ViewItineraryResultTitleBinding {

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
  private final LinearLayout mboundView0;

  public ViewItineraryResultTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: [0] is the root LinearLayout, [1] is separator and [2] is text1. The
    // super call relies on this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewItineraryResultTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked. A change to showSeparator on the model is shown only after
    // setModel or invalidateAll.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // View tags are cleared once views are mapped. setRootTag then stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    this.separator.setTag(null);
    this.text1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1. Mask 0x3 makes this a full rebind of both views.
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
      setModel((ItineraryTitleViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setModel(@Nullable ItineraryTitleViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // The flag is raised under the lock executeBindings uses, so a concurrent pass cannot drop
      // it.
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
    boolean modelShowSeparator = false;
    ItineraryTitleViewModel model = mModel;
    String modelTitleGet = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, showSeparator stays false and the title stays null, so the
                // separator is hidden.
                if (model != null) {
                    // read model.showSeparator
                    modelShowSeparator = model.showSeparator;
                    // read model.getTitle(getRoot().context)
                    modelTitleGet = model.getTitle(getRoot().getContext());
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        CommonBindingAdapter.setPresent(this.separator, modelShowSeparator);
        TextViewBindingAdapter.setText(this.text1, modelTitleGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
