package com.quavinia.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapFreeSeatsViewModel;
import com.quavinia.fusion.feature.train.ui.ItineraryStepView;
import com.quavinia.fusion.feature.train.ui.LineWayViewModel;
import com.quavinia.fusion.generated.callback.OnClickListener;

/**
 * Binds a RoadmapFreeSeatsViewModel: line way on the step view, row visibility from isVisible, and
 * clicks on the see-seats button.
 */
public class RoadmapFreeseatsBindingImpl extends RoadmapFreeseatsBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineWayStart, 3);
    sViewsWithIds.put(R.id.guidelineWayEnd, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final android.view.View.OnClickListener clickListener;

  /**
   * All bits are set until invalidateAll narrows this to 0x4.
   */
  private long dirtyFlags = -1L;

  public RoadmapFreeseatsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RoadmapFreeseatsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (View) bindings[4]
        , (View) bindings[3]
        , (ItineraryStepView) bindings[1]
        , (Button) bindings[2]
        );
    this.itineraryStepView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.seeSeatsInfo.setTag(null);
    this.setRootTag(root);
    this.clickListener = new OnClickListener(this, 1);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits: 0x1 model swapped, 0x2 field 38 changed, 0x4 full rebind. Only 0x4 sets the click
      // listener.
      dirtyFlags = 0x4L;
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
    if (23 == variableId) {
      setModel((RoadmapFreeSeatsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable RoadmapFreeSeatsViewModel Model) {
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
        return onChangeModel((RoadmapFreeSeatsViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModel(RoadmapFreeSeatsViewModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 38) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes made during binding schedule another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean modelVisible = false;
    LineWayViewModel itineraryStepViewLineWayViewModel = null;
    int rootLayoutVisibility = 0;
    RoadmapFreeSeatsViewModel model = mModel;

    if ((dirtyFlags & 0x7L) != 0) {

      // The line way is rebuilt only on a model swap or a full rebind (0x5). For example, flags of
      // 0x2 alone skip it and update only visibility.
      if ((dirtyFlags & 0x5L) != 0) {

        if (model != null) {

          itineraryStepViewLineWayViewModel = model.lineWayViewModel(getRoot().getContext());
        }
      }
      // With a null model, modelVisible stays false and the row becomes GONE.
      if (model != null) {

        modelVisible = model.isVisible();
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(modelVisible) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
        // GONE rather than INVISIBLE, so a hidden row takes no space.
        rootLayoutVisibility = ((modelVisible) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.itineraryStepView.setLineWayViewModel(itineraryStepViewLineWayViewModel);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.rootLayout.setVisibility(rootLayoutVisibility);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.seeSeatsInfo.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    RoadmapFreeSeatsViewModel model = mModel;
    boolean modelNotNull = (model) != (null);
    if (modelNotNull) {
      model.onClick();
    }
  }
}
