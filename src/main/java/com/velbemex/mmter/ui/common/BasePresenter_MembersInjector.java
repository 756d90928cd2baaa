package com.velbemex.mmter.ui.common;

import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the errors tracker. The type parameters are passed through so that one injector
 * type serves any BasePresenter<M, V>.
 */
public final class BasePresenter_MembersInjector<M, V> implements MembersInjector<BasePresenter<M, V>> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public BasePresenter_MembersInjector(Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  public static <M, V> MembersInjector<BasePresenter<M, V>> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new BasePresenter_MembersInjector<M, V>(errorsTrackerProvider);
  }

  @Override
  public void injectMembers(BasePresenter<M, V> instance) {
    injectErrorsTracker(instance, errorsTrackerProvider.get());
  }

  public static <M, V> void injectErrorsTracker(
      BasePresenter<M, V> instance, ErrorsTracker errorsTracker) {
    instance.errorsTracker = errorsTracker;
  }
}
