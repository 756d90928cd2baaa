package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.component.PtaHeaderView;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.ItineraryRoadmapView;

public class FragmentItineraryBindingImpl extends FragmentItineraryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root, so the ids use slots 1 to 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds= new SparseIntArray();

  static {
    sIncludes = null;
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

  // bit 1 (0x2L): full rebind requested
  private long mDirtyFlags = -1L;
  public FragmentItineraryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root at 0 plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentItineraryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 0 local fields means nothing here is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (ItineraryRoadmapView) bindings[8]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[6]
        , new ViewStubProxy((ViewStub) bindings[5])
        , (Space) bindings[9]
        , new ViewStubProxy((ViewStub) bindings[7])
        , new ViewStubProxy((ViewStub) bindings[4])
        , (PtaHeaderView) bindings[3]
        , (NestedScrollView) bindings[0]
        );
    // Linking the stubs to this binding lets layouts inflated from them later be bound along with
    // this one.
    this.itineraryDataComponentStub.setContainingBinding(this);
    this.itineraryWarningStub.setContainingBinding(this);
    this.orderPnrViewStub.setContainingBinding(this);
    this.scrollView.setTag(null);
    setRootTag(root);
    // Forces the first pass to bind even though nothing has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 2 is the full-rebind bit. Any nonzero value makes hasPendingBindings true.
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
    // 23 is the id accepted for the model. Any other id is ignored and reported as not set.
    if (23 == variableId) {
      setModel((ItineraryContentsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ItineraryContentsViewModel Model) {
    // Only stores the model. It neither marks anything dirty nor requests a rebind, so this
    // layout's views do not change when the model changes.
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
    // Stub bindings exist only after inflation, so each one is checked for null before it is
    // executed.
    if (this.itineraryDataComponentStub.getBinding() != null) {
      executeBindingsOn(this.itineraryDataComponentStub.getBinding());
    }
    if (this.itineraryWarningStub.getBinding() != null) {
      executeBindingsOn(this.itineraryWarningStub.getBinding());
    }
    if (this.orderPnrViewStub.getBinding() != null) {
      executeBindingsOn(this.orderPnrViewStub.getBinding());
    }
  }
}
