package com.velbemex.mmter.ui.passenger;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

/**
 * Sets only the ErrorsTracker inherited from BasePresenter on an existing presenter.
 * PassengerManagerV2 is supplied through the constructor.
 */
public final class PassengerInformationListPresenter_MembersInjector implements MembersInjector<PassengerInformationListPresenter> {
	private final javax.inject.Provider<ErrorsTracker> errorsTrackerProvider;

	public PassengerInformationListPresenter_MembersInjector(javax.inject.Provider<ErrorsTracker> errorsTrackerProvider) {
		this.errorsTrackerProvider = errorsTrackerProvider;
	}

	public static MembersInjector<PassengerInformationListPresenter> create(javax.inject.Provider<ErrorsTracker> errorsTrackerProvider) {
		return new PassengerInformationListPresenter_MembersInjector(errorsTrackerProvider);
	}

	@Override
	public void injectMembers(PassengerInformationListPresenter instance) {
		BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
	}
}
