package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice.RootedDeviceErrorActivity;

/**
 * This module reference the class RootedDeviceErrorActivity
 */
@Module(subcomponents = ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.class)
public abstract class ActivityModule_BindRootedDeviceErrorActivity {

    /**
     * Never instantiated; the module exists only to declare RootedDeviceErrorActivitySubcomponent.
     */
    private ActivityModule_BindRootedDeviceErrorActivity() {
    }

    @Subcomponent
    public interface RootedDeviceErrorActivitySubcomponent extends AndroidInjector<RootedDeviceErrorActivity> {

        /**
         * The inherited create method binds the passed RootedDeviceErrorActivity into this
         * subcomponent before injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RootedDeviceErrorActivity> {
        }
    }
}
