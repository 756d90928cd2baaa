package fr.velbemex.sdkidfm.libraries.di.initialization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.initialization.model.DeviceIdentification;

/**
 * Supplies DeviceIdentification straight from the module, with no other inputs.
 */
public final class FeatureInitializationModule_ProvideDeviceIdentificationFactory implements Factory<DeviceIdentification> {
  private final FeatureInitializationModule featureInitializationModule;

  public FeatureInitializationModule_ProvideDeviceIdentificationFactory(
      FeatureInitializationModule featureInitializationModule) {
    this.featureInitializationModule = featureInitializationModule;
  }

  @Override
  public DeviceIdentification get() {
    // Each call asks the module again; nothing is cached here.
    return provideDeviceIdentification(featureInitializationModule);
  }

  public static FeatureInitializationModule_ProvideDeviceIdentificationFactory create(
      FeatureInitializationModule featureInitializationModule) {
    return new FeatureInitializationModule_ProvideDeviceIdentificationFactory(featureInitializationModule);
  }

  public static DeviceIdentification provideDeviceIdentification(
      FeatureInitializationModule instance) {
    // A null return is rejected with NullPointerException, so DeviceIdentification is never
    // injected as null.
    return Preconditions.checkNotNull(instance.provideDeviceIdentification(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
