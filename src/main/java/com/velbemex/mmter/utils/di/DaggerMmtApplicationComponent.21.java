package com.velbemex.mmter.utils.di;

import android.app.Application;

import androidx.fragment.app.Fragment;
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdkcommon.mpd.data.di.MpdRepositoryModule;
import com.quavinia.sdkcommon.mpd.domain.di.MpdDomainModule;
import com.quavinia.sdkcommon.mpd.domain.di.MpdUseCaseModule;
import com.quavinia.sdknfccommon.core.data.NfcBoxConfig;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreBoxModule;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreDataModule;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreRepositoryModule;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.quavinia.sdknfccommon.installation.data.di.NfcInstallationRepositoryModule;
import com.quavinia.sdknfccommon.installation.di.NfcConfigComponent;
import com.quavinia.sdknfccommon.installation.di.NfcInstallationModule;
import com.quavinia.sdknfccommon.installation.domain.di.NfcInstallationDomainModule;
import com.quavinia.sdknfccommon.installation.domain.di.NfcInstallationUseCaseModule;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationUiModule;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.ui.common.BaseActivity_MembersInjector;
import com.velbemex.mmter.ui.common.BaseFragmentActivity_MembersInjector;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.TerActivity;
import com.velbemex.mmter.ui.common.TerActivity_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.home.HomeSelectorActivity;
import com.velbemex.mmter.ui.itinerary.StationsAutoCompleteActivity;
import com.velbemex.mmter.ui.passenger.PassengerInformationActivity;
import com.velbemex.mmter.ui.passenger.PassengerInformationListActivity;
import com.velbemex.mmter.ui.passenger.PassengerProfileActivity;
import com.velbemex.mmter.ui.passenger.PassengerProfileListActivity;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Application-level component. It holds the Application and the NFC config dependency and gives
 * each supported activity its own subcomponent factory for member injection.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
  private final Application application;

  private final NfcConfigComponent nfcConfigComponent;

  /**
   * The provider fields below are read through get() each time an activity is injected. Every one
   * must be assigned before the first subcomponent runs, or injection throws a
   * NullPointerException.
   */
  private Provider<NfcGetSettingNfcAgentStoreEnvUseCase> provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  private Provider<CatalogManager> catalogManagerProvider;

  private Provider<PassengerManagerV2> passengerManagerV2Provider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AppHostSettingsRepository> provideAppHostSettingsRepositoryProvider;

  private Provider<TrackingAnalyticsHelper> provideTrackingHelper$ter_releaseProvider;

  private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  /**
   * Creates the subcomponent that injects a StationsAutoCompleteActivity. It refuses a null
   * activity.
   */
  private final class StationsAutoCompleteActivitySubcomponentFactory
      implements ActivityModule_BindStationsAutoCompleteActivity.StationsAutoCompleteActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindStationsAutoCompleteActivity.StationsAutoCompleteActivitySubcomponent create(
        StationsAutoCompleteActivity instance) {
      // A null activity is rejected with a NullPointerException before any subcomponent is
      // created.
      Preconditions.checkNotNull(instance);
      return new StationsAutoCompleteActivitySubcomponentImpl(instance);
    }
  }

  private final class PassengerInformationListActivitySubcomponentFactory
      implements ActivityModule_BindPassengerInformationListActivity.PassengerInformationListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPassengerInformationListActivity.PassengerInformationListActivitySubcomponent create(
        PassengerInformationListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PassengerInformationListActivitySubcomponentImpl(instance);
    }
  }

  private final class PassengerInformationListActivitySubcomponentImpl implements ActivityModule_BindPassengerInformationListActivity.PassengerInformationListActivitySubcomponent {
    /**
     * The activity passed in is not stored. It is only used when inject() is called with it.
     */
    private PassengerInformationListActivitySubcomponentImpl(PassengerInformationListActivity instance) {}

    private PassengerInformationListActivity injectPassengerInformationListActivity(
        PassengerInformationListActivity instance) {
      // Sets navigation, tracking and the fragment injector in that order. The five passenger,
      // home and Ter subcomponents all repeat these same three steps.
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      // The tracking helper comes from a component-level provider, so whether activities share one
      // instance depends on that provider's binding.
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(PassengerInformationListActivity instance) {
      // Returns nothing. The activity is filled in place.
      injectPassengerInformationListActivity(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Builds a new fragment injector on every call rather than sharing one. The second map is
      // empty, so only the class-keyed factories can ever dispatch a fragment.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      // Creates a separate NavigationManager for each injected activity, so no navigation state is
      // shared between activities. The argument order must follow the NavigationManager
      // constructor.
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }
  }

  private final class PassengerInformationActivitySubcomponentFactory
      implements ActivityModule_BindPassengerInformationActivity.PassengerInformationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPassengerInformationActivity.PassengerInformationActivitySubcomponent create(
        PassengerInformationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PassengerInformationActivitySubcomponentImpl(instance);
    }
  }

  private final class PassengerInformationActivitySubcomponentImpl implements ActivityModule_BindPassengerInformationActivity.PassengerInformationActivitySubcomponent {
    private PassengerInformationActivitySubcomponentImpl(PassengerInformationActivity instance) {}

    private PassengerInformationActivity injectPassengerInformationActivity(
        PassengerInformationActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(PassengerInformationActivity instance) {
      injectPassengerInformationActivity(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }
  }

  private final class PassengerProfileListActivitySubcomponentFactory
      implements ActivityModule_BindPassengerProfileListActivity.PassengerProfileListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPassengerProfileListActivity.PassengerProfileListActivitySubcomponent create(
        PassengerProfileListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PassengerProfileListActivitySubcomponentImpl(instance);
    }
  }

  private final class PassengerProfileListActivitySubcomponentImpl implements ActivityModule_BindPassengerProfileListActivity.PassengerProfileListActivitySubcomponent {
    private PassengerProfileListActivitySubcomponentImpl(PassengerProfileListActivity instance) {}

    private PassengerProfileListActivity injectPassengerProfileListActivity(
        PassengerProfileListActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(PassengerProfileListActivity instance) {
      injectPassengerProfileListActivity(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }
  }

  private final class PassengerProfileActivitySubcomponentFactory
      implements ActivityModule_BindPassengerProfileActivity.PassengerProfileActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPassengerProfileActivity.PassengerProfileActivitySubcomponent create(
        PassengerProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PassengerProfileActivitySubcomponentImpl(instance);
    }
  }

  private final class PassengerProfileActivitySubcomponentImpl implements ActivityModule_BindPassengerProfileActivity.PassengerProfileActivitySubcomponent {
    private PassengerProfileActivitySubcomponentImpl(PassengerProfileActivity instance) {}

    private PassengerProfileActivity injectPassengerProfileActivity(
        PassengerProfileActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(PassengerProfileActivity instance) {
      injectPassengerProfileActivity(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }
  }

  private final class HomeSelectorActivitySubcomponentFactory
      implements ActivityModule_BindHomeSelectorActivity.HomeSelectorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindHomeSelectorActivity.HomeSelectorActivitySubcomponent create(
        HomeSelectorActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HomeSelectorActivitySubcomponentImpl(instance);
    }
  }

  private final class HomeSelectorActivitySubcomponentImpl implements ActivityModule_BindHomeSelectorActivity.HomeSelectorActivitySubcomponent {
    private HomeSelectorActivitySubcomponentImpl(HomeSelectorActivity instance) {}

    private HomeSelectorActivity injectHomeSelectorActivity(HomeSelectorActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(HomeSelectorActivity instance) {
      injectHomeSelectorActivity(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }
  }

  private final class TerActivitySubcomponentFactory
      implements ActivityModule_BindTer.TerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTer.TerActivitySubcomponent create(TerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TerActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for TerActivity. It injects the three base-class members plus a migration use
   * case, an account import use case, the session manager and the analytics tracker.
   */
  private final class TerActivitySubcomponentImpl implements ActivityModule_BindTer.TerActivitySubcomponent {
    private TerActivitySubcomponentImpl(TerActivity instance) {}

    private TerActivity injectTerActivity(TerActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // TerActivity's own fields are injected only after the three base-class members. By the time
      // they are set, navigation, tracking and the fragment injector are already in place.
      TerActivity_MembersInjector.injectMMigrateTravelerToV2Usecase(instance, getMigrateTravelerToV2Usecase());
      TerActivity_MembersInjector.injectMImportAccountUseCase(instance, getImportAccountUseCase());
      // The SessionManager handed over directly comes from the same provider that feeds the
      // NavigationManager above. Whether both are the same object depends on how that provider is
      // bound.
      TerActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
      TerActivity_MembersInjector.injectMGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(TerActivity instance) {
      injectTerActivity(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }
  }

  /**
   * Adapts the NfcBoxConfig exposed by the NfcConfigComponent dependency into a Provider, so this
   * component can use it like any of its own bindings.
   */
  private static class com_quavinia_sdknfccommon_installation_di_NfcConfigComponent_nfcBoxConfig implements Provider<NfcBoxConfig> {
    private final NfcConfigComponent nfcConfigComponent;

    com_quavinia_sdknfccommon_installation_di_NfcConfigComponent_nfcBoxConfig(NfcConfigComponent nfcConfigComponent) {
      this.nfcConfigComponent = nfcConfigComponent;
    }

    @Override
    public NfcBoxConfig get() {
      // Called on every get() with no caching, so each consumer sees whatever the NFC config
      // component returns at that moment. A null result fails here with a NullPointerException
      // rather than reaching NfcBoxConfig users.
      return Preconditions.checkNotNull(nfcConfigComponent.nfcBoxConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. build() only succeeds once both application and
   * nfcConfigComponent are set, and calling a setter twice keeps the last value.
   */
  private static final class Builder implements MmtApplicationComponent.Builder {
    private Application application;

    private NfcConfigComponent nfcConfigComponent;

    @Override
    public DaggerMmtApplicationComponent.Builder application(Application application) {
      // Null is rejected here at the setter, so a null Application fails at the call site rather
      // than later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DaggerMmtApplicationComponent.Builder nfcConfigComponent(
        NfcConfigComponent nfcConfigComponent) {
      this.nfcConfigComponent = Preconditions.checkNotNull(nfcConfigComponent);
      return this;
    }

    @Override
    public MmtApplicationComponent build() {
      // Throws IllegalStateException naming the missing type if application() was never called.
      // This stops a partly configured component from being built.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Same rule for the NFC config component: build() fails unless nfcConfigComponent() was
      // called first.
      Preconditions.checkBuilderRequirement(nfcConfigComponent, NfcConfigComponent.class);
      // Every module gets a fresh instance per build() call, so two built components never share
      // module state. The argument order must match this class's constructor parameters exactly,
      // with the two bound instances last.
      return new DaggerMmtApplicationComponent(new TerModule(), new AnalyticsModule(), new LocalModule(), new LocalV2Module(), new NetworkModule(), new NetworkV2Module(), new UseCaseModule(), new NfcInstallationModule(), new NfcInstallationRepositoryModule(), new NfcInstallationDomainModule(), new NfcInstallationUseCaseModule(), new NfcInstallationUiModule(), new NfcCoreDataModule(), new NfcCoreRepositoryModule(), new NfcCoreBoxModule(), new NfcCoreUseCaseModule(), new MpdRepositoryModule(), new MpdDomainModule(), new MpdUseCaseModule(), nfcConfigComponent, application);
    }
  }
}
