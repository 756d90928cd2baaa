package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordActivity;

/**
 * This module reference the class ForgottenPasswordActivity
 */
@Module(subcomponents = ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.class)
public abstract class ActivityModule_BindForgottenPasswordActivity {

    /**
     * Not instantiable; the module exists only to declare ForgottenPasswordActivitySubcomponent as
     * a child of the installing component.
     */
    private ActivityModule_BindForgottenPasswordActivity() {
    }

    @Subcomponent
    public interface ForgottenPasswordActivitySubcomponent extends AndroidInjector<ForgottenPasswordActivity> {

        /**
         * Factory create receives the ForgottenPasswordActivity to inject and exposes it as a
         * binding.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForgottenPasswordActivity> {
        }
    }
}
