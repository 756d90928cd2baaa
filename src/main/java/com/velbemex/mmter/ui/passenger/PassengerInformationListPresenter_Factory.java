package com.velbemex.mmter.ui.passenger;

import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a presenter. The PassengerManagerV2 goes in through the constructor, and
 * the ErrorsTracker inherited from BasePresenter is set afterwards.
 */
public final class PassengerInformationListPresenter_Factory implements Factory<PassengerInformationListPresenter> {
    private final Provider<PassengerManagerV2> passengerManagerProvider;

    private final Provider<ErrorsTracker> errorsTrackerProvider;

    public PassengerInformationListPresenter_Factory(Provider<PassengerManagerV2> passengerManagerProvider, Provider<ErrorsTracker> errorsTrackerProvider) {
        this.passengerManagerProvider = passengerManagerProvider;
        this.errorsTrackerProvider = errorsTrackerProvider;
    }

    @Override
    public PassengerInformationListPresenter get() {
        PassengerInformationListPresenter instance = newInstance(passengerManagerProvider.get());
        // This is set after construction, so the presenter constructor runs before the errors
        // tracker is assigned.
        BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
        return instance;
    }

    public static PassengerInformationListPresenter_Factory create(Provider<PassengerManagerV2> passengerManagerProvider, Provider<ErrorsTracker> errorsTrackerProvider) {
        return new PassengerInformationListPresenter_Factory(passengerManagerProvider, errorsTrackerProvider);
    }

    public static PassengerInformationListPresenter newInstance(PassengerManagerV2 passengerManager) {
        return new PassengerInformationListPresenter(passengerManager);
    }
}
