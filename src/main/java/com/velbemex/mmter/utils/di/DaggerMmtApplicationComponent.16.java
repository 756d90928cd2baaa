package com.velbemex.mmter.utils.di;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.ErrorManager;
import com.velbemex.mmter.domain.OffersManager;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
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
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.OfferFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.PassengerInformationListFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.passenger.PassengerInformationListFragment;
import com.velbemex.mmter.ui.passenger.PassengerInformationListFragment_MembersInjector;
import com.velbemex.mmter.ui.passenger.PassengerInformationListPresenter;
import com.velbemex.mmter.ui.passenger.PassengerInformationListPresenter_Factory;
import com.velbemex.mmter.ui.passenger.PassengerPresenter;
import com.velbemex.mmter.ui.passenger.PassengerPresenter_Factory;
import com.velbemex.mmter.ui.passenger.PassengerProfileListFragment;
import com.velbemex.mmter.ui.passenger.PassengerProfileListFragment_MembersInjector;
import com.velbemex.mmter.ui.passenger.PassengerProfileListPresenter;
import com.velbemex.mmter.ui.passenger.PassengerProfileListPresenter_Factory;
import com.velbemex.mmter.ui.quotation.OfferFragment;
import com.velbemex.mmter.ui.quotation.OfferFragment_MembersInjector;
import com.velbemex.mmter.ui.quotation.OfferPresenter;
import com.velbemex.mmter.ui.quotation.OfferPresenter_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that builds the fragment subcomponents. Every helper below that uses "new" or a
 * factory's newInstance gives a fresh object per call, so none of those objects is shared between
 * fragments or between two injections of the same fragment.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {

  /**
   * The only module held directly. The passenger presenter's creation-check use case is obtained
   * from it through a static factory method on every request.
   */
  private final UseCaseModule useCaseModule;

  private Provider<OfferFragmentTracker> offerFragmentTrackerProvider;

  private Provider<PassengerInformationListFragmentTracker>
      passengerInformationListFragmentTrackerProvider;

  private Provider<ErrorManager> errorManagerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AppHostSettingsRepository> provideAppHostSettingsRepositoryProvider;

  private Provider<NfcGetSettingNfcAgentStoreEnvUseCase>
      provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  private Provider<CatalogManager> catalogManagerProvider;

  private Provider<PassengerManagerV2> passengerManagerV2Provider;

  private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private Provider<ErrorsTracker> errorsTrackerProvider;

  private Provider<AccessibilityTracker> accessibilityTrackerProvider;

  private Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  /**
   * The Provider fields are not final. Each must be assigned before any subcomponent calls get()
   * on it, or that call throws NullPointerException.
   */
  private Provider<TrackingAnalyticsHelper> provideTrackingHelper$ter_releaseProvider;

  private Provider<OffersManager> offersManagerProvider;

  private final class OfferFragmentSubcomponentFactory
      implements FragmentModule_BindOfferFragment.OfferFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_BindOfferFragment.OfferFragmentSubcomponent create(
        OfferFragment instance) {
      // A null fragment fails here with NullPointerException, before any subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new OfferFragmentSubcomponentImpl(instance);
    }
  }

  private final class OfferFragmentSubcomponentImpl
      implements FragmentModule_BindOfferFragment.OfferFragmentSubcomponent {

    /**
     * MenuTracker wraps the provided Google Analytics tracker, and a new wrapper is made on each
     * call.
     */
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
     * The presenter is built with its constructor dependency first, and its errors tracker is set
     * only afterwards. The tracker is therefore still unset inside the OfferPresenter constructor
     * and must not be used there.
     */
    private OfferPresenter getOfferPresenter() {
      return injectOfferPresenter(
          OfferPresenter_Factory.newInstance(offersManagerProvider.get()));
    }

    /**
     * Only the errors tracker is set on presenters. Every presenter type here shares this single
     * base-class field.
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
     * Fields declared on the base fragment are set first, then the two fields specific to the
     * offer fragment. Each setter receives its own freshly built or provided object.
     */
    private OfferFragment injectOfferFragment(OfferFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(
          instance, accessibilityTrackerProvider.get());
      // A new NavigationManager is built for each injected fragment, from the five providers in
      // the order its constructor declares.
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
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      // The presenter handed to the fragment has already received its errors tracker by this
      // point.
      OfferFragment_MembersInjector.injectMOfferPresenter(instance, getOfferPresenter());
      OfferFragment_MembersInjector.injectMOfferFragmentTracker(instance, offerFragmentTrackerProvider.get());
      return instance;
    }

    private OfferPresenter injectOfferPresenter(OfferPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * The fragment passed at creation is not kept. inject() works only on the instance it is
     * given.
     */
    private OfferFragmentSubcomponentImpl(OfferFragment instance) {}

    @Override
    public void inject(OfferFragment instance) {
      // The only entry point. Every field listed in injectOfferFragment is overwritten on each
      // call, so calling it twice replaces all collaborators with new ones.
      injectOfferFragment(instance);
    }
  }

  private final class PassengerInformationListFragmentSubcomponentFactory
      implements FragmentModule_BindPassengerInformationListFragment.
          PassengerInformationListFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_BindPassengerInformationListFragment.PassengerInformationListFragmentSubcomponent create(
        PassengerInformationListFragment instance) {
      // Rejects a null fragment before creating the subcomponent.
      Preconditions.checkNotNull(instance);
      return new PassengerInformationListFragmentSubcomponentImpl(instance);
    }
  }

  private final class PassengerInformationListFragmentSubcomponentImpl
      implements FragmentModule_BindPassengerInformationListFragment.
      PassengerInformationListFragmentSubcomponent {

    /**
     * A new ErrorPresenter is built per call over the provided ErrorManager, then given the errors
     * tracker.
     */
    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(
          ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    /**
     * The menu presenter gets its own MenuTracker, separate from the one set on the fragment by
     * injectMenuTracker. The tracker is not shared between the two.
     */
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
     * The presenter receives the same PassengerManagerV2 provider that NavigationManager uses.
     * Whether both get the same instance depends on that provider.
     */
    private PassengerInformationListPresenter getPassengerInformationListPresenter() {
      return injectPassengerInformationListPresenter(
          PassengerInformationListPresenter_Factory.newInstance(
              passengerManagerV2Provider.get()));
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
     * Same base-fragment sequence as the offer fragment, followed by this fragment's own presenter
     * and tracker.
     */
    private PassengerInformationListFragment injectPassengerInformationListFragment(
        PassengerInformationListFragment instance) {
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
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      // The presenter is created and fully injected before it is assigned to the fragment.
      PassengerInformationListFragment_MembersInjector.injectMPassengerInformationListPresenter(
          instance, getPassengerInformationListPresenter());
      PassengerInformationListFragment_MembersInjector.injectMPassengerInformationListFragmentTracker(
          instance, passengerInformationListFragmentTrackerProvider.get());
      return instance;
    }

    private PassengerInformationListPresenter injectPassengerInformationListPresenter(
        PassengerInformationListPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * The fragment argument is ignored, as in the other subcomponents.
     */
    private PassengerInformationListFragmentSubcomponentImpl(PassengerInformationListFragment instance) {
    }

    @Override
    public void inject(PassengerInformationListFragment instance) {
      injectPassengerInformationListFragment(instance);
    }
  }

  private final class PassengerProfileListFragmentSubcomponentFactory
      implements FragmentModule_BindPassengerProfileListFragment.
          PassengerProfileListFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_BindPassengerProfileListFragment.PassengerProfileListFragmentSubcomponent create(
        PassengerProfileListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PassengerProfileListFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same wiring as the passenger information list, except that no fragment-specific tracker is set
   * here.
   */
  private final class PassengerProfileListFragmentSubcomponentImpl
      implements FragmentModule_BindPassengerProfileListFragment.
      PassengerProfileListFragmentSubcomponent {

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(
          ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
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

    private PassengerProfileListPresenter getPassengerProfileListPresenter() {
      return injectPassengerProfileListPresenter(
          PassengerProfileListPresenter_Factory.newInstance(
              passengerManagerV2Provider.get()));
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
     * Base-fragment fields first, then the profile list presenter. Nothing else specific to this
     * fragment is injected.
     */
    private PassengerProfileListFragment injectPassengerProfileListFragment(
        PassengerProfileListFragment instance) {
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
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      // The presenter gets its PassengerManagerV2 at construction and its errors tracker
      // afterwards.
      PassengerProfileListFragment_MembersInjector.injectMPassengerProfileListPresenter(
          instance, getPassengerProfileListPresenter());
      return instance;
    }

    private PassengerProfileListPresenter injectPassengerProfileListPresenter(
        PassengerProfileListPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private PassengerProfileListFragmentSubcomponentImpl(PassengerProfileListFragment instance) {
    }

    @Override
    public void inject(PassengerProfileListFragment instance) {
      injectPassengerProfileListFragment(instance);
    }
  }

  /**
   * Builds the collaborators for the passenger fragment. It repeats the per-call construction used
   * by the other subcomponents.
   */
  private final class PassengerFragmentSubcomponentImpl
          implements FragmentModule_BindPassengerFragment.
          PassengerFragmentSubcomponent {

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(
          ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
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
     * The presenter takes the passenger manager plus a creation-check use case produced from
     * useCaseModule. Each call yields a new presenter and a new use case.
     */
    private PassengerPresenter getPassengerPresenter() {
      return injectPassengerPresenter(
              PassengerPresenter_Factory.newInstance(
                      passengerManagerV2Provider.get(), UseCaseModule_ProvidePassengerCreationCheckUsecase$ter_releaseFactory.providePassengerCreationCheckUsecase$ter_release(useCaseModule)));
    }
  }

}
