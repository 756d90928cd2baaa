package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavInformationActivity;

/**
 * This module reference the class SavInformationActivity
 */
@Module(subcomponents = ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent.class)
public abstract class ActivityModule_BindSavInformationActivity {

    /**
     * Private constructor; the module declares SavInformationActivitySubcomponent and holds no
     * bindings.
     */
    private ActivityModule_BindSavInformationActivity() {
    }

    @Subcomponent
    public interface SavInformationActivitySubcomponent extends AndroidInjector<SavInformationActivity> {

        /**
         * create binds the given SavInformationActivity instance so bindings in this subcomponent
         * can depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SavInformationActivity> {
        }
    }
}
