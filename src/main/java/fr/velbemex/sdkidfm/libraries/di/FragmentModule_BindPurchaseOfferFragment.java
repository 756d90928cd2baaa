package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment;

/**
 * Lists the PurchaseOfferFragment subcomponent, so a component that includes this module can create it
 * to inject that fragment.
 */
@dagger.Module(subcomponents = FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.class)
public abstract class FragmentModule_BindPurchaseOfferFragment {
  private FragmentModule_BindPurchaseOfferFragment() {}

  @Subcomponent
  public interface PurchaseOfferFragmentSubcomponent extends AndroidInjector<PurchaseOfferFragment> {
    /**
     * Through this factory a new injector is built for each PurchaseOfferFragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchaseOfferFragment> {}
  }
}
