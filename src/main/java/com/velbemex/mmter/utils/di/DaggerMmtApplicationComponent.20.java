package com.velbemex.mmter.utils.di;

import androidx.fragment.app.Fragment;
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchActivity;
import com.velbemex.mmter.ui.common.BaseFragmentActivity_MembersInjector;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodeActivity;
import com.velbemex.mmter.ui.itinerary.ItineraryResultActivity;
import com.velbemex.mmter.ui.itinerary.ItinerarySearchActivity;
import com.velbemex.mmter.ui.itinerary.StationsAutoCompleteActivity;
import com.velbemex.mmter.ui.quotation.CatalogOfferActivity;
import com.velbemex.mmter.ui.quotation.OfferActivity;
import com.velbemex.mmter.ui.quotation.OffersActivity;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Implementation of MmtApplicationComponent that holds the application-wide providers. Each
 * activity subcomponent below is an inner class and reads these providers directly, so every
 * activity type is wired from the same set of bindings.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
  /**
   * Every provider field must be set before any subcomponent injects an activity, because the
   * getters below call get() on these fields without a null check.
   */
  private Provider<CatalogManager> catalogManagerProvider;

  private Provider<NfcGetSettingNfcAgentStoreEnvUseCase> provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  private Provider<PassengerManagerV2> passengerManagerV2Provider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AppHostSettingsRepository> provideAppHostSettingsRepositoryProvider;

  /**
   * This provider is asked once per injected activity. Whether two activities share one tracking
   * helper depends on the provider's scope, not on this class.
   */
  private Provider<TrackingAnalyticsHelper> provideTrackingHelper$ter_releaseProvider;

  /**
   * Builds a fresh subcomponent for each OffersActivity instance. The other factories below follow
   * the same rule for their own activity type.
   */
  private final class OffersActivitySubcomponentFactory
      implements ActivityModule_BindOffersActivity.OffersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindOffersActivity.OffersActivitySubcomponent create(OffersActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      // The activity is passed in but not kept, because the subcomponent constructor ignores its
      // argument.
      return new OffersActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same null check and construction as the OffersActivity factory, for ItinerarySearchActivity.
   */
  private final class ItinerarySearchActivitySubcomponentFactory
      implements ActivityModule_BindItinerarySearchActivity.ItinerarySearchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindItinerarySearchActivity.ItinerarySearchActivitySubcomponent create(ItinerarySearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ItinerarySearchActivitySubcomponentImpl(activity);
    }
  }

  private final class ItineraryResultActivitySubcomponentFactory
      implements ActivityModule_BindItineraryResultActivity.ItineraryResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindItineraryResultActivity.ItineraryResultActivitySubcomponent create(
        ItineraryResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ItineraryResultActivitySubcomponentImpl(activity);
    }
  }

  private final class CatalogOffersSearchActivitySubcomponentFactory
      implements ActivityModule_BindCatalogOffersSearchActivity.CatalogOffersSearchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogOffersSearchActivity.CatalogOffersSearchActivitySubcomponent create(
        CatalogOffersSearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogOffersSearchActivitySubcomponentImpl(activity);
    }
  }

  private final class CatalogOfferActivitySubcomponentFactory
      implements ActivityModule_BindCatalogOfferActivity.CatalogOfferActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogOfferActivity.CatalogOfferActivitySubcomponent create(
        CatalogOfferActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogOfferActivitySubcomponentImpl(activity);
    }
  }

  private final class ItineraryPromoCodeActivitySubcomponentFactory
      implements ActivityModule_BindItineraryPromoCodeActivity.ItineraryPromoCodeActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindItineraryPromoCodeActivity.ItineraryPromoCodeActivitySubcomponent create(
        ItineraryPromoCodeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ItineraryPromoCodeActivitySubcomponentImpl(activity);
    }
  }

  private final class OfferActivitySubcomponentFactory
      implements ActivityModule_BindOfferActivity.OfferActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindOfferActivity.OfferActivitySubcomponent create(OfferActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OfferActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for OffersActivity. It has no state of its own, and every dependency is read from
   * the outer component's providers at injection time.
   */
  private final class OffersActivitySubcomponentImpl implements ActivityModule_BindOffersActivity.OffersActivitySubcomponent {
    private OffersActivitySubcomponentImpl(OffersActivity activity) {
    }

    /**
     * Builds a new NavigationManager on every call, so each injected activity gets its own
     * instance. Its five collaborators come from the shared providers.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second map is empty, so only class-keyed fragment factories are available. A fragment
      // whose class has no entry in the first map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Sets the three base-class fields in place and returns the same instance. The activity should
     * call inject before it uses the navigation manager or the tracking helper. It should also
     * call it before any of its fragments are injected, because the fragment injector is only set
     * at the end of this method.
     */
    private OffersActivity injectOffersActivity(OffersActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      // A new DispatchingAndroidInjector is built for each activity, so fragments of different
      // activities never share one injector object.
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(OffersActivity activity) {
      injectOffersActivity(activity);
    }
  }

  /**
   * Subcomponent for ItinerarySearchActivity. It is wired like OffersActivity: a new
   * NavigationManager, the shared tracking helper provider and a per-activity fragment injector.
   */
  private final class ItinerarySearchActivitySubcomponentImpl implements ActivityModule_BindItinerarySearchActivity.ItinerarySearchActivitySubcomponent {
    private ItinerarySearchActivitySubcomponentImpl(ItinerarySearchActivity activity) {
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ItinerarySearchActivity injectItinerarySearchActivity(ItinerarySearchActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(ItinerarySearchActivity activity) {
      injectItinerarySearchActivity(activity);
    }
  }

  /**
   * Subcomponent for ItineraryResultActivity, with the same wiring and the same injection order as
   * OffersActivity.
   */
  private final class ItineraryResultActivitySubcomponentImpl implements ActivityModule_BindItineraryResultActivity.ItineraryResultActivitySubcomponent {
    private ItineraryResultActivitySubcomponentImpl(ItineraryResultActivity activity) {
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ItineraryResultActivity injectItineraryResultActivity(ItineraryResultActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(ItineraryResultActivity activity) {
      injectItineraryResultActivity(activity);
    }
  }

  /**
   * Subcomponent for CatalogOffersSearchActivity, with the same wiring and the same injection
   * order as OffersActivity.
   */
  private final class CatalogOffersSearchActivitySubcomponentImpl implements ActivityModule_BindCatalogOffersSearchActivity.CatalogOffersSearchActivitySubcomponent {
    private CatalogOffersSearchActivitySubcomponentImpl(CatalogOffersSearchActivity activity) {
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private CatalogOffersSearchActivity injectCatalogOffersSearchActivity(
        CatalogOffersSearchActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(CatalogOffersSearchActivity activity) {
      injectCatalogOffersSearchActivity(activity);
    }
  }

  /**
   * Subcomponent for CatalogOfferActivity, with the same wiring and the same injection order as
   * OffersActivity.
   */
  private final class CatalogOfferActivitySubcomponentImpl implements ActivityModule_BindCatalogOfferActivity.CatalogOfferActivitySubcomponent {
    private CatalogOfferActivitySubcomponentImpl(CatalogOfferActivity activity) {
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private CatalogOfferActivity injectCatalogOfferActivity(CatalogOfferActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(CatalogOfferActivity activity) {
      injectCatalogOfferActivity(activity);
    }
  }

  /**
   * Subcomponent for ItineraryPromoCodeActivity, with the same wiring and the same injection order
   * as OffersActivity.
   */
  private final class ItineraryPromoCodeActivitySubcomponentImpl implements ActivityModule_BindItineraryPromoCodeActivity.ItineraryPromoCodeActivitySubcomponent {
    private ItineraryPromoCodeActivitySubcomponentImpl(ItineraryPromoCodeActivity activity) {
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ItineraryPromoCodeActivity injectItineraryPromoCodeActivity(
        ItineraryPromoCodeActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(ItineraryPromoCodeActivity activity) {
      injectItineraryPromoCodeActivity(activity);
    }
  }

  /**
   * Subcomponent for OfferActivity, with the same wiring and the same injection order as
   * OffersActivity.
   */
  private final class OfferActivitySubcomponentImpl implements ActivityModule_BindOfferActivity.OfferActivitySubcomponent {
    private OfferActivitySubcomponentImpl(OfferActivity activity) {
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private OfferActivity injectOfferActivity(OfferActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(OfferActivity activity) {
      injectOfferActivity(activity);
    }
  }

  /**
   * Subcomponent for StationsAutoCompleteActivity. Like the others, its constructor drops the
   * activity and its injection sets the same three base-class fields.
   */
  private final class StationsAutoCompleteActivitySubcomponentImpl implements ActivityModule_BindStationsAutoCompleteActivity.StationsAutoCompleteActivitySubcomponent {
    private StationsAutoCompleteActivitySubcomponentImpl(StationsAutoCompleteActivity activity) {
    }

    /**
     * Like every getNavigationManager here, this reads all five providers on each call. If one of
     * them is not yet set, the injection stops before any field of the activity is assigned.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private StationsAutoCompleteActivity injectStationsAutoCompleteActivity(
        StationsAutoCompleteActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(StationsAutoCompleteActivity activity) {
      injectStationsAutoCompleteActivity(activity);
    }
  }
}
