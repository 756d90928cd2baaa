package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.basket.TicketInformationDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects TicketInformationDetailActivity, so the parent graph can
 * build it through its Factory.
 */
@dagger.Module(
    subcomponents =
        ActivityModule_BindTicketInformationDetailActivity.TicketInformationDetailActivitySubcomponent.class
)
public abstract class ActivityModule_BindTicketInformationDetailActivity {
  private ActivityModule_BindTicketInformationDetailActivity() {}

  /**
   * Enters that factory in the injector map under the activity's class key; a second entry for the
   * same key fails the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(TicketInformationDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TicketInformationDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TicketInformationDetailActivitySubcomponent extends AndroidInjector<TicketInformationDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketInformationDetailActivity> { }
  }
}
