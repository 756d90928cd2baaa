package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.SisPurchaseOfferRepository;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.mapper.PaymentMapper;
import fr.velbemex.sdkidfm.features.connect.presentation.common.PhotoPermissionTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate.ResendMailRegisterActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate.ResendMailRegisterActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate.ResendMailRegisterTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword.ResendMailResetPasswordActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword.ResendMailResetPasswordActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword.ResendMailResetPasswordTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.TokenManager;
import fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.UserActivateUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Root injection graph for the SDK screens. Shared dependencies sit in provider fields, and each
 * screen has a small factory and subcomponent pair that fills in that screen's fields on demand.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The provider fields are not final, and every subcomponent reads them through get(). They must
   * all be assigned before any screen is injected, or the first injection fails with a
   * NullPointerException.
   */
  private Provider<Context> contextProvider;

  private Provider<ResetPasswordRequestUseCase> resetPasswordRequestUseCase;

  private Provider<ResendActivateUseCase> resendActivateUseCase;

  private Provider<UserActivateUseCase> userActivateUseCase;

  private Provider<ConnectionRepository> connectionRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<ResetPasswordRepository> resetPasswordRepository;

  private Provider<ResetPasswordUseCase> resetPasswordUseCase;

  private Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory> savGenericErrorActivityFactory;

  private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory> sdkExplanationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory> topupEligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<PaymentMapper> paymentMapper;

  private Provider<SisPurchaseOfferRepository> sisPurchaseOfferRepository;

  /**
   * Handed straight to every NfcBroadcastReceiver. NfcStatusChecker instead takes its context from
   * contextProvider, so the two NFC parts may see different Context objects.
   */
  private final Application application2;

  private final SdkCoreModule sdkCoreModule;

  /**
   * Entry point for the information screen. One subcomponent is built per activity instance passed
   * in.
   */
  private final class MyInformationActivitySubcomponentFactory implements ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent create(
        MyInformationActivity myInformationActivity) {
      // A null activity throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(myInformationActivity);
      return new MyInformationActivitySubcomponentImpl(myInformationActivity);
    }
  }

  private final class MyInformationActivitySubcomponentImpl implements ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent {

    /**
     * The activity argument is dropped, so the subcomponent keeps no state. Every dependency is
     * produced afresh inside inject.
     */
    private MyInformationActivitySubcomponentImpl(MyInformationActivity myInformationActivity) {}

    @Override
    public void inject(MyInformationActivity myInformationActivity) {
      injectMyInformationActivity(myInformationActivity);
    }

    /**
     * The BaseActivity members are set first, then the members of this screen. Every value not
     * taken from a provider is a new object for each injection.
     */
    private MyInformationActivity injectMyInformationActivity(MyInformationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      MyInformationActivity_MembersInjector.injectMyInformationTracker(instance, myInformationTracker());
      MyInformationActivity_MembersInjector.injectNavigationManager(instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      MyInformationActivity_MembersInjector.injectMyInformationViewModelFactory(instance, viewModelFactory());
      MyInformationActivity_MembersInjector.injectPickDateHelper(instance, pickDateHelper());
      // The permission helper comes from the outer component rather than from this subcomponent.
      MyInformationActivity_MembersInjector.injectPermissionHelper(instance, DaggerApplicationComponent.this.createPermissionHelper());
      MyInformationActivity_MembersInjector.injectPhotoDisclaimerTracker(instance, photoDisclaimerTracker());
      MyInformationActivity_MembersInjector.injectPhotoPermissionTracker(instance, photoPermissionTracker());
      return instance;
    }
  }

  /**
   * Entry point for the connection screen. A null activity is rejected in create with a
   * NullPointerException.
   */
  private final class ConnectionActivitySubcomponentFactory implements ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent create(
        ConnectionActivity connectionActivity) {
      Preconditions.checkNotNull(connectionActivity);
      return new ConnectionActivitySubcomponentImpl(connectionActivity);
    }
  }

  private final class ConnectionActivitySubcomponentImpl implements ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent {

    /**
     * The activity argument is not stored, so this subcomponent has no state of its own.
     */
    private ConnectionActivitySubcomponentImpl(ConnectionActivity connectionActivity) {}

    @Override
    public void inject(ConnectionActivity connectionActivity) {
      injectConnectionActivity(connectionActivity);
    }

    /**
     * A new use case is built on every call, around whatever the connection repository provider
     * returns.
     */
    private ConnectUseCase provideConnectUseCase() {
      return new ConnectUseCase(DaggerApplicationComponent.this.connectionRepositoryProvider.get());
    }

    /**
     * All trackers in this component wrap the same trackingRepositoryProvider, so a change to that
     * provider affects every screen's tracking.
     */
    private ConnectionTracker provideConnectionTracker() {
      return new ConnectionTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private UserInfoUseCase provideUserInfoUseCase() {
      return new UserInfoUseCase(DaggerApplicationComponent.this.userInfoRepositoryProvider.get());
    }

    /**
     * The argument order must match the ConnectionViewModel constructor. CheckEmailValidityUseCase
     * and TokenManager are created new here. userActivateUseCase and resendActivateUseCase come
     * from the outer providers, and resendActivateUseCase is shared with the send-mail register
     * screen.
     */
    private ConnectionViewModel provideConnectionViewModel() {
      return new ConnectionViewModel(new CheckEmailValidityUseCase(), provideConnectUseCase(), DaggerApplicationComponent.this.userActivateUseCase.get(), provideUserInfoUseCase(), DaggerApplicationComponent.this.resendActivateUseCase.get(), new TokenManager());
    }

    /**
     * The factory receives an already built view model. The whole view model graph is therefore
     * created at injection time, even if the activity never asks the factory for it, and each
     * injection yields a new view model.
     */
    private ViewModelFactory<ConnectionViewModel> provideViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(provideConnectionViewModel());
    }

    /**
     * Each call creates its own ExceptionHandler for the receiver, separate from the one injected
     * into the activity.
     */
    private NfcBroadcastReceiver provideNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker provideNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Context comes from contextProvider, not from application2.
     */
    private NfcStatusChecker provideNfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    /**
     * A new checker and receiver pair is built on every call. Two calls never share a receiver.
     */
    private NfcStatusCheckerViewModel provideNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(provideNfcStatusChecker(), provideNfcBroadcastReceiver());
    }

    /**
     * Two NavigationManager objects built for two injections are distinct. Nothing here shares
     * navigation state across activities.
     */
    private ConnectionActivity injectConnectionActivity(ConnectionActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, provideNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, provideNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      ConnectionActivity_MembersInjector.injectNavigationManager(instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      ConnectionActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactory());
      ConnectionActivity_MembersInjector.injectConnectionTracker(instance, provideConnectionTracker());
      return instance;
    }
  }

  /**
   * Entry point for the reset-password resend screen. A null activity throws NullPointerException
   * in create.
   */
  private final class ResendMailResetPasswordActivitySubcomponentFactory implements ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent create(
        ResendMailResetPasswordActivity resendMailResetPasswordActivity) {
      Preconditions.checkNotNull(resendMailResetPasswordActivity);
      return new ResendMailResetPasswordActivitySubcomponentImpl(resendMailResetPasswordActivity);
    }
  }

  private final class ResendMailResetPasswordActivitySubcomponentImpl implements ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent {

    /**
     * The activity argument is ignored, and dependencies are rebuilt on each inject.
     */
    private ResendMailResetPasswordActivitySubcomponentImpl(
        ResendMailResetPasswordActivity resendMailResetPasswordActivity) {}

    @Override
    public void inject(ResendMailResetPasswordActivity resendMailResetPasswordActivity) {
      injectResendMailResetPasswordActivity(resendMailResetPasswordActivity);
    }

    private ResendMailResetPasswordTracker provideResendMailResetPasswordTracker() {
      return new ResendMailResetPasswordTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * The NFC helpers below are copies of those in the other subcomponents. A change to how NFC
     * parts are wired must be repeated in every subcomponent to keep the screens consistent.
     */
    private NfcBroadcastReceiver provideNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker provideNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker provideNfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel provideNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(provideNfcStatusChecker(), provideNfcBroadcastReceiver());
    }

    /**
     * This screen gets no view model factory, only the base members, a navigation manager and its
     * tracker.
     */
    private ResendMailResetPasswordActivity injectResendMailResetPasswordActivity(
        ResendMailResetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, provideNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, provideNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      ResendMailResetPasswordActivity_MembersInjector.injectNavigationManager(instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      ResendMailResetPasswordActivity_MembersInjector.injectResendMailResetPasswordTracker(instance, provideResendMailResetPasswordTracker());
      return instance;
    }
  }

  /**
   * Entry point for the reset-password request screen. A null activity throws NullPointerException
   * in create.
   */
  private final class SendMailResetPasswordActivitySubcomponentFactory implements ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent create(
        SendMailResetPasswordActivity sendMailResetPasswordActivity) {
      Preconditions.checkNotNull(sendMailResetPasswordActivity);
      return new SendMailResetPasswordActivitySubcomponentImpl(sendMailResetPasswordActivity);
    }
  }

  private final class SendMailResetPasswordActivitySubcomponentImpl implements ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent {

    /**
     * The activity argument is not retained by this subcomponent.
     */
    private SendMailResetPasswordActivitySubcomponentImpl(
        SendMailResetPasswordActivity sendMailResetPasswordActivity) {}

    @Override
    public void inject(SendMailResetPasswordActivity sendMailResetPasswordActivity) {
      injectSendMailResetPasswordActivity(sendMailResetPasswordActivity);
    }

    private SendMailResetPasswordTracker provideSendMailResetPasswordTracker() {
      return new SendMailResetPasswordTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private SendMailResetPasswordViewModel provideSendMailResetPasswordViewModel() {
      // The only dependency of this view model is the reset-password request use case from the
      // outer provider.
      return new SendMailResetPasswordViewModel(DaggerApplicationComponent.this.resetPasswordRequestUseCase.get());
    }

    /**
     * The view model is created eagerly when the factory is built, so each injection creates one
     * new view model.
     */
    private ViewModelFactory<SendMailResetPasswordViewModel> provideViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(provideSendMailResetPasswordViewModel());
    }

    private NfcBroadcastReceiver provideNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker provideNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker provideNfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel provideNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(provideNfcStatusChecker(), provideNfcBroadcastReceiver());
    }

    /**
     * The base members are set first, then the navigation manager, view model factory and tracker
     * of this screen.
     */
    private SendMailResetPasswordActivity injectSendMailResetPasswordActivity(
        SendMailResetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, provideNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, provideNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SendMailResetPasswordActivity_MembersInjector.injectNavigationManager(instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      SendMailResetPasswordActivity_MembersInjector.injectSendMailResetPasswordViewModelFactory(instance, provideViewModelFactory());
      SendMailResetPasswordActivity_MembersInjector.injectSendMailResetPasswordTracker(instance, provideSendMailResetPasswordTracker());
      return instance;
    }
  }

  /**
   * Entry point for the registration mail resend screen. A null activity throws
   * NullPointerException in create.
   */
  private final class ResendMailRegisterActivitySubcomponentFactory implements ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent create(
        ResendMailRegisterActivity resendMailRegisterActivity) {
      Preconditions.checkNotNull(resendMailRegisterActivity);
      return new ResendMailRegisterActivitySubcomponentImpl(resendMailRegisterActivity);
    }
  }

  private final class ResendMailRegisterActivitySubcomponentImpl implements ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent {

    /**
     * The activity argument is ignored, so the subcomponent holds nothing between calls.
     */
    private ResendMailRegisterActivitySubcomponentImpl(
        ResendMailRegisterActivity resendMailRegisterActivity) {}

    @Override
    public void inject(ResendMailRegisterActivity resendMailRegisterActivity) {
      injectResendMailRegisterActivity(resendMailRegisterActivity);
    }

    private ResendMailRegisterTracker provideResendMailRegisterTracker() {
      return new ResendMailRegisterTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcBroadcastReceiver provideNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker provideNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker provideNfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel provideNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(provideNfcStatusChecker(), provideNfcBroadcastReceiver());
    }

    /**
     * Like the reset-password resend screen, this screen gets no view model factory.
     */
    private ResendMailRegisterActivity injectResendMailRegisterActivity(
        ResendMailRegisterActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, provideNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, provideNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      ResendMailRegisterActivity_MembersInjector.injectNavigationManager(instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      ResendMailRegisterActivity_MembersInjector.injectResendMailRegisterTracker(instance, provideResendMailRegisterTracker());
      return instance;
    }
  }

  /**
   * Entry point for the registration mail send screen. A null activity throws NullPointerException
   * in create.
   */
  private final class SendMailRegisterActivitySubcomponentFactory implements ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent create(
        SendMailRegisterActivity sendMailRegisterActivity) {
      Preconditions.checkNotNull(sendMailRegisterActivity);
      return new SendMailRegisterActivitySubcomponentImpl(sendMailRegisterActivity);
    }
  }

  private final class SendMailRegisterActivitySubcomponentImpl implements ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent {

    /**
     * The activity argument is not kept, so every inject builds fresh dependencies.
     */
    private SendMailRegisterActivitySubcomponentImpl(
        SendMailRegisterActivity sendMailRegisterActivity) {}

    @Override
    public void inject(SendMailRegisterActivity sendMailRegisterActivity) {
      injectSendMailRegisterActivity(sendMailRegisterActivity);
    }

    private SendMailRegisterTracker provideSendMailRegisterTracker() {
      return new SendMailRegisterTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private SendMailRegisterViewModel provideSendMailRegisterViewModel() {
      // This uses the same resendActivateUseCase provider as the connection view model. Whether
      // both screens share one instance depends on that provider.
      return new SendMailRegisterViewModel(DaggerApplicationComponent.this.resendActivateUseCase.get());
    }

    /**
     * The view model is built together with its factory, once per injection.
     */
    private ViewModelFactory<SendMailRegisterViewModel> provideViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(provideSendMailRegisterViewModel());
    }

    private NfcBroadcastReceiver provideNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker provideNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker provideNfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel provideNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(provideNfcStatusChecker(), provideNfcBroadcastReceiver());
    }

    /**
     * The base members are set first, then the members of this screen.
     */
    private SendMailRegisterActivity injectSendMailRegisterActivity(
        SendMailRegisterActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, provideNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, provideNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SendMailRegisterActivity_MembersInjector.injectNavigationManager(instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      SendMailRegisterActivity_MembersInjector.injectSendMailRegisterViewModelFactory(instance, provideViewModelFactory());
      SendMailRegisterActivity_MembersInjector.injectSendMailRegisterTracker(instance, provideSendMailRegisterTracker());
      return instance;
    }
  }

  /**
   * Dependencies for the register screen. Every helper returns a new object on each call, and the
   * trackers all wrap the shared tracking repository provider.
   */
  private final class RegisterActivityComponent implements ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent {
    private RegisterTracker provideRegisterTracker() {
      return new RegisterTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PickDateHelper providePickDateHelper() {
      // Each PickDateHelper gets its own DateFormatter, so no formatter is shared between helpers.
      return new PickDateHelper(new DateFormatter());
    }

    /**
     * The photo permission tracker and photo disclaimer tracker both wrap the same tracking
     * repository provider.
     */
    private PhotoPermissionTracker providePhotoPermissionTracker() {
      return new PhotoPermissionTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PhotoDisclaimerTracker providePhotoDisclaimerTracker() {
      return new PhotoDisclaimerTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcBroadcastReceiver provideNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker provideNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker provideNfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    /**
     * This wiring is identical to the NFC view model in the other subcomponents: a new checker on
     * contextProvider plus a new receiver on application2.
     */
    private NfcStatusCheckerViewModel provideNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(provideNfcStatusChecker(), provideNfcBroadcastReceiver());
    }
  }
}
