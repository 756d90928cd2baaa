package fr.velbemex.sdkidfm.domains.initialization;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;

import javax.inject.Provider;

/**
 * Besides two NFC repositories, this use case takes another use case,
 * RetryRequirementsCheckUseCase, as a dependency.
 */
public final class SeInitialRequirementsUseCase_Factory implements Factory<SeInitialRequirementsUseCase> {
    private final Provider<NfcStatusRepository> nfcStatusRepositoryProvider;
    private final Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;
    private final Provider<RetryRequirementsCheckUseCase> retryRequirementsCheckUseCaseProvider;

    public SeInitialRequirementsUseCase_Factory(Provider<NfcStatusRepository> nfcStatusRepositoryProvider, Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider, Provider<RetryRequirementsCheckUseCase> retryRequirementsCheckUseCaseProvider) {
        this.nfcStatusRepositoryProvider = nfcStatusRepositoryProvider;
        this.seSupportTypeRepositoryProvider = seSupportTypeRepositoryProvider;
        this.retryRequirementsCheckUseCaseProvider = retryRequirementsCheckUseCaseProvider;
    }

    @Override
    public SeInitialRequirementsUseCase get() {
        // The three providers are resolved left to right, and an exception from any of them leaves
        // nothing built. If the retry provider is backed by RetryRequirementsCheckUseCase_Factory,
        // each instance built here gets its own retry use case.
        return newInstance(this.nfcStatusRepositoryProvider.get(), this.seSupportTypeRepositoryProvider.get(), this.retryRequirementsCheckUseCaseProvider.get());
    }

    public static SeInitialRequirementsUseCase_Factory create(Provider<NfcStatusRepository> nfcStatusRepositoryProvider, Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider, Provider<RetryRequirementsCheckUseCase> retryRequirementsCheckUseCaseProvider) {
        return new SeInitialRequirementsUseCase_Factory(nfcStatusRepositoryProvider, seSupportTypeRepositoryProvider, retryRequirementsCheckUseCaseProvider);
    }

    /**
     * Order must match the constructor: NFC status, then SE support type, then the retry use case.
     */
    public static SeInitialRequirementsUseCase newInstance(NfcStatusRepository nfcStatusRepository, SeSupportTypeRepository seSupportTypeRepository, RetryRequirementsCheckUseCase retryRequirementsCheckUseCase) {
        return new SeInitialRequirementsUseCase(nfcStatusRepository, seSupportTypeRepository, retryRequirementsCheckUseCase);
    }
}
