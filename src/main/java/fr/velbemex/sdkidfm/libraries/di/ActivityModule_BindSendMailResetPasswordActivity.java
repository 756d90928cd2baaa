package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordActivity;

/**
 * Lists the SendMailResetPasswordActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent.class)
public abstract class ActivityModule_BindSendMailResetPasswordActivity {
  private ActivityModule_BindSendMailResetPasswordActivity() {}

  @Subcomponent
  public interface SendMailResetPasswordActivitySubcomponent extends AndroidInjector<SendMailResetPasswordActivity> {
    /**
     * Through this factory a new injector is built for each SendMailResetPasswordActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendMailResetPasswordActivity> {}
  }
}
