package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.itinerary.ItineraryResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent declared here inherits every binding of the parent component that includes this
 * module.
 */
@Module(
    subcomponents = ActivityModule_BindItineraryResultActivity.ItineraryResultActivitySubcomponent.class
)
public abstract class ActivityModule_BindItineraryResultActivity {
  private ActivityModule_BindItineraryResultActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ItineraryResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItineraryResultActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ItineraryResultActivitySubcomponent
      extends AndroidInjector<ItineraryResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItineraryResultActivity> {}
  }
}
