package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordActivity;

/**
 * This module reference the class ResetPasswordActivity
 */
@Module(subcomponents = ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.class)
public abstract class ActivityModule_BindResetPasswordActivity {

    /**
     * Private constructor; the module has no bindings besides the subcomponent it declares.
     */
    private ActivityModule_BindResetPasswordActivity() {
    }

    @Subcomponent
    public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {

        /**
         * create receives the ResetPasswordActivity instance and binds it so the subcomponent's
         * graph can use it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {
        }
    }
}
