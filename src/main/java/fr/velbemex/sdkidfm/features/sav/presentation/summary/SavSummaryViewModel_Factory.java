package fr.velbemex.sdkidfm.features.sav.presentation.summary;

import android.content.Context;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;

import javax.inject.Provider;

/**
 * Produces a new SavSummaryViewModel on every get(). All four providers are asked again on each
 * call.
 */
public final class SavSummaryViewModel_Factory implements Factory<SavSummaryViewModel> {
	private final Provider<Context> context;

	private final Provider<ConnectUseCase> connectUseCase;

	private final Provider<NfcInitialisationUseCase> nfcInitialisationUseCase;

	private final Provider<UserPhotoUseCase> userPhotoUseCase;

	public SavSummaryViewModel_Factory(Provider<Context> context, Provider<ConnectUseCase> connectUseCase, Provider<NfcInitialisationUseCase> nfcInitialisationUseCase, Provider<UserPhotoUseCase> userPhotoUseCase) {
		this.context = context;
		this.connectUseCase = connectUseCase;
		this.nfcInitialisationUseCase = nfcInitialisationUseCase;
		this.userPhotoUseCase = userPhotoUseCase;
	}

	@Override
	public SavSummaryViewModel get() {
		// Providers are resolved left to right in constructor order. If one throws, the later
		// providers are never asked and no view model is returned.
		return newInstance(this.context.get(), this.connectUseCase.get(), this.nfcInitialisationUseCase.get(), this.userPhotoUseCase.get());
	}

	public static SavSummaryViewModel_Factory create(Provider<Context> context, Provider<ConnectUseCase> connectUseCase, Provider<NfcInitialisationUseCase> nfcInitialisationUseCase, Provider<UserPhotoUseCase> userPhotoUseCase) {
		return new SavSummaryViewModel_Factory(context, connectUseCase, nfcInitialisationUseCase, userPhotoUseCase);
	}

	/**
	 * Builds the view model from dependencies that already exist, with no provider lookup.
	 */
	public static SavSummaryViewModel newInstance(Context context, ConnectUseCase connectUseCase, NfcInitialisationUseCase nfcInitialisationUseCase, UserPhotoUseCase userPhotoUseCase) {
		return new SavSummaryViewModel(context, connectUseCase, nfcInitialisationUseCase, userPhotoUseCase);
	}
}
