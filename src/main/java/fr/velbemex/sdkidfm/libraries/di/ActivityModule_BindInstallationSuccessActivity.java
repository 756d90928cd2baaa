package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity;

/**
 * This module reference the class InstallationSuccessActivity
 */
@Module(subcomponents = ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.class)
public abstract class ActivityModule_BindInstallationSuccessActivity {

    /**
     * Never instantiated; declaring InstallationSuccessActivitySubcomponent in the annotation is
     * its only role.
     */
    private ActivityModule_BindInstallationSuccessActivity() {
    }

    @Subcomponent
    public interface InstallationSuccessActivitySubcomponent extends AndroidInjector<InstallationSuccessActivity> {

        /**
         * The inherited create method binds the passed InstallationSuccessActivity so its
         * dependencies can reference it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InstallationSuccessActivity> {
        }
    }
}
