package com.velbemex.mmter.utils.di;

import androidx.fragment.app.Fragment;
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdkcommon.core.ui.base.BaseActivity_MembersInjector;
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel;
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel_ViewModelProvider_Factory;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory_Factory;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.quavinia.sdknfccommon.installation.domain.agent.NfcCheckAgentInstallationUseCase;
import com.quavinia.sdknfccommon.installation.ui.NfcInstallationNavigationManager;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.ui.common.BaseFragmentActivity_MembersInjector;
import com.velbemex.mmter.ui.common.BaseFragment_MembersInjector;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.BaseVMActivity_MembersInjector;
import com.velbemex.mmter.ui.common.MenuPresenter;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.NotificationHelper;
import com.velbemex.mmter.ui.common.error.ErrorPresenter;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.PassengerFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.nfc.checknfc.NfcCheckActivity;
import com.velbemex.mmter.ui.nfc.checknfc.NfcCheckActivity_MembersInjector;
import com.velbemex.mmter.ui.nfc.checknfc.NfcCheckViewModel;
import com.velbemex.mmter.ui.passenger.PassengerFragment;
import com.velbemex.mmter.ui.passenger.PassengerFragment_MembersInjector;
import com.velbemex.mmter.ui.passenger.PassengerPresenter;
import com.velbemex.mmter.ui.refund.ProofErrorActivity;
import com.velbemex.mmter.ui.refund.RefundResultActivity;
import com.velbemex.mmter.ui.refund.entrypoint.TerJustificationActivity;
import com.velbemex.mmter.ui.refund.entrypoint.TerJustificationActivity_MembersInjector;
import com.velbemex.mmter.ui.refund.entrypoint.TerRefundViewModel;
import com.velbemex.mmter.ui.refund.travelerselection.RefundTravelerSelectionActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Object graph for the app: each subcomponent below reads the component-level providers, so every
 * injection calls get() again, and whether two injections share an instance depends on how each
 * provider was built.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
  private Provider<AppHostSettingsRepository> provideAppHostSettingsRepositoryProvider;

  private Provider<CatalogManager> catalogManagerProvider;

  private Provider<PassengerManagerV2> passengerManagerV2Provider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<NfcCheckAgentInstallationUseCase> provideNfcCheckAgentInstallationUseCaseProvider;

  private Provider<NfcGetSettingNfcAgentStoreEnvUseCase> provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  private Provider<NfcInstallationNavigationManager> provideNfcInstallationNavigationManagerProvider;

  private Provider<ErrorsTracker> errorsTrackerProvider;

  private Provider<AccessibilityTracker> accessibilityTrackerProvider;

  private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<TrackingAnalyticsHelper> provideTrackingHelper$ter_releaseProvider;

  private Provider<PassengerFragmentTracker> passengerFragmentTrackerProvider;

  /**
   * Builds the NfcCheckActivity subcomponent. A null activity throws NullPointerException from
   * checkNotNull before anything is built.
   */
  private final class NfcCheckActivitySubcomponentFactory implements ActivityModule_BindCheckNfcActivity.NfcCheckActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCheckNfcActivity.NfcCheckActivitySubcomponent create(
        NfcCheckActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NfcCheckActivitySubcomponentImpl(activity);
    }
  }

  private final class NfcCheckActivitySubcomponentImpl implements ActivityModule_BindCheckNfcActivity.NfcCheckActivitySubcomponent {
    /**
     * The activity is only checked, not stored, so nothing in this subcomponent holds a reference
     * to it.
     */
    private NfcCheckActivitySubcomponentImpl(NfcCheckActivity activity) {

    }

    /**
     * A new set of use cases on every call. The agent-installation use case comes from the shared
     * provider, while the others come from this class's own helpers.
     */
    private NfcCheckViewModel.UseCases getUseCases() {
      return new NfcCheckViewModel.UseCases(getNfcCheckDeviceCompatibilityUseCase(), provideNfcCheckAgentInstallationUseCaseProvider.get(), getNfcSupportRegionUseCase(), getImportAccountUseCase(), getMigrateTravelerToV2Usecase());
    }

    /**
     * Wraps the provider in a ViewModelFactory. Each injection builds a fresh factory, provider
     * and use case chain.
     */
    private ViewModelFactory<NfcCheckViewModel.Params, NfcCheckViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases(
        ) {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcCheckViewModel.Params, NfcCheckViewModel.UseCases> getViewModelProviderOfParamsAndUseCases(
        ) {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    @Override
    public void inject(NfcCheckActivity instance) {
      injectNfcCheckActivity(instance);
    }

    /**
     * Fields are set supertype first: the Android injector, then the view-model factory, then the
     * two NfcCheckActivity fields. The same instance is returned.
     */
    private NfcCheckActivity injectNfcCheckActivity(NfcCheckActivity instance) {
      // The Android injector comes from the outer component, so this activity resolves later
      // injections against the same top-level bindings.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMmtApplicationComponent.this.androidInjector());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      NfcCheckActivity_MembersInjector.injectNfcInstallationNavigationManager(instance, provideNfcInstallationNavigationManagerProvider.get());
      NfcCheckActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  /**
   * A null RefundResultActivity throws NullPointerException here, the same as the other factories.
   */
  private final class RefundResultActivitySubcomponentFactory implements ActivityModule_BindRefundResultActivity.RefundResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindRefundResultActivity.RefundResultActivitySubcomponent create(
        RefundResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RefundResultActivitySubcomponentImpl(activity);
    }
  }

  private final class RefundResultActivitySubcomponentImpl implements ActivityModule_BindRefundResultActivity.RefundResultActivitySubcomponent {
    private RefundResultActivitySubcomponentImpl(RefundResultActivity activity) {

    }

    /**
     * Injector for fragments hosted by this activity. Bindings are looked up by class only,
     * because the string-keyed map is always empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * A new NavigationManager on every call, so each injected activity or fragment gets its own,
     * built from the five shared providers.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    @Override
    public void inject(RefundResultActivity instance) {
      injectRefundResultActivity(instance);
    }

    /**
     * The base-activity injector is written fully qualified because the imported
     * BaseActivity_MembersInjector with the same simple name belongs to another package. Swapping
     * them would target the wrong base class.
     */
    private RefundResultActivity injectRefundResultActivity(RefundResultActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      // Without this fragment injector, fragments hosted here would have no injector to dispatch
      // to.
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * A null ProofErrorActivity throws NullPointerException before the subcomponent exists.
   */
  private final class ProofErrorActivitySubcomponentFactory implements ActivityModule_BindProofErrorActivity.ProofErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindProofErrorActivity.ProofErrorActivitySubcomponent create(
        ProofErrorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProofErrorActivitySubcomponentImpl(activity);
    }
  }

  private final class ProofErrorActivitySubcomponentImpl implements ActivityModule_BindProofErrorActivity.ProofErrorActivitySubcomponent {
    private ProofErrorActivitySubcomponentImpl(ProofErrorActivity activity) {

    }

    /**
     * Only class-keyed bindings are used; the string-keyed map is empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    @Override
    public void inject(ProofErrorActivity instance) {
      injectProofErrorActivity(instance);
    }

    /**
     * Same injection steps as RefundResultActivity: navigation manager, tracking helper, then the
     * fragment injector.
     */
    private ProofErrorActivity injectProofErrorActivity(ProofErrorActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * A null TerJustificationActivity throws NullPointerException here.
   */
  private final class TerJustificationActivitySubcomponentFactory implements ActivityModule_BindTerJustificationActivity.TerJustificationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTerJustificationActivity.TerJustificationActivitySubcomponent create(
        TerJustificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TerJustificationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Unlike the other refund screens, this one gets a view-model factory instead of a fragment
   * injector.
   */
  private final class TerJustificationActivitySubcomponentImpl implements ActivityModule_BindTerJustificationActivity.TerJustificationActivitySubcomponent {
    private TerJustificationActivitySubcomponentImpl(TerJustificationActivity activity) {

    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    /**
     * A new set of refund use cases on every call. Account import and traveler migration are also
     * part of the NFC check use cases.
     */
    private TerRefundViewModel.UseCases getUseCases() {
      return new TerRefundViewModel.UseCases(getRefreshRefundableOrderUsecases(), getAskRefundQuotationUsecase(), getDownloadTitleProofUsecase(), getImportAccountUseCase(), getMigrateTravelerToV2Usecase());
    }

    private ViewModelFactory<TerRefundViewModel.Params, TerRefundViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases(
        ) {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    /**
     * The provider holds these use cases, so the factory can hand them to a TerRefundViewModel
     * when it creates one.
     */
    private BaseViewModel.ViewModelProvider<TerRefundViewModel.Params, TerRefundViewModel.UseCases> getViewModelProviderOfParamsAndUseCases(
        ) {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    @Override
    public void inject(TerJustificationActivity instance) {
      injectTerJustificationActivity(instance);
    }

    /**
     * The navigation manager and tracking helper go into the com.velbemex.mmter.ui.common base class,
     * the factory into BaseVMActivity, and the session manager into the activity itself.
     */
    private TerJustificationActivity injectTerJustificationActivity(TerJustificationActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseVMActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      TerJustificationActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  /**
   * A null RefundTravelerSelectionActivity throws NullPointerException here.
   */
  private final class RefundTravelerSelectionActivitySubcomponentFactory implements ActivityModule_BindRefundTravelerSelectionActivity.RefundTravelerSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindRefundTravelerSelectionActivity.RefundTravelerSelectionActivitySubcomponent create(
        RefundTravelerSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RefundTravelerSelectionActivitySubcomponentImpl(activity);
    }
  }

  private final class RefundTravelerSelectionActivitySubcomponentImpl implements ActivityModule_BindRefundTravelerSelectionActivity.RefundTravelerSelectionActivitySubcomponent {
    private RefundTravelerSelectionActivitySubcomponentImpl(RefundTravelerSelectionActivity activity) {

    }

    /**
     * Only class-keyed bindings; the string-keyed map is always empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    @Override
    public void inject(RefundTravelerSelectionActivity instance) {
      injectRefundTravelerSelectionActivity(instance);
    }

    /**
     * Same steps as the other fragment-hosting activities: navigation manager, tracking helper,
     * then the fragment injector.
     */
    private RefundTravelerSelectionActivity injectRefundTravelerSelectionActivity(
        RefundTravelerSelectionActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builds the PassengerFragment subcomponent. A null fragment throws NullPointerException.
   */
  private final class PassengerFragmentSubcomponentFactory implements FragmentModule_BindPassengerFragment.PassengerFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindPassengerFragment.PassengerFragmentSubcomponent create(
        PassengerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PassengerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PassengerFragmentSubcomponentImpl implements FragmentModule_BindPassengerFragment.PassengerFragmentSubcomponent {
    /**
     * The fragment is only checked, not stored.
     */
    private PassengerFragmentSubcomponentImpl(PassengerFragment fragment) {

    }

    /**
     * Only the errors tracker is set on each presenter here; every call gets it from
     * errorsTrackerProvider again.
     */
    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private PassengerPresenter injectPassengerPresenter(PassengerPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(PassengerFragment instance) {
      injectPassengerFragment(instance);
    }

    /**
     * BaseFragment fields are set first, then the two PassengerFragment fields. The navigation
     * manager, menu tracker and presenters come from this class's helpers, and the trackers and
     * helpers come from the shared providers.
     */
    private PassengerFragment injectPassengerFragment(PassengerFragment instance) {
      // The fragment and its presenters each call errorsTrackerProvider.get() separately. They
      // hold the same tracker only if that provider returns one instance.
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
      PassengerFragment_MembersInjector.injectMPassengerPresenter(instance, getPassengerPresenter());
      PassengerFragment_MembersInjector.injectMPassengerFragmentTracker(instance, passengerFragmentTrackerProvider.get());
      return instance;
    }
  }
}
