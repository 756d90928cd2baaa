package com.velbemex.mmter.ui.passenger;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the errors tracker, which BasePresenter_MembersInjector injects. Constructor
 * dependencies are left untouched.
 */
public final class PassengerPresenter_MembersInjector implements MembersInjector<PassengerPresenter> {
    private final Provider<ErrorsTracker> errorsTrackerProvider;

    public PassengerPresenter_MembersInjector(Provider<ErrorsTracker> errorsTrackerProvider) {
        this.errorsTrackerProvider = errorsTrackerProvider;
    }

    public static MembersInjector<PassengerPresenter> create(Provider<ErrorsTracker> errorsTrackerProvider) {
        return new PassengerPresenter_MembersInjector(errorsTrackerProvider);
    }

    @Override
    public void injectMembers(PassengerPresenter instance) {
        // A fresh provider lookup happens on every call.
        BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    }
}
