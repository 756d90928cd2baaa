package com.velbemex.mmter.ui.common;

import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  private final Provider<MenuManager> menuManagerProvider;

  private final Provider<MenuTracker> menuTrackerProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public MenuPresenter_Factory(
      Provider<MenuManager> menuManagerProvider,
      Provider<MenuTracker> menuTrackerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.menuManagerProvider = menuManagerProvider;
    this.menuTrackerProvider = menuTrackerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  @Override
  public MenuPresenter get() {
    MenuPresenter instance =
        new MenuPresenter(menuManagerProvider.get(), menuTrackerProvider.get());
    // ErrorsTracker is a BasePresenter field, not a constructor argument, so it can only be set
    // once the presenter exists.
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    return instance;
  }

  public static MenuPresenter_Factory create(
      Provider<MenuManager> menuManagerProvider,
      Provider<MenuTracker> menuTrackerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new MenuPresenter_Factory(
        menuManagerProvider, menuTrackerProvider, errorsTrackerProvider);
  }

  /**
   * The result has no ErrorsTracker set; only get() or MenuPresenter_MembersInjector fills it.
   */
  public static MenuPresenter newInstance(MenuManager menuManager, MenuTracker menuTracker) {
    return new MenuPresenter(menuManager, menuTracker);
  }
}
