package fr.velbemex.sdkidfm.libraries.di.mock.initialization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.initialization.model.DeviceIdentification;

/**
 * Dagger factory for DeviceIdentification. It keeps no instance of its own, so every get() asks
 * the module again.
 */
public final class MockedFeatureInitializationModule_ProvideDeviceIdentificationFactory implements Factory<DeviceIdentification> {
  private final MockedFeatureInitializationModule module;

  public MockedFeatureInitializationModule_ProvideDeviceIdentificationFactory(
      MockedFeatureInitializationModule module) {
    this.module = module;
  }

  public static MockedFeatureInitializationModule_ProvideDeviceIdentificationFactory create(
      MockedFeatureInitializationModule module) {
    return new MockedFeatureInitializationModule_ProvideDeviceIdentificationFactory(module);
  }

  public static DeviceIdentification provideDeviceIdentification(
      MockedFeatureInitializationModule module) {
    return Preconditions.checkNotNull(
        module.provideDeviceIdentification(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceIdentification get() {
    return provideDeviceIdentification(module);
  }
}
