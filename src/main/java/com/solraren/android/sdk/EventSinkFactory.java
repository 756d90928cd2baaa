package com.solraren.android.sdk;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds EventSink to AppModule.provideStorage, given the Application and the ToastPresenter.
 */
public final class EventSinkFactory implements Factory<EventSink> {
  public final Provider<Application> applicationProvider;

  public final Provider<ToastPresenter> toastPresenterProvider;

  public EventSinkFactory(Provider<Application> applicationProvider, Provider<ToastPresenter> toastPresenterProvider) {
    this.applicationProvider = applicationProvider;
    this.toastPresenterProvider = toastPresenterProvider;
  }

  @Override
  public EventSink get() {
    // Both providers are resolved on every get(), so unscoped dependencies are created anew each
    // time.
    return provideEventSink(applicationProvider.get(), toastPresenterProvider.get());
  }

  public static EventSinkFactory create(
      Provider<Application> applicationProvider, Provider<ToastPresenter> toastPresenterProvider) {
    return new EventSinkFactory(applicationProvider, toastPresenterProvider);
  }

  public static EventSink provideEventSink(Application application, ToastPresenter toastPresenter) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        AppModule.provideStorage(application, toastPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
