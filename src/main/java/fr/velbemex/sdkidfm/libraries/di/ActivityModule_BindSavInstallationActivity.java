package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationActivity;

/**
 * This module reference the class SavInstallationActivity
 */
@Module(subcomponents = ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.class)
public abstract class ActivityModule_BindSavInstallationActivity {

    /**
     * Never instantiated; this module only declares the subcomponent for SavInstallationActivity.
     */
    private ActivityModule_BindSavInstallationActivity() {
    }

    @Subcomponent
    public interface SavInstallationActivitySubcomponent extends AndroidInjector<SavInstallationActivity> {

        /**
         * The inherited create method takes the SavInstallationActivity being injected and binds
         * that instance in the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SavInstallationActivity> {
        }
    }
}
