package com.quavinia.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Has no click callbacks of its own. The sale view gets its listener from the model.
 */
public class RoadmapPushPricedSaleBindingImpl extends RoadmapPushPricedSaleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public RoadmapPushPricedSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // There are 2 slots: the root linear layout (0) and the sale view (1).
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RoadmapPushPricedSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Two local fields are observed: the model (id 0) and its isLoading field (id 1).
      super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.quavinia.fusion.common.ui.component.card.RoadmapPushSaleView) bindings[1]
            );
    this.ItineraryToTer.setTag(null);
    this.pricedSaleButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind flag here; the model uses 0x1 and isLoading uses 0x2.
        mDirtyFlags = 0x4L;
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
      setModel((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPushSaleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPushSaleViewModel Model) {
    // Registers the model as observed field 0, so its change notifications reach onModelChanged.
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
            return onModelChanged((com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPushSaleViewModel) object, fieldId);
        case 1 :
            return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onModelChanged(com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPushSaleViewModel Model, int fieldId) {
    // Only whole-object notifications (BR._all) mark the model dirty. A single-property change
    // returns false and triggers no rebind.
    if (fieldId == com.quavinia.fusion.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> model, int fieldId) {
    // Each ObservableField.set notifies with BR._all, so every loading change marks flag 0x2.
    if (fieldId == com.quavinia.fusion.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are read and cleared under the lock, so a change arriving during this pass marks a
      // new pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPushSaleViewModel model = mModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGet = false;
    android.view.View.OnClickListener modelButtonListener = null;
    boolean modelIsEligibleToShowFull = false;
    java.lang.String modelCatchPhrase = null;
    java.lang.String modelIntroWording = null;
    boolean modelInfoVisible = false;
    java.lang.Integer modelFare = null;
    java.lang.String modelButtonWording = null;
    boolean modelIsVisible = false;
    boolean modelIsConditionsVisible = false;
    androidx.databinding.ObservableField<java.lang.Boolean> modelIsLoading = null;
    java.lang.Boolean modelIsLoadingGet = null;

    if ((dirtyFlags & 0x7L) != 0) {



            // The setup values are read only for a model change or a full rebind (0x5). A
            // loading-only change (0x2) reads just isLoading and isEligibleToShowFull.
            if (model != null) {
                // the view setup values are only read when the model itself changed
                if ((dirtyFlags & 0x5L) != 0) {
                    // read model.buttonListener
                    modelButtonListener = model.getButtonListener();
                    // read model.getCatchPhrase(getRoot().getContext())
                    modelCatchPhrase = model.getCatchPhrase(getRoot().getContext());
                    // read model.getIntroWording(getRoot().getContext())
                    modelIntroWording = model.getIntroWording(getRoot().getContext());
                    // read model.isInfoVisible
                    modelInfoVisible = model.isInfoVisible();
                    // read model.getFare()
                    modelFare = model.getFare();
                    // read model.getButtonWording(getRoot().getContext())
                    modelButtonWording = model.getButtonWording(getRoot().getContext());
                    // read model.isVisible
                    modelIsVisible = model.isVisible();
                    // read model.isConditionsVisible
                    modelIsConditionsVisible = model.isConditionsVisible();
                }
                // read model.isLoading
                modelIsLoading = model.isLoading();
                // read model.isEligibleToShowFull
                modelIsEligibleToShowFull = model.isEligibleToShowFull();
            }
        // Re-registered on every pass, so a new model or a replaced field object stays observed. A
        // null field clears the registration.
        updateRegistration(1, modelIsLoading);


        // A null model or a null field leaves the value null, which safeUnbox turns into false.
        if (modelIsLoading != null) {
            // read model.isLoading.get()
            modelIsLoadingGet = modelIsLoading.get();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLoading.get())
        androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingGet);
    }
    // For example, dirty 0x2 gives 0x2 & 0x5 = 0, so a loading-only change leaves the setup
    // untouched.
    if ((dirtyFlags & 0x5L) != 0) {

        com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter.setPresent(this.pricedSaleButton, modelIsVisible);
        com.quavinia.fusion.common.ui.component.card.RoadmapPushSaleView.setupView(this.pricedSaleButton, modelButtonWording, modelIntroWording, modelCatchPhrase, modelFare, modelInfoVisible, modelIsConditionsVisible, modelButtonListener, modelIsEligibleToShowFull);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs on every pass, after setupView whenever both run, so the loading state is applied
        // last.
        com.quavinia.fusion.common.ui.component.card.RoadmapPushSaleView.updateLoading(this.pricedSaleButton, androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGet, modelIsEligibleToShowFull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model.isLoading
      flag 2 (0x4L): null
    flag mapping end*/
}
