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
 * Fills fields declared on the base activity classes by delegating to their injectors.
 */
public final class CatalogPageActivity_MembersInjector implements MembersInjector<CatalogPageActivity> {
    private final Provider<NavigationManager> mNavigationManagerProvider;
    private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public CatalogPageActivity_MembersInjector(Provider<NavigationManager> mNavigationManagerProvider,
                                               Provider<TrackingAnalyticsHelper> trackingHelperProvider,
                                               Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.mNavigationManagerProvider = mNavigationManagerProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<CatalogPageActivity> create(Provider<NavigationManager> mNavigationManagerProvider,
                                                              Provider<TrackingAnalyticsHelper> trackingHelperProvider,
                                                              Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new CatalogPageActivity_MembersInjector(mNavigationManagerProvider, trackingHelperProvider, fragmentInjectorProvider);
    }

    /**
     * Each dependency is fetched from its provider at injection time, so whether instances are
     * shared is decided by the providers, not here.
     */
    @Override
    public void injectMembers(CatalogPageActivity instance) {
        BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
        BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
        BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }
}
