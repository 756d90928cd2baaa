package com.velbemex.mmter.utils.di;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.ErrorManager;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.v2.ItineraryManagerV2;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchFragment;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchFragment_MembersInjector;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchPresenter;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchPresenter_Factory;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchPresenter_MembersInjector;
import com.velbemex.mmter.ui.catalog.CatalogPageFragment;
import com.velbemex.mmter.ui.catalog.CatalogPageFragment_MembersInjector;
import com.velbemex.mmter.ui.catalog.CatalogPagePresenter;
import com.velbemex.mmter.ui.catalog.CatalogPagePresenter_Factory;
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
import com.velbemex.mmter.ui.common.tracking.CatalogOffersSearchFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CatalogPageFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.PromoCodeValidationTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodeFragment;
import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodeFragment_MembersInjector;
import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodePresenter;
import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodePresenter_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider per shared dependency and three pairs of fragment subcomponent classes. Each
 * pair is a factory plus an implementation, and every pair wires the same base-fragment members.
 * Adding a member to the fragment base class means adding the matching call in every inject method
 * below. Otherwise that fragment type is left with the field unset.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
    private Provider<AccessibilityTracker> accessibilityTrackerProvider;
    private Provider<CatalogManager> catalogManagerProvider;
    private Provider<CatalogOffersSearchFragmentTracker> catalogOffersSearchFragmentTrackerProvider;
    private Provider<CatalogPageFragmentTracker> catalogPageFragmentTrackerProvider;
    private Provider<CheckVersionPresenter> checkVersionPresenterProvider;
    private Provider<CustomDimensionTracker> customDimensionTrackerProvider;
    private Provider<ErrorManager> errorManagerProvider;
    private Provider<ErrorsTracker> errorsTrackerProvider;
    private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;
    private Provider<ItineraryManagerV2> itineraryManagerV2Provider;
    private Provider<PassengerManagerV2> passengerManagerV2Provider;
    private Provider<PromoCodeValidationTracker> promoCodeValidationTrackerProvider;
    private Provider<AppHostSettingsRepository> provideAppHostSettingsRepositoryProvider;
    private Provider<NfcGetSettingNfcAgentStoreEnvUseCase> provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider;
    private Provider<NotificationHelper> provideNotificationHelperProvider;
    private Provider<TrackingAnalyticsHelper> provideTrackingHelper$ter_releaseProvider;
    private Provider<SessionManager> sessionManagerProvider;

/**
 * Builds the per-fragment subcomponent for a catalog offers search screen. The class is an inner
 * (non-static) class, so it reads the outer component's providers through
 * DaggerMmtApplicationComponent.this.
 */
