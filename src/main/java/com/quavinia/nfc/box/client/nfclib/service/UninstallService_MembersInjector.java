package com.quavinia.nfc.box.client.nfclib.service;

import com.quavinia.nfc.box.client.core.dto.NfcTicketingData;
import com.quavinia.nfc.box.melrodex.plugin.containermanager.IcontainerUninstaller;
import com.quavinia.nfc.box.melrodex.plugin.interactor.EligibilityInteractor;
import com.quavinia.nfc.box.melrodex.plugin.interactor.NfcAgentIsInstalledInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It assigns four fields on an UninstallService that already exists, so
 * those fields must not be private.
 */
public final class UninstallService_MembersInjector implements MembersInjector<UninstallService> {
  private final Provider<IcontainerUninstaller> containerUninstallerProvider;

  private final Provider<NfcTicketingData> nfcTicketingDataProvider;

  private final Provider<NfcAgentIsInstalledInteractor> nfcAgentIsInstalledInteractorProvider;

  private final Provider<EligibilityInteractor> eligibilityInteractorProvider;

  /**
   * Providers are only stored here, and nothing is resolved until injectMembers runs.
   */
  public UninstallService_MembersInjector(
      Provider<IcontainerUninstaller> containerUninstallerProvider,
      Provider<NfcTicketingData> nfcTicketingDataProvider,
      Provider<NfcAgentIsInstalledInteractor> nfcAgentIsInstalledInteractorProvider,
      Provider<EligibilityInteractor> eligibilityInteractorProvider) {
    this.containerUninstallerProvider = containerUninstallerProvider;
    this.nfcTicketingDataProvider = nfcTicketingDataProvider;
    this.nfcAgentIsInstalledInteractorProvider = nfcAgentIsInstalledInteractorProvider;
    this.eligibilityInteractorProvider = eligibilityInteractorProvider;
  }

  public static MembersInjector<UninstallService> create(
      Provider<IcontainerUninstaller> containerUninstallerProvider,
      Provider<NfcTicketingData> nfcTicketingDataProvider,
      Provider<NfcAgentIsInstalledInteractor> nfcAgentIsInstalledInteractorProvider,
      Provider<EligibilityInteractor> eligibilityInteractorProvider) {
    return new UninstallService_MembersInjector(
        containerUninstallerProvider,
        nfcTicketingDataProvider,
        nfcAgentIsInstalledInteractorProvider,
        eligibilityInteractorProvider);
  }

  /**
   * Each call fetches from every provider again. If one throws, the fields before it stay assigned
   * and the rest keep their old values.
   */
  @Override
  public void injectMembers(UninstallService instance) {
    instance.containerUninstaller = containerUninstallerProvider.get();
    instance.nfcTicketingData = nfcTicketingDataProvider.get();
    instance.nfcAgentIsInstalledInteractor = nfcAgentIsInstalledInteractorProvider.get();
    instance.eligibilityInteractor = eligibilityInteractorProvider.get();
  }

  /**
   * The static setters inject one field on its own and assign the value as given, including null.
   */
  public static void injectContainerUninstaller(
      UninstallService instance, IcontainerUninstaller containerUninstaller) {
    instance.containerUninstaller = containerUninstaller;
  }

  public static void injectNfcTicketingData(
      UninstallService instance, NfcTicketingData nfcTicketingData) {
    instance.nfcTicketingData = nfcTicketingData;
  }

  public static void injectNfcAgentIsInstalledInteractor(
      UninstallService instance, NfcAgentIsInstalledInteractor nfcAgentIsInstalledInteractor) {
    instance.nfcAgentIsInstalledInteractor = nfcAgentIsInstalledInteractor;
  }

  public static void injectEligibilityInteractor(
      UninstallService instance, EligibilityInteractor eligibilityInteractor) {
    instance.eligibilityInteractor = eligibilityInteractor;
  }
}
