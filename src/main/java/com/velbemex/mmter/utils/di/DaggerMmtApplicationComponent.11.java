package com.velbemex.mmter.utils.di;
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.domain.BasketManager;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.CatalogOffersSearchClient;
import com.velbemex.mmter.domain.CatalogueOffersManager;
import com.velbemex.mmter.domain.ErrorManager;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchManager;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchManager_Factory;
import com.velbemex.mmter.ui.catalog.CatalogRegionsFragment;
import com.velbemex.mmter.ui.catalog.CatalogRegionsFragment_MembersInjector;
import com.velbemex.mmter.ui.catalog.CatalogRegionsPresenter;
import com.velbemex.mmter.ui.catalog.CatalogRegionsPresenter_Factory;
import com.velbemex.mmter.ui.common.BaseFragment_MembersInjector;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.CheckVersionPresenter;
import com.velbemex.mmter.ui.common.MenuManager;
import com.velbemex.mmter.ui.common.MenuPresenter;
import com.velbemex.mmter.ui.common.MenuPresenter_Factory;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.NotificationHelper;
import com.velbemex.mmter.ui.common.error.ErrorPresenter;
import com.velbemex.mmter.ui.common.error.ErrorPresenter_Factory;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker;
import com.velbemex.mmter.ui.common.tracking.CatalogPassengersFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.OffersFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.passenger.CatalogPassengersFragment;
import com.velbemex.mmter.ui.passenger.CatalogPassengersFragment_MembersInjector;
import com.velbemex.mmter.ui.passenger.CatalogPassengersPresenter;
import com.velbemex.mmter.ui.quotation.AddTravelToBasketPresenter;
import com.velbemex.mmter.ui.quotation.AddTravelToBasketPresenter_Factory;
import com.velbemex.mmter.ui.quotation.AddTravelToBasketView;
import com.velbemex.mmter.ui.quotation.CatalogOffersFragment;
import com.velbemex.mmter.ui.quotation.CatalogOffersFragment_MembersInjector;
import com.velbemex.mmter.ui.quotation.CatalogOffersPresenter;
import com.velbemex.mmter.ui.quotation.CatalogOffersPresenter_Factory;
import com.velbemex.mmter.ui.quotation.CatalogOffersPresenter_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the catalog screens. It holds one Provider per shared dependency. The
 * subcomponent classes below are inner (non-static), so every fragment injection reads these same
 * provider fields, and each get() yields whatever that binding returns at the moment of the call.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {

  private Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private Provider<TrackingAnalyticsHelper> provideTrackingHelper$ter_releaseProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<AccessibilityTracker> accessibilityTrackerProvider;

  private Provider<ErrorsTracker> errorsTrackerProvider;

  private Provider<ErrorManager> errorManagerProvider;

  private Provider<CheckVersionPresenter> checkVersionPresenterProvider;

  private Provider<CatalogPassengersFragmentTracker> catalogPassengersFragmentTrackerProvider;

  private Provider<OffersFragmentTracker> offersFragmentTrackerProvider;

  private Provider<NfcGetSettingNfcAgentStoreEnvUseCase>
      provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  private Provider<CatalogManager> catalogManagerProvider;

  private Provider<PassengerManagerV2> passengerManagerV2Provider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<CatalogueOffersManager> catalogueOffersManagerProvider;

  private Provider<AppHostSettingsRepository> provideAppHostSettingsRepositoryProvider;

  private Provider<BasketManager> basketManagerProvider;

  private Provider<CatalogOffersSearchClient> providesCatalogFormClientProvider;

  private final class CatalogPassengersFragmentSubcomponentFactory
      implements FragmentModule_BindCatalogPassengersFragment.CatalogPassengersFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindCatalogPassengersFragment.CatalogPassengersFragmentSubcomponent create(
        CatalogPassengersFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new CatalogPassengersFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CatalogOffersFragmentSubcomponentFactory
      implements FragmentModule_BindCatalogOffersFragment.CatalogOffersFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindCatalogOffersFragment.CatalogOffersFragmentSubcomponent create(
        CatalogOffersFragment fragment) {
      // Same null rule as the passengers factory: this throws before a subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new CatalogOffersFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CatalogRegionsFragmentSubcomponentFactory
      implements FragmentModule_BindCatalogRegionsFragment.CatalogRegionsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindCatalogRegionsFragment.CatalogRegionsFragmentSubcomponent create(
        CatalogRegionsFragment fragment) {
      // Same null rule: this throws before a subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new CatalogRegionsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CatalogOffersSearchFragmentSubcomponentImpl
      implements FragmentModule_BindCatalogOffersSearchFragment.CatalogOffersSearchFragmentSubcomponent {
    /**
     * Creates a new CatalogOffersSearchManager on each call, around the client that
     * providesCatalogFormClientProvider returns at that moment.
     */
    private CatalogOffersSearchManager getCatalogOffersSearchManager() {
      return CatalogOffersSearchManager_Factory.newInstance(providesCatalogFormClientProvider.get());
    }
  }

  private final class CatalogPassengersFragmentSubcomponentImpl
      implements FragmentModule_BindCatalogPassengersFragment.CatalogPassengersFragmentSubcomponent {
    /**
     * The fragment argument is not stored. Injection works only on the instance later passed to
     * inject().
     */
    private CatalogPassengersFragmentSubcomponentImpl(CatalogPassengersFragment fragment) {}

    /**
     * Builds a new NavigationManager on every call, so each injected fragment gets its own. The
     * argument order must follow the NavigationManager constructor: use case, catalog, passengers,
     * session, host settings.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(
          provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(),
          catalogManagerProvider.get(),
          passengerManagerV2Provider.get(),
          sessionManagerProvider.get(),
          provideAppHostSettingsRepositoryProvider.get());
    }

    /**
     * Base-class fields are set first, then the passengers-specific tracker and presenter. The
     * same instance comes back, changed in place.
     */
    private CatalogPassengersFragment injectCatalogPassengersFragment(
        CatalogPassengersFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(
          instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
          instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(
          instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(
          instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(
          instance, provideTrackingHelper$ter_releaseProvider.get());
      CatalogPassengersFragment_MembersInjector.injectCatalogPassengersFragmentTracker(
          instance, catalogPassengersFragmentTrackerProvider.get());
      CatalogPassengersFragment_MembersInjector.injectCatalogPassengersPresenter(
          instance, getCatalogPassengersPresenter());
      return instance;
    }

    /**
     * The errors tracker is assigned after construction, never through the constructor. Any
     * presenter logic that needs it must run later than the constructor.
     */
    private CatalogPassengersPresenter injectCatalogPassengersPresenter(
        CatalogPassengersPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(CatalogPassengersFragment fragment) {
      injectCatalogPassengersFragment(fragment);
    }
  }

  private final class CatalogOffersFragmentSubcomponentImpl
      implements FragmentModule_BindCatalogOffersFragment.CatalogOffersFragmentSubcomponent {
    private CatalogOffersFragmentSubcomponentImpl(CatalogOffersFragment fragment) {}

    /**
     * Returns a new MenuTracker on every call. During one fragment injection this runs twice: once
     * for the fragment's own menu tracker and once inside getMenuPresenter. The fragment and its
     * menu presenter therefore hold two distinct MenuTracker objects.
     */
    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    /**
     * Both fields are set after the constructor has run, so code in the CatalogOffersPresenter
     * constructor cannot rely on the errors tracker or the check-version presenter.
     */
    private CatalogOffersPresenter injectCatalogOffersPresenter(CatalogOffersPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      CatalogOffersPresenter_MembersInjector.injectMCheckVersionPresenter(
          instance, checkVersionPresenterProvider.get());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(
          provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(),
          catalogManagerProvider.get(),
          passengerManagerV2Provider.get(),
          sessionManagerProvider.get(),
          provideAppHostSettingsRepositoryProvider.get());
    }

    private AddTravelToBasketPresenter<AddTravelToBasketView>
        injectAddTravelToBasketPresenter(
            AddTravelToBasketPresenter<AddTravelToBasketView> instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * A fresh basket presenter is built for each CatalogOffersPresenter, backed by
     * basketManagerProvider.get().
     */
    private AddTravelToBasketPresenter<AddTravelToBasketView>
        getAddTravelToBasketPresenterOfAddTravelToBasketView() {
      return injectAddTravelToBasketPresenter(
          AddTravelToBasketPresenter_Factory.newInstance(basketManagerProvider.get()));
    }

    private CatalogOffersPresenter getCatalogOffersPresenter() {
      // Build order matters here. The basket presenter is created and given its errorsTracker
      // first, then passed into the CatalogOffersPresenter constructor. Only after that are the
      // offers presenter's own fields set.
      return injectCatalogOffersPresenter(
          CatalogOffersPresenter_Factory.newInstance(
              catalogueOffersManagerProvider.get(),
              getAddTravelToBasketPresenterOfAddTravelToBasketView()));
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * Each call wraps errorManagerProvider.get() in a new ErrorPresenter, then sets its errors
     * tracker.
     */
    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * A new MenuManager on each call, backed by the session manager from sessionManagerProvider.
     */
    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(
          MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    /**
     * Order is BaseFragment fields first, then the offers presenter and offers tracker. One call
     * builds one NavigationManager, two MenuTrackers, one ErrorPresenter, one MenuPresenter, one
     * CatalogOffersPresenter and one AddTravelToBasketPresenter.
     */
    private CatalogOffersFragment injectCatalogOffersFragment(
        CatalogOffersFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(
          instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
          instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(
          instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(
          instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(
          instance, provideTrackingHelper$ter_releaseProvider.get());
      CatalogOffersFragment_MembersInjector.injectMCatalogOffersPresenter(
          instance, getCatalogOffersPresenter());
      CatalogOffersFragment_MembersInjector.injectMOffersFragmentTracker(
          instance, offersFragmentTrackerProvider.get());
      return instance;
    }

    /**
     * Changes the given fragment in place and returns nothing. Calling it again replaces every
     * injected field with newly built presenters, trackers and managers.
     */
    @Override
    public void inject(CatalogOffersFragment fragment) {
      injectCatalogOffersFragment(fragment);
    }
  }

  private final class CatalogRegionsFragmentSubcomponentImpl
      implements FragmentModule_BindCatalogRegionsFragment.CatalogRegionsFragmentSubcomponent {
    private CatalogRegionsFragmentSubcomponentImpl(CatalogRegionsFragment fragment) {}

    private CatalogRegionsPresenter injectCatalogRegionsPresenter(
        CatalogRegionsPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * The regions presenter depends only on the catalog manager. Its errors tracker is set after
     * construction.
     */
    private CatalogRegionsPresenter getCatalogRegionsPresenter() {
      return injectCatalogRegionsPresenter(
          CatalogRegionsPresenter_Factory.newInstance(
              catalogManagerProvider.get()));
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(
          MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(
          provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(),
          catalogManagerProvider.get(),
          passengerManagerV2Provider.get(),
          sessionManagerProvider.get(),
          provideAppHostSettingsRepositoryProvider.get());
    }

    /**
     * Same base-field order as the other fragments, with the regions presenter set last. As on the
     * offers screen, two separate MenuTrackers are created per call.
     */
    private CatalogRegionsFragment injectCatalogRegionsFragment(CatalogRegionsFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(
          instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
          instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(
          instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(
          instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(
          instance, provideTrackingHelper$ter_releaseProvider.get());
      CatalogRegionsFragment_MembersInjector.injectMCatalogRegionsPresenter(
          instance, getCatalogRegionsPresenter());
      return instance;
    }

    @Override
    public void inject(CatalogRegionsFragment fragment) {
      injectCatalogRegionsFragment(fragment);
    }
  }
}
