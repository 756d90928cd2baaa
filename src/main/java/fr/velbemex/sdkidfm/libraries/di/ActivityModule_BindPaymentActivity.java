package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity;

/**
 * This module reference the class PaymentActivity
 */
@Module(subcomponents = ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.class)
public abstract class ActivityModule_BindPaymentActivity {

    /**
     * Private so the module is never instantiated; it only declares PaymentActivitySubcomponent.
     */
    private ActivityModule_BindPaymentActivity() {

    }

    @Subcomponent()
    public interface PaymentActivitySubcomponent extends AndroidInjector<PaymentActivity> {

        /**
         * The inherited create method binds the passed PaymentActivity into the subcomponent's
         * graph.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PaymentActivity> {
        }
    }
}
