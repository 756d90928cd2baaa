package com.velbemex.mmter.ui.basket;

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
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a TicketInformationDetailFragment with the ten fields BaseFragment declares. This
 * fragment adds nothing, so the wiring is identical to the one used for CGVFragment.
 */
public final class TicketInformationDetailFragment_MembersInjector
        implements MembersInjector<TicketInformationDetailFragment> {
    private final Provider<ErrorsTracker> mErrorsTrackerProvider;

    private final Provider<AccessibilityTracker> mAccessibilityTrackerProvider;

    private final Provider<NavigationManager> navigationManagerProvider;

    private final Provider<MenuTracker> menuTrackerProvider;

    private final Provider<ErrorPresenter> mErrorPresenterProvider;

    private final Provider<MenuPresenter> mMenuPresenterProvider;

    private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

    private final Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider;

    private final Provider<NotificationHelper> mNotificationHelperProvider;

    private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

    /**
     * Keeps providers, not values, so each injection asks for dependencies anew and scoping stays
     * with the bindings.
     */
    public TicketInformationDetailFragment_MembersInjector(
            Provider<ErrorsTracker> mErrorsTrackerProvider,
            Provider<AccessibilityTracker> mAccessibilityTrackerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<MenuTracker> menuTrackerProvider,
            Provider<ErrorPresenter> mErrorPresenterProvider,
            Provider<MenuPresenter> mMenuPresenterProvider,
            Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
            Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider,
            Provider<NotificationHelper> mNotificationHelperProvider,
            Provider<TrackingAnalyticsHelper> trackingHelperProvider) {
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
    }

    /**
     * Static factory that forwards its arguments unchanged to the constructor. Since every
     * provider type is distinct, a swapped argument is rejected at compile time.
     */
    public static MembersInjector<TicketInformationDetailFragment> create(
            Provider<ErrorsTracker> mErrorsTrackerProvider,
            Provider<AccessibilityTracker> mAccessibilityTrackerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<MenuTracker> menuTrackerProvider,
            Provider<ErrorPresenter> mErrorPresenterProvider,
            Provider<MenuPresenter> mMenuPresenterProvider,
            Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
            Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider,
            Provider<NotificationHelper> mNotificationHelperProvider,
            Provider<TrackingAnalyticsHelper> trackingHelperProvider) {
        return new TicketInformationDetailFragment_MembersInjector(
                mErrorsTrackerProvider,
                mAccessibilityTrackerProvider,
                navigationManagerProvider,
                menuTrackerProvider,
                mErrorPresenterProvider,
                mMenuPresenterProvider,
                googleAnalyticsTrackerProvider,
                mCustomDimensionTrackerProvider,
                mNotificationHelperProvider,
                trackingHelperProvider);
    }

    /**
     * get() is called once per provider, in field-declaration order, and the results are stored on
     * the instance through BaseFragment_MembersInjector. An exception from one provider stops the
     * sequence and leaves the earlier fields assigned. Injection must finish before BaseFragment
     * code reads these fields.
     */
    @Override
    public void injectMembers(TicketInformationDetailFragment instance) {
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
    }
}
