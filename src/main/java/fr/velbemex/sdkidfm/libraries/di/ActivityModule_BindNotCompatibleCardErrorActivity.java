package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorActivity;

/**
 * This module reference the class NotCompatibleCardErrorActivity
 */
@Module(subcomponents = ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent.class)
public abstract class ActivityModule_BindNotCompatibleCardErrorActivity {

    /**
     * Private constructor; the module has no bindings and only declares the subcomponent above.
     */
    private ActivityModule_BindNotCompatibleCardErrorActivity() {
    }

    @Subcomponent
    public interface NotCompatibleCardErrorActivitySubcomponent extends AndroidInjector<NotCompatibleCardErrorActivity> {

        /**
         * The inherited create method takes the NotCompatibleCardErrorActivity being injected and
         * binds that instance into this subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotCompatibleCardErrorActivity> {
        }
    }

}
