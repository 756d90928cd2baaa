package com.quavinia.fusion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.MessageViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ExclusionViewModel;

/**
 * Binding for R.layout.activity_favorite_journey. The four final view fields are set once in the
 * constructor. The three bindable variables are read back through the getters and changed only
 * through the abstract setters.
 */
public abstract class ActivityFavoriteJourneyBinding extends ViewDataBinding {
  /**
   * Field names keep the capitalisation of their layout ids, so renaming an id in the layout
   * renames these fields.
   */
  @NonNull
  public final TextView EmptyTextListView;

  @NonNull
  public final SwipeRefreshLayout SwipeRefreshListResult;

  @NonNull
  public final TextView exclusions;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whatever the last setMessageModel call stored, null included.
   */
  @Bindable
  protected MessageViewModel mMessageModel;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected ExclusionViewModel mExclusionModel;

  /**
   * The view arguments arrive in subclass order: empty text, swipe layout, exclusions text, list.
   */
  protected ActivityFavoriteJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView EmptyTextListView, SwipeRefreshLayout SwipeRefreshListResult, TextView exclusions,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EmptyTextListView = EmptyTextListView;
    this.SwipeRefreshListResult = SwipeRefreshListResult;
    this.exclusions = exclusions;
    this.recyclerView = recyclerView;
  }

  public abstract void setMessageModel(@Nullable MessageViewModel messageModel);

  @Nullable
  public MessageViewModel getMessageModel() {
    return mMessageModel;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setExclusionModel(@Nullable ExclusionViewModel exclusionModel);

  @Nullable
  public ExclusionViewModel getExclusionModel() {
    return mExclusionModel;
  }

  /**
   * Uses the default binding component. The four-argument overload does the inflation.
   */
  @NonNull
  public static ActivityFavoriteJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavoriteJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through untyped; null means no binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityFavoriteJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoriteJourneyBinding>inflateInternal(inflater, R.layout.activity_favorite_journey, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoriteJourneyBinding>inflateInternal(inflater, R.layout.activity_favorite_journey, null, false, component);
  }

  public static ActivityFavoriteJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoriteJourneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, which must come from activity_favorite_journey for the cast
    // to hold.
    return (ActivityFavoriteJourneyBinding)bind(component, view, R.layout.activity_favorite_journey);
  }
}
