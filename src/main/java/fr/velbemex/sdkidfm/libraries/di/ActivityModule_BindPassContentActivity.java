package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentActivity;

/**
 * This module reference the class PassContentActivity
 */
@Module(subcomponents = ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.class)
public abstract class ActivityModule_BindPassContentActivity {

    /**
     * Private constructor; the module holds only the subcomponent declaration and no bindings.
     */
    private ActivityModule_BindPassContentActivity() {
    }

    @Subcomponent
    public interface PassContentActivitySubcomponent extends AndroidInjector<PassContentActivity> {

        /**
         * create takes the PassContentActivity to inject and binds it inside the subcomponent.
         * This factory is public.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PassContentActivity> {
        }
    }
}
