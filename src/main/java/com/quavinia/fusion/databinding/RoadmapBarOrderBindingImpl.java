package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBarOrderViewModel;
import com.quavinia.fusion.generated.callback.OnClickListener;

public class RoadmapBarOrderBindingImpl extends RoadmapBarOrderBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views listed here are found by id into slots 5 to 8. Slots 0 to 4 are found by their binding
    // tags, which the constructor then clears.
    sViewsWithIds.put(R.id.Bar_Order_Logo, 5);
    sViewsWithIds.put(R.id.guidelineWayStart, 6);
    sViewsWithIds.put(R.id.guidelineWayEnd, 7);
    sViewsWithIds.put(R.id.Bar_Order_Visuel, 8);
  }
  // dirty flags, all set until the first binding
  private long mDirtyFlags = 0xffffffffffffffffL;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public RoadmapBarOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count, 0 to 8. It must exceed the highest index in sViewsWithIds and in the
    // casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RoadmapBarOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the model, which setModel watches as field 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.Button) bindings[3]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[6]
        , (com.quavinia.fusion.feature.train.ui.ItineraryStepView) bindings[1]
        );
    this.BarOrderButton.setTag(null);
    this.BarOrderDescription.setTag(null);
    this.BarOrderParent.setTag(null);
    this.BarSeeOrderButton.setTag(null);
    this.itineraryStepView.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 pick the branch in _internalCallbackOnClick. Id 1 goes to
    // BarSeeOrderButton and id 2 to BarOrderButton, as attached in executeBindings.
    mCallback2 = new OnClickListener(this, 1);
    mCallback3 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x2 still reruns every step, because the model-bound steps test the 0x3
        // mask.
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
      // 23 is the id of the model variable
      if (23 == variableId) {
        setModel((RoadmapBarOrderViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable RoadmapBarOrderViewModel Model) {
    // Moves the change listener from the previous model to this one, as local field 0.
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
        return onChangeModel((RoadmapBarOrderViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(RoadmapBarOrderViewModel Model, int fieldId) {
    // Only fieldId 0, a whole-object change, marks the bar dirty. A single-property change returns
    // false and triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a change arriving during binding sets fresh
      // flags for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence orderButtonText = null;
    java.lang.CharSequence content = null;
    boolean present = false;
    boolean buttonBarSeeOrderVisible = false;
    com.quavinia.fusion.feature.train.ui.LineWayViewModel lineWayViewModel = null;
    boolean textBold = false;
    com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBarOrderViewModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every view gets null text and false, and the step view gets a null
        // line model.
        if (model != null) {
          // read model.getOrderButtonText(context)
          orderButtonText = model.getOrderButtonText(getRoot().getContext());
          // read model.isPresent()
          present = model.isPresent();
          // read model.isButtonBarSeeOrderVisible()
          buttonBarSeeOrderVisible = model.isButtonBarSeeOrderVisible();
          // read model.getContent(context)
          content = model.getContent(getRoot().getContext());
          // read model.lineWayViewModel(context)
          lineWayViewModel = model.lineWayViewModel(getRoot().getContext());
          // read model.isTextBold()
          textBold = model.isTextBold();
        }
    }
    // Listeners are attached only on full invalidation. They read mModel at click time, so a model
    // swap needs no reattachment.
    if ((dirtyFlags & 0x2L) != 0) {

      this.BarOrderButton.setOnClickListener(mCallback3);
      this.BarSeeOrderButton.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.BarOrderButton, orderButtonText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.BarOrderDescription, content);
      com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setTextBold(this.BarOrderDescription, textBold);
      com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.BarOrderParent, present);
      com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.BarSeeOrderButton, buttonBarSeeOrderVisible);
      this.itineraryStepView.setLineWayViewModel(lineWayViewModel);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBarOrderViewModel viewModel = mModel;
    // A null model makes the click a no-op.
    boolean viewModelJavaLangObjectNull = false;



    switch(sourceId) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // viewModel.onBarSeeOrderPressed()
          viewModel.onBarSeeOrderPressed();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // viewModel.onBarOrderPressed()
          viewModel.onBarOrderPressed();
        }
        break;
      }
    }
  }

  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
