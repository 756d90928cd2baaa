package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.install.presentation.demat.loading.LoadingActivity;

/**
 * This module reference the class LoadingActivity
 */
@Module(subcomponents = ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.class)
public abstract class ActivityModule_BindLoadingActivity {

    /**
     * Private constructor; the module only declares the subcomponent for the parent component.
     */
    private ActivityModule_BindLoadingActivity() {
    }

    @Subcomponent
    public interface LoadingActivitySubcomponent extends AndroidInjector<LoadingActivity> {

        /**
         * create receives the LoadingActivity instance and makes it available inside this
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoadingActivity> {
        }
    }
}
