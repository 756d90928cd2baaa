package fr.velbemex.sdkidfm.domains.initialization;

import dagger.internal.Factory;

public final class RetryRequirementsCheckUseCase_Factory implements Factory<RetryRequirementsCheckUseCase> {
    /**
     * With no dependencies, one shared factory is enough, and create() always returns it.
     */
    private static final RetryRequirementsCheckUseCase_Factory INSTANCE = new RetryRequirementsCheckUseCase_Factory();

    @Override
    public RetryRequirementsCheckUseCase get() {
        // Each call still builds a new use case, even though the factory is shared.
        return newInstance();
    }

    public static RetryRequirementsCheckUseCase_Factory create() {
        return INSTANCE;
    }

    public static RetryRequirementsCheckUseCase newInstance() {
        return new RetryRequirementsCheckUseCase();
    }
}
