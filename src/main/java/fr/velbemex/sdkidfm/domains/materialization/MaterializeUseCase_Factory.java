package fr.velbemex.sdkidfm.domains.materialization;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository;

import javax.inject.Provider;

/**
 * Builds MaterializeUseCase from four sources: offers, the selected NFC feature, contracts and the
 * NFC tag. ContractsRepository is the same type the contracts use cases receive, so sharing
 * depends on its binding.
 */
public final class MaterializeUseCase_Factory implements Factory<MaterializeUseCase> {
    private final Provider<OfferRepository> offerRepositoryProvider;
    private final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;
    private final Provider<ContractsRepository> contractsRepositoryProvider;
    private final Provider<NfcTagRepository> nfcTagRepositoryProvider;

    /**
     * No null checks here; a null provider surfaces as a NullPointerException on get().
     */
    public MaterializeUseCase_Factory(Provider<OfferRepository> offerRepositoryProvider, Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider, Provider<ContractsRepository> contractsRepositoryProvider, Provider<NfcTagRepository> nfcTagRepositoryProvider) {
        this.offerRepositoryProvider = offerRepositoryProvider;
        this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
        this.contractsRepositoryProvider = contractsRepositoryProvider;
        this.nfcTagRepositoryProvider = nfcTagRepositoryProvider;
    }

    @Override
    public MaterializeUseCase get() {
        // All four providers are resolved left to right before construction. A provider that
        // throws stops the build, and the earlier lookups go unused.
        return newInstance(this.offerRepositoryProvider.get(), this.nfcSelectedFeatureRepositoryProvider.get(), this.contractsRepositoryProvider.get(), this.nfcTagRepositoryProvider.get());
    }

    public static MaterializeUseCase_Factory create(Provider<OfferRepository> offerRepositoryProvider, Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider, Provider<ContractsRepository> contractsRepositoryProvider, Provider<NfcTagRepository> nfcTagRepositoryProvider) {
        return new MaterializeUseCase_Factory(offerRepositoryProvider, nfcSelectedFeatureRepositoryProvider, contractsRepositoryProvider, nfcTagRepositoryProvider);
    }

    /**
     * The constructor fixes the argument order: offer, selected feature, contracts, then tag.
     */
    public static MaterializeUseCase newInstance(OfferRepository offerRepository, NfcSelectedFeatureRepository nfcSelectedFeatureRepository, ContractsRepository contractsRepository, NfcTagRepository nfcTagRepository) {
        return new MaterializeUseCase(offerRepository, nfcSelectedFeatureRepository, contractsRepository, nfcTagRepository);
    }
}
