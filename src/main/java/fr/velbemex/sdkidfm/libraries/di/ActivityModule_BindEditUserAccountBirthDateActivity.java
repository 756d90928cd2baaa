package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity;

/**
 * Lists the EditUserAccountBirthDateActivity subcomponent, so a component that includes this
 * module can create it to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent.class)
public abstract class ActivityModule_BindEditUserAccountBirthDateActivity {
  private ActivityModule_BindEditUserAccountBirthDateActivity() {}

  @Subcomponent
  public interface EditUserAccountBirthDateActivitySubcomponent extends AndroidInjector<EditUserAccountBirthDateActivity> {
    /**
     * Through this factory a new injector is built for each EditUserAccountBirthDateActivity
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditUserAccountBirthDateActivity> {}
  }
}
