package com.velbemex.mmter.ui.common.autocompletion;

import com.velbemex.mmter.domain.ItemsManager;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the presenter in two steps: the constructor takes the ItemsManager, then the inherited
 * errors tracker is set. Until the second step the tracker is unset.
 */
public final class ItemsAutoCompletePresenter_Factory
    implements Factory<ItemsAutoCompletePresenter> {
  private final Provider<ItemsManager> localitiesManagerProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public ItemsAutoCompletePresenter_Factory(
      Provider<ItemsManager> localitiesManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  @Override
  public ItemsAutoCompletePresenter get() {
    // Constructor first, field injection after. The presenter's constructor cannot use the errors
    // tracker.
    ItemsAutoCompletePresenter instance =
        new ItemsAutoCompletePresenter(localitiesManagerProvider.get());
    BasePresenter_MembersInjector.injectErrorsTracker(
        instance, errorsTrackerProvider.get());
    return instance;
  }

  public static ItemsAutoCompletePresenter_Factory create(
      Provider<ItemsManager> localitiesManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new ItemsAutoCompletePresenter_Factory(localitiesManagerProvider, errorsTrackerProvider);
  }

  /**
   * Proxies {@link ItemsAutoCompletePresenter#ItemsAutoCompletePresenter(ItemsManager)}.
   */
  public static ItemsAutoCompletePresenter newInstance(
      ItemsManager localitiesManager) {
    // Skips field injection, so the returned presenter has no errors tracker set.
    return new ItemsAutoCompletePresenter(localitiesManager);
  }
}
