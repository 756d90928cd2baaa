package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity;

/**
 * Lists the SavPartnerErrorActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.class)
public abstract class ActivityModule_BindSavPartnerErrorActivity {
  private ActivityModule_BindSavPartnerErrorActivity() {}

  @Subcomponent
  public interface SavPartnerErrorActivitySubcomponent extends AndroidInjector<SavPartnerErrorActivity> {
    /**
     * Through this factory a new injector is built for each SavPartnerErrorActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavPartnerErrorActivity> {}
  }
}
