package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity;

/**
 * The class name repeats "Edit", but the subcomponent it lists injects
 * EditUserAccountEmailActivity, so renaming either side must keep this reference in step.
 */
@dagger.Module(subcomponents = ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent.class)
public abstract class ActivityModule_BindEditEditUserAccountEmailActivity {
  private ActivityModule_BindEditEditUserAccountEmailActivity() {}

  @Subcomponent
  public interface EditUserAccountEmailActivitySubcomponent extends AndroidInjector<EditUserAccountEmailActivity> {
    /**
     * Through this factory a new injector is built for each EditUserAccountEmailActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditUserAccountEmailActivity> {}
  }
}
