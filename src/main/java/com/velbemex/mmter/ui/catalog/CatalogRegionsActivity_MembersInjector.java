package com.velbemex.mmter.ui.catalog;

import androidx.fragment.app.Fragment;

import com.velbemex.mmter.ui.common.BaseActivity_MembersInjector;
import com.velbemex.mmter.ui.common.BaseFragmentActivity_MembersInjector;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the three fields CatalogRegionsActivity inherits. Two of them, the navigation manager and
 * the tracking helper, are declared on BaseActivity, and the fragment injector on
 * BaseFragmentActivity.
 */
public final class CatalogRegionsActivity_MembersInjector
        implements MembersInjector<CatalogRegionsActivity> {
    private final Provider<NavigationManager> mNavigationManagerProvider;

    private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public CatalogRegionsActivity_MembersInjector(
            Provider<NavigationManager> mNavigationManagerProvider,
            Provider<TrackingAnalyticsHelper> trackingHelperProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.mNavigationManagerProvider = mNavigationManagerProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<CatalogRegionsActivity> create(
            Provider<NavigationManager> mNavigationManagerProvider,
            Provider<TrackingAnalyticsHelper> trackingHelperProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new CatalogRegionsActivity_MembersInjector(
                mNavigationManagerProvider, trackingHelperProvider, fragmentInjectorProvider);
    }

    /**
     * CatalogRegionsActivity declares no injected fields of its own, so only the base-class
     * injectors are called. Each provider is resolved once per call.
     */
    @Override
    public void injectMembers(CatalogRegionsActivity instance) {
        // mNavigationManager, which onRegionSelected uses to open the catalog page, is filled in
        // here.
        BaseActivity_MembersInjector.injectMNavigationManager(
                instance, mNavigationManagerProvider.get());
        BaseActivity_MembersInjector.injectTrackingHelper(
                instance, trackingHelperProvider.get());
        BaseFragmentActivity_MembersInjector.injectFragmentInjector(
                instance, fragmentInjectorProvider.get());
    }
}
