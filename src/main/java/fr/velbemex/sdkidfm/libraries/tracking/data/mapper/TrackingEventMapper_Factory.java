package fr.velbemex.sdkidfm.libraries.tracking.data.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the other mapper factories, this one depends on Context rather than Application, so the
 * graph needs a Context binding.
 */
public final class TrackingEventMapper_Factory implements Factory<TrackingEventMapper> {
  private final Provider<Context> contextProvider;

  public TrackingEventMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackingEventMapper get() {
    // Every call returns a new mapper.
    return newInstance(contextProvider.get());
  }

  public static TrackingEventMapper_Factory create(Provider<Context> contextProvider) {
    return new TrackingEventMapper_Factory(contextProvider);
  }

  public static TrackingEventMapper newInstance(Context context) {
    return new TrackingEventMapper(context);
  }
}
