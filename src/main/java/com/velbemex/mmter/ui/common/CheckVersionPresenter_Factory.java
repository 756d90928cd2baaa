package com.velbemex.mmter.ui.common;

import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CheckVersionPresenter. The session manager goes through the constructor, and the errors
 * tracker is set afterwards as a BasePresenter field.
 */
public final class CheckVersionPresenter_Factory implements Factory<CheckVersionPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public CheckVersionPresenter_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  public static CheckVersionPresenter_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new CheckVersionPresenter_Factory(sessionManagerProvider, errorsTrackerProvider);
  }

  /**
   * Does no field injection. A presenter built only here has no errors tracker.
   */
  public static CheckVersionPresenter newInstance(SessionManager sessionManager) {
    return new CheckVersionPresenter(sessionManager);
  }

  @Override
  public CheckVersionPresenter get() {
    // The tracker is set only after construction, so the constructor cannot use it.
    CheckVersionPresenter instance = newInstance(sessionManagerProvider.get());
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    return instance;
  }
}
