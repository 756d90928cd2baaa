package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity;

/**
 * Lists the EditUserAccountLastNameActivity subcomponent, so a component that includes this module
 * can create it to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent.class)
public abstract class ActivityModule_BindEditUserAccountLastNameActivity {
  private ActivityModule_BindEditUserAccountLastNameActivity() {}

  @Subcomponent
  public interface EditUserAccountLastNameActivitySubcomponent extends AndroidInjector<EditUserAccountLastNameActivity> {
    /**
     * Through this factory a new injector is built for each EditUserAccountLastNameActivity
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditUserAccountLastNameActivity> {}
  }
}
