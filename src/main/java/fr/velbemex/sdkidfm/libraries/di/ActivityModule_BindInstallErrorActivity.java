package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorActivity;

/**
 * This module reference the class InstallErrorActivity
 */
@Module(subcomponents = ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.class)
public abstract class ActivityModule_BindInstallErrorActivity {

    /**
     * Private so the module cannot be instantiated; it carries only the subcomponent declaration.
     */
    private ActivityModule_BindInstallErrorActivity() {
    }

    @Subcomponent
    public interface InstallErrorActivitySubcomponent extends AndroidInjector<InstallErrorActivity> {

        /**
         * create takes the InstallErrorActivity being injected and binds that instance into this
         * subcomponent's graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InstallErrorActivity> {
        }
    }
}
