package fr.velbemex.sdkidfm.libraries.di.tracking;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out FirebaseAnalytics from TrackingModule; each get() calls the module again, so reuse, if
 * any, comes from the module itself.
 */
public final class TrackingModule_ProvideFirebaseAnalyticsFactory
    implements Factory<FirebaseAnalytics> {
  private final TrackingModule module;

  private final Provider<Application> applicationProvider;

  public TrackingModule_ProvideFirebaseAnalyticsFactory(
      TrackingModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static TrackingModule_ProvideFirebaseAnalyticsFactory create(
      TrackingModule module, Provider<Application> applicationProvider) {
    return new TrackingModule_ProvideFirebaseAnalyticsFactory(module, applicationProvider);
  }

  /**
   * Fails with NullPointerException if the module returns null.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(
      TrackingModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideFirebaseAnalytics(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAnalytics get() {
    // The Application provider is queried on each call.
    return provideFirebaseAnalytics(module, applicationProvider.get());
  }
}
