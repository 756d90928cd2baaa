package com.velbemex.mmter.utils.di;
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.domain.BasketManager;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.ErrorManager;
import com.velbemex.mmter.domain.OffersManager;
import com.velbemex.mmter.domain.Resources;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.ui.basket.BasketFragment;
import com.velbemex.mmter.ui.basket.BasketFragment_MembersInjector;
import com.velbemex.mmter.ui.basket.BasketPresenter;
import com.velbemex.mmter.ui.basket.BasketPresenter_Factory;
import com.velbemex.mmter.ui.basket.BasketPresenter_MembersInjector;
import com.velbemex.mmter.ui.basket.CGVFragment;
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
import com.velbemex.mmter.ui.common.tracking.BasketFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.OffersFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.quotation.AddTravelToBasketPresenter;
import com.velbemex.mmter.ui.quotation.AddTravelToBasketPresenter_Factory;
import com.velbemex.mmter.ui.quotation.AddTravelToBasketView;
import com.velbemex.mmter.ui.quotation.OffersFragment;
import com.velbemex.mmter.ui.quotation.OffersFragment_MembersInjector;
import com.velbemex.mmter.ui.quotation.OffersPresenter;
import com.velbemex.mmter.ui.quotation.OffersPresenter_Factory;
import com.velbemex.mmter.ui.quotation.OffersPresenter_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component implementing MmtApplicationComponent. It holds one Provider per
 * shared dependency, and the fragment subcomponents below are inner classes so they can read these
 * outer provider fields directly.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
  private Provider<AccessibilityTracker> accessibilityTrackerProvider;

  private Provider<NfcGetSettingNfcAgentStoreEnvUseCase> provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  private Provider<AppHostSettingsRepository> provideAppHostSettingsRepositoryProvider;

  private Provider<CatalogManager> catalogManagerProvider;

  private Provider<PassengerManagerV2> passengerManagerV2Provider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<ErrorsTracker> errorsTrackerProvider;

  private Provider<ErrorManager> errorManagerProvider;

  private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<BasketFragmentTracker> basketFragmentTrackerProvider;

  private Provider<CheckVersionPresenter> checkVersionPresenterProvider;

  private Provider<OffersFragmentTracker> offersFragmentTrackerProvider;

  private Provider<OffersManager> offersManagerProvider;

  private Provider<TrackingAnalyticsHelper> provideTrackingHelper$ter_releaseProvider;

  private Provider<BasketManager> basketManagerProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<NfcIsNfcEnabledUseCase> provideNfcIsEnabledUseCaseProvider;

  /**
   * One factory per fragment type. Each create call returns a new subcomponent, so nothing built
   * inside it is shared between two fragment instances.
   */
  private final class OffersFragmentSubcomponentFactory implements FragmentModule_BindOffersFragment.OffersFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindOffersFragment.OffersFragmentSubcomponent create(OffersFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new OffersFragmentSubcomponentImpl(instance);
    }
  }

  private final class BasketFragmentSubcomponentFactory implements FragmentModule_BindBasketFragment.BasketFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindBasketFragment.BasketFragmentSubcomponent create(BasketFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BasketFragmentSubcomponentImpl(instance);
    }
  }

  private final class CGVFragmentSubcomponentFactory implements FragmentModule_BindCGVFragment.CGVFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindCGVFragment.CGVFragmentSubcomponent create(CGVFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CGVFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Every getX method in this class builds a new object on each call. Only values obtained through
   * the outer providers may be shared, and that depends on how those providers are scoped.
   */
  private final class OffersFragmentSubcomponentImpl implements FragmentModule_BindOffersFragment.OffersFragmentSubcomponent {
    private OffersFragmentSubcomponentImpl(OffersFragment instance) {

    }

    /**
     * The presenter is built with OffersManager as a constructor argument, then passed through
     * injectOffersPresenter. A presenter created without that second step would lack its member
     * fields.
     */
    private OffersPresenter getOffersPresenter() {
      return injectOffersPresenter(OffersPresenter_Factory.newInstance(offersManagerProvider.get()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      // getMenuTracker is called again here, so the MenuTracker held by MenuPresenter is a
      // different object from the one injected into the fragment itself.
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    @Override
    public void inject(OffersFragment fragment) {
      injectOffersFragment(fragment);
    }

    /**
     * The ten BaseFragment_MembersInjector calls are the same list in all three fragment
     * subcomponents. A field added to the base fragment must be injected in each of them.
     * OffersFragment's own fields are set after the base ones.
     */
    private OffersFragment injectOffersFragment(OffersFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      // offersFragmentTrackerProvider is read here for the fragment and again in
      // injectOffersPresenter. Fragment and presenter hold the same tracker only if that provider
      // returns a shared instance.
      OffersFragment_MembersInjector.injectMOffersPresenter(instance, getOffersPresenter());
      OffersFragment_MembersInjector.injectMOffersFragmentTracker(instance, offersFragmentTrackerProvider.get());
      return instance;
    }

    /**
     * Besides the errors tracker every presenter gets, OffersPresenter receives a nested
     * AddTravelToBasketPresenter, the check-version presenter and the offers tracker.
     */
    private OffersPresenter injectOffersPresenter(OffersPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      // A new AddTravelToBasketPresenter is built for each OffersPresenter, backed by the
      // BasketManager from basketManagerProvider.
      OffersPresenter_MembersInjector.injectMAddTravelToBasketPresenter(instance, getAddTravelToBasketPresenterOfAddTravelToBasketView());
      OffersPresenter_MembersInjector.injectMCheckVersionPresenter(instance, checkVersionPresenterProvider.get());
      OffersPresenter_MembersInjector.injectMOffersFragmentTracker(instance, offersFragmentTrackerProvider.get());
      return instance;
    }

    private AddTravelToBasketPresenter<AddTravelToBasketView> getAddTravelToBasketPresenterOfAddTravelToBasketView(
        ) {
      return injectAddTravelToBasketPresenter(AddTravelToBasketPresenter_Factory.newInstance(basketManagerProvider.get()));
    }

    /**
     * Every presenter here needs its ErrorsTracker set through BasePresenter_MembersInjector, and
     * that happens only in these inject helpers, not in the factory call.
     */
    private AddTravelToBasketPresenter<AddTravelToBasketView> injectAddTravelToBasketPresenter(AddTravelToBasketPresenter<AddTravelToBasketView> instance) {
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
  }

  private final class OfferFragmentSubcomponentImpl implements FragmentModule_BindOfferFragment.OfferFragmentSubcomponent {
    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }
  }

  /**
   * Same shape as the offers subcomponent. In addition, the basket fragment gets its presenter, an
   * NFC-enabled use case and its own tracker.
   */
  private final class BasketFragmentSubcomponentImpl implements FragmentModule_BindBasketFragment.BasketFragmentSubcomponent {
    private BasketFragmentSubcomponentImpl(BasketFragment instance) {

    }

    /**
     * BasketManager and Resources are constructor arguments. The errors tracker and the tracking
     * helper are set afterwards in injectBasketPresenter.
     */
    private BasketPresenter getBasketPresenter() {
      return injectBasketPresenter(BasketPresenter_Factory.newInstance(basketManagerProvider.get(), provideResourcesProvider.get()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    @Override
    public void inject(BasketFragment fragment) {
      injectBasketFragment(fragment);
    }

    /**
     * Base fields come first, then BasketFragment's own three. Adding a basket-only field needs a
     * line here and a matching member injector.
     */
    private BasketFragment injectBasketFragment(BasketFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BasketFragment_MembersInjector.injectMBasketPresenter(instance, getBasketPresenter());
      // Only the basket fragment receives NfcIsNfcEnabledUseCase. The other subcomponents inject
      // no NFC use case directly, only through NavigationManager.
      BasketFragment_MembersInjector.injectNfcIsNfcEnabledUseCase(instance, provideNfcIsEnabledUseCaseProvider.get());
      BasketFragment_MembersInjector.injectMBasketFragmentTracker(instance, basketFragmentTrackerProvider.get());
      return instance;
    }

    private BasketPresenter injectBasketPresenter(BasketPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      BasketPresenter_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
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
  }

  /**
   * The CGV fragment gets only the shared base-fragment fields. It has no presenter of its own, so
   * its injector stops after the tenth base call.
   */
  private final class CGVFragmentSubcomponentImpl implements FragmentModule_BindCGVFragment.CGVFragmentSubcomponent {
    private CGVFragmentSubcomponentImpl(CGVFragment instance) {

    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    @Override
    public void inject(CGVFragment fragment) {
      injectCGVFragment(fragment);
    }

    /**
     * NavigationManager is built from five outer providers on every injection, so each CGV
     * fragment gets its own NavigationManager instance.
     */
    private CGVFragment injectCGVFragment(CGVFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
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
  }
}
