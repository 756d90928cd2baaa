package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.UgapOfferRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.OfferSynchronousCall;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartOperationSynchronousCall;
import fr.velbemex.sdkidfm.datas.sav.common.UgapSavRepositoryImpl;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.ChoiceMapper;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEditEditUserAccountEmailActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEditUserAccountBirthDateActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEditUserAccountLastNameActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindReadingPassActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSettingsActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSupportChoiceActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopUpInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindWritingPassActivity;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapTechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.GetVersionSynchronousCall;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are silenced for the whole component because its providers and
 * subcomponent factories are typed through nested interfaces and generic factories.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
    // Each Provider below is read with get() at injection time, not when a subcomponent is
    // created. Whether two reads return the same object depends on how the binding was declared,
    // not on these fields.
    private Provider<NfcTagRepository> nfcTagRepositoryProvider;

    private Provider<Context> contextProvider;

    private Provider<ContractsRepository> contractsRepositoryProvider;

    private Provider<TrackingRepository> trackingRepositoryProvider;

    private Provider<UgapSavRepositoryImpl> ugapSavRepositoryImplProvider;

    private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;

    private Provider<GetVersionSynchronousCall> getVersionSynchronousCallProvider;

    private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;

    private Provider<UgapTechnicalInfoRepository> ugapTechnicalInfoRepositoryProvider;

    private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    // Navigation manager from the discovery package. It is spelled out in full because the
    // initialization package has a class with the same simple name, which SupportChoiceActivity
    // receives instead.
    private Provider<fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager> navigationManagerProvider2;

    private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

    private Provider<OfferSynchronousCall> offerSynchronousCallProvider;

    private Provider<StartOperationSynchronousCall> startOperationSynchronousCallProvider;

    private Provider<UgapOfferRepositoryImpl> ugapOfferRepositoryImplProvider;

    // The Application instance itself, kept apart from contextProvider. NFC broadcast receivers
    // are always built with this object, never with the activity.
    private final Application application2;

    private final SdkCoreModule sdkCoreModule;

    // Fills the fields of a WritingPassActivity. Base-activity members are set first, then the
    // members that only WritingPassActivity declares.
    private final class WritingPassActivitySubcomponentImpl implements ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent {
        private WritingPassActivitySubcomponentImpl(WritingPassActivity activity) {
        }

        /**
         * Every helper passed here except the navigation manager is created at the moment of the
         * call, so two writing-pass screens never share a tracker, vibrator helper or view model
         * factory.
         */
        private WritingPassActivity injectWritingPassActivity(WritingPassActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            // A new ExceptionHandler per activity. It is a different object from the handlers
            // given to the activity's NFC broadcast receivers.
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            // The navigation manager comes from the shared provider, unlike the helpers around it,
            // so its lifetime follows that binding rather than this activity.
            WritingPassActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider2.get());
            WritingPassActivity_MembersInjector.injectVibratorHelper(instance, vibratorHelper());
            WritingPassActivity_MembersInjector.injectTracker(instance, writingPassTracker());
            WritingPassActivity_MembersInjector.injectViewModelFactory(instance, writingPassViewModelFactory());
            return instance;
        }

        @Override
        public void inject(WritingPassActivity activity) {
            injectWritingPassActivity(activity);
        }
    }

    // Entry point used to build the writing-pass subcomponent for one activity.
    private final class WritingPassActivitySubcomponentFactory implements ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent create(WritingPassActivity activity) {
            // A null activity fails here with a NullPointerException, before any subcomponent
            // exists, instead of failing later inside inject.
            Preconditions.checkNotNull(activity);
            return new WritingPassActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for ReadingPassActivity. Each helper method builds a new object on every call
    // and is used once per injection.
    private final class ReadingPassActivitySubcomponentImpl implements ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent {
        private ReadingPassActivitySubcomponentImpl(ReadingPassActivity activity) {
        }

        /**
         * The receiver gets the Application and its own new ExceptionHandler, not the one injected
         * into the activity.
         */
        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        /**
         * The status checker reads the context from contextProvider, whereas the receiver beside
         * it is given application2 directly.
         */
        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            // Builds a new checker and a new receiver every time, so each activity watches NFC
            // state through its own pair.
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private ReadingPassTracker readingPassTracker() {
            return new ReadingPassTracker(trackingRepositoryProvider.get());
        }

        /**
         * The view model is constructed here from the contract and NFC tag repositories. It
         * already exists before the factory wrapping it is created.
         */
        private ReadingPassViewModel readingPassViewModel() {
            return new ReadingPassViewModel(contractsRepositoryProvider.get(), nfcTagRepositoryProvider.get());
        }

        private VibratorHelper vibratorHelper() {
            return new VibratorHelper(contextProvider.get());
        }

        private ViewModelFactory<ReadingPassViewModel> readingPassViewModelFactory() {
            // The factory is handed one view model built right now, so its dependencies are fixed
            // when the activity is injected.
            return ViewModelFactory_Factory.newInstance(readingPassViewModel());
        }

        /**
         * Fills the fields of a ReadingPassActivity: the four base-activity members first, then
         * navigation, vibration, tracking and the view-model factory.
         */
        private ReadingPassActivity injectReadingPassActivity(ReadingPassActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            ReadingPassActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider2.get());
            ReadingPassActivity_MembersInjector.injectVibratorHelper(instance, vibratorHelper());
            ReadingPassActivity_MembersInjector.injectTracker(instance, readingPassTracker());
            ReadingPassActivity_MembersInjector.injectReadingPassViewModelFactory(instance, readingPassViewModelFactory());
            return instance;
        }

        @Override
        public void inject(ReadingPassActivity activity) {
            injectReadingPassActivity(activity);
        }
    }

    // Entry point used to build the reading-pass subcomponent for one activity.
    private final class ReadingPassActivitySubcomponentFactory implements ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent create(ReadingPassActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time.
            Preconditions.checkNotNull(activity);
            return new ReadingPassActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for SupportChoiceActivity. It needs no vibrator helper. Its view model depends
    // on the selected-feature repository rather than on contract or tag repositories.
    private final class SupportChoiceActivitySubcomponentImpl implements ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent {
        private SupportChoiceActivitySubcomponentImpl(SupportChoiceActivity activity) {
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private SupportChoiceTracker supportChoiceTracker() {
            return new SupportChoiceTracker(trackingRepositoryProvider.get());
        }

        private SupportChoiceViewModel supportChoiceViewModel() {
            // Each view model gets its own ChoiceMapper, while the selected-feature repository
            // comes through the shared provider.
            return new SupportChoiceViewModel(new ChoiceMapper(), nfcSelectedFeatureRepositoryProvider.get());
        }

        private ViewModelFactory<SupportChoiceViewModel> supportChoiceViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(supportChoiceViewModel());
        }

        /**
         * Fills the fields of a SupportChoiceActivity, base-activity members first.
         */
        private SupportChoiceActivity injectSupportChoiceActivity(SupportChoiceActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            // Uses the initialization-package navigation manager, created new for every injection.
            // It is never taken from navigationManagerProvider2, which has a different type.
            SupportChoiceActivity_MembersInjector.injectNavigationManager(instance,
                    new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
            SupportChoiceActivity_MembersInjector.injectTracker(instance, supportChoiceTracker());
            SupportChoiceActivity_MembersInjector.injectViewModelFactory(instance, supportChoiceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(SupportChoiceActivity activity) {
            injectSupportChoiceActivity(activity);
        }
    }

    // Entry point used to build the support-choice subcomponent for one activity.
    private final class SupportChoiceActivitySubcomponentFactory implements ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent create(SupportChoiceActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time.
            Preconditions.checkNotNull(activity);
            return new SupportChoiceActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for EditUserAccountEmailActivity. Only the base-activity members and one
    // view-model factory are injected, with no tracker or navigation manager.
    private final class EditUserAccountEmailActivitySubcomponentImpl implements ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent {
        private EditUserAccountEmailActivitySubcomponentImpl(EditUserAccountEmailActivity activity) {
        }

        private EditUserAccountEmailViewModel editUserAccountEmailViewModel() {
            // Pairs a user-info use case with a new email-validity check. The check takes no
            // dependencies.
            return new EditUserAccountEmailViewModel(userInfoUseCase(), new CheckEmailValidityUseCase());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        /**
         * A new use case per call, wrapping whatever userInfoRepositoryProvider returns at that
         * moment.
         */
        private UserInfoUseCase userInfoUseCase() {
            return new UserInfoUseCase(userInfoRepositoryProvider.get());
        }

        private ViewModelFactory<EditUserAccountEmailViewModel> editUserAccountEmailViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(editUserAccountEmailViewModel());
        }

        /**
         * Fills the fields of an EditUserAccountEmailActivity: four base-activity members, then
         * the view-model factory.
         */
        private EditUserAccountEmailActivity injectEditUserAccountEmailActivity(EditUserAccountEmailActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            EditUserAccountEmailActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, editUserAccountEmailViewModelFactory());
            return instance;
        }

        @Override
        public void inject(EditUserAccountEmailActivity activity) {
            injectEditUserAccountEmailActivity(activity);
        }
    }

    // Entry point used to build the email-editing subcomponent for one activity.
    private final class EditUserAccountEmailActivitySubcomponentFactory implements ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent create(EditUserAccountEmailActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time.
            Preconditions.checkNotNull(activity);
            return new EditUserAccountEmailActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for EditUserAccountBirthDateActivity. Apart from the shared base members, it
    // adds a date-picking helper to the view-model factory.
    private final class EditUserAccountBirthDateActivitySubcomponentImpl implements ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent {
        private EditUserAccountBirthDateActivitySubcomponentImpl(EditUserAccountBirthDateActivity activity) {
        }

        private EditUserAccountBirthDateViewModel editUserAccountBirthDateViewModel() {
            return new EditUserAccountBirthDateViewModel(userInfoUseCase());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        /**
         * Each helper gets its own DateFormatter. No formatter is shared between activities.
         */
        private PickDateHelper pickDateHelper() {
            return new PickDateHelper(new DateFormatter());
        }

        private UserInfoUseCase userInfoUseCase() {
            return new UserInfoUseCase(userInfoRepositoryProvider.get());
        }

        private ViewModelFactory<EditUserAccountBirthDateViewModel> editUserAccountBirthDateViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(editUserAccountBirthDateViewModel());
        }

        /**
         * Fills the fields of an EditUserAccountBirthDateActivity: base-activity members, then the
         * date helper, then the view-model factory.
         */
        private EditUserAccountBirthDateActivity injectEditUserAccountBirthDateActivity(EditUserAccountBirthDateActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            EditUserAccountBirthDateActivity_MembersInjector.injectPickDateHelper(instance, pickDateHelper());
            EditUserAccountBirthDateActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, editUserAccountBirthDateViewModelFactory());
            return instance;
        }

        @Override
        public void inject(EditUserAccountBirthDateActivity activity) {
            injectEditUserAccountBirthDateActivity(activity);
        }
    }

    // Entry point used to build the birth-date editing subcomponent for one activity.
    private final class EditUserAccountBirthDateActivitySubcomponentFactory implements ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent create(EditUserAccountBirthDateActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time.
            Preconditions.checkNotNull(activity);
            return new EditUserAccountBirthDateActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for EditUserAccountLastNameActivity. It follows the email variant but has no
    // email-validity check.
    private final class EditUserAccountLastNameActivitySubcomponentImpl implements ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent {
        private EditUserAccountLastNameActivitySubcomponentImpl(EditUserAccountLastNameActivity activity) {
        }

        private EditUserAccountLastNameViewModel editUserAccountLastNameViewModel() {
            return new EditUserAccountLastNameViewModel(userInfoUseCase());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private UserInfoUseCase userInfoUseCase() {
            return new UserInfoUseCase(userInfoRepositoryProvider.get());
        }

        private ViewModelFactory<EditUserAccountLastNameViewModel> editUserAccountLastNameViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(editUserAccountLastNameViewModel());
        }

        /**
         * Fills the fields of an EditUserAccountLastNameActivity: four base-activity members, then
         * the view-model factory.
         */
        private EditUserAccountLastNameActivity injectEditUserAccountLastNameActivity(EditUserAccountLastNameActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            EditUserAccountLastNameActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, editUserAccountLastNameViewModelFactory());
            return instance;
        }

        @Override
        public void inject(EditUserAccountLastNameActivity activity) {
            injectEditUserAccountLastNameActivity(activity);
        }
    }

    // Entry point used to build the last-name editing subcomponent for one activity.
    private final class EditUserAccountLastNameActivitySubcomponentFactory implements ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent create(EditUserAccountLastNameActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time.
            Preconditions.checkNotNull(activity);
            return new EditUserAccountLastNameActivitySubcomponentImpl(activity);
        }
    }
}
