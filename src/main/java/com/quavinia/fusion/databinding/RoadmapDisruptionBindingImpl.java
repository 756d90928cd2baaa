package com.quavinia.fusion.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter;
import com.quavinia.fusion.designsystemlib.view.DisruptionsComponentView;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapDisruptionViewModel;
import com.quavinia.fusion.feature.train.ui.ItineraryStepView;
import com.quavinia.fusion.feature.train.ui.LineWayViewModel;
import com.quavinia.fusion.generated.callback.OnClickListener;

/**
 * Binds a RoadmapDisruptionViewModel to the disruption row: line way, presence, title, badge
 * count, icon and content description. Clicks on the disruptions view are routed to the model.
 */
public class RoadmapDisruptionBindingImpl extends RoadmapDisruptionBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 must match the indices read in the constructor.
    sViewsWithIds.put(R.id.guidelineWayStart, 3);
    sViewsWithIds.put(R.id.guidelineWayEnd, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final DisruptionsComponentView disruptionsView;

  @Nullable
  private final android.view.View.OnClickListener clickListener;

  private long dirtyFlags = -1L;

  public RoadmapDisruptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 root, 1 step view, 2 disruptions view, 3 and 4 guidelines.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RoadmapDisruptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (View) bindings[4]
        , (View) bindings[3]
        , (ItineraryStepView) bindings[1]
        );
    this.itineraryStepView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.disruptionsView = (DisruptionsComponentView) bindings[2];
    this.disruptionsView.setTag(null);
    this.setRootTag(root);
    this.clickListener = new OnClickListener(this, 1);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit and the only one that sets the click listener; 0x1 marks a
      // model change.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 23 is handled; any other id returns false so the caller can tell it was ignored.
    if (23 == variableId) {
      setModel((RoadmapDisruptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable RoadmapDisruptionViewModel Model) {
    // Registers the model in observer slot 0, which case 0 in onFieldChange matches.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((RoadmapDisruptionViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModel(RoadmapDisruptionViewModel Model, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock; changes made during binding set fresh bits for another
    // pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int modelTotalDisruptions = 0;
    java.lang.String modelContentDescription = null;
    Drawable modelIconDrawable = null;
    boolean modelShouldBeDisplayed = false;
    java.lang.String modelMostImportantDisruptionText = null;
    LineWayViewModel itineraryStepViewLineWayViewModel = null;
    RoadmapDisruptionViewModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null model the defaults apply: setPresent gets false, the badge gets 0, and title,
      // icon and description are null.
      if (model != null) {

        modelTotalDisruptions = model.getTotalDisruptions();

        modelContentDescription = model.getContentDescription();

        modelIconDrawable = model.getIconDrawable();

        modelShouldBeDisplayed = model.getShouldBeDisplayed();

        modelMostImportantDisruptionText = model.getMostImportantDisruptionText();

        itineraryStepViewLineWayViewModel = model.lineWayViewModel(getRoot().getContext());
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {

      this.itineraryStepView.setLineWayViewModel(itineraryStepViewLineWayViewModel);
      CommonBindingAdapter.setPresent(this.rootLayout, modelShouldBeDisplayed);
      this.disruptionsView.setDisruptionTitle(modelMostImportantDisruptionText);
      this.disruptionsView.setBadgeTotalDisruptions(modelTotalDisruptions);
      this.disruptionsView.setIcon(modelIconDrawable);
      if (getBuildSdkInt() >= 4) {
        // The root and the disruptions view share one content description.
        this.rootLayout.setContentDescription(modelContentDescription);
        this.disruptionsView.setContentDescription(modelContentDescription);
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.disruptionsView.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reads mModel once; clicks with no model do nothing.
    RoadmapDisruptionViewModel model = mModel;
    boolean modelNotNull = (model) != (null);
    if (modelNotNull) {
      model.onClick();
    }
  }
}
