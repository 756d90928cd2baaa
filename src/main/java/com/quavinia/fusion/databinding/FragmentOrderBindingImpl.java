package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps a view to its slot in the bindings array; slot 0 is the root NestedScrollView.
    sViewsWithIds.put(R.id.Itinerary_MainContainer, 1);
    sViewsWithIds.put(R.id.Itinerary_LastUpdateTextView, 2);
    sViewsWithIds.put(R.id.ptaHeaderView, 3);
    sViewsWithIds.put(R.id.order_pnr_view_stub, 4);
    sViewsWithIds.put(R.id.itinerary_data_component_stub, 5);
    sViewsWithIds.put(R.id.Order_View_TERTicket, 6);
    sViewsWithIds.put(R.id.itinerary_warning_stub, 7);
    sViewsWithIds.put(R.id.Itinerary_BlocItinerary, 8);
    sViewsWithIds.put(R.id.itinerary_save_space, 9);
  }

  private long mDirtyFlags = -1L;

  public FragmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root in slot 0 plus the nine id'd views in slots 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quavinia.fusion.feature.itinerary.ui.roadmap.ItineraryRoadmapView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
        , (android.widget.Space) bindings[9]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
        , (com.quavinia.fusion.common.ui.component.PtaHeaderView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        );
    // Links each stub to this binding, so a layout inflated from the stub later is rebound along
    // with this one.
    this.itineraryDataComponentStub.setContainingBinding(this);
    this.itineraryWarningStub.setContainingBinding(this);
    this.orderPnrViewStub.setContainingBinding(this);
    // Clears the layout tag on the root before setRootTag stores this binding there.
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2L is the only flag in use; no setter sets any bit, so only invalidateAll schedules a
        // pass.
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
    // 23 is the model's variable id; any other id is reported as not set.
    if (23 == variableId) {
      setModel((com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel Model) {
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // A stub's binding is null until the stub is inflated, so only inflated stubs are rebound.
    if (itineraryDataComponentStub.getBinding() != null) {
      executeBindingsOn(itineraryDataComponentStub.getBinding());
    }
    if (itineraryWarningStub.getBinding() != null) {
      executeBindingsOn(itineraryWarningStub.getBinding());
    }
    if (orderPnrViewStub.getBinding() != null) {
      executeBindingsOn(orderPnrViewStub.getBinding());
    }
  }
}
