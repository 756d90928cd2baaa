package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter;

/**
 * Binds an ItineraryTrainSearchViewModel to the card. It is also the target of the card click
 * callback, which is dispatched with source id 1.
 */
public class ViewTrainItineraryResultBindingImpl extends ViewTrainItineraryResultBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cancelled_train_textview, 12);
    sViewsWithIds.put(R.id.dummy_ref, 13);
    // These three views have ids but no binding expressions, so they fill slots 12 to 14 by id.
    // Slots 0 to 11 are located through layout tags.
    sViewsWithIds.put(R.id.viewSeparator, 14);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView11;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ViewTrainItineraryResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots, indices 0 to 14. Adding a view to the array means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ViewTrainItineraryResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order. For example, slot 10 is
    // the steps summary, and slots 2 and 3 are the actual departure and arrival dates.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        , (com.quavinia.fusion.designsystemlib.view.TransportationView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[14]
        );
    // The CardView root (slot 0) and the ImageView in slot 11 have no public field; only this
    // class binds them.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (android.widget.ImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.stepsSummaryView.setTag(null);
    this.textViewActualArrivalDate.setTag(null);
    this.textViewActualDepartureDate.setTag(null);
    this.textViewActualDestination.setTag(null);
    this.textViewActualOrigin.setTag(null);
    this.textViewArrivalDate.setTag(null);
    this.textViewDepartureDate.setTag(null);
    this.textViewDestination.setTag(null);
    this.textViewDuration.setTag(null);
    this.textViewOrigin.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
    // The callback must exist before invalidateAll, because the first executeBindings installs it
    // on the card.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the refresh bit 0x2. That bit alone also reinstalls the click listener.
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
      // 23 is the model variable id; other ids return false so the caller knows the variable was
      // not taken.
      if (23 == variableId) {
        setModel((com.quavinia.fusion.feature.itinerary.ui.result.viewmodel.ItineraryTrainSearchViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.result.viewmodel.ItineraryTrainSearchViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Only bit 0x1 is set, so the click listener is not reassigned. The callback reads mModel at
    // click time instead.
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
    // Flags are snapshotted and cleared under the lock. A model set during binding sets a new bit
    // and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quavinia.fusion.feature.itinerary.ui.result.viewmodel.ItineraryTrainSearchViewModel Model = mModel;
    java.lang.CharSequence ModelActualDepartureDate = null;
    java.util.List<com.quavinia.fusion.designsystemlib.view.TransportationSegment> ModelTransportationViewData = null;
    java.lang.CharSequence ModelActualDestinationLabel = null;
    int ModelActualDepartureColor = 0;
    android.graphics.drawable.Drawable ModelDisruptionDrawable = null;
    java.lang.String ModelOriginTransitionName = null;
    java.lang.CharSequence ModelContentDescription = null;
    int ModelDepartureColor = 0;
    java.lang.CharSequence ModelArrivalDate = null;
    int ModelArrivalColor = 0;
    java.lang.CharSequence ModelActualOriginLabel = null;
    java.lang.CharSequence ModelActualArrivalDate = null;
    int ModelOriginColor = 0;
    java.lang.CharSequence ModelDepartureDate = null;
    java.lang.CharSequence ModelOriginLabel = null;
    java.lang.String ModelDurationTransitionName = null;
    java.lang.CharSequence ModelDestinationLabel = null;
    java.lang.CharSequence ModelDuration = null;
    java.lang.String ModelArrivalDateTransitionName = null;
    int ModelDestinationColor = 0;
    java.lang.String ModelDepartureDateTransitionName = null;
    int ModelActualArrivalColor = 0;
    java.lang.String ModelDestinationTransitionName = null;
    java.lang.String ModelHeaderTransitionName = null;
    boolean ModelActualOriginLabelNonNull = false;
    boolean ModelDisruptionDrawableNonNull = false;
    boolean ModelActualDestinationLabelNonNull = false;
    boolean ModelActualDepartureDateNonNull = false;
    boolean ModelActualArrivalDateNonNull = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model, texts, drawable, list and transition names become null, colours
        // become 0 (fully transparent), and every NonNull flag is false.
        if (Model != null) {
          // read Model.actualDepartureDate
          ModelActualDepartureDate = Model.getActualDepartureDate();
          // read Model.transportationViewData
          ModelTransportationViewData = Model.getTransportationViewData();
          // read Model.actualDestinationLabel
          ModelActualDestinationLabel = Model.actualDestinationLabel;
          // read Model.actualDepartureColor
          ModelActualDepartureColor = Model.getActualDepartureColor();
          // read Model.disruptionDrawable
          ModelDisruptionDrawable = Model.getDisruptionDrawable();
          // read Model.getTransitionName("origin_")
          ModelOriginTransitionName = Model.getTransitionName("origin_");
          // read Model.getContentDescription()
          ModelContentDescription = Model.getContentDescription();
          // read Model.getDepartureColor()
          ModelDepartureColor = Model.getDepartureColor();
          // read Model.getArrivalDate()
          ModelArrivalDate = Model.getArrivalDate();
          // read Model.getArrivalColor()
          ModelArrivalColor = Model.getArrivalColor();
          // read Model.actualOriginLabel
          ModelActualOriginLabel = Model.actualOriginLabel;
          // read Model.getActualArrivalDate()
          ModelActualArrivalDate = Model.getActualArrivalDate();
          // read Model.getOriginColor()
          ModelOriginColor = Model.getOriginColor();
          // read Model.getDepartureDate()
          ModelDepartureDate = Model.getDepartureDate();
          // read Model.originLabel
          ModelOriginLabel = Model.originLabel;
          // read Model.getTransitionName("duration_")
          ModelDurationTransitionName = Model.getTransitionName("duration_");
          // read Model.destinationLabel
          ModelDestinationLabel = Model.destinationLabel;
          // read Model.getDuration()
          ModelDuration = Model.getDuration();
          // read Model.getTransitionName("arrivaldate_")
          ModelArrivalDateTransitionName = Model.getTransitionName("arrivaldate_");
          // read Model.getDestinationColor()
          ModelDestinationColor = Model.getDestinationColor();
          // read Model.getTransitionName("departuredate_")
          ModelDepartureDateTransitionName = Model.getTransitionName("departuredate_");
          // read Model.getActualArrivalColor()
          ModelActualArrivalColor = Model.getActualArrivalColor();
          // read Model.getTransitionName("destination_")
          ModelDestinationTransitionName = Model.getTransitionName("destination_");
          // read Model.getTransitionName("header_")
          ModelHeaderTransitionName = Model.getTransitionName("header_");
        }


        // read (Model.actualDepartureDate) != (null)
        ModelActualDepartureDateNonNull = !((ModelActualDepartureDate) == (null));


        // read (Model.actualOriginLabel) != (null)
        ModelActualOriginLabelNonNull = !((ModelActualOriginLabel) == (null));


        // read (Model.disruptionDrawable) != (null)
        ModelDisruptionDrawableNonNull = !((ModelDisruptionDrawable) == (null));


        // read (Model.actualArrivalDate) != (null)
        ModelActualArrivalDateNonNull = !((ModelActualArrivalDate) == (null));


        // read (Model.actualDestinationLabel) != (null)
        ModelActualDestinationLabelNonNull = !((ModelActualDestinationLabel) == (null));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // setContentDescription is guarded behind API level 4, where View gained it.
      if (getBuildSdkInt() >= 4) {
        this.mboundView0.setContentDescription(ModelContentDescription);
      }
      CommonBindingAdapter.setTransitionName(this.mboundView0, ModelHeaderTransitionName);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, ModelDisruptionDrawable);
      // Presence of each actual value and of the disruption drawable comes from a null check, not
      // from emptiness. An empty string still counts as present.
      CommonBindingAdapter.setPresent(this.mboundView11, ModelDisruptionDrawableNonNull);
      this.stepsSummaryView.setData(ModelTransportationViewData);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewActualArrivalDate, ModelActualArrivalDate);
      this.textViewActualArrivalDate.setTextColor(ModelActualArrivalColor);
      CommonBindingAdapter.setPresent(this.textViewActualArrivalDate, ModelActualArrivalDateNonNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewActualDepartureDate, ModelActualDepartureDate);
      this.textViewActualDepartureDate.setTextColor(ModelActualDepartureColor);
      CommonBindingAdapter.setPresent(this.textViewActualDepartureDate, ModelActualDepartureDateNonNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewActualDestination, ModelActualDestinationLabel);
      CommonBindingAdapter.setPresent(this.textViewActualDestination, ModelActualDestinationLabelNonNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewActualOrigin, ModelActualOriginLabel);
      CommonBindingAdapter.setPresent(this.textViewActualOrigin, ModelActualOriginLabelNonNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewArrivalDate, ModelArrivalDate);
      this.textViewArrivalDate.setTextColor(ModelArrivalColor);
      CommonBindingAdapter.setTransitionName(this.textViewArrivalDate, ModelArrivalDateTransitionName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDepartureDate, ModelDepartureDate);
      this.textViewDepartureDate.setTextColor(ModelDepartureColor);
      CommonBindingAdapter.setTransitionName(this.textViewDepartureDate, ModelDepartureDateTransitionName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDestination, ModelDestinationLabel);
      this.textViewDestination.setTextColor(ModelDestinationColor);
      CommonBindingAdapter.setTransitionName(this.textViewDestination, ModelDestinationTransitionName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDuration, ModelDuration);
      CommonBindingAdapter.setTransitionName(this.textViewDuration, ModelDurationTransitionName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrigin, ModelOriginLabel);
      this.textViewOrigin.setTextColor(ModelOriginColor);
      CommonBindingAdapter.setTransitionName(this.textViewOrigin, ModelOriginTransitionName);
    }
    // Runs only on a full refresh, not on model changes, since the listener object itself never
    // changes.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // Model
    com.quavinia.fusion.feature.itinerary.ui.result.viewmodel.ItineraryTrainSearchViewModel Model = mModel;
    // Model != null
    boolean ModelJavaLangObjectNull = false;



    // The model is read once into a local. A click with no model set does nothing.
    ModelJavaLangObjectNull = ((Model) != (null));
    if (ModelJavaLangObjectNull) {




      Model.onCardClicked(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
