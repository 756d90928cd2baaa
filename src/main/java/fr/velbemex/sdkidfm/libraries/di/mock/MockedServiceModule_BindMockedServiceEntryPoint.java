package fr.velbemex.sdkidfm.libraries.di.mock;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService;

/**
 * Never instantiated; it only registers the subcomponent that injects members into a
 * MockedEntryPointService.
 */
@Module(
  subcomponents =
      MockedServiceModule_BindMockedServiceEntryPoint.MockedEntryPointServiceSubcomponent.class
)
public abstract class MockedServiceModule_BindMockedServiceEntryPoint {
  private MockedServiceModule_BindMockedServiceEntryPoint() {}

  @Subcomponent
  public interface MockedEntryPointServiceSubcomponent extends AndroidInjector<MockedEntryPointService> {
    /**
     * Creates that subcomponent from the service instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MockedEntryPointService> {}
  }
}
