package fr.velbemex.sdkidfm.libraries.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity;

/**
 * This module reference the class OnBoardingActivity
 */
@Module(subcomponents = ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.class)
public abstract class ActivityModule_BindOnBoardingActivity {

    /**
     * Not instantiable; the module's only role is to declare OnBoardingActivitySubcomponent for
     * the parent.
     */
    private ActivityModule_BindOnBoardingActivity() {
    }

    @Subcomponent
    public interface OnBoardingActivitySubcomponent extends AndroidInjector<OnBoardingActivity> {

        /**
         * create binds the given OnBoardingActivity instance into the subcomponent before members
         * are injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnBoardingActivity> {
        }
    }
}
