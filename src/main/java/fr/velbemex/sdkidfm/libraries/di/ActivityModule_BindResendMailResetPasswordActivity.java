package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword.ResendMailResetPasswordActivity;

/**
 * This module reference the class ResendMailResetPasswordActivity
 */
@Module(subcomponents = ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.class)
public abstract class ActivityModule_BindResendMailResetPasswordActivity {

    /**
     * Not instantiable; this module carries only the declaration of
     * ResendMailResetPasswordActivitySubcomponent for its parent.
     */
    private ActivityModule_BindResendMailResetPasswordActivity() {
    }

    @Subcomponent
    public interface ResendMailResetPasswordActivitySubcomponent extends AndroidInjector<ResendMailResetPasswordActivity> {

        /**
         * The inherited create method takes the ResendMailResetPasswordActivity being injected and
         * binds that instance inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ResendMailResetPasswordActivity> {
        }
    }
}
