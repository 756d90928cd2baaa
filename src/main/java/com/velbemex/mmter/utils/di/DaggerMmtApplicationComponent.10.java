package com.velbemex.mmter.utils.di;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.domain.BasketManager;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.CatalogueOffersManager;
import com.velbemex.mmter.domain.ErrorManager;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.ui.common.BaseFragment_MembersInjector;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.MenuManager;
import com.velbemex.mmter.ui.common.MenuPresenter;
import com.velbemex.mmter.ui.common.MenuPresenter_Factory;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.NotificationHelper;
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompleteFragment;
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompleteFragment_MembersInjector;
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompletePresenter;
import com.velbemex.mmter.ui.common.error.ErrorPresenter;
import com.velbemex.mmter.ui.common.error.ErrorPresenter_Factory;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.OfferFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.home.HomeSelectorFragment;
import com.velbemex.mmter.ui.home.HomeSelectorFragment_MembersInjector;
import com.velbemex.mmter.ui.home.HomeSelectorPresenter;
import com.velbemex.mmter.ui.home.HomeSelectorPresenter_Factory;
import com.velbemex.mmter.ui.passenger.CatalogPassengersPresenter;
import com.velbemex.mmter.ui.passenger.CatalogPassengersPresenter_Factory;
import com.velbemex.mmter.ui.quotation.AddTravelToBasketPresenter;
import com.velbemex.mmter.ui.quotation.AddTravelToBasketPresenter_Factory;
import com.velbemex.mmter.ui.quotation.AddTravelToBasketView;
import com.velbemex.mmter.ui.quotation.CatalogOfferFragment;
import com.velbemex.mmter.ui.quotation.CatalogOfferFragment_MembersInjector;
import com.velbemex.mmter.ui.quotation.CatalogOfferPresenter;
import com.velbemex.mmter.ui.quotation.CatalogOfferPresenter_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that holds the shared providers and builds one subcomponent per fragment type.
 * Each subcomponent below reads these providers directly, so their scope decides whether fragments
 * share an instance.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
  /**
   * Calling get() on any of these providers defers to its own binding. Nothing here caches the
   * result, so calling get() twice may return two objects.
   */
  private Provider<AccessibilityTracker> accessibilityTrackerProvider;
  private Provider<BasketManager> basketManagerProvider;
  private Provider<CatalogManager> catalogManagerProvider;
  private Provider<CatalogueOffersManager> catalogueOffersManagerProvider;
  private Provider<CustomDimensionTracker> customDimensionTrackerProvider;
  private Provider<ErrorManager> errorManagerProvider;
  private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;
  private Provider<OfferFragmentTracker> offerFragmentTrackerProvider;
  private Provider<PassengerManagerV2> passengerManagerV2Provider;
  private Provider<AppHostSettingsRepository> provideAppHostSettingsRepositoryProvider;
  private Provider<NfcGetSettingNfcAgentStoreEnvUseCase> provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider;
  private Provider<NotificationHelper> provideNotificationHelperProvider;
  private Provider<TrackingAnalyticsHelper> provideTrackingHelper$ter_releaseProvider;
  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Injector for ItemsAutoCompleteFragment. It fills the BaseFragment fields and then the
   * fragment's own presenter.
   */
  private final class ItemsAutoCompleteFragmentSubcomponentImpl implements FragmentModule_BindLocalitiesAutoCompleteFragment.ItemsAutoCompleteFragmentSubcomponent {
    /**
     * The fragment argument is neither stored nor read. The instance that receives fields is the
     * one passed to inject().
     */
    private ItemsAutoCompleteFragmentSubcomponentImpl(ItemsAutoCompleteFragment fragment) {

    }

    @Override
    public void inject(ItemsAutoCompleteFragment fragment) {
      injectItemsAutoCompleteFragment(fragment);
    }

    /**
     * The BaseFragment members are set first, then the subclass presenter. Each get*() helper
     * builds a fresh object on every call, so injecting twice replaces the earlier collaborators.
     */
    private ItemsAutoCompleteFragment injectItemsAutoCompleteFragment(
        ItemsAutoCompleteFragment instance) {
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
      ItemsAutoCompleteFragment_MembersInjector.injectPresenter(instance, getItemsAutoCompletePresenter());
      return instance;
    }

    /**
     * Presenters are built through their constructor first, and the errors tracker is set
     * afterwards. Code in a presenter constructor must not rely on that tracker.
     */
    private ItemsAutoCompletePresenter injectItemsAutoCompletePresenter(
        ItemsAutoCompletePresenter instance) {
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

    /**
     * A new NavigationManager is built for every injection. Its five dependencies must stay in
     * this argument order to match its constructor.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }
  }

  private final class ItemsAutoCompleteFragmentSubcomponentFactory implements FragmentModule_BindLocalitiesAutoCompleteFragment.ItemsAutoCompleteFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindLocalitiesAutoCompleteFragment.ItemsAutoCompleteFragmentSubcomponent create(
        ItemsAutoCompleteFragment fragment) {
      // A null fragment fails here with a NullPointerException at creation time, not later during
      // inject().
      Preconditions.checkNotNull(fragment);
      return new ItemsAutoCompleteFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Declared after the inner classes, but still visible to them because they are non-static
   * members of this component.
   */
  private Provider<ErrorsTracker> errorsTrackerProvider;

  /**
   * Injector for HomeSelectorFragment. It shares the BaseFragment wiring with the other fragment
   * injectors and adds HomeSelectorPresenter.
   */
  private final class HomeSelectorFragmentSubcomponentImpl implements FragmentModule_BindHomeSelectorFragment.HomeSelectorFragmentSubcomponent {
    private HomeSelectorFragmentSubcomponentImpl(HomeSelectorFragment fragment) {

    }

    @Override
    public void inject(HomeSelectorFragment fragment) {
      injectHomeSelectorFragment(fragment);
    }

    /**
     * getMenuTracker() is called twice per injection, once for the fragment field and once inside
     * getMenuPresenter(). The fragment and its menu presenter therefore hold two different
     * MenuTracker objects around the same analytics tracker.
     */
    private HomeSelectorFragment injectHomeSelectorFragment(HomeSelectorFragment instance) {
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
      HomeSelectorFragment_MembersInjector.injectMHomeSelectorPresenter(instance, getHomeSelectorPresenter());
      return instance;
    }

    /**
     * Only the errors tracker is field-injected. Everything else the presenter needs comes through
     * HomeSelectorPresenter_Factory.newInstance.
     */
    private HomeSelectorPresenter injectHomeSelectorPresenter(HomeSelectorPresenter instance) {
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

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    /**
     * The catalog manager is passed to the constructor, and then the presenter goes through member
     * injection before it is returned.
     */
    private HomeSelectorPresenter getHomeSelectorPresenter() {
      return injectHomeSelectorPresenter(HomeSelectorPresenter_Factory.newInstance(catalogManagerProvider.get()));
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    /**
     * Each MenuPresenter gets its own MenuManager and MenuTracker. Only the session manager and
     * the analytics tracker behind them come from the shared providers.
     */
    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }
  }

  private final class HomeSelectorFragmentSubcomponentFactory implements FragmentModule_BindHomeSelectorFragment.HomeSelectorFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindHomeSelectorFragment.HomeSelectorFragmentSubcomponent create(
        HomeSelectorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeSelectorFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for CatalogOfferFragment. Beyond the base fields, it wires the offer presenter, its
   * nested basket presenter and the offer tracker.
   */
  private final class CatalogOfferFragmentSubcomponentImpl implements FragmentModule_BindCatalogOfferFragment.CatalogOfferFragmentSubcomponent {
    private CatalogOfferFragmentSubcomponentImpl(CatalogOfferFragment fragment) {

    }

    @Override
    public void inject(CatalogOfferFragment fragment) {
      injectCatalogOfferFragment(fragment);
    }

    /**
     * The fragment's own fields are set after all BaseFragment fields. The presenter is set before
     * the offer tracker.
     */
    private CatalogOfferFragment injectCatalogOfferFragment(CatalogOfferFragment instance) {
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
      CatalogOfferFragment_MembersInjector.injectMCatalogOfferPresenter(instance, getCatalogOfferPresenter());
      CatalogOfferFragment_MembersInjector.injectMOfferFragmentTracker(instance, offerFragmentTrackerProvider.get());
      return instance;
    }

    private CatalogOfferPresenter injectCatalogOfferPresenter(CatalogOfferPresenter instance) {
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

    /**
     * The basket presenter needs the errors tracker like any other presenter. Skipping this step
     * would leave the nested presenter without it even though the outer one has it.
     */
    private AddTravelToBasketPresenter<AddTravelToBasketView> injectAddTravelToBasketPresenter(
        AddTravelToBasketPresenter<AddTravelToBasketView> instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    /**
     * Java evaluates arguments left to right. The offers manager is fetched first, then the basket
     * presenter is fully built and injected before the offer presenter's constructor receives it.
     */
    private CatalogOfferPresenter getCatalogOfferPresenter() {
      return injectCatalogOfferPresenter(CatalogOfferPresenter_Factory.newInstance(catalogueOffersManagerProvider.get(), getAddTravelToBasketPresenterOfAddTravelToBasketView()));
    }

    /**
     * Returns a new basket presenter for each offer presenter. Two CatalogOfferPresenter instances
     * never share one.
     */
    private AddTravelToBasketPresenter<AddTravelToBasketView> getAddTravelToBasketPresenterOfAddTravelToBasketView(
        ) {
      return injectAddTravelToBasketPresenter(AddTravelToBasketPresenter_Factory.newInstance(basketManagerProvider.get()));
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }
  }

  private final class CatalogOfferFragmentSubcomponentFactory implements FragmentModule_BindCatalogOfferFragment.CatalogOfferFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindCatalogOfferFragment.CatalogOfferFragmentSubcomponent create(
        CatalogOfferFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CatalogOfferFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Helpers for CatalogPassengersFragment. Its presenter is built from the passenger manager alone
   * and then member-injected, the same way as the other presenters.
   */
  private final class CatalogPassengersFragmentSubcomponentImpl implements FragmentModule_BindCatalogPassengersFragment.CatalogPassengersFragmentSubcomponent {
    private CatalogPassengersPresenter getCatalogPassengersPresenter() {
      // The constructor takes only PassengerManagerV2. The errors tracker is added afterwards by
      // member injection.
      return injectCatalogPassengersPresenter(CatalogPassengersPresenter_Factory.newInstance(passengerManagerV2Provider.get()));
    }

    /**
     * The error presenter wraps the shared error manager provider. A new instance is made on each
     * call.
     */
    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }
  }

}
