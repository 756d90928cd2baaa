package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity;

/**
 * This module reference the class PaymentErrorActivity
 */
@Module(subcomponents = ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.class)
public abstract class ActivityModule_BindPaymentErrorActivity {

    /**
     * Private constructor; the module carries no bindings and only declares the subcomponent.
     */
    private ActivityModule_BindPaymentErrorActivity() {
    }

    @Subcomponent
    public interface PaymentErrorActivitySubcomponent extends AndroidInjector<PaymentErrorActivity> {

        /**
         * create takes the PaymentErrorActivity being injected and binds that instance for the
         * subcomponent.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PaymentErrorActivity> {
        }
    }
}
