package fr.velbemex.sdkidfm.domains.confirmpayment;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.catalog.repository.ConfirmPaymentRepository;

import javax.inject.Provider;

/**
 * Builds ConfirmPaymentUseCase for injection; every get() returns a new use case, never a cached
 * one.
 */
public final class ConfirmPaymentUseCase_Factory implements Factory<ConfirmPaymentUseCase> {
    private final Provider<ConfirmPaymentRepository> confirmPaymentRepositoryProvider;

    public ConfirmPaymentUseCase_Factory(Provider<ConfirmPaymentRepository> confirmPaymentRepositoryProvider) {
        this.confirmPaymentRepositoryProvider = confirmPaymentRepositoryProvider;
    }

    @Override
    public ConfirmPaymentUseCase get() {
        // The provider is only asked here, so a null provider fails on get() with a
        // NullPointerException, not when the factory is built.
        return newInstance(this.confirmPaymentRepositoryProvider.get());
    }

    public static ConfirmPaymentUseCase_Factory create(Provider<ConfirmPaymentRepository> confirmPaymentRepositoryProvider) {
        return new ConfirmPaymentUseCase_Factory(confirmPaymentRepositoryProvider);
    }

    public static ConfirmPaymentUseCase newInstance(ConfirmPaymentRepository confirmPaymentRepository) {
        return new ConfirmPaymentUseCase(confirmPaymentRepository);
    }
}
