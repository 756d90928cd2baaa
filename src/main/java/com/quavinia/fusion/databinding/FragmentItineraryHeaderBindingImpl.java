package com.quavinia.fusion.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.common.ui.component.origindestination.ODComponentAbstract;
import com.quavinia.fusion.common.ui.component.origindestination.ODComponentDisruptionType;
import com.quavinia.fusion.common.ui.component.origindestination.ODComponentItinerary;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.HeaderItineraryOriginDestinationViewModel;

import org.joda.time.DateTime;

public class FragmentItineraryHeaderBindingImpl extends FragmentItineraryHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are mapped because the root itself is the only view needed, so mapBindings gets a
    // count of 1.
    sViewsWithIds = null;
  }

  // bit 0 (0x1L): model changed, bit 1 (0x2L): full rebind requested
  private long mDirtyFlags = -1L;
  public FragmentItineraryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentItineraryHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 observes the model, and onFieldChange routes changes through it.
    super(bindingComponent, root, 1
        , (ODComponentItinerary) bindings[0]
        );
    this.odcomponent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (23 == variableId) {
      setModel((HeaderItineraryOriginDestinationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable HeaderItineraryOriginDestinationViewModel Model) {
    // Moves observation slot 0 to the new model so changes to it trigger a rebind. This runs
    // before the model is stored.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 23 matches the id accepted by setVariable.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((HeaderItineraryOriginDestinationViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(HeaderItineraryOriginDestinationViewModel Model, int fieldId) {
    // Only fieldId 0 marks the model dirty. Any other property id is ignored and reported as
    // unhandled.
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
      // Flags are read and cleared together under the lock, so a change arriving during binding
      // sets them again and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HeaderItineraryOriginDestinationViewModel model = mModel;
    CharSequence modelContentDescription = null;
    DateTime modelTheoricalDepartureDate = null;
    DateTime modelPtaDepartureDate = null;
    DateTime modelDisruptedDepartureDate = null;
    DateTime modelTheoricalArrivalDate = null;
    DateTime modelPtaArrivalDate = null;
    DateTime modelDisruptedArrivalDate = null;
    ODComponentDisruptionType modelDisruptionTypeDeparture = null;
    ODComponentDisruptionType modelDisruptionTypeArrival = null;
    Spannable modelOriginLabel = null;
    Spannable modelDestinationLabel = null;
    boolean modelDisplayTimerLoading = false;

    // 0x3 covers both a model change (bit 0) and a full rebind (bit 1).
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model every value stays null or false, and setData still runs with those
        // empty values.
        if (model != null) {
          modelDisruptedArrivalDate = model.getDisruptedArrivalDate();
          modelPtaArrivalDate = model.getPtaArrivalDate();
          modelOriginLabel = model.getOriginLabel(getRoot().getContext());
          modelDisruptionTypeArrival = model.getDisruptionTypeArrival();
          modelDisruptionTypeDeparture = model.getDisruptionTypeDeparture();
          modelPtaDepartureDate = model.getPtaDepartureDate();
          modelDestinationLabel = model.getDestinationLabel(getRoot().getContext());
          modelContentDescription = model.getContentDescription();
          modelTheoricalArrivalDate = model.getTheoricalArrivalDate();
          modelTheoricalDepartureDate = model.getTheoricalDepartureDate();
          modelDisplayTimerLoading = model.displayTimerLoading();
          modelDisruptedDepartureDate = model.getDisruptedDepartureDate();
        }

        // Guards setContentDescription by API level 4.
        if (getBuildSdkInt() >= 4) {
          this.odcomponent.setContentDescription(modelContentDescription);
        }
        // The -1 and the three trailing false values are fixed. Only the model-derived values vary
        // between passes.
        ODComponentAbstract.setData(this.odcomponent, modelDisplayTimerLoading, modelTheoricalDepartureDate, modelPtaDepartureDate, modelDisruptedDepartureDate, modelTheoricalArrivalDate, modelPtaArrivalDate, modelDisruptedArrivalDate, modelDisruptionTypeDeparture, modelDisruptionTypeArrival, -1, modelOriginLabel, modelDestinationLabel, false, false, false);
    }
  }
}
