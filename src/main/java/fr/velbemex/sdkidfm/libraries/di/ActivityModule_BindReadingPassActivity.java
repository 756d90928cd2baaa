package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity;

/**
 * This module reference the class ReadingPassActivity
 */
@Module(subcomponents = ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent.class)
public abstract class ActivityModule_BindReadingPassActivity {

    /**
     * Private constructor; the module only declares the subcomponent for ReadingPassActivity.
     */
    private ActivityModule_BindReadingPassActivity() {
    }

    @Subcomponent
    public interface ReadingPassActivitySubcomponent extends AndroidInjector<ReadingPassActivity> {

        /**
         * create takes the ReadingPassActivity to inject and binds that instance within this
         * subcomponent's graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReadingPassActivity> {
        }
    }
}
