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
 * Injects a CGVFragment with the ten dependencies declared on BaseFragment. Every call goes
 * through BaseFragment_MembersInjector, so the fragment declares no injected fields of its own.
 */
public final class CGVFragment_MembersInjector implements MembersInjector<CGVFragment> {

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
     * Providers are stored rather than instances. Each injectMembers call asks them for values, so
     * the bindings behind the providers decide whether a shared or a new instance is returned.
     */
    public CGVFragment_MembersInjector(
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
     * Static factory equivalent to the constructor. All ten provider types differ, so passing
     * arguments in the wrong order fails to compile.
     */
    public static MembersInjector<CGVFragment> create(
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
        return new CGVFragment_MembersInjector(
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
     * Calls each provider's get() exactly once per injection, in the same order as the fields are
     * declared. If a provider throws, the fields assigned before it stay set and the rest stay
     * unassigned, leaving the fragment partly injected. The fields must be in place before
     * BaseFragment code that uses them runs.
     */
    @Override
    public void injectMembers(CGVFragment instance) {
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
