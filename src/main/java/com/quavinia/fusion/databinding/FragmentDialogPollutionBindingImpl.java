package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;

public class FragmentDialogPollutionBindingImpl extends FragmentDialogPollutionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an android:id but no binding expression get the fixed slots 9 to 11. Slots 0
    // to 8 are found through view tags. The bindings[] indices in the private constructor must
    // agree with these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pollution_close_button, 9);
    sViewsWithIds.put(R.id.pollution_scale, 10);
    sViewsWithIds.put(R.id.pollution_trademark, 11);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  @NonNull
  private final com.quavinia.fusion.feature.pollution.ui.ArcIndicatorView mboundView1;

  public FragmentDialogPollutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count, one more than the highest index used (11). Any slot above 11 needs
    // this number raised.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentDialogPollutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.quavinia.fusion.feature.pollution.ui.PollutionOccupationView) bindings[6]
        , (com.quavinia.fusion.feature.pollution.ui.PollutionOccupationView) bindings[7]
        , (com.quavinia.fusion.feature.pollution.ui.PollutionOccupationView) bindings[5]
        , (com.quavinia.fusion.feature.pollution.ui.PollutionOccupationView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.quavinia.fusion.feature.pollution.ui.ArcIndicatorView) bindings[1];
    this.mboundView1.setTag(null);
    this.pollutionCity.setTag(null);
    this.pollutionIndex.setTag(null);
    this.pollutionLevel.setTag(null);
    this.pollutionOccupationCycling.setTag(null);
    this.pollutionOccupationFragile.setTag(null);
    this.pollutionOccupationSports.setTag(null);
    this.pollutionOccupationTerrasse.setTag(null);
    setRootTag(root);
    // Leaves a full pass pending, so the first executeBindings writes every view even if setModel
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 stands for "everything". executeBindings tests the mask 0x3, so this bit alone
        // refreshes all views. The field starts as all ones, which also meets the mask before this
        // is first called.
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
    // 23 is the variable id of model here, the same id used in notifyPropertyChanged(23). Any
    // other id returns false, so callers can tell the variable does not belong to this layout. A
    // value that is not a PollutionViewModel throws ClassCastException.
    if (23 == variableId) {
      setModel((com.quavinia.fusion.feature.pollution.ui.PollutionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.quavinia.fusion.feature.pollution.ui.PollutionViewModel Model) {
    // The field is written outside the lock, and only the flag update is synchronized.
    // requestRebind schedules the pass, so the views change later, not inside this call.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0). Only setModel and invalidateAll can
    // mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the same lock. A setModel that lands during this pass sets
    // its bit afterwards and triggers another pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once into a local, so every getter below works on the same instance even
    // if setModel runs at the same time.
    com.quavinia.fusion.feature.pollution.ui.PollutionViewModel model = mModel;
    int modelOutsideRecommendationColor = 0;
    java.lang.String modelIndexLabel = null;
    int modelPollutionPAQIMaxIndex = 0;
    int modelPollutionIndex = 0;
    java.lang.String modelLevelLabel = null;
    java.lang.String modelSensitiveRecommendation = null;
    int modelBikeRecommendationColor = 0;
    int modelOutsideRecommendationIcon = 0;
    int modelSensitiveRecommendationColor = 0;
    java.lang.String modelCity = null;
    java.lang.String modelSportRecommendation = null;
    java.lang.String modelBikeRecommendation = null;
    java.lang.String modelOutsideRecommendation = null;
    int modelBikeRecommendationIcon = 0;
    int modelSportRecommendationIcon = 0;
    int modelLevelColor = 0;
    int modelSportRecommendationColor = 0;
    int modelSensitiveRecommendationIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model all locals keep their defaults. Texts become null and ints stay 0,
            // so the level text color is 0 (fully transparent). Max, value, recommendation colors
            // and icons are also 0.
            if (model != null) {
                // read model.outsideRecommendationColor
                modelOutsideRecommendationColor = model.getOutsideRecommendationColor(getRoot().getContext());
                // read model.indexLabel
                modelIndexLabel = model.getIndexLabel();
                // read model.pollutionPAQIMaxIndex
                modelPollutionPAQIMaxIndex = model.getPollutionPAQIMaxIndex(getRoot().getContext());
                // read model.pollutionIndex
                modelPollutionIndex = model.getPollutionIndex();
                // read model.levelLabel
                modelLevelLabel = model.getLevelLabel(getRoot().getContext());
                // read model.sensitiveRecommendation
                modelSensitiveRecommendation = model.getSensitiveRecommendation(getRoot().getContext());
                // read model.bikeRecommendationColor
                modelBikeRecommendationColor = model.getBikeRecommendationColor(getRoot().getContext());
                // read model.outsideRecommendationIcon
                modelOutsideRecommendationIcon = model.getOutsideRecommendationIcon(getRoot().getContext());
                // read model.sensitiveRecommendationColor
                modelSensitiveRecommendationColor = model.getSensitiveRecommendationColor(getRoot().getContext());
                // read model.city
                modelCity = model.getCity();
                // read model.sportRecommendation
                modelSportRecommendation = model.getSportRecommendation(getRoot().getContext());
                // read model.bikeRecommendation
                modelBikeRecommendation = model.getBikeRecommendation(getRoot().getContext());
                // read model.outsideRecommendation
                modelOutsideRecommendation = model.getOutsideRecommendation(getRoot().getContext());
                // read model.bikeRecommendationIcon
                modelBikeRecommendationIcon = model.getBikeRecommendationIcon(getRoot().getContext());
                // read model.sportRecommendationIcon
                modelSportRecommendationIcon = model.getSportRecommendationIcon(getRoot().getContext());
                // read model.levelColor
                modelLevelColor = model.getLevelColor(getRoot().getContext());
                // read model.sportRecommendationColor
                modelSportRecommendationColor = model.getSportRecommendationColor(getRoot().getContext());
                // read model.sensitiveRecommendationIcon
                modelSensitiveRecommendationIcon = model.getSensitiveRecommendationIcon(getRoot().getContext());
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.quavinia.fusion.feature.pollution.ui.PollutionDialogFragment.setMaxValue(this.mboundView1, modelPollutionPAQIMaxIndex);
        this.mboundView1.setValue(modelPollutionIndex);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollutionCity, modelCity);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollutionIndex, modelIndexLabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollutionLevel, modelLevelLabel);
        this.pollutionLevel.setTextColor(modelLevelColor);
        // Each occupation view takes text, color and icon from one getter triple: cycling uses
        // bike, fragile uses sensitive, sports uses sport, terrasse uses outside.
        this.pollutionOccupationCycling.setRecommendation(modelBikeRecommendation);
        com.quavinia.fusion.feature.pollution.ui.PollutionDialogFragment.setRecommendationColor(this.pollutionOccupationCycling, modelBikeRecommendationColor);
        com.quavinia.fusion.feature.pollution.ui.PollutionDialogFragment.setRecommendationIcon(this.pollutionOccupationCycling, modelBikeRecommendationIcon);
        this.pollutionOccupationFragile.setRecommendation(modelSensitiveRecommendation);
        com.quavinia.fusion.feature.pollution.ui.PollutionDialogFragment.setRecommendationColor(this.pollutionOccupationFragile, modelSensitiveRecommendationColor);
        com.quavinia.fusion.feature.pollution.ui.PollutionDialogFragment.setRecommendationIcon(this.pollutionOccupationFragile, modelSensitiveRecommendationIcon);
        this.pollutionOccupationSports.setRecommendation(modelSportRecommendation);
        com.quavinia.fusion.feature.pollution.ui.PollutionDialogFragment.setRecommendationColor(this.pollutionOccupationSports, modelSportRecommendationColor);
        com.quavinia.fusion.feature.pollution.ui.PollutionDialogFragment.setRecommendationIcon(this.pollutionOccupationSports, modelSportRecommendationIcon);
        this.pollutionOccupationTerrasse.setRecommendation(modelOutsideRecommendation);
        com.quavinia.fusion.feature.pollution.ui.PollutionDialogFragment.setRecommendationColor(this.pollutionOccupationTerrasse, modelOutsideRecommendationColor);
        com.quavinia.fusion.feature.pollution.ui.PollutionDialogFragment.setRecommendationIcon(this.pollutionOccupationTerrasse, modelOutsideRecommendationIcon);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
