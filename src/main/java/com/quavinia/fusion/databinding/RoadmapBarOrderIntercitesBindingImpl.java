package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBarOrderIntercitesViewModel;
import com.quavinia.fusion.generated.callback.OnClickListener;

public class RoadmapBarOrderIntercitesBindingImpl extends RoadmapBarOrderIntercitesBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 8 to 10 are found by id. Slots 0 to 7 are found by binding tags, which the constructor
    // clears.
    sViewsWithIds.put(R.id.Bar_Order_Logo, 8);
    sViewsWithIds.put(R.id.guidelineWayStart, 9);
    sViewsWithIds.put(R.id.guidelineWayEnd, 10);
  }
  // dirty flags, all set until the first binding
  private long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Shown when the model's consult menu is visible. It has no public field, so only this class
   * reaches it.
   */
  @NonNull
  private final android.widget.Button mboundView7;
  @Nullable
  private final android.view.View.OnClickListener mCallback26;
  @Nullable
  private final android.view.View.OnClickListener mCallback27;
  @Nullable
  private final android.view.View.OnClickListener mCallback28;

  public RoadmapBarOrderIntercitesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots, 0 to 10, covering the highest index used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private RoadmapBarOrderIntercitesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the model, watched as field 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[9]
        , (com.quavinia.fusion.feature.train.ui.ItineraryStepView) bindings[1]
        );
    this.BarBookOrderButton.setTag(null);
    this.BarConsultButton.setTag(null);
    this.BarOrderDescription.setTag(null);
    this.BarOrderParent.setTag(null);
    this.BarOrderTitle.setTag(null);
    this.BarOrderVisuel.setTag(null);
    this.itineraryStepView.setTag(null);
    this.mboundView7 = (android.widget.Button) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // Source ids are 1 for BarBookOrderButton, 2 for BarConsultButton and 3 for mboundView7, as
    // attached in executeBindings. _internalCallbackOnClick switches on these ids.
    mCallback27 = new OnClickListener(this, 2);
    mCallback28 = new OnClickListener(this, 3);
    mCallback26 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 alone reruns all steps, since the model-bound ones test the 0x3 mask.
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
        setModel((RoadmapBarOrderIntercitesViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable RoadmapBarOrderIntercitesViewModel Model) {
    // Moves the change listener from the previous model to this one.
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
        return onChangeModel((RoadmapBarOrderIntercitesViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(RoadmapBarOrderIntercitesViewModel Model, int fieldId) {
    // Only a whole-object change, fieldId 0, marks the bar dirty. Single-property notifications
    // return false.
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
      // Reading and clearing under the lock keeps a change made mid-binding for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quavinia.fusion.feature.train.ui.LineWayViewModel lineWayViewModel = null;
    java.lang.CharSequence barOrderTitleViewModelTitleTitle0 = null;
    boolean barOrderTitleViewModelTitleTitle0Boolean2BooleanFalseBooleanTrue = false;
    boolean viewModelIsVisible = false;
    java.lang.String barOrderVisuelViewModelPictureUrlPictureUrl4 = null;
    boolean barConsultButtonViewModelEligibleEligibleLibEligibleLibBooleanTrueBooleanFalse = false;
    java.lang.CharSequence orderButtonText = null;
    java.lang.CharSequence description3 = null;
    int viewModelPicturePlaceholderPicturePlaceholder1 = 0;
    float pictureRadius = 0.0f;
    boolean viewModelSeeOrderVisible = false;
    boolean descriptionNotBlank = false;
    boolean viewModelSeeDescriptionVisible = false;
    com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBarOrderIntercitesViewModel model = mModel;
    boolean viewModelSeeConsultMenuVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every value stays null, false, 0 or 0.0f, so each part is passed false
        // for presence.
        if (model != null) {
          // read model.lineWayViewModel(context)
          lineWayViewModel = model.lineWayViewModel(getRoot().getContext());
          // read model.title(context)
          barOrderTitleViewModelTitleTitle0 = model.title(getRoot().getContext());
          // read model.isVisible()
          viewModelIsVisible = model.isVisible();
          // read model.getPictureUrl()
          barOrderVisuelViewModelPictureUrlPictureUrl4 = model.getPictureUrl();
          // read model.getEligible()
          barConsultButtonViewModelEligibleEligibleLibEligibleLibBooleanTrueBooleanFalse = model.getEligible();
          // read model.getOrderButtonText(context)
          orderButtonText = model.getOrderButtonText(getRoot().getContext());
          // read model.getPicturePlaceholder()
          viewModelPicturePlaceholderPicturePlaceholder1 = model.getPicturePlaceholder();
          // read model.pictureRadius(context)
          pictureRadius = model.pictureRadius(getRoot().getContext());
          // read model.description(context)
          description3 = model.description(getRoot().getContext());
          // read model.getSeeOrderVisible()
          viewModelSeeOrderVisible = model.getSeeOrderVisible();
          // read model.getSeeDescriptionVisible()
          viewModelSeeDescriptionVisible = model.getSeeDescriptionVisible();
          // read model.getSeeConsultMenuVisible()
          viewModelSeeConsultMenuVisible = model.getSeeConsultMenuVisible();
        }


        // read !StringUtils.isBlank(model.title(context))
        barOrderTitleViewModelTitleTitle0Boolean2BooleanFalseBooleanTrue = !StringUtils.isBlank(barOrderTitleViewModelTitleTitle0);
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelSeeConsultMenuVisible) {
                  dirtyFlags |= 0x20L;
              }
              else {
                  dirtyFlags |= 0x10L;
              }
        }
        // read !StringUtils.isBlank(model.description(context))
        descriptionNotBlank = !StringUtils.isBlank(description3);
        if((dirtyFlags & 0x3L) != 0) {
          if(descriptionNotBlank) {
                  dirtyFlags |= 0x8L;
              }
              else {
                  dirtyFlags |= 0x4L;
              }
        }
    }
    java.lang.CharSequence barOrderDescriptionViewModelDescriptionOrderDescriptionDescriptionAfterDepartureDescription = null;
    boolean descriptionVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // the description is shown only when it is not blank and the model allows it
        descriptionVisible = descriptionNotBlank ? viewModelSeeDescriptionVisible : false;
        // When the consult menu is visible, the text becomes a fixed string. Its visibility still
        // needs a non-blank model description and seeDescriptionVisible, so a blank description
        // hides even the fixed string.
        if(viewModelSeeConsultMenuVisible) {
            // read @string/Bar_Order_Intercites_Description_After_Departure
            barOrderDescriptionViewModelDescriptionOrderDescriptionDescriptionAfterDepartureDescription = this.BarOrderDescription.getResources().getString(R.string.Bar_Order_Intercites_Description_After_Departure);
        }
        else {
            // read model.description(context)
            barOrderDescriptionViewModelDescriptionOrderDescriptionDescriptionAfterDepartureDescription = description3;
        }
    }
    // Listeners are set only on full invalidation and read mModel when clicked, so swapping models
    // needs no reattachment.
    if ((dirtyFlags & 0x2L) != 0) {

      this.BarBookOrderButton.setOnClickListener(mCallback26);
      this.BarConsultButton.setOnClickListener(mCallback27);
      this.mboundView7.setOnClickListener(mCallback28);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.BarBookOrderButton, viewModelSeeOrderVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.BarConsultButton, orderButtonText);
      com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.BarConsultButton, barConsultButtonViewModelEligibleEligibleLibEligibleLibBooleanTrueBooleanFalse);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.BarOrderDescription, barOrderDescriptionViewModelDescriptionOrderDescriptionDescriptionAfterDepartureDescription);
      com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.BarOrderDescription, descriptionVisible);
      com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.BarOrderParent, viewModelIsVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.BarOrderTitle, barOrderTitleViewModelTitleTitle0);
      // The title is present only when model.title(context) is not blank.
      com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.BarOrderTitle, barOrderTitleViewModelTitleTitle0Boolean2BooleanFalseBooleanTrue);
      // The picture follows seeDescriptionVisible alone, so it can show while a blank description
      // is hidden.
      com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.BarOrderVisuel, viewModelSeeDescriptionVisible);
      // A null model passes a null URL, placeholder 0 and radius 0.0f.
      com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.loadPicture(this.BarOrderVisuel, barOrderVisuelViewModelPictureUrlPictureUrl4, viewModelPicturePlaceholderPicturePlaceholder1, pictureRadius);
      this.itineraryStepView.setLineWayViewModel(lineWayViewModel);
      com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.mboundView7, viewModelSeeConsultMenuVisible);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBarOrderIntercitesViewModel viewModel = mModel;
    // A null model makes the click a no-op.
    boolean viewModelJavaLangObjectNull = false;



    switch(sourceId) {
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // viewModel.onBarOrderIntercitesBookPressed()
          viewModel.onBarOrderIntercitesBookPressed();
        }
        break;
      }
      case 3: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          // viewModel.onBarIntercitesConsultMenuPressed()
          viewModel.onBarIntercitesConsultMenuPressed();
        }
        break;
      }
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // viewModel.onBarOrderIntercitesConsultPressed()
          viewModel.onBarOrderIntercitesConsultPressed();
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
