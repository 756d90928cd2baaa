package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterActivity;

/**
 * This module reference the class RegisterActivity
 */
@Module(subcomponents = ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent.class)
public abstract class ActivityModule_BindRegisterActivity {

    /**
     * Never instantiated; declaring RegisterActivitySubcomponent is the module's only content.
     */
    private ActivityModule_BindRegisterActivity() {
    }

    @Subcomponent
    public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {

        /**
         * The inherited create method receives the RegisterActivity and binds it so dependencies
         * can reference it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterActivity> {
        }
    }
}
