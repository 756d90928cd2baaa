/*
 * Locates the four views with ids in view_transilien_info_content and hands them to the base
 * class. It binds no variable, so a binding pass only clears the pending flag. sViewsWithIds maps
 * each view id to a slot in the array that mapBindings fills. The constructor then reads those
 * slots back in the order the base constructor expects. invalidateAll and executeBindings guard
 * the single flag with the instance lock.
 */
package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;

/**
 * No variables are declared for this layout, so the variable and field overrides below give fixed
 * answers.
 */
public class ViewTransilienInfoContentBindingImpl extends ViewTransilienInfoContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 hold the id'd views; slot 0 is the root.
    sViewsWithIds.put(R.id.disruption_icon, 1);
    sViewsWithIds.put(R.id.disruption_title, 2);
    sViewsWithIds.put(R.id.disruption_date, 3);
    sViewsWithIds.put(R.id.disruption_description, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll narrows it to 1; either way
   * hasPendingBindings is true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ViewTransilienInfoContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewTransilienInfoContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the base signature. Following sViewsWithIds, slot 3 is the
    // date, 4 the description, 1 the icon and 2 the title.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so a pass only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
