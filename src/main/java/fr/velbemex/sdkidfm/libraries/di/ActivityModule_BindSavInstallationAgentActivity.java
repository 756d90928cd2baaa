package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentActivity;

/**
 * This module reference the class SavInstallationAgentActivity
 */
@Module(subcomponents = ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent.class)
public abstract class ActivityModule_BindSavInstallationAgentActivity {

    /**
     * Private so no instance is created; the module only registers the subcomponent with its
     * parent.
     */
    private ActivityModule_BindSavInstallationAgentActivity() {
    }

    @Subcomponent
    public interface SavInstallationAgentActivitySubcomponent extends AndroidInjector<SavInstallationAgentActivity> {

        /**
         * create receives the SavInstallationAgentActivity and binds it within this subcomponent,
         * so dependencies can reference the activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SavInstallationAgentActivity> {
        }
    }
}
