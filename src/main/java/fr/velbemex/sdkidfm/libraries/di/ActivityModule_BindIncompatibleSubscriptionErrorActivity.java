package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity;

/**
 * This module reference the class SubscriptionErrorActivity
 */
@Module(subcomponents = ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.class)
public abstract class ActivityModule_BindIncompatibleSubscriptionErrorActivity {

    /**
     * Private constructor; the module holds no bindings of its own, only the subcomponent
     * declaration above.
     */
    private ActivityModule_BindIncompatibleSubscriptionErrorActivity() {
    }

    /**
     * The subcomponent is named after the module, but it injects SubscriptionErrorActivity.
     */
    @Subcomponent
    public interface SubscriptionErrorActivitySubcomponent extends AndroidInjector<SubscriptionErrorActivity> {

        /**
         * create binds the SubscriptionErrorActivity instance for injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionErrorActivity> {
        }
    }
}
