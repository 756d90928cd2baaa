package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.train.ui.ItineraryStepView;
import com.quavinia.fusion.feature.train.ui.LineWayViewModel;
import com.quavinia.fusion.feature.train.ui.TrainByPassViewModel;

/**
 * Pushes the model's line-way data into the ItineraryStepView. Dirty bit 0 means the model changed
 * and bit 1 means rebind everything.
 */
public class RoadmapStationBypassBindingImpl extends RoadmapStationBypassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with an id but no binding expression get fixed slots. Slot 0 is the root and slot 1
    // the step view, so the array holds 4.
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings[] indexes read in the private constructor: 2 is
    // the start guideline and 3 the end guideline.
    sViewsWithIds.put(R.id.guidelineWayStart, 2);
    sViewsWithIds.put(R.id.guidelineWayEnd, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // dirty flags: bit 0 = model, bit 1 = invalidate all
  private long mDirtyFlags = -1L;

  public RoadmapStationBypassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RoadmapStationBypassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (View) bindings[2]
        , (ItineraryStepView) bindings[1]
        );
    // Clears the tag that was used to find this view while mapping.
    this.itineraryStepView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Forces the first pass to bind even though no model has been set yet.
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

  /**
   * 23 must stay equal to the id passed to notifyPropertyChanged in setModel. Any other id returns
   * false and leaves the binding unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (23 == variableId) {
      setModel((TrainByPassViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The model is not registered for change tracking, since the local field count is 0. Only a new
   * setModel call causes a rebind, not changes inside the model.
   */
  @Override
  public void setModel(@Nullable TrainByPassViewModel Model) {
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
    // Snapshot and clear under the lock, so a flag set during this pass is kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        TrainByPassViewModel model = mModel;
        LineWayViewModel ModelLineWayViewModel = null;

        // Either bit, 0x1 or 0x3, rebuilds the line-way model. lineWayViewModel is called again
        // with the root's Context on every such pass.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (model != null) {
                        // read model.lineWayViewModel(getRoot().getContext())
                        ModelLineWayViewModel = model.lineWayViewModel(getRoot().getContext());
                    }
        }
        // With a null model the step view receives null, which clears its previous line-way data.
        if ((dirtyFlags & 0x3L) != 0) {
                this.itineraryStepView.setLineWayViewModel(ModelLineWayViewModel);
        }
    }
}
