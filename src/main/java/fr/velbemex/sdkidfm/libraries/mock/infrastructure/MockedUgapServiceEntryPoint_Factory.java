package fr.velbemex.sdkidfm.libraries.mock.infrastructure;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrievePendingOperationsMockedResponse;
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrieveRefundableProductsMockedResponse;
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrieveRemoteOfferMockedResponse;
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartDumpMockedResponse;
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartReadingMockedResponse;
import fr.velbemex.sdkidfm.libraries.mock.data.local.VersionsMockedResponse;
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository;

import javax.inject.Provider;

/**
 * Builds the mocked entry point from a settings repository and six mocked-response sources, one
 * per simulated service call.
 */
public final class MockedUgapServiceEntryPoint_Factory
    implements Factory<MockedUgapServiceEntryPoint> {
  /**
   * Each dependency is held as a provider and is resolved only when get() runs, not when the
   * factory is built.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<StartReadingMockedResponse> startReadingMockedResponseProvider;

  private final Provider<RetrieveRemoteOfferMockedResponse>
      retrieveRemoteOfferMockedResponseProvider;

  private final Provider<RetrieveRefundableProductsMockedResponse>
      retrieveRefundableProductsMockedResponseProvider;

  private final Provider<RetrievePendingOperationsMockedResponse>
      retrievePendingOperationsMockedResponseProvider;

  private final Provider<StartDumpMockedResponse> startDumpMockedResponseProvider;

  private final Provider<VersionsMockedResponse> versionsMockedResponseProvider;

  public MockedUgapServiceEntryPoint_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<StartReadingMockedResponse> startReadingMockedResponseProvider,
      Provider<RetrieveRemoteOfferMockedResponse> retrieveRemoteOfferMockedResponseProvider,
      Provider<RetrieveRefundableProductsMockedResponse>
          retrieveRefundableProductsMockedResponseProvider,
      Provider<RetrievePendingOperationsMockedResponse>
          retrievePendingOperationsMockedResponseProvider,
      Provider<StartDumpMockedResponse> startDumpMockedResponseProvider,
      Provider<VersionsMockedResponse> versionsMockedResponseProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.startReadingMockedResponseProvider = startReadingMockedResponseProvider;
    this.retrieveRemoteOfferMockedResponseProvider = retrieveRemoteOfferMockedResponseProvider;
    this.retrieveRefundableProductsMockedResponseProvider =
        retrieveRefundableProductsMockedResponseProvider;
    this.retrievePendingOperationsMockedResponseProvider =
        retrievePendingOperationsMockedResponseProvider;
    this.startDumpMockedResponseProvider = startDumpMockedResponseProvider;
    this.versionsMockedResponseProvider = versionsMockedResponseProvider;
  }

  /**
   * Calls every provider once per get(). Whether the entry point receives shared or fresh
   * dependencies depends on those providers, since this factory caches nothing.
   */
  @Override
  public MockedUgapServiceEntryPoint get() {
    // Arguments follow the constructor's parameter order. All seven types differ, so a mismatch
    // fails to compile rather than silently routing one mocked response into another slot.
    return new MockedUgapServiceEntryPoint(
        settingsRepositoryProvider.get(),
        startReadingMockedResponseProvider.get(),
        retrieveRemoteOfferMockedResponseProvider.get(),
        retrieveRefundableProductsMockedResponseProvider.get(),
        retrievePendingOperationsMockedResponseProvider.get(),
        startDumpMockedResponseProvider.get(),
        versionsMockedResponseProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so creating the factory builds no
   * dependency.
   */
  public static MockedUgapServiceEntryPoint_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<StartReadingMockedResponse> startReadingMockedResponseProvider,
      Provider<RetrieveRemoteOfferMockedResponse> retrieveRemoteOfferMockedResponseProvider,
      Provider<RetrieveRefundableProductsMockedResponse>
          retrieveRefundableProductsMockedResponseProvider,
      Provider<RetrievePendingOperationsMockedResponse>
          retrievePendingOperationsMockedResponseProvider,
      Provider<StartDumpMockedResponse> startDumpMockedResponseProvider,
      Provider<VersionsMockedResponse> versionsMockedResponseProvider) {
    return new MockedUgapServiceEntryPoint_Factory(
        settingsRepositoryProvider,
        startReadingMockedResponseProvider,
        retrieveRemoteOfferMockedResponseProvider,
        retrieveRefundableProductsMockedResponseProvider,
        retrievePendingOperationsMockedResponseProvider,
        startDumpMockedResponseProvider,
        versionsMockedResponseProvider);
  }

  /**
   * Takes instances that are already built and skips the providers entirely; the argument order is
   * the same as in get().
   */
  public static MockedUgapServiceEntryPoint newInstance(
      SettingsRepository settingsRepository,
      StartReadingMockedResponse startReadingMockedResponse,
      RetrieveRemoteOfferMockedResponse retrieveRemoteOfferMockedResponse,
      RetrieveRefundableProductsMockedResponse retrieveRefundableProductsMockedResponse,
      RetrievePendingOperationsMockedResponse retrievePendingOperationsMockedResponse,
      StartDumpMockedResponse startDumpMockedResponse,
      VersionsMockedResponse versionsMockedResponse) {
    return new MockedUgapServiceEntryPoint(
        settingsRepository,
        startReadingMockedResponse,
        retrieveRemoteOfferMockedResponse,
        retrieveRefundableProductsMockedResponse,
        retrievePendingOperationsMockedResponse,
        startDumpMockedResponse,
        versionsMockedResponse);
  }
}
