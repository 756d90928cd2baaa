package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorActivity;

/**
 * Lists the SdkEntryPointAnchorActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.class)
public abstract class ActivityModule_BindSdkEntryPointAnchorActivity {
  private ActivityModule_BindSdkEntryPointAnchorActivity() {}

  @Subcomponent
  public interface SdkEntryPointAnchorActivitySubcomponent extends AndroidInjector<SdkEntryPointAnchorActivity> {
    /**
     * Through this factory a new injector is built for each SdkEntryPointAnchorActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SdkEntryPointAnchorActivity> {}
  }
}
