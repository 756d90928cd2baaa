package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.install.presentation.demat.secure.SecureActivity;

/**
 * Lists the SecureActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSecureActivity.SecureActivitySubcomponent.class)
public abstract class ActivityModule_BindSecureActivity {
  private ActivityModule_BindSecureActivity() {}

  @Subcomponent
  public interface SecureActivitySubcomponent extends AndroidInjector<SecureActivity> {
    /**
     * Through this factory a new injector is built for each SecureActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecureActivity> {}
  }
}
