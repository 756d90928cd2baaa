package com.quavinia.fusion.feature.trafficinfo.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.openapitools.client.apis.LineApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LineRepository_Factory implements Factory<LineRepository> {
  private final Provider<LineApi> lineApiProvider;

  public LineRepository_Factory(Provider<LineApi> lineApiProvider) {
    this.lineApiProvider = lineApiProvider;
  }

  @Override
  public LineRepository get() {
    return newInstance(lineApiProvider.get());
  }

  public static LineRepository_Factory create(Provider<LineApi> lineApiProvider) {
    return new LineRepository_Factory(lineApiProvider);
  }

  // Lets callers build a repository without going through a Provider.
  public static LineRepository newInstance(LineApi lineApi) {
    return new LineRepository(lineApi);
  }
}