private final class CatalogOffersSearchFragmentSubcomponentFactory implements FragmentModule_BindCatalogOffersSearchFragment.CatalogOffersSearchFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindCatalogOffersSearchFragment.CatalogOffersSearchFragmentSubcomponent create(CatalogOffersSearchFragment fragment) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException on a null fragment, so
        // no subcomponent is ever built for null.
        Preconditions.checkNotNull(fragment);
        return new CatalogOffersSearchFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * No object is cached here; every getter builds a new graph node on each call. A second inject
     * call on the same fragment therefore replaces its navigation manager, menu objects and
     * presenters with fresh instances.
     */
    private final class CatalogOffersSearchFragmentSubcomponentImpl implements FragmentModule_BindCatalogOffersSearchFragment.CatalogOffersSearchFragmentSubcomponent {
      /**
       * Pulls its five arguments from the outer providers in constructor order. Whether those are
       * shared instances depends on how each provider is bound, not on this method.
       */
      private NavigationManager getNavigationManager() {
        return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
      }

      private MenuManager getMenuManager() {
        return new MenuManager(DaggerMmtApplicationComponent.this.sessionManagerProvider.get());
      }

      /**
       * Returns a new MenuTracker per call. The one injected directly into the fragment and the
       * one held by its MenuPresenter are two separate objects wrapping the same provider result.
       */
      private MenuTracker getMenuTracker() {
        return new MenuTracker(DaggerMmtApplicationComponent.this.googleAnalyticsTrackerProvider.get());
      }

      /**
       * The presenter is built first and its base members are set afterwards. Its constructor
       * therefore cannot use the errors tracker, because that field is assigned only after
       * construction returns.
       */
      private ErrorPresenter getErrorPresenter() {
        return injectErrorPresenter(ErrorPresenter_Factory.newInstance(DaggerMmtApplicationComponent.this.errorManagerProvider.get()));
      }

      /**
       * Builds a fresh MenuManager and MenuTracker for this presenter alone rather than reusing
       * the fragment's own menu tracker.
       */
      private MenuPresenter getMenuPresenter() {
        return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
      }

      private CatalogOffersSearchPresenter getCatalogOffersSearchPresenter() {
        return injectCatalogOffersSearchPresenter(CatalogOffersSearchPresenter_Factory.newInstance(getCatalogOffersSearchManager()));
      }

      /**
       * Sets the base-fragment members first, then those declared on this fragment type. Each
       * value is resolved at the call, so nothing here reads a field set by an earlier line. The
       * instance is changed in place, and the same reference is returned.
       */
      private CatalogOffersSearchFragment injectCatalogOffersSearchFragment(CatalogOffersSearchFragment instance) {
        BaseFragment_MembersInjector.injectMErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, DaggerMmtApplicationComponent.this.accessibilityTrackerProvider.get());
        BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
        // This tracker is distinct from the one passed into the menu presenter two lines below.
        BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
        BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
        BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
        BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, DaggerMmtApplicationComponent.this.googleAnalyticsTrackerProvider.get());
        BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, DaggerMmtApplicationComponent.this.customDimensionTrackerProvider.get());
        BaseFragment_MembersInjector.injectMNotificationHelper(instance, DaggerMmtApplicationComponent.this.provideNotificationHelperProvider.get());
        BaseFragment_MembersInjector.injectTrackingHelper(instance, DaggerMmtApplicationComponent.this.provideTrackingHelper$ter_releaseProvider.get());
        CatalogOffersSearchFragment_MembersInjector.injectMCatalogOffersSearchPresenter(instance, getCatalogOffersSearchPresenter());
        CatalogOffersSearchFragment_MembersInjector.injectMCatalogOffersSearchFragmentTracker(instance, DaggerMmtApplicationComponent.this.catalogOffersSearchFragmentTrackerProvider.get());
        CatalogOffersSearchFragment_MembersInjector.injectMPromoCodeValidationTracker(instance, DaggerMmtApplicationComponent.this.promoCodeValidationTrackerProvider.get());
        return instance;
      }

      /**
       * Presenters get only the errors tracker from their base class. Everything else arrives
       * through the constructor.
       */
      private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        return instance;
      }

      private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        return instance;
      }

      /**
       * Beyond the base-presenter member, this presenter also gets a CheckVersionPresenter through
       * a field. That value is therefore unset while its constructor runs.
       */
      private CatalogOffersSearchPresenter injectCatalogOffersSearchPresenter(CatalogOffersSearchPresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        CatalogOffersSearchPresenter_MembersInjector.injectMCheckVersionPresenter(instance, DaggerMmtApplicationComponent.this.checkVersionPresenterProvider.get());
        return instance;
      }

      private CatalogOffersSearchFragmentSubcomponentImpl(CatalogOffersSearchFragment fragment) {

      }

      /**
       * Entry point used for the fragment; the returned instance is dropped because injection
       * already mutated the argument.
       */
      @Override
      public void inject(CatalogOffersSearchFragment fragment) {
        injectCatalogOffersSearchFragment(fragment);
      }
    }

    /**
     * Same shape as the search subcomponent factory, for catalog page fragments; a null fragment
     * fails in checkNotNull before construction.
     */
    private final class CatalogPageFragmentSubcomponentFactory implements FragmentModule_BindCatalogPageFragment.CatalogPageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindCatalogPageFragment.CatalogPageFragmentSubcomponent create(CatalogPageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CatalogPageFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Mirrors the search subcomponent, with the same base-fragment wiring and no caching between
     * calls. Its presenter is built from the catalog manager instead.
     */
    private final class CatalogPageFragmentSubcomponentImpl implements FragmentModule_BindCatalogPageFragment.CatalogPageFragmentSubcomponent {
      private NavigationManager getNavigationManager() {
        return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
      }

      private MenuManager getMenuManager() {
        return new MenuManager(DaggerMmtApplicationComponent.this.sessionManagerProvider.get());
      }

      private MenuTracker getMenuTracker() {
        return new MenuTracker(DaggerMmtApplicationComponent.this.googleAnalyticsTrackerProvider.get());
      }

      private ErrorPresenter getErrorPresenter() {
        return injectErrorPresenter(ErrorPresenter_Factory.newInstance(DaggerMmtApplicationComponent.this.errorManagerProvider.get()));
      }

      private MenuPresenter getMenuPresenter() {
        return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
      }

      /**
       * The catalog page presenter takes the catalog manager in its constructor and gets only the
       * errors tracker as a field.
       */
      private CatalogPagePresenter getCatalogPagePresenter() {
        return injectCatalogPagePresenter(CatalogPagePresenter_Factory.newInstance(DaggerMmtApplicationComponent.this.catalogManagerProvider.get()));
      }

      /**
       * Identical base-fragment sequence as the other two subcomponents, followed by the page
       * presenter and its tracker. Keep the three sequences in step when the base class changes.
       */
      private CatalogPageFragment injectCatalogPageFragment(CatalogPageFragment instance) {
        BaseFragment_MembersInjector.injectMErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, DaggerMmtApplicationComponent.this.accessibilityTrackerProvider.get());
        BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
        BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
        BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
        BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
        BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, DaggerMmtApplicationComponent.this.googleAnalyticsTrackerProvider.get());
        BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, DaggerMmtApplicationComponent.this.customDimensionTrackerProvider.get());
        BaseFragment_MembersInjector.injectMNotificationHelper(instance, DaggerMmtApplicationComponent.this.provideNotificationHelperProvider.get());
        BaseFragment_MembersInjector.injectTrackingHelper(instance, DaggerMmtApplicationComponent.this.provideTrackingHelper$ter_releaseProvider.get());
        CatalogPageFragment_MembersInjector.injectMCatalogPagePresenter(instance, getCatalogPagePresenter());
        CatalogPageFragment_MembersInjector.injectMCatalogPageFragmentTracker(instance, DaggerMmtApplicationComponent.this.catalogPageFragmentTrackerProvider.get());
        return instance;
      }

      private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        return instance;
      }

      private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        return instance;
      }

      private CatalogPagePresenter injectCatalogPagePresenter(CatalogPagePresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        return instance;
      }

      private CatalogPageFragmentSubcomponentImpl(CatalogPageFragment fragment) {

      }

      @Override
      public void inject(CatalogPageFragment fragment) {
        injectCatalogPageFragment(fragment);
      }
    }

    /**
     * Factory for the itinerary promo code fragment subcomponent; rejects a null fragment with
     * NullPointerException.
     */
    private final class ItineraryPromoCodeFragmentSubcomponentFactory implements FragmentModule_BindItineraryPromoCodeFragment.ItineraryPromoCodeFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindItineraryPromoCodeFragment.ItineraryPromoCodeFragmentSubcomponent create(ItineraryPromoCodeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ItineraryPromoCodeFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Third copy of the shared wiring; the only screen-specific dependency is the itinerary
     * presenter.
     */
    private final class ItineraryPromoCodeFragmentSubcomponentImpl implements FragmentModule_BindItineraryPromoCodeFragment.ItineraryPromoCodeFragmentSubcomponent {
      private NavigationManager getNavigationManager() {
        return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
      }

      private MenuManager getMenuManager() {
        return new MenuManager(DaggerMmtApplicationComponent.this.sessionManagerProvider.get());
      }

      private MenuTracker getMenuTracker() {
        return new MenuTracker(DaggerMmtApplicationComponent.this.googleAnalyticsTrackerProvider.get());
      }

      private ErrorPresenter getErrorPresenter() {
        return injectErrorPresenter(ErrorPresenter_Factory.newInstance(DaggerMmtApplicationComponent.this.errorManagerProvider.get()));
      }

      private MenuPresenter getMenuPresenter() {
        return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
      }

      /**
       * The presenter receives the itinerary manager through its constructor and the errors
       * tracker afterwards through a field.
       */
      private ItineraryPromoCodePresenter getItineraryPromoCodePresenter() {
        return injectItineraryPromoCodePresenter(ItineraryPromoCodePresenter_Factory.newInstance(DaggerMmtApplicationComponent.this.itineraryManagerV2Provider.get()));
      }

      /**
       * Unlike the search fragment, this fragment gets no screen tracker or promo code validation
       * tracker, only its presenter beyond the base members.
       */
      private ItineraryPromoCodeFragment injectItineraryPromoCodeFragment(ItineraryPromoCodeFragment instance) {
        BaseFragment_MembersInjector.injectMErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, DaggerMmtApplicationComponent.this.accessibilityTrackerProvider.get());
        BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
        BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
        BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
        BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
        BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, DaggerMmtApplicationComponent.this.googleAnalyticsTrackerProvider.get());
        BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, DaggerMmtApplicationComponent.this.customDimensionTrackerProvider.get());
        BaseFragment_MembersInjector.injectMNotificationHelper(instance, DaggerMmtApplicationComponent.this.provideNotificationHelperProvider.get());
        BaseFragment_MembersInjector.injectTrackingHelper(instance, DaggerMmtApplicationComponent.this.provideTrackingHelper$ter_releaseProvider.get());
        ItineraryPromoCodeFragment_MembersInjector.injectMItineraryPromoCodePresenter(instance, getItineraryPromoCodePresenter());
        return instance;
      }

      private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        return instance;
      }

      private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        return instance;
      }

      private ItineraryPromoCodePresenter injectItineraryPromoCodePresenter(ItineraryPromoCodePresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        return instance;
      }

      private ItineraryPromoCodeFragmentSubcomponentImpl(ItineraryPromoCodeFragment fragment) {

      }

      @Override
      public void inject(ItineraryPromoCodeFragment fragment) {
        injectItineraryPromoCodeFragment(fragment);
      }
    }
}
