package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.itinerary.ItinerarySearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module makes the nested subcomponent a child of the including component.
 */
@Module(subcomponents = ActivityModule_BindItinerarySearchActivity.ItinerarySearchActivitySubcomponent.class)
public abstract class ActivityModule_BindItinerarySearchActivity {
  private ActivityModule_BindItinerarySearchActivity() {}

  /**
   * Lookup uses the activity's exact class, so only ItinerarySearchActivity itself, not
   * subclasses, resolves to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ItinerarySearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItinerarySearchActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ItinerarySearchActivitySubcomponent
      extends AndroidInjector<ItinerarySearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItinerarySearchActivity> {}
  }
}
