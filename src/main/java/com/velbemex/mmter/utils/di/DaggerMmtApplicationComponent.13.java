package com.velbemex.mmter.utils.di;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.domain.BasketManager;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.ErrorManager;
import com.velbemex.mmter.domain.SegmenGoRepository;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.StationsManager;
import com.velbemex.mmter.domain.v2.ItineraryManagerV2;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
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
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.ItineraryResultFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.ItinerarySearchFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.itinerary.ItineraryResultFragment;
import com.velbemex.mmter.ui.itinerary.ItineraryResultFragment_MembersInjector;
import com.velbemex.mmter.ui.itinerary.ItineraryResultPresenter;
import com.velbemex.mmter.ui.itinerary.ItineraryResultPresenter_Factory;
import com.velbemex.mmter.ui.itinerary.ItineraryResultPresenter_MembersInjector;
import com.velbemex.mmter.ui.itinerary.ItinerarySearchFragment;
import com.velbemex.mmter.ui.itinerary.ItinerarySearchFragment_MembersInjector;
import com.velbemex.mmter.ui.itinerary.ItinerarySearchPresenter;
import com.velbemex.mmter.ui.itinerary.ItinerarySearchPresenter_Factory;
import com.velbemex.mmter.ui.itinerary.StationsAutoCompleteFragment;
import com.velbemex.mmter.ui.itinerary.StationsAutoCompleteFragment_MembersInjector;
import com.velbemex.mmter.ui.itinerary.StationsAutoCompletePresenter;
import com.velbemex.mmter.ui.itinerary.StationsAutoCompletePresenter_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component that holds one Provider per shared binding. The nested subcomponents
 * are inner, non-static classes, so every fragment injection reads these same provider fields.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
  private Provider<AccessibilityTracker> accessibilityTrackerProvider;

  private Provider<BasketManager> basketManagerProvider;

  private Provider<CatalogManager> catalogManagerProvider;

  private Provider<CheckVersionPresenter> checkVersionPresenterProvider;

  private Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  private Provider<ErrorManager> errorManagerProvider;

  private Provider<ErrorsTracker> errorsTrackerProvider;

  private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private Provider<ItineraryManagerV2> itineraryManagerV2Provider;

  private Provider<ItineraryResultFragmentTracker> itineraryResultFragmentTrackerProvider;

  private Provider<ItinerarySearchFragmentTracker> itinerarySearchFragmentTrackerProvider;

  private Provider<PassengerManagerV2> passengerManagerV2Provider;

  private Provider<AppHostSettingsRepository> provideAppHostSettingsRepositoryProvider;

  private Provider<NfcGetSettingNfcAgentStoreEnvUseCase> provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<SegmenGoRepository> provideSegmonGoRepositoryProvider;

  private Provider<TrackingAnalyticsHelper> provideTrackingHelper$ter_releaseProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<StationsManager> stationsManagerProvider;

  /**
   * Builds the subcomponent for one ItinerarySearchFragment. A new subcomponent is created per
   * call, and it holds no state between calls.
   */
  private final class ItinerarySearchFragmentSubcomponentFactory implements FragmentModule_BindItinerarySearchFragment.ItinerarySearchFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindItinerarySearchFragment.ItinerarySearchFragmentSubcomponent create(ItinerarySearchFragment fragment) {
      // Throws NullPointerException on a null fragment, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new ItinerarySearchFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ItinerarySearchFragmentSubcomponentImpl implements FragmentModule_BindItinerarySearchFragment.ItinerarySearchFragmentSubcomponent {
    /**
     * The subcomponent keeps nothing from the fragment, so every dependency is resolved again on
     * each inject call.
     */
    private ItinerarySearchFragmentSubcomponentImpl(ItinerarySearchFragment fragment) {
    }

    /**
     * Returns a new ErrorPresenter on every call. Its errors tracker is set after construction, so
     * the ErrorPresenter constructor cannot rely on it.
     */
    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private ItinerarySearchPresenter getItinerarySearchPresenter() {
      return injectItinerarySearchPresenter(ItinerarySearchPresenter_Factory.newInstance(itineraryManagerV2Provider.get(), basketManagerProvider.get(), sessionManagerProvider.get()));
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    /**
     * Each call builds its own MenuManager and MenuTracker. Two MenuPresenters never share these
     * two objects.
     */
    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    /**
     * A new NavigationManager is built per call. Whether its five inputs are shared with other
     * callers depends on each provider's binding.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * Base-fragment members are set first, then the fragment-specific ones. Presenters are fully
     * built, including their own member injection, before they are assigned to the fragment.
     */
    private ItinerarySearchFragment injectItinerarySearchFragment(ItinerarySearchFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      // This MenuTracker is a separate object from the one passed into the MenuPresenter two lines
      // below. Both wrap a googleAnalyticsTrackerProvider.get() result.
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      ItinerarySearchFragment_MembersInjector.injectMItinerarySearchPresenter(instance, getItinerarySearchPresenter());
      ItinerarySearchFragment_MembersInjector.injectMItinerarySearchFragmentTracker(instance, itinerarySearchFragmentTrackerProvider.get());
      return instance;
    }

    /**
     * Member injection runs after the presenter is constructed. The errors tracker is therefore
     * still unset while the ItinerarySearchPresenter constructor runs.
     */
    private ItinerarySearchPresenter injectItinerarySearchPresenter(ItinerarySearchPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * Fills the fields of the given fragment in place. Calling this again on the same fragment
     * overwrites the presenters, managers and menu tracker with new objects.
     */
    @Override
    public void inject(ItinerarySearchFragment fragment) {
      injectItinerarySearchFragment(fragment);
    }
  }

  /**
   * Uses the same base-fragment wiring as the search subcomponent. The only fragment-specific
   * member is a StationsAutoCompletePresenter backed by stationsManagerProvider.
   */
  private final class StationsAutoCompleteFragmentSubcomponentImpl implements FragmentModule_BindStationsAutoCompleteFragment.StationsAutoCompleteFragmentSubcomponent {
    private StationsAutoCompleteFragmentSubcomponentImpl(StationsAutoCompleteFragment fragment) {
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private StationsAutoCompletePresenter getStationsAutoCompletePresenter() {
      return injectStationsAutoCompletePresenter(StationsAutoCompletePresenter_Factory.newInstance(stationsManagerProvider.get()));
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
     * The order matches the other fragments. All base-fragment members are set before the stations
     * presenter.
     */
    private StationsAutoCompleteFragment injectStationsAutoCompleteFragment(StationsAutoCompleteFragment instance) {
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
      StationsAutoCompleteFragment_MembersInjector.injectMStationsAutoCompletePresenter(instance, getStationsAutoCompletePresenter());
      return instance;
    }

    private StationsAutoCompletePresenter injectStationsAutoCompletePresenter(
        StationsAutoCompletePresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(StationsAutoCompleteFragment fragment) {
      injectStationsAutoCompleteFragment(fragment);
    }
  }

  /**
   * Builds the subcomponent for one ItineraryResultFragment and rejects a null fragment with
   * NullPointerException.
   */
  private final class ItineraryResultFragmentSubcomponentFactory implements FragmentModule_BindItineraryResultFragment.ItineraryResultFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindItineraryResultFragment.ItineraryResultFragmentSubcomponent create(ItineraryResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ItineraryResultFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ItineraryResultFragmentSubcomponentImpl implements FragmentModule_BindItineraryResultFragment.ItineraryResultFragmentSubcomponent {
    private ItineraryResultFragmentSubcomponentImpl(ItineraryResultFragment fragment) {
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private ItineraryResultPresenter getItineraryResultPresenter() {
      return injectItineraryResultPresenter(ItineraryResultPresenter_Factory.newInstance(itineraryManagerV2Provider.get()));
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * Besides the base-fragment members, this fragment receives its presenter, a
     * SegmenGoRepository and its own tracker. All three are set after the shared members.
     */
    private ItineraryResultFragment injectItineraryResultFragment(ItineraryResultFragment instance) {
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
      ItineraryResultFragment_MembersInjector.injectMItineraryResultPresenter(instance, getItineraryResultPresenter());
      ItineraryResultFragment_MembersInjector.injectSegmenGoRepository(instance, provideSegmonGoRepositoryProvider.get());
      ItineraryResultFragment_MembersInjector.injectMItineraryResultFragmentTracker(instance, itineraryResultFragmentTrackerProvider.get());
      return instance;
    }

    /**
     * Three members are set after construction, in this order. None of them is available inside
     * the ItineraryResultPresenter constructor.
     */
    private ItineraryResultPresenter injectItineraryResultPresenter(ItineraryResultPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      // The check-version presenter comes from a provider, unlike the presenters built per call in
      // this class. Whether two result presenters share it depends on that provider's binding.
      ItineraryResultPresenter_MembersInjector.injectMCheckVersionPresenter(instance, checkVersionPresenterProvider.get());
      ItineraryResultPresenter_MembersInjector.injectRetrieveDtoContainersUseCase(instance, getRetrieveDtoContainersUseCase());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(ItineraryResultFragment fragment) {
      injectItineraryResultFragment(fragment);
    }
  }
}
