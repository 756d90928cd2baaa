package com.velbemex.mmter.utils.di;

import android.app.Application;
import com.quavinia.sdkcommon.core.ui.base.BaseActivity_MembersInjector;
import com.quavinia.sdkcommon.core.ui.base.BaseDialogFragment_MembersInjector;
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel;
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel_ViewModelProvider_Factory;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory_Factory;
import com.quavinia.sdkcommon.mpd.data.di.MpdRepositoryModule;
import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountIdRepository;
import com.quavinia.sdkcommon.mpd.domain.di.MpdDomainModule;
import com.quavinia.sdkcommon.mpd.domain.di.MpdUseCaseModule;
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionManager;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingMpdEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingMpdEnvUseCase;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreBoxModule;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreDataModule;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreRepositoryModule;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule;
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase;
import com.quavinia.sdknfccommon.core.domain.error.NfcSaveHasErrorUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingLibBoxEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingLibBoxEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingNfcAgentStoreEnvUseCase;
import com.quavinia.sdknfccommon.core.ui.di.NfcCoreActivityModule_InjectSettingsActivity;
import com.quavinia.sdknfccommon.core.ui.di.NfcCoreFragmentModule_InjectNfcEnableDialogFragment;
import com.quavinia.sdknfccommon.core.ui.nfc.NfcEnableDialogFragment;
import com.quavinia.sdknfccommon.core.ui.nfc.NfcEnableDialogFragment_MembersInjector;
import com.quavinia.sdknfccommon.core.ui.nfc.NfcEnableViewModel;
import com.quavinia.sdknfccommon.core.ui.settings.SettingsActivity;
import com.quavinia.sdknfccommon.core.ui.settings.SettingsActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.data.di.NfcInstallationRepositoryModule;
import com.quavinia.sdknfccommon.installation.di.NfcConfigComponent;
import com.quavinia.sdknfccommon.installation.di.NfcInstallationModule;
import com.quavinia.sdknfccommon.installation.domain.di.NfcInstallationDomainModule;
import com.quavinia.sdknfccommon.installation.domain.di.NfcInstallationUseCaseModule;
import com.quavinia.sdknfccommon.installation.domain.installation.NfcAbandonInstallationUseCase;
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcErrorActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationFragmentModule_InjectNfcSetupAbandonInstallationDialogFragment;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationUiModule;
import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorActivity;
import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorViewModel;
import com.quavinia.sdknfccommon.installation.ui.setup.abandon.NfcSetupAbandonInstallationDialogFragment;
import com.quavinia.sdknfccommon.installation.ui.setup.abandon.NfcSetupAbandonInstallationDialogFragment_MembersInjector;
import com.quavinia.sdknfccommon.installation.ui.setup.abandon.NfcSetupAbandonInstallationViewModel;
import com.velbemex.mmter.domain.BestFaresProvider;
import com.velbemex.mmter.domain.SessionManager;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Application-level object graph. Activity and fragment graphs are inner, non-static classes so
 * they read this component's provider fields directly instead of holding their own copies.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
  private final UseCaseModule useCaseModule;

  private final Application application;

  private final NfcConfigComponent nfcConfigComponent;

  private final NfcInstallationUiModule nfcInstallationUiModule;

  /**
   * The provider fields are not final because initialize and initialize2 assign them after the
   * final fields are set. Any get() on one of them before the constructor returns would hit a null
   * field.
   */
  private Provider<BestFaresProvider> bestFaresProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<MpdGetSettingEtoilEnvUseCase> provideMpdGetSettingEtoilEnvUseCaseProvider;

  private Provider<MpdGetSettingMpdEnvUseCase> provideMpdGetSettingMpdEnvUseCaseProvider;

  private Provider<MpdSaveSettingEtoilEnvUseCase> provideMpdSaveSettingEtoilEnvUseCaseProvider;

  private Provider<MpdSaveSettingMpdEnvUseCase> provideMpdSaveSettingMpdEnvUseCaseProvider;

  private Provider<MpdAccountIdRepository> providesMpdAccountIdRepositoryProvider;

  private Provider<MpdSessionManager> provideMpdSessionManagerProvider;

  private Provider<NfcAbandonInstallationUseCase> provideNfcAbandonInstallationUseCaseProvider;

  private Provider<NfcAnalyticsTracker> provideNfcAnalyticsTrackerProvider;

  private Provider<NfcGetCorrelationIdUseCase> provideNfcGetCorrelationIdUseCaseProvider;

  private Provider<NfcGetSettingLibBoxEnvUseCase> provideNfcGetSettingLibBoxEnvUseCaseProvider;

  private Provider<NfcGetSettingNfcAgentStoreEnvUseCase> provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  private Provider<NfcIsNfcEnabledUseCase> provideNfcIsEnabledUseCaseProvider;

  private Provider<NfcSaveHasErrorUseCase> provideNfcSaveHasErrorUseCaseProvider;

  private Provider<NfcSaveSettingLibBoxEnvUseCase> provideNfcSaveSettingLibBoxEnvUseCaseProvider;

  private Provider<NfcSaveSettingNfcAgentStoreEnvUseCase> provideNfcSaveSettingNfcAgentStoreEnvUseCaseProvider;

  @Override
  public DispatchingAndroidInjector<Object> androidInjector() {
    // A new DispatchingAndroidInjector is built on every call, never cached. The first map is
    // keyed by the class being injected. The second map, for string-keyed injectors, is always
    // empty here.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  @Override
  public BestFaresProvider bestFaresProvider() {
    // Whether repeated calls return the same instance depends on how the provider was built in
    // initialize, not on this method.
    return bestFaresProvider.get();
  }

  @Override
  public SessionManager sessionManagerProvider() {
    return sessionManagerProvider.get();
  }

  private DaggerMmtApplicationComponent(TerModule terModuleParam,
      AnalyticsModule analyticsModuleParam, LocalModule localModuleParam,
      LocalV2Module localV2ModuleParam, NetworkModule networkModuleParam,
      NetworkV2Module networkV2ModuleParam, UseCaseModule useCaseModuleParam,
      NfcInstallationModule nfcInstallationModuleParam,
      NfcInstallationRepositoryModule nfcInstallationRepositoryModuleParam,
      NfcInstallationDomainModule nfcInstallationDomainModuleParam,
      NfcInstallationUseCaseModule nfcInstallationUseCaseModuleParam,
      NfcInstallationUiModule nfcInstallationUiModuleParam,
      NfcCoreDataModule nfcCoreDataModuleParam,
      NfcCoreRepositoryModule nfcCoreRepositoryModuleParam,
      NfcCoreBoxModule nfcCoreBoxModuleParam, NfcCoreUseCaseModule nfcCoreUseCaseModuleParam,
      MpdRepositoryModule mpdRepositoryModuleParam, MpdDomainModule mpdDomainModuleParam,
      MpdUseCaseModule mpdUseCaseModuleParam, NfcConfigComponent nfcConfigComponentParam,
      Application applicationParam) {
    // Only these four parameters are kept as fields; the rest are handed to initialize and
    // initialize2 and not stored here.
    this.useCaseModule = useCaseModuleParam;
    this.application = applicationParam;
    this.nfcConfigComponent = nfcConfigComponentParam;
    this.nfcInstallationUiModule = nfcInstallationUiModuleParam;
    // initialize runs before initialize2, and both receive the full parameter list in the same
    // order.
    initialize(terModuleParam, analyticsModuleParam, localModuleParam, localV2ModuleParam, networkModuleParam, networkV2ModuleParam, useCaseModuleParam, nfcInstallationModuleParam, nfcInstallationRepositoryModuleParam, nfcInstallationDomainModuleParam, nfcInstallationUseCaseModuleParam, nfcInstallationUiModuleParam, nfcCoreDataModuleParam, nfcCoreRepositoryModuleParam, nfcCoreBoxModuleParam, nfcCoreUseCaseModuleParam, mpdRepositoryModuleParam, mpdDomainModuleParam, mpdUseCaseModuleParam, nfcConfigComponentParam, applicationParam);
    initialize2(terModuleParam, analyticsModuleParam, localModuleParam, localV2ModuleParam, networkModuleParam, networkV2ModuleParam, useCaseModuleParam, nfcInstallationModuleParam, nfcInstallationRepositoryModuleParam, nfcInstallationDomainModuleParam, nfcInstallationUseCaseModuleParam, nfcInstallationUiModuleParam, nfcCoreDataModuleParam, nfcCoreRepositoryModuleParam, nfcCoreBoxModuleParam, nfcCoreUseCaseModuleParam, mpdRepositoryModuleParam, mpdDomainModuleParam, mpdUseCaseModuleParam, nfcConfigComponentParam, applicationParam);
  }

  private final class NfcEnableDialogFragmentSubcomponentImpl implements NfcCoreFragmentModule_InjectNfcEnableDialogFragment.NfcEnableDialogFragmentSubcomponent {
    /**
     * The instance passed here is not stored. The same object is passed again to inject, which
     * does the actual field setting.
     */
    private NfcEnableDialogFragmentSubcomponentImpl(NfcEnableDialogFragment nfcEnableDialogFragment) {

    }

    /**
     * Each call takes a fresh get() from the provider, so a new UseCases holder is made on every
     * injection.
     */
    private NfcEnableViewModel.UseCases getUseCases() {
      return new NfcEnableViewModel.UseCases(provideNfcIsEnabledUseCaseProvider.get());
    }

    private ViewModelFactory<NfcEnableViewModel.Params, NfcEnableViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      // A new factory chain (UseCases, then ViewModelProvider, then ViewModelFactory) is built per
      // injection, not shared between fragments.
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcEnableViewModel.Params, NfcEnableViewModel.UseCases> getViewModelProviderOfParamsAndUseCases() {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    private NfcEnableDialogFragment injectNfcEnableDialogFragment(NfcEnableDialogFragment instance) {
      // Each injection gets its own DispatchingAndroidInjector, so child fragments of this dialog
      // resolve through the same class-keyed map as the application.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      // The enabled-check use case is fetched a second time here, separately from the one inside
      // the view model's UseCases, so the two references come from separate get() calls.
      NfcEnableDialogFragment_MembersInjector.injectNfcIsNfcEnabledUseCase(instance, provideNfcIsEnabledUseCaseProvider.get());
      return instance;
    }

    @Override
    public void inject(NfcEnableDialogFragment nfcEnableDialogFragment) {
      injectNfcEnableDialogFragment(nfcEnableDialogFragment);
    }
  }

  private final class NfcEnableDialogFragmentSubcomponentFactory implements NfcCoreFragmentModule_InjectNfcEnableDialogFragment.NfcEnableDialogFragmentSubcomponent.Factory {
    @Override
    public NfcCoreFragmentModule_InjectNfcEnableDialogFragment.NfcEnableDialogFragmentSubcomponent create(NfcEnableDialogFragment nfcEnableDialogFragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(nfcEnableDialogFragment);
      return new NfcEnableDialogFragmentSubcomponentImpl(nfcEnableDialogFragment);
    }
  }

  private final class SettingsActivitySubcomponentImpl implements NfcCoreActivityModule_InjectSettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivity instance) {

    }

    /**
     * Unlike the other screens, this activity gets no AndroidInjector and no ViewModelFactory. It
     * receives eleven use cases and repositories directly, each from its own get() call.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectNfcGetSettingLibBoxEnvUseCase(instance, provideNfcGetSettingLibBoxEnvUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectNfcGetSettingNfcAgentStoreEnvUseCase(instance, provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectMpdGetSettingMpdEnvUseCase(instance, provideMpdGetSettingMpdEnvUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectMpdGetSettingEtoilEnvUseCase(instance, provideMpdGetSettingEtoilEnvUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectNfcSaveSettingLibBoxEnvUseCase(instance, provideNfcSaveSettingLibBoxEnvUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectNfcSaveSettingNfcAgentStoreEnvUseCase(instance, provideNfcSaveSettingNfcAgentStoreEnvUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectMpdSaveSettingMpdEnvUseCase(instance, provideMpdSaveSettingMpdEnvUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectMpdSaveSettingEtoilEnvUseCase(instance, provideMpdSaveSettingEtoilEnvUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectNfcGetCorrelationIdUseCase(instance, provideNfcGetCorrelationIdUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectMpdSessionManager(instance, provideMpdSessionManagerProvider.get());
      SettingsActivity_MembersInjector.injectMpdAccountIdRepository(instance, providesMpdAccountIdRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }
  }

  private final class SettingsActivitySubcomponentFactory implements NfcCoreActivityModule_InjectSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public NfcCoreActivityModule_InjectSettingsActivity.SettingsActivitySubcomponent create(SettingsActivity settingsActivity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(settingsActivity);
      return new SettingsActivitySubcomponentImpl(settingsActivity);
    }
  }

  private final class NfcSetupAbandonInstallationDialogFragmentSubcomponentImpl implements NfcInstallationFragmentModule_InjectNfcSetupAbandonInstallationDialogFragment.NfcSetupAbandonInstallationDialogFragmentSubcomponent {
    private NfcSetupAbandonInstallationDialogFragmentSubcomponentImpl(
        NfcSetupAbandonInstallationDialogFragment nfcSetupAbandonInstallationDialogFragment) {

    }

    private NfcSetupAbandonInstallationViewModel.UseCases getUseCases() {
      // The abandon-installation use case reaches the fragment only through the view model's
      // UseCases, not as a field of its own.
      return new NfcSetupAbandonInstallationViewModel.UseCases(provideNfcAbandonInstallationUseCaseProvider.get());
    }

    private ViewModelFactory<NfcSetupAbandonInstallationViewModel.Params, NfcSetupAbandonInstallationViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcSetupAbandonInstallationViewModel.Params, NfcSetupAbandonInstallationViewModel.UseCases> getViewModelProviderOfParamsAndUseCases(
        ) {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    private NfcSetupAbandonInstallationDialogFragment injectNfcSetupAbandonInstallationDialogFragment(
        NfcSetupAbandonInstallationDialogFragment instance) {
      // Injection order: AndroidInjector first, then the view model factory, then the screen's own
      // fields. The same instance is returned to the caller.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      // nfcSetupConfig() is read from the NfcConfigComponent on every injection. A null result
      // throws a NullPointerException with this message at injection time, not when the
      // application component is created.
      NfcSetupAbandonInstallationDialogFragment_MembersInjector.injectNfcSetupConfig(instance, Preconditions.checkNotNull(nfcConfigComponent.nfcSetupConfig(), "Cannot return null from a non-@Nullable component method"));
      NfcSetupAbandonInstallationDialogFragment_MembersInjector.injectNfcAnalyticsTracker(instance, provideNfcAnalyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(
        NfcSetupAbandonInstallationDialogFragment nfcSetupAbandonInstallationDialogFragment) {
      injectNfcSetupAbandonInstallationDialogFragment(nfcSetupAbandonInstallationDialogFragment);
    }
  }

  private final class NfcSetupAbandonInstallationDialogFragmentSubcomponentFactory implements NfcInstallationFragmentModule_InjectNfcSetupAbandonInstallationDialogFragment.NfcSetupAbandonInstallationDialogFragmentSubcomponent.Factory {
    @Override
    public NfcInstallationFragmentModule_InjectNfcSetupAbandonInstallationDialogFragment.NfcSetupAbandonInstallationDialogFragmentSubcomponent create(
        NfcSetupAbandonInstallationDialogFragment nfcSetupAbandonInstallationDialogFragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(nfcSetupAbandonInstallationDialogFragment);
      return new NfcSetupAbandonInstallationDialogFragmentSubcomponentImpl(nfcSetupAbandonInstallationDialogFragment);
    }
  }

  private final class NfcErrorActivitySubcomponentImpl implements NfcInstallationActivityModule_InjectNfcErrorActivity.NfcErrorActivitySubcomponent {
    private NfcErrorActivitySubcomponentImpl(NfcErrorActivity instance) {

    }

    private NfcErrorViewModel.UseCases getUseCases() {
      // The save-has-error use case is available only through the view model's UseCases. The
      // activity gets no separate copy.
      return new NfcErrorViewModel.UseCases(provideNfcSaveHasErrorUseCaseProvider.get());
    }

    private ViewModelFactory<NfcErrorViewModel.Params, NfcErrorViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcErrorViewModel.Params, NfcErrorViewModel.UseCases> getViewModelProviderOfParamsAndUseCases(
        ) {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    private NfcErrorActivity injectNfcErrorActivity(NfcErrorActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      // Both configs come from the NfcConfigComponent and are null-checked one at a time. If
      // either is null, injection stops with a NullPointerException, and any field not yet set
      // stays unset.
      NfcErrorActivity_MembersInjector.injectNfcErrorConfig(instance, Preconditions.checkNotNull(nfcConfigComponent.nfcErrorConfig(), "Cannot return null from a non-@Nullable component method"));
      NfcErrorActivity_MembersInjector.injectNfcAnalyticsTracker(instance, provideNfcAnalyticsTrackerProvider.get());
      // nfcSetupConfig() is called again here, separately from the dialog fragment's injection.
      // The two screens get it from separate calls.
      NfcErrorActivity_MembersInjector.injectNfcSetupConfig(instance, Preconditions.checkNotNull(nfcConfigComponent.nfcSetupConfig(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(NfcErrorActivity activity) {
      injectNfcErrorActivity(activity);
    }
  }

  private final class NfcErrorActivitySubcomponentFactory implements NfcInstallationActivityModule_InjectNfcErrorActivity.NfcErrorActivitySubcomponent.Factory {
    @Override
    public NfcInstallationActivityModule_InjectNfcErrorActivity.NfcErrorActivitySubcomponent create(
        NfcErrorActivity nfcErrorActivity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(nfcErrorActivity);
      return new NfcErrorActivitySubcomponentImpl(nfcErrorActivity);
    }
  }
}
