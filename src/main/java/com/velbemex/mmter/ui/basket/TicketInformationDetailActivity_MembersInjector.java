package com.velbemex.mmter.ui.basket;

import androidx.fragment.app.Fragment;

import com.velbemex.mmter.ui.common.BaseActivity_MembersInjector;
import com.velbemex.mmter.ui.common.BaseFragmentActivity_MembersInjector;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the activity's inherited fields: two declared on BaseActivity and the fragment injector
 * declared on BaseFragmentActivity.
 */
public final class TicketInformationDetailActivity_MembersInjector
        implements MembersInjector<TicketInformationDetailActivity> {
    private final Provider<NavigationManager> mNavigationManagerProvider;

    private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

    /**
     * Injector for androidx fragments; it is handed to BaseFragmentActivity rather than to this
     * class.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public TicketInformationDetailActivity_MembersInjector(
            Provider<NavigationManager> mNavigationManagerProvider,
            Provider<TrackingAnalyticsHelper> trackingHelperProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.mNavigationManagerProvider = mNavigationManagerProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<TicketInformationDetailActivity> create(
            Provider<NavigationManager> mNavigationManagerProvider,
            Provider<TrackingAnalyticsHelper> trackingHelperProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new TicketInformationDetailActivity_MembersInjector(
                mNavigationManagerProvider, trackingHelperProvider, fragmentInjectorProvider);
    }

    /**
     * BaseActivity fields are set before the BaseFragmentActivity field. Each provider is queried
     * once per call, and a throwing provider leaves the fields after it unset.
     */
    @Override
    public void injectMembers(TicketInformationDetailActivity instance) {
        BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
        BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
        BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }
}
