package fr.velbemex.sdkidfm.libraries.di.navigoconnect

import dagger.Module
import dagger.Provides

import fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker.TrackerNavigoConnectRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.UserActivateRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.UserActivateUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectApi
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSourceImpl
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectService
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectServiceFactory
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.password.NavigoConnectResetRequestPasswordRepositoryImpl
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.register.NavigoConnectRegisterRepositoryImpl
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resendactivate.NavigoConnectResendActivateRepositoryImpl
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resetpassword.NavigoConnectResetPasswordRepositoryImpl
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerNavigoConnectRepositoryImpl
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.useractivate.NavigoConnectUserActivateRepositoryImpl
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.NavigoConnectUserInfoRepositoryImpl

import javax.inject.Singleton

/**
 * Wires the NavigoConnect features. Every repository built here shares the single
 * NavigoConnectDataSource, and each use case receives the repository bound in this module rather
 * than an implementation directly.
 */
@Module
class NavigoConnectModule {

    /**
     * Bound as ResetPasswordRequestRepository, so the use case below depends only on that
     * interface and swapping the implementation needs only this method changed.
     */
    @Provides
    @Singleton
    fun provideAskPasswordRepository(
        navigoConnectDataSource: NavigoConnectDataSource
    ): ResetPasswordRequestRepository = NavigoConnectResetRequestPasswordRepositoryImpl(navigoConnectDataSource)

    @Provides
    @Singleton
    fun provideAskPasswordUseCase(
        resetPasswordRequestRepository: ResetPasswordRequestRepository
    ): ResetPasswordRequestUseCase = ResetPasswordRequestUseCase(resetPasswordRequestRepository)

    /**
     * Wraps the singleton service, so the API shares the one service instance of this component.
     */
    @Provides
    @Singleton
    fun provideNavigoConnectApi(
        navigoConnectService: NavigoConnectService
    ): NavigoConnectApi = NavigoConnectApi(navigoConnectService)


    /**
     * The factory is called once per component; as a singleton, whatever the factory sets up is
     * fixed for the component's lifetime.
     */
    @Provides
    @Singleton
    fun provideNavigoConnectService(
        navigoConnectServiceFactory: NavigoConnectServiceFactory
    ): NavigoConnectService = navigoConnectServiceFactory.navigoConnectService()

    @Provides
    @Singleton
    fun provideRegisterRepository(
        navigoConnectDataSource: NavigoConnectDataSource
    ): RegisterRepository = NavigoConnectRegisterRepositoryImpl(navigoConnectDataSource)

    @Provides
    @Singleton
    fun provideRegisterUseCase(
        registerRepository: RegisterRepository
    ): RegisterUseCase = RegisterUseCase(registerRepository)

    @Provides
    @Singleton
    fun provideResendActivateRepository(
        navigoConnectDataSource: NavigoConnectDataSource
    ): ResendActivateRepository = NavigoConnectResendActivateRepositoryImpl(navigoConnectDataSource)

    @Provides
    @Singleton
    fun provideResendActivateUseCase(
        resendActivateRepository: ResendActivateRepository
    ): ResendActivateUseCase = ResendActivateUseCase(resendActivateRepository)

    @Provides
    @Singleton
    fun provideResetPasswordRepository(
        navigoConnectDataSource: NavigoConnectDataSource
    ): ResetPasswordRepository = NavigoConnectResetPasswordRepositoryImpl(navigoConnectDataSource)

    @Provides
    @Singleton
    fun provideResetPasswordUseCase(
        resetPasswordRepository: ResetPasswordRepository
    ): ResetPasswordUseCase = ResetPasswordUseCase(resetPasswordRepository)

    @Provides
    @Singleton
    fun provideUserActivateRepository(
        navigoConnectDataSource: NavigoConnectDataSource
    ): UserActivateRepository = NavigoConnectUserActivateRepositoryImpl(navigoConnectDataSource)

    @Provides
    @Singleton
    fun provideUserActivateUseCase(
        userActivateRepository: UserActivateRepository
    ): UserActivateUseCase = UserActivateUseCase(userActivateRepository)

    /**
     * No method here provides NavigoConnectDataSourceImpl, so Dagger must be able to construct it
     * on its own; the interface is then shared by all repositories above.
     */
    @Provides
    @Singleton
    fun provideNavigoConnectDataSource(
        navigoConnectDataSourceImpl: NavigoConnectDataSourceImpl
    ): NavigoConnectDataSource = navigoConnectDataSourceImpl

    /**
     * Same pattern: the implementation is constructed by Dagger and exposed only through its
     * interface.
     */
    @Provides
    @Singleton
    fun provideTrackerNavigoConnectRepository(
        trackerNavigoConnectRepositoryImpl: TrackerNavigoConnectRepositoryImpl
    ): TrackerNavigoConnectRepository = trackerNavigoConnectRepositoryImpl

    /**
     * Unlike the other NavigoConnect repositories, this one is injected already built rather than
     * constructed here from the data source.
     */
    @Provides
    @Singleton
    fun provideUserInfoRepository(
        navigoConnectUserInfoRepositoryImpl: NavigoConnectUserInfoRepositoryImpl
    ): UserInfoRepository = navigoConnectUserInfoRepositoryImpl
}
