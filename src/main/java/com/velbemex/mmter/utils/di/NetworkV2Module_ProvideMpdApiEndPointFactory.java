package com.velbemex.mmter.utils.di;

import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingMpdEnvUseCase;
import com.velbemex.mmter.data.remote.v2.MpdV2ApiEndPoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for MpdV2ApiEndPoint that keeps no instance. Each get() runs both environment use cases
 * again through the module.
 */
public final class NetworkV2Module_ProvideMpdApiEndPointFactory implements Factory<MpdV2ApiEndPoint> {
  private final NetworkV2Module module;

  private final Provider<MpdGetSettingMpdEnvUseCase> mpdGetSettingMpdEnvUseCaseProvider;

  private final Provider<MpdGetSettingEtoilEnvUseCase> mpdGetSettingEtoilEnvUseCaseProvider;

  public NetworkV2Module_ProvideMpdApiEndPointFactory(NetworkV2Module module,
      Provider<MpdGetSettingMpdEnvUseCase> mpdGetSettingMpdEnvUseCaseProvider,
      Provider<MpdGetSettingEtoilEnvUseCase> mpdGetSettingEtoilEnvUseCaseProvider) {
    this.module = module;
    this.mpdGetSettingMpdEnvUseCaseProvider = mpdGetSettingMpdEnvUseCaseProvider;
    this.mpdGetSettingEtoilEnvUseCaseProvider = mpdGetSettingEtoilEnvUseCaseProvider;
  }

  @Override
  public MpdV2ApiEndPoint get() {
    // Both use cases are fetched before the module is called, so a failing provider prevents any
    // endpoint from being built.
    return provideMpdApiEndPoint(module, mpdGetSettingMpdEnvUseCaseProvider.get(), mpdGetSettingEtoilEnvUseCaseProvider.get());
  }

  public static NetworkV2Module_ProvideMpdApiEndPointFactory create(NetworkV2Module module,
      Provider<MpdGetSettingMpdEnvUseCase> mpdGetSettingMpdEnvUseCaseProvider,
      Provider<MpdGetSettingEtoilEnvUseCase> mpdGetSettingEtoilEnvUseCaseProvider) {
    return new NetworkV2Module_ProvideMpdApiEndPointFactory(module, mpdGetSettingMpdEnvUseCaseProvider, mpdGetSettingEtoilEnvUseCaseProvider);
  }

  public static MpdV2ApiEndPoint provideMpdApiEndPoint(NetworkV2Module instance,
      MpdGetSettingMpdEnvUseCase mpdGetSettingMpdEnvUseCase,
      MpdGetSettingEtoilEnvUseCase mpdGetSettingEtoilEnvUseCase) {
    // A null endpoint from the module method throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideMpdApiEndPoint(mpdGetSettingMpdEnvUseCase, mpdGetSettingEtoilEnvUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
