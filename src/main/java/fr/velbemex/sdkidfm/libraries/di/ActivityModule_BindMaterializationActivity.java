package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationActivity;

/**
 * This module reference the class MaterializationActivity
 */
@Module(subcomponents = ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.class)
public abstract class ActivityModule_BindMaterializationActivity {

    /**
     * Cannot be instantiated; the module exists to register MaterializationActivitySubcomponent
     * with its parent.
     */
    private ActivityModule_BindMaterializationActivity() {
    }

    @Subcomponent
    public interface MaterializationActivitySubcomponent extends AndroidInjector<MaterializationActivity> {

        /**
         * The inherited create method binds the given MaterializationActivity so the subcomponent
         * can inject it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MaterializationActivity> {
        }
    }
}
