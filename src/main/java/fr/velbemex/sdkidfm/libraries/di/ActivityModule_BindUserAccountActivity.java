package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity;

/**
 * Lists the UserAccountActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent.class)
public abstract class ActivityModule_BindUserAccountActivity {
  private ActivityModule_BindUserAccountActivity() {}

  @Subcomponent
  public interface UserAccountActivitySubcomponent extends AndroidInjector<UserAccountActivity> {
    /**
     * Through this factory a new injector is built for each UserAccountActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserAccountActivity> {}
  }
}
