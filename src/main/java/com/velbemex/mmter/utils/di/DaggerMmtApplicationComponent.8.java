package com.velbemex.mmter.utils.di;
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel;
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel_ViewModelProvider_Factory;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory_Factory;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingMpdEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingMpdEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingLibBoxEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingLibBoxEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.data.local.SettingsRepository;
import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.ErrorManager;
import com.velbemex.mmter.domain.SegmenGoRepository;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.ui.common.BaseFragment_MembersInjector;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.BaseVMFragment_MembersInjector;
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
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.itinerary.ItinerarySegmenGoOverlayFragment;
import com.velbemex.mmter.ui.itinerary.ItinerarySegmenGoOverlayFragment_MembersInjector;
import com.velbemex.mmter.ui.refund.quotation.RefundQuotationFragment;
import com.velbemex.mmter.ui.refund.quotation.RefundQuotationViewModel;
import com.velbemex.mmter.ui.refund.travelerselection.RefundTravelerSelectionFragment;
import com.velbemex.mmter.ui.refund.travelerselection.RefundTravelerSelectionViewModel;
import com.velbemex.mmter.ui.settings.MmtSettingsFragment;
import com.velbemex.mmter.ui.settings.MmtSettingsFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the app's fragments. Each nested subcomponent pulls its dependencies from the provider
 * fields below, so those fields must all be assigned before any inject call runs.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
  /**
   * These fields are not final. One still null at injection time makes its get() throw a
   * NullPointerException.
   */
  private Provider<MpdSaveSettingEtoilEnvUseCase> provideMpdSaveSettingEtoilEnvUseCaseProvider;

  private Provider<MpdGetSettingEtoilEnvUseCase> provideMpdGetSettingEtoilEnvUseCaseProvider;

  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  private Provider<AppHostSettingsRepository> provideAppHostSettingsRepositoryProvider;

  private Provider<MpdGetSettingMpdEnvUseCase> provideMpdGetSettingMpdEnvUseCaseProvider;

  private Provider<NfcGetSettingNfcAgentStoreEnvUseCase>
      provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  private Provider<NfcGetSettingLibBoxEnvUseCase> provideNfcGetSettingLibBoxEnvUseCaseProvider;

  private Provider<MpdSaveSettingMpdEnvUseCase> provideMpdSaveSettingMpdEnvUseCaseProvider;

  private Provider<NfcSaveSettingNfcAgentStoreEnvUseCase>
      provideNfcSaveSettingNfcAgentStoreEnvUseCaseProvider;

  private Provider<NfcSaveSettingLibBoxEnvUseCase> provideNfcSaveSettingLibBoxEnvUseCaseProvider;

  private Provider<AccessibilityTracker> accessibilityTrackerProvider;

  private Provider<ErrorsTracker> errorsTrackerProvider;

  private Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<SegmenGoRepository> provideSegmonGoRepositoryProvider;

  private Provider<ErrorManager> errorManagerProvider;

  private Provider<TrackingAnalyticsHelper> provideTrackingHelper$ter_releaseProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<CatalogManager> catalogManagerProvider;

  private Provider<PassengerManagerV2> passengerManagerV2Provider;

  private Provider<OrderRepositoryV2> provideMpdV2OrderRepositoryProvider;

  /**
   * Builds new helper objects on every inject call. Two fragments injected through separate
   * subcomponents never share a NavigationManager, MenuTracker, MenuPresenter or ErrorPresenter.
   */
  private final class RefundTravelerSelectionFragmentSubcomponentImpl
      implements FragmentModule_BindRefundTravelerSelectionFragment
          .RefundTravelerSelectionFragmentSubcomponent {
    /**
     * The fragment argument is taken but not kept. Nothing here depends on which fragment instance
     * created the subcomponent.
     */
    private RefundTravelerSelectionFragmentSubcomponentImpl(RefundTravelerSelectionFragment fragment) {}

    /**
     * The BaseFragment members are set first and the view-model factory last. The fragment is
     * fully populated only when this method returns.
     */
    private RefundTravelerSelectionFragment injectRefundTravelerSelectionFragment(
        RefundTravelerSelectionFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(
          instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      // getMenuTracker builds a new tracker each call. The menu presenter below gets a second,
      // separate MenuTracker, not this one.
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
      // A new factory, provider and use-case set is built for every injection, so view models from
      // different injections do not share use cases.
      BaseVMFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactoryOfParamsAndUseCases());
      return instance;
    }

    /**
     * Returns a new NavigationManager per call. Provider results are shared only as far as each
     * provider itself caches them.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(
          provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(),
          catalogManagerProvider.get(),
          passengerManagerV2Provider.get(),
          sessionManagerProvider.get(),
          provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    /**
     * The presenter is built and then field-injected before it is returned. The fragment never
     * receives a MenuPresenter without its errors tracker set.
     */
    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    /**
     * Like the menu presenter, the ErrorPresenter has its errors tracker injected before it is
     * handed out.
     */
    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    /**
     * The generic parameters tie this factory to RefundTravelerSelectionViewModel. Passing it to a
     * fragment for another view model would mismatch Params and UseCases.
     */
    private ViewModelFactory<RefundTravelerSelectionViewModel.Params, RefundTravelerSelectionViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<RefundTravelerSelectionViewModel.Params, RefundTravelerSelectionViewModel.UseCases> getViewModelProviderOfParamsAndUseCases() {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(
          getUseCases());
    }

    private RefundTravelerSelectionViewModel.UseCases getUseCases() {
      return new RefundTravelerSelectionViewModel.UseCases(
          getAskRefundQuotationUsecase(),
          getDownloadTitleProofUsecase());
    }

    /**
     * Sets only the BasePresenter members. Any other presenter fields stay as the constructor left
     * them.
     */
    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * Injects fields in place on the given fragment and returns nothing. A second call overwrites
     * every field with fresh objects.
     */
    @Override
    public void inject(RefundTravelerSelectionFragment fragment) {
      injectRefundTravelerSelectionFragment(fragment);
    }
  }

  private final class RefundQuotationFragmentSubcomponentFactory
      implements
          FragmentModule_BindRefundQuotationFragment.RefundQuotationFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindRefundQuotationFragment.RefundQuotationFragmentSubcomponent create(
        RefundQuotationFragment fragment) {
      // A null fragment throws a NullPointerException here, before any subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new RefundQuotationFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Mirrors the traveler-selection subcomponent except for the view-model types and use cases.
   * Changes to the shared BaseFragment wiring must be made in both.
   */
  private final class RefundQuotationFragmentSubcomponentImpl
      implements FragmentModule_BindRefundQuotationFragment.RefundQuotationFragmentSubcomponent {
    private RefundQuotationFragmentSubcomponentImpl(RefundQuotationFragment fragment) {}

    /**
     * Same order as the traveler-selection injection: base fragment members first, view-model
     * factory last.
     */
    private RefundQuotationFragment injectRefundQuotationFragment(RefundQuotationFragment instance) {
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
      BaseVMFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactoryOfParamsAndUseCases());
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

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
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

    private ViewModelFactory<RefundQuotationViewModel.Params, RefundQuotationViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<RefundQuotationViewModel.Params, RefundQuotationViewModel.UseCases> getViewModelProviderOfParamsAndUseCases() {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(
          getUseCases());
    }

    /**
     * The only use-case dependency here is the order repository. Each injection gets a new
     * UseCases wrapping whatever that provider returns.
     */
    private RefundQuotationViewModel.UseCases getUseCases() {
      return new RefundQuotationViewModel.UseCases(provideMpdV2OrderRepositoryProvider.get());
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
    public void inject(RefundQuotationFragment fragment) {
      injectRefundQuotationFragment(fragment);
    }
  }

  private final class MmtSettingsFragmentSubcomponentFactory
      implements FragmentModule_BindSettingsFragment.MmtSettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindSettingsFragment.MmtSettingsFragmentSubcomponent create(
        MmtSettingsFragment fragment) {
      // Same null rule as the other factories: a null fragment fails before any subcomponent
      // exists.
      Preconditions.checkNotNull(fragment);
      return new MmtSettingsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Holds no per-injection objects. Every member comes straight from a component-level provider.
   */
  private final class MmtSettingsFragmentSubcomponentImpl
      implements FragmentModule_BindSettingsFragment.MmtSettingsFragmentSubcomponent {
    private MmtSettingsFragmentSubcomponentImpl(MmtSettingsFragment fragment) {}

    /**
     * Injects the get and save use cases for both environment groups, plus the settings
     * repository, catalog and session managers. There are no BaseFragment members here.
     */
    private MmtSettingsFragment injectMmtSettingsFragment(MmtSettingsFragment instance) {
      MmtSettingsFragment_MembersInjector.injectMpdGetSettingMpdEnvUseCase(
          instance, provideMpdGetSettingMpdEnvUseCaseProvider.get());
      MmtSettingsFragment_MembersInjector.injectMpdGetEtoilEnvUseCase(
          instance, provideMpdGetSettingEtoilEnvUseCaseProvider.get());
      MmtSettingsFragment_MembersInjector.injectGetLibBoxEnvUseCase(
          instance, provideNfcGetSettingLibBoxEnvUseCaseProvider.get());
      MmtSettingsFragment_MembersInjector.injectGetNfcAgentStoreEnvUseCase(
          instance, provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get());
      MmtSettingsFragment_MembersInjector.injectMpdSaveSettingMpdEnvUseCase(
          instance, provideMpdSaveSettingMpdEnvUseCaseProvider.get());
      MmtSettingsFragment_MembersInjector.injectMpdSaveEtoilEnvUseCase(
          instance, provideMpdSaveSettingEtoilEnvUseCaseProvider.get());
      MmtSettingsFragment_MembersInjector.injectSaveLibBoxEnvUseCase(
          instance, provideNfcSaveSettingLibBoxEnvUseCaseProvider.get());
      MmtSettingsFragment_MembersInjector.injectSaveNfcAgentStoreEnvUseCase(
          instance, provideNfcSaveSettingNfcAgentStoreEnvUseCaseProvider.get());
      MmtSettingsFragment_MembersInjector.injectSettingsRepository(
          instance, provideSettingsRepositoryProvider.get());
      // Uses the same catalog and session providers that NavigationManager uses in the refund
      // subcomponents.
      MmtSettingsFragment_MembersInjector.injectCatalogManager(instance, catalogManagerProvider.get());
      MmtSettingsFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(MmtSettingsFragment fragment) {
      injectMmtSettingsFragment(fragment);
    }
  }

  private final class ItinerarySegmenGoOverlayFragmentSubcomponentFactory
      implements FragmentModule_BindItinerarySegmenGoOverlayFragment
          .ItinerarySegmenGoOverlayFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindItinerarySegmenGoOverlayFragment
            .ItinerarySegmenGoOverlayFragmentSubcomponent
        create(ItinerarySegmenGoOverlayFragment fragment) {
      // A null fragment throws a NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ItinerarySegmenGoOverlayFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects only the SegmenGo repository. None of the BaseFragment or view-model members are set
   * by this subcomponent.
   */
  private final class ItinerarySegmenGoOverlayFragmentSubcomponentImpl
      implements FragmentModule_BindItinerarySegmenGoOverlayFragment
          .ItinerarySegmenGoOverlayFragmentSubcomponent {
    private ItinerarySegmenGoOverlayFragmentSubcomponentImpl(
        ItinerarySegmenGoOverlayFragment fragment) {}

    private ItinerarySegmenGoOverlayFragment injectItinerarySegmenGoOverlayFragment(
        ItinerarySegmenGoOverlayFragment instance) {
      // The provider field spelling differs from the type name. Renaming either one requires
      // updating this reference.
      ItinerarySegmenGoOverlayFragment_MembersInjector.injectSegmenGoRepository(
          instance, provideSegmonGoRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ItinerarySegmenGoOverlayFragment fragment) {
      injectItinerarySegmenGoOverlayFragment(fragment);
    }
  }
}
