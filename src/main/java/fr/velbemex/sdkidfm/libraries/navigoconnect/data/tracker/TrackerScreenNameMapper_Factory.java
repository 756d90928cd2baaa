package fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerScreenNameMapper_Factory implements Factory<TrackerScreenNameMapper> {
  private final Provider<Context> contextProvider;

  public TrackerScreenNameMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackerScreenNameMapper get() {
    // This mapper takes a Context, not the Application the other mappers here use. The Context is
    // read from its provider on each get(), and each call produces a new mapper.
    return newInstance(contextProvider.get());
  }

  public static TrackerScreenNameMapper_Factory create(Provider<Context> contextProvider) {
    return new TrackerScreenNameMapper_Factory(contextProvider);
  }

  public static TrackerScreenNameMapper newInstance(Context context) {
    return new TrackerScreenNameMapper(context);
  }
}
