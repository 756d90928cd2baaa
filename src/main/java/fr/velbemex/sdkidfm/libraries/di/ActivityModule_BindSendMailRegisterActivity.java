package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterActivity;

/**
 * Lists the SendMailRegisterActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent.class)
public abstract class ActivityModule_BindSendMailRegisterActivity {
  private ActivityModule_BindSendMailRegisterActivity() {}

  @Subcomponent
  public interface SendMailRegisterActivitySubcomponent extends AndroidInjector<SendMailRegisterActivity> {
    /**
     * Through this factory a new injector is built for each SendMailRegisterActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendMailRegisterActivity> {}
  }
}
