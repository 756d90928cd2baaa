package com.velbemex.mmter.utils.di;

import androidx.fragment.app.Fragment;
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.ui.basket.BasketActivity;
import com.velbemex.mmter.ui.basket.CGVActivity;
import com.velbemex.mmter.ui.basket.TicketInformationDetailActivity;
import com.velbemex.mmter.ui.catalog.CatalogPageActivity;
import com.velbemex.mmter.ui.catalog.CatalogRegionsActivity;
import com.velbemex.mmter.ui.common.BaseFragmentActivity_MembersInjector;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.passenger.CatalogPassengersActivity;
import com.velbemex.mmter.ui.paymentmeans.PaymentMeansActivity;
import com.velbemex.mmter.ui.quotation.CatalogOffersActivity;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Each activity below gets an inner subcomponent and a factory, and all eight inject the same
 * three members in the same order. A change to what the base activity classes need must be
 * repeated in every inject method here.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {

  /**
   * These provider fields are read on each injection, not when a subcomponent is built. If one is
   * still null when an activity is injected, its get() call throws NullPointerException.
   */
  private Provider<AppHostSettingsRepository> provideAppHostSettingsRepositoryProvider;

  /**
   * The odd name is used as it stands; renaming it means editing all eight inject methods that
   * call it.
   */
  private Provider<TrackingAnalyticsHelper> provideTrackingHelper$ter_releaseProvider;

  private Provider<CatalogManager> catalogManagerProvider;

  private Provider<NfcGetSettingNfcAgentStoreEnvUseCase> provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<PassengerManagerV2> passengerManagerV2Provider;

  private final class CatalogRegionsActivitySubcomponentImpl implements ActivityModule_BindCatalogRegionsActivity.CatalogRegionsActivitySubcomponent {
    /**
     * The activity is not stored. Every binding comes from the outer component's providers, which
     * is why this is an inner class rather than a static one.
     */
    private CatalogRegionsActivitySubcomponentImpl(CatalogRegionsActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The string-keyed map is empty, so fragments can only be matched through the class-keyed
      // map. A fragment class missing from that map gets no injector.
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      // A new NavigationManager is built on every call, so each injected activity gets its own
      // instance. Arguments follow the constructor's order: NFC agent store env use case, catalog,
      // passengers, session, host settings. Adding a dependency means adding it in all eight
      // copies of this method.
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private CatalogRegionsActivity injectCatalogRegionsActivity(CatalogRegionsActivity instance) {
      // Sets the navigation manager, then the tracking helper, then the fragment injector, all
      // before inject returns. Until inject has run, none of these members is set on the activity.
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      // Each activity gets a fresh fragment injector, so the per-fragment injection is built again
      // for every activity.
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(CatalogRegionsActivity activity) {
      // The activity is filled in place, and the injected instance is not returned to the caller.
      injectCatalogRegionsActivity(activity);
    }
  }

  /**
   * Builds one subcomponent per activity instance. Nothing is cached, so calling create twice
   * gives two separate subcomponents.
   */
  private final class CatalogRegionsActivitySubcomponentFactory implements ActivityModule_BindCatalogRegionsActivity.CatalogRegionsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogRegionsActivity.CatalogRegionsActivitySubcomponent create(CatalogRegionsActivity activity) {
      // A null activity throws NullPointerException here, so a subcomponent is never built for
      // null.
      Preconditions.checkNotNull(activity);
      return new CatalogRegionsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same injection as the catalog regions subcomponent, for CatalogPageActivity.
   */
  private final class CatalogPageActivitySubcomponentImpl implements ActivityModule_BindCatalogPageActivity.CatalogPageActivitySubcomponent {
    private CatalogPageActivitySubcomponentImpl(CatalogPageActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private CatalogPageActivity injectCatalogPageActivity(CatalogPageActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(CatalogPageActivity activity) {
      injectCatalogPageActivity(activity);
    }
  }

  /**
   * Rejects a null activity before building, like the other factories.
   */
  private final class CatalogPageActivitySubcomponentFactory implements ActivityModule_BindCatalogPageActivity.CatalogPageActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogPageActivity.CatalogPageActivitySubcomponent create(CatalogPageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogPageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Payment means screen; gets the same navigation manager, tracking helper and fragment injector
   * as the other screens.
   */
  private final class PaymentMeansActivitySubcomponentImpl implements ActivityModule_BindPaymentMeansActivity.PaymentMeansActivitySubcomponent {
    private PaymentMeansActivitySubcomponentImpl(PaymentMeansActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private PaymentMeansActivity injectPaymentMeansActivity(PaymentMeansActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(PaymentMeansActivity activity) {
      injectPaymentMeansActivity(activity);
    }
  }

  /**
   * A null activity throws before any subcomponent exists.
   */
  private final class PaymentMeansActivitySubcomponentFactory implements ActivityModule_BindPaymentMeansActivity.PaymentMeansActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPaymentMeansActivity.PaymentMeansActivitySubcomponent create(
        PaymentMeansActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaymentMeansActivitySubcomponentImpl(activity);
    }
  }

  /**
   * CGV screen; injection matches the other subcomponents step for step.
   */
  private final class CGVActivitySubcomponentImpl implements ActivityModule_BindCGVActivity.CGVActivitySubcomponent {
    private CGVActivitySubcomponentImpl(CGVActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private CGVActivity injectCGVActivity(CGVActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(CGVActivity activity) {
      injectCGVActivity(activity);
    }
  }

  /**
   * Rejects null, then builds a new subcomponent on each call.
   */
  private final class CGVActivitySubcomponentFactory implements ActivityModule_BindCGVActivity.CGVActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCGVActivity.CGVActivitySubcomponent create(CGVActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CGVActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Ticket detail screen; no bindings of its own beyond the shared three.
   */
  private final class TicketInformationDetailActivitySubcomponentImpl implements ActivityModule_BindTicketInformationDetailActivity.TicketInformationDetailActivitySubcomponent {
    private TicketInformationDetailActivitySubcomponentImpl(TicketInformationDetailActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private TicketInformationDetailActivity injectTicketInformationDetailActivity(TicketInformationDetailActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(TicketInformationDetailActivity activity) {
      injectTicketInformationDetailActivity(activity);
    }
  }

  /**
   * Rejects null, then builds a new subcomponent on each call.
   */
  private final class TicketInformationDetailActivitySubcomponentFactory implements ActivityModule_BindTicketInformationDetailActivity.TicketInformationDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTicketInformationDetailActivity.TicketInformationDetailActivitySubcomponent create(
        TicketInformationDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TicketInformationDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Basket screen; it gets its own NavigationManager, not the one held by any other open activity.
   */
  private final class BasketActivitySubcomponentImpl implements ActivityModule_BindBasketActivity.BasketActivitySubcomponent {
    private BasketActivitySubcomponentImpl(BasketActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private BasketActivity injectBasketActivity(BasketActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(BasketActivity activity) {
      injectBasketActivity(activity);
    }
  }

  /**
   * Rejects null, then builds a new subcomponent on each call.
   */
  private final class BasketActivitySubcomponentFactory implements ActivityModule_BindBasketActivity.BasketActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindBasketActivity.BasketActivitySubcomponent create(BasketActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BasketActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Passenger screen; it takes the same PassengerManagerV2 provider that NavigationManager reads.
   */
  private final class CatalogPassengersActivitySubcomponentImpl implements ActivityModule_BindCatalogPassengersActivity.CatalogPassengersActivitySubcomponent {
    private CatalogPassengersActivitySubcomponentImpl(CatalogPassengersActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private CatalogPassengersActivity injectCatalogPassengersActivity(
        CatalogPassengersActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(CatalogPassengersActivity activity) {
      injectCatalogPassengersActivity(activity);
    }
  }

  /**
   * Rejects null, then builds a new subcomponent on each call.
   */
  private final class CatalogPassengersActivitySubcomponentFactory implements ActivityModule_BindCatalogPassengersActivity.CatalogPassengersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogPassengersActivity.CatalogPassengersActivitySubcomponent create(
        CatalogPassengersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogPassengersActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Offers screen; it is injected with the same three members in the same order as the rest.
   */
  private final class CatalogOffersActivitySubcomponentImpl implements ActivityModule_BindCatalogOffersActivity.CatalogOffersActivitySubcomponent {
    private CatalogOffersActivitySubcomponentImpl(CatalogOffersActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private CatalogOffersActivity injectCatalogOffersActivity(CatalogOffersActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(CatalogOffersActivity activity) {
      injectCatalogOffersActivity(activity);
    }
  }

  /**
   * Rejects null, then builds a new subcomponent on each call.
   */
  private final class CatalogOffersActivitySubcomponentFactory implements ActivityModule_BindCatalogOffersActivity.CatalogOffersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogOffersActivity.CatalogOffersActivitySubcomponent create(CatalogOffersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogOffersActivitySubcomponentImpl(activity);
    }
  }
}
