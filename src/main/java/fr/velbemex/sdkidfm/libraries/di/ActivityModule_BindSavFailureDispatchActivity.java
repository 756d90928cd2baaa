package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity;

/**
 * This module reference the class SavFailureDispatchActivity
 */
@Module(subcomponents = ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.class)
public abstract class ActivityModule_BindSavFailureDispatchActivity {

    /**
     * Private so the module cannot be instantiated; it only declares the subcomponent.
     */
    private ActivityModule_BindSavFailureDispatchActivity() {
    }

    @Subcomponent
    public interface SavFailureDispatchActivitySubcomponent extends AndroidInjector<SavFailureDispatchActivity> {

        /**
         * create takes the SavFailureDispatchActivity to inject and binds that instance for
         * dependencies within the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SavFailureDispatchActivity> {
        }
    }
}
