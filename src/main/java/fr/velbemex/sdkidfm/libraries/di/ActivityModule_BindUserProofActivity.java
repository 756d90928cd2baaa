package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity;

/**
 * Lists the UserProofActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.class)
public abstract class ActivityModule_BindUserProofActivity {
  private ActivityModule_BindUserProofActivity() {}

  @Subcomponent
  public interface UserProofActivitySubcomponent extends AndroidInjector<UserProofActivity> {
    /**
     * Through this factory a new injector is built for each UserProofActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserProofActivity> {}
  }
}
