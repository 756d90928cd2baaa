package fr.velbemex.sdkidfm.features.sav.presentation.topup;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase;

import javax.inject.Provider;

/**
 * Makes a new TopUpPendingOperationResultViewModel on each get(). Its only dependency is the NFC
 * initialisation use case.
 */
public final class TopUpPendingOperationResultViewModel_Factory implements Factory<TopUpPendingOperationResultViewModel> {
	private final Provider<NfcInitialisationUseCase> nfcInitialisationUseCase;

	public TopUpPendingOperationResultViewModel_Factory(Provider<NfcInitialisationUseCase> nfcInitialisationUseCase) {
		this.nfcInitialisationUseCase = nfcInitialisationUseCase;
	}

	@Override
	public TopUpPendingOperationResultViewModel get() {
		// The use case is fetched per call, so whether view models share it depends on that
		// provider's scope.
		return newInstance(this.nfcInitialisationUseCase.get());
	}

	public static TopUpPendingOperationResultViewModel_Factory create(Provider<NfcInitialisationUseCase> nfcInitialisationUseCase) {
		return new TopUpPendingOperationResultViewModel_Factory(nfcInitialisationUseCase);
	}

	public static TopUpPendingOperationResultViewModel newInstance(NfcInitialisationUseCase nfcInitialisationUseCase) {
		return new TopUpPendingOperationResultViewModel(nfcInitialisationUseCase);
	}
}
