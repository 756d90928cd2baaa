package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity;

/**
 * Lists the WritingPassActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent.class)
public abstract class ActivityModule_BindWritingPassActivity {
  private ActivityModule_BindWritingPassActivity() {}

  @Subcomponent
  public interface WritingPassActivitySubcomponent extends AndroidInjector<WritingPassActivity> {
    /**
     * Through this factory a new injector is built for each WritingPassActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WritingPassActivity> {}
  }
}
