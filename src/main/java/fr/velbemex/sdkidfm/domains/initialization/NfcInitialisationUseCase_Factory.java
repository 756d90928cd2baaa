package fr.velbemex.sdkidfm.domains.initialization;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;

import javax.inject.Provider;

public final class NfcInitialisationUseCase_Factory implements Factory<NfcInitialisationUseCase> {
    private final Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider;
    private final Provider<LocalEligibilityRepository> localEligibilityRepositoryProvider;
    private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

    /**
     * Providers are stored without null checks; a null one only surfaces when get() runs.
     */
    public NfcInitialisationUseCase_Factory(Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider, Provider<LocalEligibilityRepository> localEligibilityRepositoryProvider, Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
        this.nfcSourceTypeStatusRepositoryProvider = nfcSourceTypeStatusRepositoryProvider;
        this.localEligibilityRepositoryProvider = localEligibilityRepositoryProvider;
        this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    }

    @Override
    public NfcInitialisationUseCase get() {
        // Java evaluates these arguments left to right, and all three providers are resolved
        // before construction. If any of them throws, no use case is made.
        return newInstance(this.nfcSourceTypeStatusRepositoryProvider.get(), this.localEligibilityRepositoryProvider.get(), this.featureFlagRepositoryProvider.get());
    }

    public static NfcInitialisationUseCase_Factory create(Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider, Provider<LocalEligibilityRepository> localEligibilityRepositoryProvider, Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
        return new NfcInitialisationUseCase_Factory(nfcSourceTypeStatusRepositoryProvider, localEligibilityRepositoryProvider, featureFlagRepositoryProvider);
    }

    /**
     * Builds the use case directly from repositories the caller already holds, bypassing the
     * providers.
     */
    public static NfcInitialisationUseCase newInstance(NfcSourceTypeStatusRepository nfcSourceTypeStatusRepository, LocalEligibilityRepository localEligibilityRepository, FeatureFlagRepository featureFlagRepository) {
        return new NfcInitialisationUseCase(nfcSourceTypeStatusRepository, localEligibilityRepository, featureFlagRepository);
    }
}
