/*
 * Binds a TrainCompositionBindableViewModel to a card layout through thirteen binding slots.
 * Construction maps the views, creates one click callback and marks everything dirty. Each
 * requestRebind then leads to executeBindings, which reads and clears mDirtyFlags under the lock.
 * A view model change refreshes the texts, the passenger capacity presence and the train images.
 * Only a full rebind attaches the click listener, and its callback reads mViewModel at click time.
 */
package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.train.ui.TrainCompositionBindableViewModel;

/**
 * Shows the composition labels, the train images (through the view model's binding adapter) and
 * tracks a click on the question mark.
 */
public class RoadmapTrainCompositionBindingImpl extends RoadmapTrainCompositionBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills, so the constructor can
    // pick every view by index.
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root card; slots 1 to 5 are the bound views, 6 to 12 the others.
    sViewsWithIds.put(R.id.btn_interrogation, 1);
    sViewsWithIds.put(R.id.composition_commercial_names, 2);
    sViewsWithIds.put(R.id.composition_length, 3);
    sViewsWithIds.put(R.id.composition_passenger_capacity, 4);
    sViewsWithIds.put(R.id.composition_train_image_container, 5);
    sViewsWithIds.put(R.id.composition_commercial_names_icon, 6);
    sViewsWithIds.put(R.id.composition_passenger_capacity_icon, 7);
    sViewsWithIds.put(R.id.composition_total_coaches, 8);
    sViewsWithIds.put(R.id.composition_total_coaches_icon, 9);
    sViewsWithIds.put(R.id.composition_train_direction, 10);
    sViewsWithIds.put(R.id.halfway_guideline, 11);
    sViewsWithIds.put(R.id.train_composition, 12);
  }

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Bit 0x1 means the view model changed and bit 0x2 means a full rebind.
   */
  private long mDirtyFlags = -1L;

  public RoadmapTrainCompositionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the slot count: the root at 0 plus the twelve ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private RoadmapTrainCompositionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[0]
        );
    // Clears the view's tag once mapBindings has used it to find the view.
    this.trainCompositionLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
    // Starting with bit 0x2 set makes the first executeBindings both fill the views and attach the
    // click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment is enough even if 0x1 was pending, because 0x2 alone passes the 0x3
        // test that re-reads the view model.
        mDirtyFlags = 2L;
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
    // 37 is the only variable id accepted, and it is also the id that setViewModel reports through
    // notifyPropertyChanged. Any other id returns false so the caller knows the variable was not
    // set. A value of another type for 37 fails the cast.
    if (37 == variableId) {
        setViewModel((TrainCompositionBindableViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TrainCompositionBindableViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x1 makes the next pass refresh the views without re-attaching the listener.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (the base gets 0 local fields), so no field change ever
    // asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a setViewModel that lands during
    // binding keeps its bit for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TrainCompositionBindableViewModel viewModel = mViewModel;
    android.content.Context context = getRoot().getContext();

    // With a null view model the views keep what they show.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so every
        // value below is re-read; after invalidateAll they are 0x2, which passes too.
        this.compositionLength.setText(viewModel.getLength());
        // The labels are resolved to strings with the root view's context before being set.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compositionTotalCoaches, viewModel.getTotalCoaches().getString(context));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compositionCommercialNames, viewModel.getTrainComponents().getString(context));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compositionPassengerCapacity, viewModel.getPassengerCapacityLabel().getString(context));
        // One flag drives both the capacity label and its icon, so the two are always set present
        // or absent together.
        boolean viewModelShouldShowPassengerCapacity = viewModel.shouldShowPassengerCapacity();
        com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.compositionPassengerCapacity, viewModelShouldShowPassengerCapacity);
        com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.compositionPassengerCapacityIcon, viewModelShouldShowPassengerCapacity);
        // The images go through the view model's static method, together with the container,
        // adapter and listener that the view model supplies.
        TrainCompositionBindableViewModel.updateImages(this.compositionTrainImageContainer, viewModel.getTrainImages(), viewModel.getAdapter(), viewModel.getListener());
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Attached only on a full rebind; it stays valid across view model changes because the
        // callback looks up mViewModel when clicked.
        this.btnInterrogation.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is not checked, since mCallback1, created with id 1, is the only callback.
    TrainCompositionBindableViewModel viewModel = mViewModel;
    // Clicks that arrive while no view model is bound are ignored.
    if (viewModel != null) {
        viewModel.trackInterrogationClickEvent();
    }
  }
}
