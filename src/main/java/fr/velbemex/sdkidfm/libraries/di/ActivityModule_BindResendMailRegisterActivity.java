package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate.ResendMailRegisterActivity;

/**
 * This module reference the class ResendMailRegisterActivity
 */
@Module(subcomponents = ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent.class)
public abstract class ActivityModule_BindResendMailRegisterActivity {

    /**
     * Private so no instance exists; the module only declares the subcomponent in its annotation.
     */
    private ActivityModule_BindResendMailRegisterActivity() {
    }

    @Subcomponent
    public interface ResendMailRegisterActivitySubcomponent extends AndroidInjector<ResendMailRegisterActivity> {

        /**
         * create binds the given ResendMailRegisterActivity into this subcomponent, making the
         * activity itself an injectable dependency.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ResendMailRegisterActivity> {
        }
    }
}
