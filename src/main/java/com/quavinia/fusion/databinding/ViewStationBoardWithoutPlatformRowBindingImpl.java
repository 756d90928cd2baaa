package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

/**
 * Binds one row model to four row views. Changes are tracked with two dirty bits: model (0x1) and
 * full refresh (0x2).
 */
public class ViewStationBoardWithoutPlatformRowBindingImpl extends ViewStationBoardWithoutPlatformRowBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The desc layout has an id but no binding expression, so it is found by id and placed in slot
    // 4 of the five-slot array.
    sViewsWithIds.put(R.id.train_row_desc_layout, 4);
  }

  public ViewStationBoardWithoutPlatformRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewStationBoardWithoutPlatformRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the layout: 0 is the TableRow root, 1 time, 2 destination, 3 train info.
    // Zero observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TableRow) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags the layout carries to locate bound views, so trainRowLayout's tag later
    // holds only the train hash.
    this.trainRowDestination.setTag(null);
    this.trainRowLayout.setTag(null);
    this.trainRowTime.setTag(null);
    this.trainRowTrainInfo.setTag(null);
    setRootTag(root);
    // Forces the first bind even when no model is ever set.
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
      // 23 is the model variable id; any other id is rejected by returning false.
      if (23 == variableId) {
        setModel((com.quavinia.fusion.feature.station.ui.stationboard.StationBoardRowViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.quavinia.fusion.feature.station.ui.stationboard.StationBoardRowViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind. A new model
    // must go through setModel.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock. A setModel arriving during binding sets a new bit
    // and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quavinia.fusion.feature.station.ui.stationboard.StationBoardRowViewModel Model = mModel;
    java.lang.String ModelTrainHash = null;
    java.lang.CharSequence ModelDescription = null;
    java.lang.String ModelDirection = null;
    java.lang.CharSequence ModelDepartureDate = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every value stays null, so all three texts are cleared and the row tag
        // becomes null.
        if (Model != null) {
          // read Model.trainHash
          ModelTrainHash = Model.getTrainHash();
          // read Model.getDescription(getRoot().getContext())
          ModelDescription = Model.getDescription(getRoot().getContext());
          // read Model.getDirection(getRoot().getContext())
          ModelDirection = Model.getDirection(getRoot().getContext());
          // read Model.getDepartureDate(getRoot().getContext())
          ModelDepartureDate = Model.getDepartureDate(getRoot().getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainRowDestination, ModelDirection);
      this.trainRowLayout.setTag(ModelTrainHash);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainRowTime, ModelDepartureDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainRowTrainInfo, ModelDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
