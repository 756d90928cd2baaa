package com.velbemex.mmter.ui.passenger;

import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new PassengerPresenter on every get(). The providers are only stored here and are
 * resolved at each call.
 */
public final class PassengerPresenter_Factory implements Factory<PassengerPresenter> {
    private final Provider<PassengerManagerV2> modelManagerProvider;

    private final Provider<PassengerCreationCheckUsecase> passengerCreationCheckUsecaseProvider;

    private final Provider<ErrorsTracker> errorsTrackerProvider;

    public PassengerPresenter_Factory(Provider<PassengerManagerV2> modelManagerProvider,
                                      Provider<PassengerCreationCheckUsecase> passengerCreationCheckUsecaseProvider,
                                      Provider<ErrorsTracker> errorsTrackerProvider) {
        this.modelManagerProvider = modelManagerProvider;
        this.passengerCreationCheckUsecaseProvider = passengerCreationCheckUsecaseProvider;
        this.errorsTrackerProvider = errorsTrackerProvider;
    }

    public static PassengerPresenter_Factory create(Provider<PassengerManagerV2> modelManagerProvider,
                                                    Provider<PassengerCreationCheckUsecase> passengerCreationCheckUsecaseProvider,
                                                    Provider<ErrorsTracker> errorsTrackerProvider) {
        return new PassengerPresenter_Factory(modelManagerProvider, passengerCreationCheckUsecaseProvider, errorsTrackerProvider);
    }

    /**
     * Passes only the constructor dependencies. The errors tracker is not set, so callers of this
     * method must inject it themselves.
     */
    public static PassengerPresenter newInstance(PassengerManagerV2 modelManager, PassengerCreationCheckUsecase passengerCreationCheckUsecase) {
        return new PassengerPresenter(modelManager, passengerCreationCheckUsecase);
    }

    @Override
    public PassengerPresenter get() {
        // The tracker is injected after construction, so it is not yet set while the
        // PassengerPresenter constructor runs.
        PassengerPresenter instance = newInstance(modelManagerProvider.get(), passengerCreationCheckUsecaseProvider.get());
        BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
        return instance;
    }
}
