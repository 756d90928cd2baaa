package fr.velbemex.sdkidfm.domains.install;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;

import javax.inject.Provider;

/**
 * SeSupportTypeRepository is also requested by SeInitialRequirementsUseCase_Factory, so whether
 * both use cases share one instance depends on how that provider is bound.
 */
public final class InitializeUseCase_Factory implements Factory<InitializeUseCase> {
    private final Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider;
    private final Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

    public InitializeUseCase_Factory(Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider, Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider) {
        this.nfcInitializationRepositoryProvider = nfcInitializationRepositoryProvider;
        this.seSupportTypeRepositoryProvider = seSupportTypeRepositoryProvider;
    }

    @Override
    public InitializeUseCase get() {
        // Both repositories are fetched anew on every call, the initialization repository first.
        return newInstance(this.nfcInitializationRepositoryProvider.get(), this.seSupportTypeRepositoryProvider.get());
    }

    public static InitializeUseCase_Factory create(Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider, Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider) {
        return new InitializeUseCase_Factory(nfcInitializationRepositoryProvider, seSupportTypeRepositoryProvider);
    }

    public static InitializeUseCase newInstance(NfcInitializationRepository nfcInitializationRepository, SeSupportTypeRepository seSupportTypeRepository) {
        return new InitializeUseCase(nfcInitializationRepository, seSupportTypeRepository);
    }
}
