package com.velbemex.mmter.utils.di;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.ErrorManager;
import com.velbemex.mmter.domain.FinalizationResultManager;
import com.velbemex.mmter.domain.Resources;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.WebPaymentManager;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.ui.basket.TicketInformationDetailFragment;
import com.velbemex.mmter.ui.common.BaseFragment_MembersInjector;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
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
import com.velbemex.mmter.ui.common.tracking.FinalizationResultFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.WebPaymentFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.finalization.FinalizationResultFragment;
import com.velbemex.mmter.ui.finalization.FinalizationResultFragment_MembersInjector;
import com.velbemex.mmter.ui.finalization.FinalizationResultPresenter;
import com.velbemex.mmter.ui.finalization.FinalizationResultPresenter_Factory;
import com.velbemex.mmter.ui.form.NfcContactForm;
import com.velbemex.mmter.ui.itinerary.StationsAutoCompleteFragment;
import com.velbemex.mmter.ui.payment.WebPaymentFragment;
import com.velbemex.mmter.ui.payment.WebPaymentFragment_MembersInjector;
import com.velbemex.mmter.ui.payment.WebPaymentPresenter;
import com.velbemex.mmter.ui.payment.WebPaymentPresenter_Factory;
import com.velbemex.mmter.ui.payment.WebPaymentPresenter_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application component that holds one Provider per shared dependency and hands out per-fragment
 * subcomponent factories. Each injection assembles fresh presenters, managers and menu trackers
 * from those providers.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
  private final class FinalizationResultFragmentSubcomponentFactory
      implements FragmentModule_BindFinalizationResultFragment
          .FinalizationResultFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindFinalizationResultFragment.FinalizationResultFragmentSubcomponent create(
        FinalizationResultFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent object exists.
      Preconditions.checkNotNull(fragment);
      return new FinalizationResultFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Holds no state of its own, so every inject call builds new presenters, NavigationManager,
   * MenuManager and MenuTracker instances for that fragment.
   */
  private final class FinalizationResultFragmentSubcomponentImpl implements FragmentModule_BindFinalizationResultFragment.FinalizationResultFragmentSubcomponent {
    /**
     * A new ErrorPresenter is built on each call. Its errors tracker is set after construction, so
     * its constructor cannot use that field.
     */
    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    /**
     * Base-class members are set first, then the fragment's own. getMenuTracker runs twice during
     * one injection, once for the fragment and once inside getMenuPresenter, so the two receive
     * different MenuTracker objects.
     */
    private FinalizationResultFragment injectFinalizationResultFragment(FinalizationResultFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      // This tracker is a separate instance from the one passed to the menu presenter two lines
      // below.
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      FinalizationResultFragment_MembersInjector.injectMFinalizationResultPresenter(instance, getFinalizationResultPresenter());
      FinalizationResultFragment_MembersInjector.injectMFinalizationResultFragmentTracker(instance, finalizationResultFragmentTrackerProvider.get());
      FinalizationResultFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      FinalizationResultFragment_MembersInjector.injectMNfcContactForm(instance, nfcContactFormProvider.get());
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
      // A new NavigationManager is built on every call. The provider lookups are passed in the
      // constructor's parameter order, so reordering them here must follow any change to that
      // constructor.
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      // The presenter receives its own new MenuManager and MenuTracker. Its errors tracker is
      // injected after construction.
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private FinalizationResultPresenter getFinalizationResultPresenter() {
      // The presenter is constructed with the manager and resources first. Only then is its errors
      // tracker field set.
      return injectFinalizationResultPresenter(FinalizationResultPresenter_Factory.newInstance(finalizationResultManagerProvider.get(), provideResourcesProvider.get()));
    }

    private FinalizationResultPresenter injectFinalizationResultPresenter(FinalizationResultPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * The fragment argument is not stored, so the subcomponent keeps no reference to the fragment
     * it serves.
     */
    private FinalizationResultFragmentSubcomponentImpl(FinalizationResultFragment fragment) {
    }

    @Override
    public void inject(FinalizationResultFragment fragment) {
      // Fields are set on the passed fragment in place. The returned instance is the same object
      // and is discarded.
      injectFinalizationResultFragment(fragment);
    }
  }

  private final class WebPaymentFragmentSubcomponentFactory
      implements FragmentModule_BindWebPaymentFragment.WebPaymentFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindWebPaymentFragment.WebPaymentFragmentSubcomponent create(
        WebPaymentFragment fragment) {
      // A null fragment fails here with NullPointerException, the same as in the other factories.
      Preconditions.checkNotNull(fragment);
      return new WebPaymentFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WebPaymentFragmentSubcomponentImpl implements FragmentModule_BindWebPaymentFragment.WebPaymentFragmentSubcomponent {
    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    /**
     * The base-class members match the other fragments. Unlike the finalization fragment, this one
     * receives only its presenter and payment tracker, with no SessionManager or NfcContactForm.
     */
    private WebPaymentFragment injectWebPaymentFragment(WebPaymentFragment instance) {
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
      WebPaymentFragment_MembersInjector.injectMWebPaymentPresenter(instance, getWebPaymentPresenter());
      WebPaymentFragment_MembersInjector.injectMWebPaymentFragmentTracker(instance, webPaymentFragmentTrackerProvider.get());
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

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    /**
     * The NFC-enabled use case is set as a field after the constructor returns. It is not
     * available inside the constructor and stays unset until this line runs.
     */
    private WebPaymentPresenter injectWebPaymentPresenter(WebPaymentPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      WebPaymentPresenter_MembersInjector.injectNfcIsNfcEnabledUseCase(instance, provideNfcIsEnabledUseCaseProvider.get());
      return instance;
    }

    private WebPaymentPresenter getWebPaymentPresenter() {
      // The constructor arguments come from providers and subcomponent helpers. Member injection
      // runs only after the instance exists.
      return injectWebPaymentPresenter(WebPaymentPresenter_Factory.newInstance(webPaymentManagerProvider.get(), sessionManagerProvider.get(), getRetrieveDtoContainersUseCase(), getMaterializeNfcTicketUseCase()));
    }

    private WebPaymentFragmentSubcomponentImpl(WebPaymentFragment fragment) {
    }

    @Override
    public void inject(WebPaymentFragment fragment) {
      // Injection happens in place on the given fragment. Calling it again replaces every injected
      // field with newly built objects.
      injectWebPaymentFragment(fragment);
    }
  }

  private final class StationsAutoCompleteFragmentSubcomponentFactory
      implements FragmentModule_BindStationsAutoCompleteFragment.StationsAutoCompleteFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindStationsAutoCompleteFragment.StationsAutoCompleteFragmentSubcomponent create(
        StationsAutoCompleteFragment fragment) {
      // Same null rule as the other factories: a null fragment throws before construction.
      Preconditions.checkNotNull(fragment);
      return new StationsAutoCompleteFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TicketInformationDetailFragmentSubcomponentFactory
      implements FragmentModule_BindTicketInformationDetailFragment.TicketInformationDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindTicketInformationDetailFragment.TicketInformationDetailFragmentSubcomponent create(
        TicketInformationDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TicketInformationDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TicketInformationDetailFragmentSubcomponentImpl implements FragmentModule_BindTicketInformationDetailFragment.TicketInformationDetailFragmentSubcomponent {
    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    /**
     * This fragment receives only the base-class members. No fragment-specific fields are
     * injected.
     */
    private TicketInformationDetailFragment injectTicketInformationDetailFragment(TicketInformationDetailFragment instance) {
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

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    /**
     * The fragment argument is ignored, and no reference to it is kept.
     */
    private TicketInformationDetailFragmentSubcomponentImpl(TicketInformationDetailFragment fragment) {
    }

    @Override
    public void inject(TicketInformationDetailFragment fragment) {
      // Each call rebuilds the presenters and managers and overwrites the fragment's base fields.
      injectTicketInformationDetailFragment(fragment);
    }
  }

  /**
   * Whether a provider's get() returns a shared or a new instance depends on how that provider is
   * bound. Every subcomponent reads these same fields.
   */
  private Provider<AccessibilityTracker> accessibilityTrackerProvider;

  private Provider<CatalogManager> catalogManagerProvider;

  private Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  private Provider<ErrorManager> errorManagerProvider;

  private Provider<ErrorsTracker> errorsTrackerProvider;

  private Provider<FinalizationResultFragmentTracker> finalizationResultFragmentTrackerProvider;

  private Provider<FinalizationResultManager> finalizationResultManagerProvider;

  private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private Provider<NfcContactForm> nfcContactFormProvider;

  private Provider<PassengerManagerV2> passengerManagerV2Provider;

  private Provider<AppHostSettingsRepository> provideAppHostSettingsRepositoryProvider;

  private Provider<NfcGetSettingNfcAgentStoreEnvUseCase> provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  private Provider<NfcIsNfcEnabledUseCase> provideNfcIsEnabledUseCaseProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<TrackingAnalyticsHelper> provideTrackingHelper$ter_releaseProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<WebPaymentFragmentTracker> webPaymentFragmentTrackerProvider;

  private Provider<WebPaymentManager> webPaymentManagerProvider;
}
