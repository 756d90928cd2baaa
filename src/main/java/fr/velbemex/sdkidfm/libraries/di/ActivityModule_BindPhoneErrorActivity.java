package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity;

/**
 * This module reference the class PhoneErrorActivity
 */
@Module(subcomponents = ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.class)
public abstract class ActivityModule_BindPhoneErrorActivity {

    /**
     * Not instantiable; this module only registers PhoneErrorActivitySubcomponent with its parent
     * component.
     */
    private ActivityModule_BindPhoneErrorActivity() {
    }

    @Subcomponent
    public interface PhoneErrorActivitySubcomponent extends AndroidInjector<PhoneErrorActivity> {

        /**
         * The inherited create method binds the given PhoneErrorActivity instance into this
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhoneErrorActivity> {
        }
    }
}
