package com.velbemex.mmter.ui.catalog;

import com.velbemex.mmter.ui.common.BaseFragment_MembersInjector;
import com.velbemex.mmter.ui.common.MenuPresenter;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.NotificationHelper;
import com.velbemex.mmter.ui.common.error.ErrorPresenter;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker;
import com.velbemex.mmter.ui.common.tracking.CatalogPageFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a CatalogPageFragment's injected fields. The ten fields declared on its base fragment are
 * set through BaseFragment_MembersInjector, then the two fields declared on CatalogPageFragment
 * itself.
 */
public final class CatalogPageFragment_MembersInjector
        implements MembersInjector<CatalogPageFragment> {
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

    private final Provider<CatalogPagePresenter> mCatalogPagePresenterProvider;

    private final Provider<CatalogPageFragmentTracker> mCatalogPageFragmentTrackerProvider;

    /**
     * Each provider is only stored here and none is resolved, so no dependency is created until
     * injectMembers runs.
     */
    public CatalogPageFragment_MembersInjector(
            Provider<ErrorsTracker> mErrorsTrackerProvider,
            Provider<AccessibilityTracker> mAccessibilityTrackerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<MenuTracker> menuTrackerProvider,
            Provider<ErrorPresenter> mErrorPresenterProvider,
            Provider<MenuPresenter> mMenuPresenterProvider,
            Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
            Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider,
            Provider<NotificationHelper> mNotificationHelperProvider,
            Provider<TrackingAnalyticsHelper> trackingHelperProvider,
            Provider<CatalogPagePresenter> mCatalogPagePresenterProvider,
            Provider<CatalogPageFragmentTracker> mCatalogPageFragmentTrackerProvider) {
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
        this.mCatalogPagePresenterProvider = mCatalogPagePresenterProvider;
        this.mCatalogPageFragmentTrackerProvider = mCatalogPageFragmentTrackerProvider;
    }

    /**
     * Only forwards to the constructor, and the argument order matches the constructor's parameter
     * list one for one.
     */
    public static MembersInjector<CatalogPageFragment> create(
            Provider<ErrorsTracker> mErrorsTrackerProvider,
            Provider<AccessibilityTracker> mAccessibilityTrackerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<MenuTracker> menuTrackerProvider,
            Provider<ErrorPresenter> mErrorPresenterProvider,
            Provider<MenuPresenter> mMenuPresenterProvider,
            Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
            Provider<CustomDimensionTracker> mCustomDimensionTrackerProvider,
            Provider<NotificationHelper> mNotificationHelperProvider,
            Provider<TrackingAnalyticsHelper> trackingHelperProvider,
            Provider<CatalogPagePresenter> mCatalogPagePresenterProvider,
            Provider<CatalogPageFragmentTracker> mCatalogPageFragmentTrackerProvider) {
        return new CatalogPageFragment_MembersInjector(
                mErrorsTrackerProvider,
                mAccessibilityTrackerProvider,
                navigationManagerProvider,
                menuTrackerProvider,
                mErrorPresenterProvider,
                mMenuPresenterProvider,
                googleAnalyticsTrackerProvider,
                mCustomDimensionTrackerProvider,
                mNotificationHelperProvider,
                trackingHelperProvider,
                mCatalogPagePresenterProvider,
                mCatalogPageFragmentTrackerProvider);
    }

    /**
     * Calls get() on every provider once per injection, so whether the fragment receives a shared
     * or a new object depends on how each provider is bound. Base fields are always set before the
     * subclass fields.
     */
    @Override
    public void injectMembers(CatalogPageFragment instance) {
        // The ErrorsTracker goes into the base fragment field through the base injector's static
        // helper, the same path every fragment subclass uses.
        BaseFragment_MembersInjector.injectMErrorsTracker(instance, mErrorsTrackerProvider.get());
        BaseFragment_MembersInjector.injectMAccessibilityTracker(
                instance, mAccessibilityTrackerProvider.get());
        BaseFragment_MembersInjector.injectNavigationManager(
                instance, navigationManagerProvider.get());
        BaseFragment_MembersInjector.injectMenuTracker(instance, menuTrackerProvider.get());
        BaseFragment_MembersInjector.injectMErrorPresenter(
                instance, mErrorPresenterProvider.get());
        BaseFragment_MembersInjector.injectMMenuPresenter(
                instance, mMenuPresenterProvider.get());
        BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
                instance, googleAnalyticsTrackerProvider.get());
        BaseFragment_MembersInjector.injectMCustomDimensionTracker(
                instance, mCustomDimensionTrackerProvider.get());
        BaseFragment_MembersInjector.injectMNotificationHelper(
                instance, mNotificationHelperProvider.get());
        BaseFragment_MembersInjector.injectTrackingHelper(
                instance, trackingHelperProvider.get());
        // The two fields declared on CatalogPageFragment are assigned last, after every inherited
        // field is already in place.
        injectMCatalogPagePresenter(instance, mCatalogPagePresenterProvider.get());
        injectMCatalogPageFragmentTracker(instance, mCatalogPageFragmentTrackerProvider.get());
    }

    /**
     * This writes the field directly, so mCatalogPagePresenter must stay visible within this
     * package. Being static, it can also be called without an injector instance.
     */
    public static void injectMCatalogPagePresenter(
            CatalogPageFragment instance, CatalogPagePresenter mCatalogPagePresenter) {
        instance.mCatalogPagePresenter = mCatalogPagePresenter;
    }

    /**
     * The same direct field write as above, so mCatalogPageFragmentTracker must stay visible
     * within this package too.
     */
    public static void injectMCatalogPageFragmentTracker(
            CatalogPageFragment instance, CatalogPageFragmentTracker mCatalogPageFragmentTracker) {
        instance.mCatalogPageFragmentTracker = mCatalogPageFragmentTracker;
    }
}
