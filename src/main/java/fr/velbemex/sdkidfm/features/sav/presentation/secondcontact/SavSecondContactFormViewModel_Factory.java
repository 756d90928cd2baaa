package fr.velbemex.sdkidfm.features.sav.presentation.secondcontact;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;

import javax.inject.Provider;

/**
 * Unlike the purchase proof view model, this one receives the Application along with the form and
 * user info use cases.
 */
public final class SavSecondContactFormViewModel_Factory implements Factory<SavSecondContactFormViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavFormUseCase> savFormUseCaseProvider;

  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public SavSecondContactFormViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavFormUseCase> savFormUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.savFormUseCaseProvider = savFormUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  /**
   * Asks all three providers on every call and returns a new view model each time.
   */
  @Override
  public SavSecondContactFormViewModel get() {
    return newInstance(applicationProvider.get(), savFormUseCaseProvider.get(), userInfoUseCaseProvider.get());
  }

  public static SavSecondContactFormViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<SavFormUseCase> savFormUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new SavSecondContactFormViewModel_Factory(applicationProvider, savFormUseCaseProvider, userInfoUseCaseProvider);
  }

  /**
   * Argument order must follow the view model constructor: application, form use case, then user
   * info.
   */
  public static SavSecondContactFormViewModel newInstance(Application application,
      SavFormUseCase savFormUseCase, UserInfoUseCase userInfoUseCase) {
    return new SavSecondContactFormViewModel(application, savFormUseCase, userInfoUseCase);
  }
}
