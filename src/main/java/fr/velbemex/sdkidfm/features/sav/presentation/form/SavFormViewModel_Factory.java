package fr.velbemex.sdkidfm.features.sav.presentation.form;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;

import javax.inject.Provider;

/**
 * Each get() resolves all three providers and returns a new SavFormViewModel. Nothing is cached
 * here.
 */
public final class SavFormViewModel_Factory implements Factory<SavFormViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavFormUseCase> savFormUseCaseProvider;

  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public SavFormViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavFormUseCase> savFormUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.savFormUseCaseProvider = savFormUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public SavFormViewModel get() {
    // Argument order follows the constructor: application, then form use case, then user info use
    // case.
    return newInstance(applicationProvider.get(), savFormUseCaseProvider.get(), userInfoUseCaseProvider.get());
  }

  public static SavFormViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavFormUseCase> savFormUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new SavFormViewModel_Factory(applicationProvider, savFormUseCaseProvider, userInfoUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies and need no
   * providers.
   */
  public static SavFormViewModel newInstance(Application application,
      SavFormUseCase savFormUseCase, UserInfoUseCase userInfoUseCase) {
    return new SavFormViewModel(application, savFormUseCase, userInfoUseCase);
  }
}
