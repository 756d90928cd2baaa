package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity;

/**
 * Lists the SavPurchaseProofFormActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent.class)
public abstract class ActivityModule_BindSavPurchaseProofFormActivity {
  private ActivityModule_BindSavPurchaseProofFormActivity() {}

  @Subcomponent
  public interface SavPurchaseProofFormActivitySubcomponent extends AndroidInjector<SavPurchaseProofFormActivity> {
    /**
     * Through this factory a new injector is built for each SavPurchaseProofFormActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavPurchaseProofFormActivity> {}
  }
}
