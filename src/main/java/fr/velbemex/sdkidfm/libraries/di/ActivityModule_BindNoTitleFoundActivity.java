package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity;

/**
 * This module reference the class SavNoTitleFoundActivity
 */
@Module(subcomponents = ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent.class)
public abstract class ActivityModule_BindNoTitleFoundActivity {

    /**
     * Never instantiated; this module only declares the subcomponent for SavNoTitleFoundActivity.
     */
    private ActivityModule_BindNoTitleFoundActivity() {
    }

    /**
     * The module name omits the Sav prefix, but the subcomponent injects SavNoTitleFoundActivity.
     */
    @Subcomponent
    public interface SavNoTitleFoundActivitySubcomponent extends AndroidInjector<SavNoTitleFoundActivity> {

        /**
         * create binds the activity instance passed in.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SavNoTitleFoundActivity> {
        }
    }
}
