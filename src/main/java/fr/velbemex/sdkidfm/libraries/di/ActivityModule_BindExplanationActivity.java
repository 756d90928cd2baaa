package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity;

/**
 * This module reference the class ExplanationActivity
 */
@Module(subcomponents = ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent.class)
public abstract class ActivityModule_BindExplanationActivity {

    /**
     * Private constructor, so this module is never instantiated; it only declares the subcomponent
     * for the parent graph.
     */
    private ActivityModule_BindExplanationActivity() {
    }

    @Subcomponent
    public interface ExplanationActivitySubcomponent extends AndroidInjector<ExplanationActivity> {

        /**
         * The inherited create method takes the ExplanationActivity instance and binds it into
         * this subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExplanationActivity> {
        }
    }
}
