package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail.TicketDetailActivity;

/**
 * Lists the TicketDetailActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.class)
public abstract class ActivityModule_BindTicketDetailActivity {
  private ActivityModule_BindTicketDetailActivity() {}

  @Subcomponent
  public interface TicketDetailActivitySubcomponent extends AndroidInjector<TicketDetailActivity> {
    /**
     * Through this factory a new injector is built for each TicketDetailActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketDetailActivity> {}
  }
}
