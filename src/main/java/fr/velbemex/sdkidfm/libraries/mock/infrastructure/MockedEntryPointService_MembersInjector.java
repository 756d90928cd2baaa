package fr.velbemex.sdkidfm.libraries.mock.infrastructure;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field on a service that is already constructed, rather than passing it through
 * a constructor.
 */
public final class MockedEntryPointService_MembersInjector
    implements MembersInjector<MockedEntryPointService> {
  private final Provider<MockedUgapServiceEntryPoint> mockedUgapServiceEntryPointProvider;

  public MockedEntryPointService_MembersInjector(
      Provider<MockedUgapServiceEntryPoint> mockedUgapServiceEntryPointProvider) {
    this.mockedUgapServiceEntryPointProvider = mockedUgapServiceEntryPointProvider;
  }

  public static MembersInjector<MockedEntryPointService> create(
      Provider<MockedUgapServiceEntryPoint> mockedUgapServiceEntryPointProvider) {
    return new MockedEntryPointService_MembersInjector(mockedUgapServiceEntryPointProvider);
  }

  @Override
  public void injectMembers(MockedEntryPointService instance) {
    // The provider is asked on every call, so injecting twice may assign a different object unless
    // that provider caches.
    injectMockedUgapServiceEntryPoint(instance, mockedUgapServiceEntryPointProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package and cannot be
   * private.
   */
  public static void injectMockedUgapServiceEntryPoint(
      MockedEntryPointService instance,
      MockedUgapServiceEntryPoint mockedUgapServiceEntryPoint) {
    instance.mockedUgapServiceEntryPoint = mockedUgapServiceEntryPoint;
  }
}
