package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity;

/**
 * This module reference the class MyInformationActivity
 */
@Module(subcomponents = ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.class)
public abstract class ActivityModule_BindMyInformationActivity {

    /**
     * Private so no instance is made; the subcomponent declaration is the module's only content.
     */
    private ActivityModule_BindMyInformationActivity() {
    }

    @Subcomponent
    public interface MyInformationActivitySubcomponent extends AndroidInjector<MyInformationActivity> {

        /**
         * create takes the MyInformationActivity to inject and binds it for use inside the
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyInformationActivity> {
        }
    }
}
