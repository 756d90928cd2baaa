package fr.velbemex.sdkidfm.domains.discovery.contract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ContractDetailsUseCase. Nothing is cached, so each get() yields a separate use case
 * around whatever the repository provider returns.
 */
public final class ContractDetailsUseCase_Factory implements Factory<ContractDetailsUseCase> {
    private final Provider<ContractDetailsRepository> contractDetailsRepositoryProvider;

    public ContractDetailsUseCase_Factory(Provider<ContractDetailsRepository> contractDetailsRepositoryProvider) {
        this.contractDetailsRepositoryProvider = contractDetailsRepositoryProvider;
    }

    @Override
    public ContractDetailsUseCase get() {
        return newInstance(this.contractDetailsRepositoryProvider.get());
    }

    /**
     * Every create() allocates a new factory, so callers that want a single factory must keep it.
     */
    public static ContractDetailsUseCase_Factory create(Provider<ContractDetailsRepository> contractDetailsRepositoryProvider) {
        return new ContractDetailsUseCase_Factory(contractDetailsRepositoryProvider);
    }

    public static ContractDetailsUseCase newInstance(ContractDetailsRepository contractDetailsRepository) {
        return new ContractDetailsUseCase(contractDetailsRepository);
    }
}
