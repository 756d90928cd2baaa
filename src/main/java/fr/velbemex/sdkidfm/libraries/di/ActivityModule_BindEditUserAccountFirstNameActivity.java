package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity;

/**
 * Lists the EditUserAccountFirstNameActivity subcomponent, so a component that includes this
 * module can create it to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent.class)
public abstract class ActivityModule_BindEditUserAccountFirstNameActivity {
  private ActivityModule_BindEditUserAccountFirstNameActivity() {}

  @Subcomponent
  public interface EditUserAccountFirstNameActivitySubcomponent extends AndroidInjector<EditUserAccountFirstNameActivity> {
    /**
     * Through this factory a new injector is built for each EditUserAccountFirstNameActivity
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditUserAccountFirstNameActivity> {}
  }
}
