package com.velbemex.mmter.utils.di;

import com.quavinia.sdkcommon.core.ui.base.BaseActivity_MembersInjector;
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel;
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel_ViewModelProvider_Factory;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory_Factory;
import com.quavinia.sdknfccommon.core.domain.agent.NfcCheckAgentStatusUseCase;
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase;
import com.quavinia.sdknfccommon.core.domain.installservice.NfcInstallServiceUseCase;
import com.quavinia.sdknfccommon.installation.di.NfcConfigComponent;
import com.quavinia.sdknfccommon.installation.domain.agent.NfcCheckAgentInstallationUseCase;
import com.quavinia.sdknfccommon.installation.domain.eligibility.NfcCheckDeviceEligibilityUseCase;
import com.quavinia.sdknfccommon.installation.domain.installation.NfcRejectInstallationUseCase;
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker;
import com.quavinia.sdknfccommon.installation.ui.NfcInstallationNavigationManager;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupCheckAgentActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupCheckEligibilityActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupDescriptionActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupInstallServiceActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupLandingActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationUiModule;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationUiModule_ProvideDummyInjectableFieldFactory;
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.ui.setup.checkagent.NfcSetupCheckAgentActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.checkagent.NfcSetupCheckAgentActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.ui.setup.checkagent.NfcSetupCheckAgentViewModel;
import com.quavinia.sdknfccommon.installation.ui.setup.checkeligibility.NfcSetupCheckEligibilityActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.checkeligibility.NfcSetupCheckEligibilityActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.ui.setup.checkeligibility.NfcSetupCheckEligibilityViewModel;
import com.quavinia.sdknfccommon.installation.ui.setup.description.NfcSetupDescriptionActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.description.NfcSetupDescriptionActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.ui.setup.description.NfcSetupDescriptionViewModel;
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceViewModel;
import com.quavinia.sdknfccommon.installation.ui.setup.landing.NfcSetupLandingActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.landing.NfcSetupLandingActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.ui.setup.landing.NfcSetupLandingViewModel;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Dagger subcomponent implementations and factories for the NFC setup
 * activities, which inject their dependencies through the outer component's
 * providers.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
  /**
   * These providers are read through the enclosing instance on every injection, so each inject
   * call asks them again rather than caching a value in the subcomponent.
   */
  private Provider<NfcInstallationNavigationManager> provideNfcInstallationNavigationManagerProvider;

  private Provider<NfcIsNfcEnabledUseCase> provideNfcIsEnabledUseCaseProvider;

  private Provider<NfcRejectInstallationUseCase> provideNfcRejectInstallationUseCaseProvider;

  private Provider<NfcAnalyticsTracker> provideNfcAnalyticsTrackerProvider;

  private Provider<NfcCheckAgentInstallationUseCase> provideNfcCheckAgentInstallationUseCaseProvider;

  private Provider<NfcCheckAgentStatusUseCase> provideNfcCheckAgentStatusUseCaseProvider;

  private Provider<NfcCheckDeviceEligibilityUseCase> provideNfcCheckDeviceEligibilityUseCaseProvider;

  private Provider<NfcInstallServiceUseCase> provideNfcInstallServiceUseCaseProvider;

  /**
   * Only nfcSetupConfig() is read from this component, once per injection, and the result is
   * null-checked before use.
   */
  private final NfcConfigComponent nfcConfigComponent;

  /**
   * Passed to the injectable-field factory for the eligibility, agent and install-service screens;
   * the landing and description screens do not use it.
   */
  private final NfcInstallationUiModule nfcInstallationUiModule;

  /**
   * Injects the landing screen. It holds no state of its own; all bindings come from the outer
   * component's providers.
   */
  private final class NfcSetupLandingActivitySubcomponentImpl
      implements NfcInstallationActivityModule_InjectNfcSetupLandingActivity.NfcSetupLandingActivitySubcomponent {
    /**
     * The activity is accepted only to satisfy the factory contract; nothing is stored, so one
     * subcomponent could inject any landing activity.
     */
    private NfcSetupLandingActivitySubcomponentImpl(NfcSetupLandingActivity activity) {
    }

    @Override
    public void inject(NfcSetupLandingActivity activity) {
      injectNfcSetupLandingActivity(activity);
    }

    /**
     * Landing and description screens take the same two use cases, in this order: NFC-enabled
     * check first, then installation rejection. The constructor is positional, so swapping them
     * changes which use case the view model sees.
     */
    private NfcSetupLandingViewModel.UseCases getUseCases() {
      return new NfcSetupLandingViewModel.UseCases(
          DaggerMmtApplicationComponent.this.provideNfcIsEnabledUseCaseProvider.get(), DaggerMmtApplicationComponent.this.provideNfcRejectInstallationUseCaseProvider.get());
    }

    /**
     * Builds a new factory, provider and UseCases on every call, so each injected activity gets
     * its own factory chain.
     */
    private ViewModelFactory<NfcSetupLandingViewModel.Params, NfcSetupLandingViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcSetupLandingViewModel.Params, NfcSetupLandingViewModel.UseCases> getViewModelProviderOfParamsAndUseCases() {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    /**
     * The steps run in sequence, and a failure stops the remaining ones. If the config is null,
     * the injector and view model factory are already set but the tracker is not.
     */
    private NfcSetupLandingActivity injectNfcSetupLandingActivity(NfcSetupLandingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMmtApplicationComponent.this.androidInjector());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      // Landing and description set the navigation manager through their own injector. The other
      // three screens go through NfcSetupActivity_MembersInjector.
      NfcSetupLandingActivity_MembersInjector.injectNfcNavigationManager(instance, DaggerMmtApplicationComponent.this.provideNfcInstallationNavigationManagerProvider.get());
      // A null config throws NullPointerException here with this message instead of storing null
      // in the activity.
      NfcSetupLandingActivity_MembersInjector.injectNfcSetupConfig(instance, Preconditions.checkNotNull(nfcConfigComponent.nfcSetupConfig(), "Cannot return null from a non-@Nullable component method"));
      NfcSetupLandingActivity_MembersInjector.injectNfcAnalyticsTracker(instance, DaggerMmtApplicationComponent.this.provideNfcAnalyticsTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Builds one landing subcomponent per activity instance.
   */
  private final class NfcSetupLandingActivitySubcomponentFactory
      implements NfcInstallationActivityModule_InjectNfcSetupLandingActivity.NfcSetupLandingActivitySubcomponent.Factory {
    @Override
    public NfcInstallationActivityModule_InjectNfcSetupLandingActivity.NfcSetupLandingActivitySubcomponent create(
        NfcSetupLandingActivity activity) {
      // Rejects a null activity before construction, even though the subcomponent never reads it.
      Preconditions.checkNotNull(activity);
      return new NfcSetupLandingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same wiring as the landing screen, through the description screen's own injectors.
   */
  private final class NfcSetupDescriptionActivitySubcomponentImpl
      implements NfcInstallationActivityModule_InjectNfcSetupDescriptionActivity.NfcSetupDescriptionActivitySubcomponent {
    private NfcSetupDescriptionActivitySubcomponentImpl(NfcSetupDescriptionActivity activity) {
    }

    @Override
    public void inject(NfcSetupDescriptionActivity activity) {
      injectNfcSetupDescriptionActivity(activity);
    }

    /**
     * Same use case pair and order as the landing screen.
     */
    private NfcSetupDescriptionViewModel.UseCases getUseCases() {
      return new NfcSetupDescriptionViewModel.UseCases(
          DaggerMmtApplicationComponent.this.provideNfcIsEnabledUseCaseProvider.get(), DaggerMmtApplicationComponent.this.provideNfcRejectInstallationUseCaseProvider.get());
    }

    private ViewModelFactory<NfcSetupDescriptionViewModel.Params, NfcSetupDescriptionViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcSetupDescriptionViewModel.Params, NfcSetupDescriptionViewModel.UseCases> getViewModelProviderOfParamsAndUseCases() {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    private NfcSetupDescriptionActivity injectNfcSetupDescriptionActivity(NfcSetupDescriptionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMmtApplicationComponent.this.androidInjector());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      NfcSetupDescriptionActivity_MembersInjector.injectNfcNavigationManager(instance, DaggerMmtApplicationComponent.this.provideNfcInstallationNavigationManagerProvider.get());
      NfcSetupDescriptionActivity_MembersInjector.injectNfcSetupConfig(instance, Preconditions.checkNotNull(nfcConfigComponent.nfcSetupConfig(), "Cannot return null from a non-@Nullable component method"));
      NfcSetupDescriptionActivity_MembersInjector.injectNfcAnalyticsTracker(instance, DaggerMmtApplicationComponent.this.provideNfcAnalyticsTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Builds one description subcomponent per activity instance.
   */
  private final class NfcSetupDescriptionActivitySubcomponentFactory
      implements NfcInstallationActivityModule_InjectNfcSetupDescriptionActivity.NfcSetupDescriptionActivitySubcomponent.Factory {
    @Override
    public NfcInstallationActivityModule_InjectNfcSetupDescriptionActivity.NfcSetupDescriptionActivitySubcomponent create(
        NfcSetupDescriptionActivity activity) {
      // Rejects a null activity before construction, even though the subcomponent never reads it.
      Preconditions.checkNotNull(activity);
      return new NfcSetupDescriptionActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects the eligibility screen. The shared NFC setup fields go through
   * NfcSetupActivity_MembersInjector, then one extra field is set from nfcInstallationUiModule.
   */
  private final class NfcSetupCheckEligibilityActivitySubcomponentImpl
      implements NfcInstallationActivityModule_InjectNfcSetupCheckEligibilityActivity.NfcSetupCheckEligibilityActivitySubcomponent {
    private NfcSetupCheckEligibilityActivitySubcomponentImpl(
        NfcSetupCheckEligibilityActivity activity) {
    }

    @Override
    public void inject(NfcSetupCheckEligibilityActivity activity) {
      injectNfcSetupCheckEligibilityActivity(activity);
    }

    /**
     * Needs only the device eligibility use case.
     */
    private NfcSetupCheckEligibilityViewModel.UseCases getUseCases() {
      return new NfcSetupCheckEligibilityViewModel.UseCases(
          DaggerMmtApplicationComponent.this.provideNfcCheckDeviceEligibilityUseCaseProvider.get());
    }

    private ViewModelFactory<NfcSetupCheckEligibilityViewModel.Params, NfcSetupCheckEligibilityViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcSetupCheckEligibilityViewModel.Params, NfcSetupCheckEligibilityViewModel.UseCases> getViewModelProviderOfParamsAndUseCases() {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    /**
     * Runs in this order: android injector, view model factory, the three shared setup fields,
     * then the module-provided field. A null config stops injection before the tracker and that
     * field are set.
     */
    private NfcSetupCheckEligibilityActivity injectNfcSetupCheckEligibilityActivity(
        NfcSetupCheckEligibilityActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMmtApplicationComponent.this.androidInjector());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      NfcSetupActivity_MembersInjector.injectNfcInstallationNavigationManager(instance, DaggerMmtApplicationComponent.this.provideNfcInstallationNavigationManagerProvider.get());
      NfcSetupActivity_MembersInjector.injectNfcSetupConfig(instance, Preconditions.checkNotNull(nfcConfigComponent.nfcSetupConfig(), "Cannot return null from a non-@Nullable component method"));
      NfcSetupActivity_MembersInjector.injectNfcAnalyticsTracker(instance, DaggerMmtApplicationComponent.this.provideNfcAnalyticsTrackerProvider.get());
      // Calls the module's provider method again on each injection, so nothing is shared between
      // activities here.
      NfcSetupCheckEligibilityActivity_MembersInjector.injectDummy(instance, NfcInstallationUiModule_ProvideDummyInjectableFieldFactory.provideDummyInjectableField(nfcInstallationUiModule));
      return instance;
    }
  }

  /**
   * Builds one eligibility subcomponent per activity instance.
   */
  private final class NfcSetupCheckEligibilityActivitySubcomponentFactory
      implements NfcInstallationActivityModule_InjectNfcSetupCheckEligibilityActivity.NfcSetupCheckEligibilityActivitySubcomponent.Factory {
    @Override
    public NfcInstallationActivityModule_InjectNfcSetupCheckEligibilityActivity.NfcSetupCheckEligibilityActivitySubcomponent create(
        NfcSetupCheckEligibilityActivity activity) {
      // Rejects a null activity before construction, even though the subcomponent never reads it.
      Preconditions.checkNotNull(activity);
      return new NfcSetupCheckEligibilityActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects the agent-check screen with the same shared setup wiring as the eligibility screen.
   */
  private final class NfcSetupCheckAgentActivitySubcomponentImpl
      implements NfcInstallationActivityModule_InjectNfcSetupCheckAgentActivity.NfcSetupCheckAgentActivitySubcomponent {
    private NfcSetupCheckAgentActivitySubcomponentImpl(NfcSetupCheckAgentActivity activity) {
    }

    @Override
    public void inject(NfcSetupCheckAgentActivity activity) {
      injectNfcSetupCheckAgentActivity(activity);
    }

    /**
     * Positional order is agent status first, then agent installation. The provider fields have
     * different types, so a swap would not compile unless the UseCases parameters change to match.
     */
    private NfcSetupCheckAgentViewModel.UseCases getUseCases() {
      return new NfcSetupCheckAgentViewModel.UseCases(
          DaggerMmtApplicationComponent.this.provideNfcCheckAgentStatusUseCaseProvider.get(), DaggerMmtApplicationComponent.this.provideNfcCheckAgentInstallationUseCaseProvider.get());
    }

    private ViewModelFactory<NfcSetupCheckAgentViewModel.Params, NfcSetupCheckAgentViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcSetupCheckAgentViewModel.Params, NfcSetupCheckAgentViewModel.UseCases> getViewModelProviderOfParamsAndUseCases() {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    /**
     * Same order and null-config behaviour as the eligibility screen, ending with the
     * module-provided field.
     */
    private NfcSetupCheckAgentActivity injectNfcSetupCheckAgentActivity(
        NfcSetupCheckAgentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMmtApplicationComponent.this.androidInjector());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      NfcSetupActivity_MembersInjector.injectNfcInstallationNavigationManager(instance, DaggerMmtApplicationComponent.this.provideNfcInstallationNavigationManagerProvider.get());
      NfcSetupActivity_MembersInjector.injectNfcSetupConfig(instance, Preconditions.checkNotNull(nfcConfigComponent.nfcSetupConfig(), "Cannot return null from a non-@Nullable component method"));
      NfcSetupActivity_MembersInjector.injectNfcAnalyticsTracker(instance, DaggerMmtApplicationComponent.this.provideNfcAnalyticsTrackerProvider.get());
      NfcSetupCheckAgentActivity_MembersInjector.injectDummy(instance, NfcInstallationUiModule_ProvideDummyInjectableFieldFactory.provideDummyInjectableField(nfcInstallationUiModule));
      return instance;
    }
  }

  /**
   * Builds one agent-check subcomponent per activity instance.
   */
  private final class NfcSetupCheckAgentActivitySubcomponentFactory
      implements NfcInstallationActivityModule_InjectNfcSetupCheckAgentActivity.NfcSetupCheckAgentActivitySubcomponent.Factory {
    @Override
    public NfcInstallationActivityModule_InjectNfcSetupCheckAgentActivity.NfcSetupCheckAgentActivitySubcomponent create(
        NfcSetupCheckAgentActivity activity) {
      // Rejects a null activity before construction, even though the subcomponent never reads it.
      Preconditions.checkNotNull(activity);
      return new NfcSetupCheckAgentActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects the install-service screen with the same shared setup wiring as the eligibility and
   * agent-check screens.
   */
  private final class NfcSetupInstallServiceActivitySubcomponentImpl
      implements NfcInstallationActivityModule_InjectNfcSetupInstallServiceActivity.NfcSetupInstallServiceActivitySubcomponent {
    private NfcSetupInstallServiceActivitySubcomponentImpl(NfcSetupInstallServiceActivity activity) {
    }

    @Override
    public void inject(NfcSetupInstallServiceActivity activity) {
      injectNfcSetupInstallServiceActivity(activity);
    }

    /**
     * Needs only the install-service use case.
     */
    private NfcSetupInstallServiceViewModel.UseCases getUseCases() {
      return new NfcSetupInstallServiceViewModel.UseCases(
          DaggerMmtApplicationComponent.this.provideNfcInstallServiceUseCaseProvider.get());
    }

    private ViewModelFactory<NfcSetupInstallServiceViewModel.Params, NfcSetupInstallServiceViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcSetupInstallServiceViewModel.Params, NfcSetupInstallServiceViewModel.UseCases> getViewModelProviderOfParamsAndUseCases() {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    /**
     * Same order and null-config behaviour as the other setup screens that use
     * NfcSetupActivity_MembersInjector.
     */
    private NfcSetupInstallServiceActivity injectNfcSetupInstallServiceActivity(
        NfcSetupInstallServiceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMmtApplicationComponent.this.androidInjector());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      NfcSetupActivity_MembersInjector.injectNfcInstallationNavigationManager(instance, DaggerMmtApplicationComponent.this.provideNfcInstallationNavigationManagerProvider.get());
      NfcSetupActivity_MembersInjector.injectNfcSetupConfig(instance, Preconditions.checkNotNull(nfcConfigComponent.nfcSetupConfig(), "Cannot return null from a non-@Nullable component method"));
      NfcSetupActivity_MembersInjector.injectNfcAnalyticsTracker(instance, DaggerMmtApplicationComponent.this.provideNfcAnalyticsTrackerProvider.get());
      NfcSetupInstallServiceActivity_MembersInjector.injectDummy(instance, NfcInstallationUiModule_ProvideDummyInjectableFieldFactory.provideDummyInjectableField(nfcInstallationUiModule));
      return instance;
    }
  }

  /**
   * Builds one install-service subcomponent per activity instance.
   */
  private final class NfcSetupInstallServiceActivitySubcomponentFactory
      implements NfcInstallationActivityModule_InjectNfcSetupInstallServiceActivity.NfcSetupInstallServiceActivitySubcomponent.Factory {
    @Override
    public NfcInstallationActivityModule_InjectNfcSetupInstallServiceActivity.NfcSetupInstallServiceActivitySubcomponent create(
        NfcSetupInstallServiceActivity activity) {
      // Rejects a null activity before construction, even though the subcomponent never reads it.
      Preconditions.checkNotNull(activity);
      return new NfcSetupInstallServiceActivitySubcomponentImpl(activity);
    }
  }
}
