package com.velbemex.mmter.utils.di;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.ErrorManager;
import com.velbemex.mmter.domain.ItemsManager;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.v2.AccountClientV2;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.ui.catalog.CatalogZonesMapFragment;
import com.velbemex.mmter.ui.catalog.CatalogZonesMapFragment_MembersInjector;
import com.velbemex.mmter.ui.common.BaseFragment_MembersInjector;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.DesignShowcaseFragment;
import com.velbemex.mmter.ui.common.MenuManager;
import com.velbemex.mmter.ui.common.MenuPresenter;
import com.velbemex.mmter.ui.common.MenuPresenter_Factory;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.NotificationHelper;
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompletePresenter;
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompletePresenter_Factory;
import com.velbemex.mmter.ui.common.error.ErrorPresenter;
import com.velbemex.mmter.ui.common.error.ErrorPresenter_Factory;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker;
import com.velbemex.mmter.ui.common.tracking.CatalogZonesMapFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.PaymentMeansFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.PaymentMeansFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.paymentmeans.PaymentMeansFragment;
import com.velbemex.mmter.ui.paymentmeans.PaymentMeansFragment_MembersInjector;
import com.velbemex.mmter.ui.paymentmeans.PaymentMeansManager;
import com.velbemex.mmter.ui.paymentmeans.PaymentMeansPresenter;
import com.velbemex.mmter.ui.paymentmeans.PaymentMeansPresenter_Factory;
import com.velbemex.mmter.ui.refund.travelerselection.RefundTravelerSelectionFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the providers that the fragment subcomponents read. The inner classes are not static, so
 * each subcomponent resolves dependencies through these fields of its enclosing instance.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
  /**
   * Every dependency below is obtained with get() at the moment it is needed. No value is cached
   * in the subcomponents.
   */
  private Provider<ErrorManager> errorManagerProvider;

  private Provider<ErrorsTracker> errorsTrackerProvider;

  private Provider<AccessibilityTracker> accessibilityTrackerProvider;

  private Provider<NfcGetSettingNfcAgentStoreEnvUseCase> provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  private Provider<CatalogManager> catalogManagerProvider;

  private Provider<PassengerManagerV2> passengerManagerV2Provider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AppHostSettingsRepository> provideAppHostSettingsRepositoryProvider;

  private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<TrackingAnalyticsHelper> provideTrackingHelper$ter_releaseProvider;

  private Provider<CatalogZonesMapFragmentTracker> catalogZonesMapFragmentTrackerProvider;

  private Provider<AccountClientV2> provideMpdV2AccountClientProvider;

  private Provider<ItemsManager> itemsManagerProvider;

  private final class RefundTravelerSelectionFragmentSubcomponentFactory implements FragmentModule_BindRefundTravelerSelectionFragment.RefundTravelerSelectionFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindRefundTravelerSelectionFragment.RefundTravelerSelectionFragmentSubcomponent create(
        RefundTravelerSelectionFragment fragment) {
      // A null fragment is rejected here with a NullPointerException, so the failure shows at
      // creation and not later during injection.
      Preconditions.checkNotNull(fragment);
      return new RefundTravelerSelectionFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RefundTravelerSelectionFragmentSubcomponentImpl implements FragmentModule_BindRefundTravelerSelectionFragment.RefundTravelerSelectionFragmentSubcomponent {
    /**
     * The fragment argument is not stored. Only the instance later passed to inject receives
     * fields, so create and inject could be given different fragments.
     */
    private RefundTravelerSelectionFragmentSubcomponentImpl(RefundTravelerSelectionFragment fragment) {


    }

    @Override
    public void inject(RefundTravelerSelectionFragment fragment) {
      injectRefundTravelerSelectionFragment(fragment);
    }

  }

  private final class CatalogZonesMapFragmentSubcomponentFactory implements FragmentModule_BindCatalogZonesMapFragment.CatalogZonesMapFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindCatalogZonesMapFragment.CatalogZonesMapFragmentSubcomponent create(
        CatalogZonesMapFragment fragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new CatalogZonesMapFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CatalogZonesMapFragmentSubcomponentImpl implements FragmentModule_BindCatalogZonesMapFragment.CatalogZonesMapFragmentSubcomponent {
    /**
     * The fragment argument is not kept. Dependencies are resolved from the enclosing component's
     * providers at inject time.
     */
    private CatalogZonesMapFragmentSubcomponentImpl(CatalogZonesMapFragment fragment) {


    }

    @Override
    public void inject(CatalogZonesMapFragment fragment) {
      injectCatalogZonesMapFragment(fragment);
    }

    /**
     * Fields declared on the base fragment are set first, then the tracker that only
     * CatalogZonesMapFragment declares. Each call asks the providers again.
     * errorsTrackerProvider.get() runs three times: once for the fragment and once each for the
     * error and menu presenters. Whether those calls return one object depends on how the provider
     * was built.
     */
    private CatalogZonesMapFragment injectCatalogZonesMapFragment(CatalogZonesMapFragment instance) {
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
      CatalogZonesMapFragment_MembersInjector.injectTracker(instance, catalogZonesMapFragmentTrackerProvider.get());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      // A new NavigationManager is built on every call and never kept by this subcomponent. Two
      // injections of the same fragment get two different managers.
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private ErrorPresenter getErrorPresenter() {
      // The presenter is built through its constructor first, and only then is its errorsTracker
      // field set. Code that runs inside the ErrorPresenter constructor therefore cannot use that
      // tracker yet.
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuPresenter getMenuPresenter() {
      // Each call builds a second MenuTracker for the presenter, separate from the one
      // getMenuTracker gives the fragment field. So one inject makes two MenuTracker objects; the
      // fragment and its menu presenter do not share tracking state.
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }
  }

  private final class DesignShowcaseFragmentSubcomponentFactory implements FragmentModule_BindDesignShowcaseFragment.DesignShowcaseFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindDesignShowcaseFragment.DesignShowcaseFragmentSubcomponent create(
        DesignShowcaseFragment fragment) {
      // Rejects a null fragment at creation with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new DesignShowcaseFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DesignShowcaseFragmentSubcomponentImpl implements FragmentModule_BindDesignShowcaseFragment.DesignShowcaseFragmentSubcomponent {
    private DesignShowcaseFragmentSubcomponentImpl(DesignShowcaseFragment fragment) {


    }

    @Override
    public void inject(DesignShowcaseFragment fragment) {
      injectDesignShowcaseFragment(fragment);
    }

    /**
     * This is the same base-fragment sequence as the catalog map fragment, without a
     * fragment-specific field. Every call builds new NavigationManager, MenuTracker and presenter
     * objects.
     */
    private DesignShowcaseFragment injectDesignShowcaseFragment(DesignShowcaseFragment instance) {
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

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuPresenter getMenuPresenter() {
      // This MenuTracker is distinct from the one set on the fragment, because getMenuTracker
      // builds a new object on each call.
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }
  }

  private final class PaymentMeansFragmentSubcomponentFactory implements FragmentModule_BindPaymentMeansFragment.PaymentMeansFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindPaymentMeansFragment.PaymentMeansFragmentSubcomponent create(
        PaymentMeansFragment fragment) {
      // Rejects a null fragment at creation with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new PaymentMeansFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PaymentMeansFragmentSubcomponentImpl implements FragmentModule_BindPaymentMeansFragment.PaymentMeansFragmentSubcomponent {
    /**
     * The fragment argument is ignored. Injection targets the instance given to inject.
     */
    private PaymentMeansFragmentSubcomponentImpl(PaymentMeansFragment fragment) {


    }

    @Override
    public void inject(PaymentMeansFragment fragment) {
      injectPaymentMeansFragment(fragment);
    }

    /**
     * This follows the same base-fragment sequence as the other fragments, then adds the two
     * fields PaymentMeansFragment declares. Here errorsTrackerProvider.get() runs four times,
     * because the payment means presenter also receives an errors tracker.
     */
    private PaymentMeansFragment injectPaymentMeansFragment(PaymentMeansFragment instance) {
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
      PaymentMeansFragment_MembersInjector.injectMPaymentMeansPresenter(instance, getPaymentMeansPresenter());
      PaymentMeansFragment_MembersInjector.injectMPaymentMeansFragmentTracker(instance, getPaymentMeansFragmentTracker());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuPresenter getMenuPresenter() {
      // This call builds a second MenuTracker, separate from the one set on the fragment field.
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private PaymentMeansFragmentTracker getPaymentMeansFragmentTracker() {
      // The tracker takes the same analytics, tracking-helper and custom-dimension sources that
      // are injected into the fragment's base fields. It asks each provider separately.
      return PaymentMeansFragmentTracker_Factory.newInstance(googleAnalyticsTrackerProvider.get(), provideTrackingHelper$ter_releaseProvider.get(), customDimensionTrackerProvider.get());
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private PaymentMeansPresenter getPaymentMeansPresenter() {
      // The presenter gets a fresh PaymentMeansManager on every call. Its account client comes
      // from provideMpdV2AccountClientProvider, so any sharing happens only through that provider.
      return injectPaymentMeansPresenter(PaymentMeansPresenter_Factory.newInstance(getPaymentMeansManager()));
    }

    private PaymentMeansManager getPaymentMeansManager() {
      return new PaymentMeansManager(provideMpdV2AccountClientProvider.get());
    }

    /**
     * Field injection happens after construction, so the errors tracker is unavailable inside the
     * PaymentMeansPresenter constructor.
     */
    private PaymentMeansPresenter injectPaymentMeansPresenter(PaymentMeansPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }
  }

  /**
   * The helpers below build new objects on each call, in the same way as the other fragment
   * subcomponents.
   */
  private final class ItemsAutoCompleteFragmentSubcomponentImpl implements FragmentModule_BindLocalitiesAutoCompleteFragment.ItemsAutoCompleteFragmentSubcomponent {
    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuPresenter getMenuPresenter() {
      // This builds its own MenuManager and MenuTracker, which are not shared with other callers.
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private ItemsAutoCompletePresenter getItemsAutoCompletePresenter() {
      // The presenter gets its ItemsManager from itemsManagerProvider at call time. Its errors
      // tracker is set only after construction.
      return injectItemsAutoCompletePresenter(ItemsAutoCompletePresenter_Factory.newInstance(itemsManagerProvider.get()));
    }
  }
}
