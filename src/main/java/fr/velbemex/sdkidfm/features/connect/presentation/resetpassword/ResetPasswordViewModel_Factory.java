package fr.velbemex.sdkidfm.features.connect.presentation.resetpassword;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckPasswordValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordUseCase;

import javax.inject.Provider;

/**
 * The view model needs both use cases: the password check and the reset itself.
 */
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
    private final Provider<CheckPasswordValidityUseCase> checkPasswordValidityUseCase;

    private final Provider<ResetPasswordUseCase> resetPasswordUseCase;

    public ResetPasswordViewModel_Factory(Provider<CheckPasswordValidityUseCase> checkPasswordValidityUseCaseProvider, Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
        this.checkPasswordValidityUseCase = checkPasswordValidityUseCaseProvider;
        this.resetPasswordUseCase = resetPasswordUseCaseProvider;
    }

    public static ResetPasswordViewModel_Factory create(Provider<CheckPasswordValidityUseCase> checkPasswordValidityUseCaseProvider, Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
        return new ResetPasswordViewModel_Factory(checkPasswordValidityUseCaseProvider, resetPasswordUseCaseProvider);
    }

    /**
     * Arguments follow the constructor order, password check first. Their types differ, so
     * swapping them fails to compile.
     */
    public static ResetPasswordViewModel newInstance(CheckPasswordValidityUseCase checkPasswordValidityUseCase, ResetPasswordUseCase resetPasswordUseCase) {
        return new ResetPasswordViewModel(checkPasswordValidityUseCase, resetPasswordUseCase);
    }

    @Override
    public ResetPasswordViewModel get() {
        return newInstance(checkPasswordValidityUseCase.get(), resetPasswordUseCase.get());
    }
}
