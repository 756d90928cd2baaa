package fr.velbemex.sdkidfm.libraries.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment

@Module
abstract class FragmentModule {

    /**
     * Generates a subcomponent so PurchaseOfferFragment can be injected through the dispatching
     * injector.
     */
    @ContributesAndroidInjector
    abstract fun bindPurchaseOfferFragment(): PurchaseOfferFragment

}
