package com.velbemex.mmter.ui.common.error;

import com.velbemex.mmter.domain.ErrorManager;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The errors tracker is set after construction, so the ErrorPresenter constructor cannot rely on
 * it.
 */
public final class ErrorPresenter_Factory implements Factory<ErrorPresenter> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public ErrorPresenter_Factory(
      Provider<ErrorManager> errorManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  @Override
  public ErrorPresenter get() {
    ErrorPresenter instance = new ErrorPresenter(errorManagerProvider.get());
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    return instance;
  }

  public static ErrorPresenter_Factory create(
      Provider<ErrorManager> errorManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new ErrorPresenter_Factory(errorManagerProvider, errorsTrackerProvider);
  }

  /**
   * Proxies {@link ErrorPresenter#ErrorPresenter(ErrorManager)}.
   */
  public static ErrorPresenter newInstance(ErrorManager errorManager) {
    // Bypasses field injection, so the errors tracker stays unset on the returned instance.
    return new ErrorPresenter(errorManager);
  }
}
