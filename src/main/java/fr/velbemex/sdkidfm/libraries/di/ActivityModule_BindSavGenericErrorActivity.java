package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity;

/**
 * This module reference the class SavGenericErrorActivity
 */
@Module(subcomponents = ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.class)
public abstract class ActivityModule_BindSavGenericErrorActivity {

    /**
     * Not instantiable; the subcomponent declaration is all this module contributes.
     */
    private ActivityModule_BindSavGenericErrorActivity() {
    }

    @Subcomponent
    public interface SavGenericErrorActivitySubcomponent extends AndroidInjector<SavGenericErrorActivity> {

        /**
         * The inherited create method receives the SavGenericErrorActivity and binds it inside the
         * subcomponent's graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SavGenericErrorActivity> {
        }
    }
}
