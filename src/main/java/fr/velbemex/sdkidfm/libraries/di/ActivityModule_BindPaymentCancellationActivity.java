package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentCancellationActivity;

/**
 * This module reference the class PaymentCancellationActivity
 */
@Module(subcomponents = ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.class)
public abstract class ActivityModule_BindPaymentCancellationActivity {

    /**
     * Never instantiated; the annotation's subcomponent declaration is all this module provides.
     */
    private ActivityModule_BindPaymentCancellationActivity() {
    }

    @Subcomponent
    public interface PaymentCancellationActivitySubcomponent extends AndroidInjector<PaymentCancellationActivity> {

        /**
         * create receives the PaymentCancellationActivity instance and makes it available to
         * bindings within this subcomponent.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PaymentCancellationActivity> {
        }
    }
}
