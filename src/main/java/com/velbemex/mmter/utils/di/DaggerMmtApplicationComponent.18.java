package com.velbemex.mmter.utils.di;

import androidx.fragment.app.Fragment;
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel;
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel_ViewModelProvider_Factory;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory_Factory;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.ui.catalog.CatalogZonesMapActivity;
import com.velbemex.mmter.ui.common.BaseActivity_MembersInjector;
import com.velbemex.mmter.ui.common.BaseFragmentActivity_MembersInjector;
import com.velbemex.mmter.ui.common.BaseVMActivity_MembersInjector;
import com.velbemex.mmter.ui.common.DesignShowcaseActivity;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompleteActivity;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.finalization.FinalizationFreeTicketErrorResultActivity;
import com.velbemex.mmter.ui.finalization.FinalizationResultActivity;
import com.velbemex.mmter.ui.payment.WebPaymentActivity;
import com.velbemex.mmter.ui.refund.entrypoint.TerRefundActivity;
import com.velbemex.mmter.ui.refund.entrypoint.TerRefundActivity_MembersInjector;
import com.velbemex.mmter.ui.refund.entrypoint.TerRefundViewModel;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root injector for the activity types below. Each type has a factory and an impl. The impls are
 * inner classes so they can read the provider fields here through
 * DaggerMmtApplicationComponent.this.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
  /**
   * None of these provider fields is assigned inline. They must be set before the first activity
   * is injected, or every get() call below throws NullPointerException.
   */
  private Provider<NfcGetSettingNfcAgentStoreEnvUseCase> provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  private Provider<CatalogManager> catalogManagerProvider;

  private Provider<PassengerManagerV2> passengerManagerV2Provider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AppHostSettingsRepository> provideAppHostSettingsRepositoryProvider;

  private Provider<TrackingAnalyticsHelper> provideTrackingHelper$ter_releaseProvider;

  private final class TerRefundActivitySubcomponentFactory implements ActivityModule_BindTerRefundActivity.TerRefundActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTerRefundActivity.TerRefundActivitySubcomponent create(
        TerRefundActivity activity) {
      // A null activity fails here with NullPointerException instead of later, inside member
      // injection.
      Preconditions.checkNotNull(activity);
      // A new subcomponent is created for each activity that asks for injection, so nothing built
      // inside it is shared between two activities.
      return new TerRefundActivitySubcomponentImpl(activity);
    }
  }

  private final class TerRefundActivitySubcomponentImpl implements ActivityModule_BindTerRefundActivity.TerRefundActivitySubcomponent {
    /**
     * The activity is only null-checked by the factory and is not stored. The object that gets
     * filled is the one later passed to inject.
     */
    private TerRefundActivitySubcomponentImpl(TerRefundActivity activity) {

    }

    @Override
    public void inject(TerRefundActivity activity) {
      injectTerRefundActivity(activity);
    }

    /**
     * Fields are set from the base class down: BaseActivity, then BaseVMActivity, then
     * TerRefundActivity's own field. TerRefundActivity receives a ViewModel factory but, unlike
     * the other activities here, no fragment injector.
     */
    private TerRefundActivity injectTerRefundActivity(TerRefundActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseVMActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      // This reads sessionManagerProvider separately from getNavigationManager. The activity and
      // its NavigationManager hold the same SessionManager only if that provider returns one
      // shared instance.
      TerRefundActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
      return instance;
    }

    /**
     * Builds a new NavigationManager on every call, so each injected activity gets its own.
     * Arguments are passed in constructor order: NFC agent store setting use case, catalog,
     * passengers, session, host settings.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
    }

    /**
     * This factory wraps a ViewModelProvider that wraps the UseCases below. The whole chain is
     * rebuilt for every injected TerRefundActivity.
     */
    private ViewModelFactory<TerRefundViewModel.Params, TerRefundViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases(
        ) {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<TerRefundViewModel.Params, TerRefundViewModel.UseCases> getViewModelProviderOfParamsAndUseCases(
        ) {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    /**
     * The five use cases are fetched from the outer component on every call. Whether two
     * activities share one depends on the outer getters, not on this class.
     */
    private TerRefundViewModel.UseCases getUseCases() {
      return new TerRefundViewModel.UseCases(DaggerMmtApplicationComponent.this.getRefreshRefundableOrderUsecases(), DaggerMmtApplicationComponent.this.getAskRefundQuotationUsecase(), DaggerMmtApplicationComponent.this.getDownloadTitleProofUsecase(), DaggerMmtApplicationComponent.this.getImportAccountUseCase(), DaggerMmtApplicationComponent.this.getMigrateTravelerToV2Usecase());
    }
  }

  private final class CatalogZonesMapActivitySubcomponentFactory implements ActivityModule_BindCatalogZonesMapActivity.CatalogZonesMapActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogZonesMapActivity.CatalogZonesMapActivitySubcomponent create(
        CatalogZonesMapActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogZonesMapActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same shape as the TerRefundActivity pair, except the activity receives a fragment injector
   * instead of a ViewModel factory.
   */
  private final class CatalogZonesMapActivitySubcomponentImpl implements ActivityModule_BindCatalogZonesMapActivity.CatalogZonesMapActivitySubcomponent {
    private CatalogZonesMapActivitySubcomponentImpl(CatalogZonesMapActivity activity) {

    }

    @Override
    public void inject(CatalogZonesMapActivity activity) {
      injectCatalogZonesMapActivity(activity);
    }

    /**
     * Base class members go first, then BaseFragmentActivity's fragment injector, so the injector
     * is set before any fragment of this activity can request injection.
     */
    private CatalogZonesMapActivity injectCatalogZonesMapActivity(CatalogZonesMapActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
    }

    /**
     * Fragments are looked up only by class in the outer component's map. The string-keyed map is
     * always empty, so a fragment class without an entry there cannot be injected through this
     * activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }

  private final class DesignShowcaseActivitySubcomponentFactory implements ActivityModule_BindDesignShowcaseActivity.DesignShowcaseActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindDesignShowcaseActivity.DesignShowcaseActivitySubcomponent create(
        DesignShowcaseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DesignShowcaseActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Identical wiring to CatalogZonesMapActivity: navigation, tracking, then a fragment injector
   * built from the same class-keyed map.
   */
  private final class DesignShowcaseActivitySubcomponentImpl implements ActivityModule_BindDesignShowcaseActivity.DesignShowcaseActivitySubcomponent {
    private DesignShowcaseActivitySubcomponentImpl(DesignShowcaseActivity activity) {

    }

    @Override
    public void inject(DesignShowcaseActivity activity) {
      injectDesignShowcaseActivity(activity);
    }

    private DesignShowcaseActivity injectDesignShowcaseActivity(DesignShowcaseActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Like every getNavigationManager here, this returns a new instance per call rather than one
     * shared with other activities.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }

  /**
   * The activity served is FinalizationFreeTicketErrorResultActivity. The subcomponent type ties
   * it to this factory, whatever the enclosing binding class is called.
   */
  private final class FinalizationFreeTicketErrorResultActivitySubcomponentFactory implements ActivityModule_BindFinalizationFreeTicketResultActivity.FinalizationFreeTicketErrorResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindFinalizationFreeTicketResultActivity.FinalizationFreeTicketErrorResultActivitySubcomponent create(
        FinalizationFreeTicketErrorResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinalizationFreeTicketErrorResultActivitySubcomponentImpl(activity);
    }
  }

  private final class FinalizationFreeTicketErrorResultActivitySubcomponentImpl implements ActivityModule_BindFinalizationFreeTicketResultActivity.FinalizationFreeTicketErrorResultActivitySubcomponent {
    private FinalizationFreeTicketErrorResultActivitySubcomponentImpl(
        FinalizationFreeTicketErrorResultActivity activity) {

    }

    @Override
    public void inject(FinalizationFreeTicketErrorResultActivity activity) {
      injectFinalizationFreeTicketErrorResultActivity(activity);
    }

    private FinalizationFreeTicketErrorResultActivity injectFinalizationFreeTicketErrorResultActivity(
        FinalizationFreeTicketErrorResultActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }

  /**
   * Same wiring as the other fragment-hosting activities. Only the activity type differs.
   */
  private final class FinalizationResultActivitySubcomponentFactory implements ActivityModule_BindFinalizationResultActivity.FinalizationResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindFinalizationResultActivity.FinalizationResultActivitySubcomponent create(
        FinalizationResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinalizationResultActivitySubcomponentImpl(activity);
    }
  }

  private final class FinalizationResultActivitySubcomponentImpl implements ActivityModule_BindFinalizationResultActivity.FinalizationResultActivitySubcomponent {
    private FinalizationResultActivitySubcomponentImpl(FinalizationResultActivity activity) {

    }

    @Override
    public void inject(FinalizationResultActivity activity) {
      injectFinalizationResultActivity(activity);
    }

    private FinalizationResultActivity injectFinalizationResultActivity(
        FinalizationResultActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }

  /**
   * Same wiring as the other fragment-hosting activities. Each WebPaymentActivity gets its own
   * NavigationManager and fragment injector.
   */
  private final class WebPaymentActivitySubcomponentFactory implements ActivityModule_BindWebPaymentActivity.WebPaymentActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindWebPaymentActivity.WebPaymentActivitySubcomponent create(
        WebPaymentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebPaymentActivitySubcomponentImpl(activity);
    }
  }

  private final class WebPaymentActivitySubcomponentImpl implements ActivityModule_BindWebPaymentActivity.WebPaymentActivitySubcomponent {
    private WebPaymentActivitySubcomponentImpl(WebPaymentActivity activity) {

    }

    @Override
    public void inject(WebPaymentActivity activity) {
      injectWebPaymentActivity(activity);
    }

    private WebPaymentActivity injectWebPaymentActivity(WebPaymentActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }

  /**
   * Serves ItemsAutoCompleteActivity through ActivityModule_BindLocalitiesAutoCompleteActivity.
   * The subcomponent type, not that name, decides which activity it injects.
   */
  private final class ItemsAutoCompleteActivitySubcomponentFactory implements ActivityModule_BindLocalitiesAutoCompleteActivity.ItemsAutoCompleteActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindLocalitiesAutoCompleteActivity.ItemsAutoCompleteActivitySubcomponent create(
        ItemsAutoCompleteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ItemsAutoCompleteActivitySubcomponentImpl(activity);
    }
  }

  private final class ItemsAutoCompleteActivitySubcomponentImpl implements ActivityModule_BindLocalitiesAutoCompleteActivity.ItemsAutoCompleteActivitySubcomponent {
    private ItemsAutoCompleteActivitySubcomponentImpl(ItemsAutoCompleteActivity activity) {

    }

    @Override
    public void inject(ItemsAutoCompleteActivity activity) {
      injectItemsAutoCompleteActivity(activity);
    }

    /**
     * Same order as the other fragment-hosting activities. BaseActivity fields are set first, then
     * the fragment injector.
     */
    private ItemsAutoCompleteActivity injectItemsAutoCompleteActivity(
        ItemsAutoCompleteActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }
}
