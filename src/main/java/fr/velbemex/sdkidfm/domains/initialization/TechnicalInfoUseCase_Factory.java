package fr.velbemex.sdkidfm.domains.initialization;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;

import javax.inject.Provider;

/**
 * Factory for TechnicalInfoUseCase. It holds only the provider, so the repository is looked up at
 * each get(), not when the factory is made.
 */
public final class TechnicalInfoUseCase_Factory implements Factory<TechnicalInfoUseCase> {
    private final Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

    public TechnicalInfoUseCase_Factory(Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider) {
        this.technicalInfoRepositoryProvider = technicalInfoRepositoryProvider;
    }

    @Override
    public TechnicalInfoUseCase get() {
        return newInstance(this.technicalInfoRepositoryProvider.get());
    }

    public static TechnicalInfoUseCase_Factory create(Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider) {
        // Each create() call allocates a distinct factory.
        return new TechnicalInfoUseCase_Factory(technicalInfoRepositoryProvider);
    }

    public static TechnicalInfoUseCase newInstance(TechnicalInfoRepository technicalInfoRepository) {
        return new TechnicalInfoUseCase(technicalInfoRepository);
    }
}
