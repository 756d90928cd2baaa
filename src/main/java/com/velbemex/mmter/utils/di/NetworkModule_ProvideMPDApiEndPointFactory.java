package com.velbemex.mmter.utils.di;

import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingMpdEnvUseCase;
import com.velbemex.mmter.data.remote.MPDApiEndPoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MPDApiEndPoint by delegating to NetworkModule.provideMPDApiEndPoint.
 */
public final class NetworkModule_ProvideMPDApiEndPointFactory implements Factory<MPDApiEndPoint> {
	private final NetworkModule module;

	private final Provider<MpdGetSettingMpdEnvUseCase> mpdGetSettingMpdEnvUseCaseProvider;

	private final Provider<MpdGetSettingEtoilEnvUseCase> mpdGetSettingEtoilEnvUseCaseProvider;

	public NetworkModule_ProvideMPDApiEndPointFactory(NetworkModule module,
			Provider<MpdGetSettingMpdEnvUseCase> mpdGetSettingMpdEnvUseCaseProvider,
			Provider<MpdGetSettingEtoilEnvUseCase> mpdGetSettingEtoilEnvUseCaseProvider) {
		this.module = module;
		this.mpdGetSettingMpdEnvUseCaseProvider = mpdGetSettingMpdEnvUseCaseProvider;
		this.mpdGetSettingEtoilEnvUseCaseProvider = mpdGetSettingEtoilEnvUseCaseProvider;
	}

	public static NetworkModule_ProvideMPDApiEndPointFactory create(NetworkModule module,
			Provider<MpdGetSettingMpdEnvUseCase> mpdGetSettingMpdEnvUseCaseProvider,
			Provider<MpdGetSettingEtoilEnvUseCase> mpdGetSettingEtoilEnvUseCaseProvider) {
		return new NetworkModule_ProvideMPDApiEndPointFactory(module, mpdGetSettingMpdEnvUseCaseProvider, mpdGetSettingEtoilEnvUseCaseProvider);
	}

	public static MPDApiEndPoint provideMPDApiEndPoint(NetworkModule module, MpdGetSettingMpdEnvUseCase mpdGetSettingMpdEnvUseCase,
			MpdGetSettingEtoilEnvUseCase mpdGetSettingEtoilEnvUseCase) {
		// A null result throws NullPointerException with this message rather than being injected.
		return Preconditions.checkNotNull(module.provideMPDApiEndPoint(mpdGetSettingMpdEnvUseCase, mpdGetSettingEtoilEnvUseCase), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public MPDApiEndPoint get() {
		// Nothing is cached: each call fetches both use cases from their providers and builds a
		// new endpoint, so it reflects the env settings current at that moment.
		return provideMPDApiEndPoint(module, mpdGetSettingMpdEnvUseCaseProvider.get(), mpdGetSettingEtoilEnvUseCaseProvider.get());
	}
}
