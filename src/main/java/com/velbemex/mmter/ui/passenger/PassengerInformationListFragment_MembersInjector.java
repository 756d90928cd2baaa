package com.velbemex.mmter.ui.passenger;

import com.velbemex.mmter.ui.common.BaseFragment_MembersInjector;
import com.velbemex.mmter.ui.common.MenuPresenter;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.NotificationHelper;
import com.velbemex.mmter.ui.common.error.ErrorPresenter;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.PassengerInformationListFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;

/**
 * Fills the fragment's injected fields. The BaseFragment fields are set first, then the two fields
 * declared on PassengerInformationListFragment.
 */
public final class PassengerInformationListFragment_MembersInjector implements MembersInjector<PassengerInformationListFragment> {
	private final javax.inject.Provider<ErrorsTracker> mErrorsTrackerProvider;

	private final javax.inject.Provider<AccessibilityTracker> mAccessibilityTrackerProvider;

	private final javax.inject.Provider<NavigationManager> navigationManagerProvider;

	private final javax.inject.Provider<MenuTracker> menuTrackerProvider;

	private final javax.inject.Provider<ErrorPresenter> mErrorPresenterProvider;

	private final javax.inject.Provider<MenuPresenter> mMenuPresenterProvider;

	private final javax.inject.Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

	private final javax.inject.Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider;

	private final javax.inject.Provider<NotificationHelper> mNotificationHelperProvider;

	private final javax.inject.Provider<TrackingAnalyticsHelper> trackingHelperProvider;

	private final javax.inject.Provider<PassengerInformationListPresenter> mPassengerInformationListPresenterProvider;

	private final javax.inject.Provider<PassengerInformationListFragmentTracker> mPassengerInformationListFragmentTrackerProvider;

	/**
	 * The providers are stored without being resolved. get() is called only in injectMembers, so
	 * the providers are asked again on every injection.
	 */
	public PassengerInformationListFragment_MembersInjector(javax.inject.Provider<ErrorsTracker> mErrorsTrackerProvider, javax.inject.Provider<AccessibilityTracker> mAccessibilityTrackerProvider, javax.inject.Provider<NavigationManager> navigationManagerProvider, javax.inject.Provider<MenuTracker> menuTrackerProvider, javax.inject.Provider<ErrorPresenter> mErrorPresenterProvider, javax.inject.Provider<MenuPresenter> mMenuPresenterProvider, javax.inject.Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider, javax.inject.Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider, javax.inject.Provider<NotificationHelper> mNotificationHelperProvider, javax.inject.Provider<TrackingAnalyticsHelper> trackingHelperProvider, javax.inject.Provider<PassengerInformationListPresenter> mPassengerInformationListPresenterProvider, javax.inject.Provider<PassengerInformationListFragmentTracker> mPassengerInformationListFragmentTrackerProvider) {
		this.mErrorsTrackerProvider = mErrorsTrackerProvider;
		this.mAccessibilityTrackerProvider = mAccessibilityTrackerProvider;
		this.navigationManagerProvider = navigationManagerProvider;
		this.menuTrackerProvider = menuTrackerProvider;
		this.mErrorPresenterProvider = mErrorPresenterProvider;
		this.mMenuPresenterProvider = mMenuPresenterProvider;
		this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
		this.mCustomDimensionTrackerProvider = mCustomDimensionTrackerProvider;
		this.mNotificationHelperProvider = mNotificationHelperProvider;
		this.trackingHelperProvider = trackingHelperProvider;
		this.mPassengerInformationListPresenterProvider = mPassengerInformationListPresenterProvider;
		this.mPassengerInformationListFragmentTrackerProvider = mPassengerInformationListFragmentTrackerProvider;
	}

	/**
	 * Takes the same twelve providers, in the same order, as the constructor.
	 */
	public static MembersInjector<PassengerInformationListFragment> create(javax.inject.Provider<ErrorsTracker> mErrorsTrackerProvider, javax.inject.Provider<AccessibilityTracker> mAccessibilityTrackerProvider, javax.inject.Provider<NavigationManager> navigationManagerProvider, javax.inject.Provider<MenuTracker> menuTrackerProvider, javax.inject.Provider<ErrorPresenter> mErrorPresenterProvider, javax.inject.Provider<MenuPresenter> mMenuPresenterProvider, javax.inject.Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider, javax.inject.Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider, javax.inject.Provider<NotificationHelper> mNotificationHelperProvider, javax.inject.Provider<TrackingAnalyticsHelper> trackingHelperProvider, javax.inject.Provider<PassengerInformationListPresenter> mPassengerInformationListPresenterProvider, javax.inject.Provider<PassengerInformationListFragmentTracker> mPassengerInformationListFragmentTrackerProvider) {
		return new PassengerInformationListFragment_MembersInjector(mErrorsTrackerProvider, mAccessibilityTrackerProvider, navigationManagerProvider, menuTrackerProvider, mErrorPresenterProvider, mMenuPresenterProvider, googleAnalyticsTrackerProvider, mCustomDimensionTrackerProvider, mNotificationHelperProvider, trackingHelperProvider, mPassengerInformationListPresenterProvider, mPassengerInformationListFragmentTrackerProvider);
	}

	@Override
	public void injectMembers(PassengerInformationListFragment instance) {
		// Superclass fields are set before the subclass fields, so BaseFragment's dependencies are
		// in place before the presenter and the tracker.
		BaseFragment_MembersInjector.injectMErrorsTracker(instance, mErrorsTrackerProvider.get());
		BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, mAccessibilityTrackerProvider.get());
		BaseFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
		BaseFragment_MembersInjector.injectMenuTracker(instance, menuTrackerProvider.get());
		BaseFragment_MembersInjector.injectMErrorPresenter(instance, mErrorPresenterProvider.get());
		BaseFragment_MembersInjector.injectMMenuPresenter(instance, mMenuPresenterProvider.get());
		BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
		BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, mCustomDimensionTrackerProvider.get());
		BaseFragment_MembersInjector.injectMNotificationHelper(instance, mNotificationHelperProvider.get());
		BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
		// These two fields are package-private in the fragment, so these static methods in the
		// same package can assign them directly.
		injectMPassengerInformationListPresenter(instance, mPassengerInformationListPresenterProvider.get());
		injectMPassengerInformationListFragmentTracker(instance, mPassengerInformationListFragmentTrackerProvider.get());
	}

	/**
	 * Public and static, so the field can be set without building the whole injector.
	 */
	public static void injectMPassengerInformationListPresenter(PassengerInformationListFragment instance, PassengerInformationListPresenter mPassengerInformationListPresenter) {
		instance.mPassengerInformationListPresenter = mPassengerInformationListPresenter;
	}

	public static void injectMPassengerInformationListFragmentTracker(PassengerInformationListFragment instance, PassengerInformationListFragmentTracker mPassengerInformationListFragmentTracker) {
		instance.mPassengerInformationListFragmentTracker = mPassengerInformationListFragmentTracker;
	}
}
