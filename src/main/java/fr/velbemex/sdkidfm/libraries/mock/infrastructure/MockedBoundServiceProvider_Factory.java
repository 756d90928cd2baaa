package fr.velbemex.sdkidfm.libraries.mock.infrastructure;

import dagger.internal.Factory;

public final class MockedBoundServiceProvider_Factory
    implements Factory<MockedBoundServiceProvider> {
  /**
   * Holds no state, so create() always returns this one shared factory.
   */
  private static final MockedBoundServiceProvider_Factory INSTANCE =
      new MockedBoundServiceProvider_Factory();

  /**
   * Every call returns a new object; nothing is cached here.
   */
  @Override
  public MockedBoundServiceProvider get() {
    return new MockedBoundServiceProvider();
  }

  public static MockedBoundServiceProvider_Factory create() {
    return INSTANCE;
  }

  public static MockedBoundServiceProvider newInstance() {
    return new MockedBoundServiceProvider();
  }
}
