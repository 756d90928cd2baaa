package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.ProxyCatalogActivity;

/**
 * This module declares the subcomponent that injects ProxyCatalogActivity and is never
 * instantiated itself.
 */
@Module(subcomponents = ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent.class)
public abstract class ActivityModule_BindProxyCatalogActivity {

    private ActivityModule_BindProxyCatalogActivity() {
    }

    @Subcomponent
    public interface ProxyCatalogActivitySubcomponent extends AndroidInjector<ProxyCatalogActivity> {

        /**
         * create binds the passed ProxyCatalogActivity instance.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ProxyCatalogActivity> {
        }
    }
}
