package com.quavinia.nfc.box.client.nfclib.service;

import com.quavinia.nfc.box.client.core.dto.NfcTicketingData;
import com.quavinia.nfc.box.client.core.interactor.FciInteractor;
import com.quavinia.nfc.box.melrodex.plugin.containermanager.IcontainerInstaller;
import com.quavinia.nfc.box.melrodex.plugin.containermanager.IcontainerUninstaller;
import com.quavinia.nfc.box.melrodex.plugin.interactor.EligibilityInteractor;
import com.quavinia.nfc.box.melrodex.plugin.interactor.NfcAgentIsInstalledInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It assigns six fields on an InstallationService that already exists, so
 * those fields must not be private.
 */
public final class InstallationService_MembersInjector implements MembersInjector<InstallationService> {
  private final Provider<IcontainerInstaller> containerInstallerProvider;

  private final Provider<IcontainerUninstaller> containerUninstallerProvider;

  private final Provider<NfcTicketingData> nfcTicketingDataProvider;

  private final Provider<FciInteractor> fciInteractorProvider;

  private final Provider<NfcAgentIsInstalledInteractor> nfcAgentIsInstalledInteractorProvider;

  private final Provider<EligibilityInteractor> eligibilityInteractorProvider;

  /**
   * Providers are only stored here, and nothing is resolved until injectMembers runs. No argument
   * is checked for null.
   */
  public InstallationService_MembersInjector(
      Provider<IcontainerInstaller> containerInstallerProvider,
      Provider<IcontainerUninstaller> containerUninstallerProvider,
      Provider<NfcTicketingData> nfcTicketingDataProvider,
      Provider<FciInteractor> fciInteractorProvider,
      Provider<NfcAgentIsInstalledInteractor> nfcAgentIsInstalledInteractorProvider,
      Provider<EligibilityInteractor> eligibilityInteractorProvider) {
    this.containerInstallerProvider = containerInstallerProvider;
    this.containerUninstallerProvider = containerUninstallerProvider;
    this.nfcTicketingDataProvider = nfcTicketingDataProvider;
    this.fciInteractorProvider = fciInteractorProvider;
    this.nfcAgentIsInstalledInteractorProvider = nfcAgentIsInstalledInteractorProvider;
    this.eligibilityInteractorProvider = eligibilityInteractorProvider;
  }

  public static MembersInjector<InstallationService> create(
      Provider<IcontainerInstaller> containerInstallerProvider,
      Provider<IcontainerUninstaller> containerUninstallerProvider,
      Provider<NfcTicketingData> nfcTicketingDataProvider,
      Provider<FciInteractor> fciInteractorProvider,
      Provider<NfcAgentIsInstalledInteractor> nfcAgentIsInstalledInteractorProvider,
      Provider<EligibilityInteractor> eligibilityInteractorProvider) {
    return new InstallationService_MembersInjector(
        containerInstallerProvider,
        containerUninstallerProvider,
        nfcTicketingDataProvider,
        fciInteractorProvider,
        nfcAgentIsInstalledInteractorProvider,
        eligibilityInteractorProvider);
  }

  /**
   * Each call asks every provider again. Whether a call returns a new object or a shared one
   * depends on how the binding is scoped. Fields are set in this order, so a provider that throws
   * leaves earlier fields set and later ones unchanged.
   */
  @Override
  public void injectMembers(InstallationService instance) {
    instance.containerInstaller = containerInstallerProvider.get();
    instance.containerUninstaller = containerUninstallerProvider.get();
    instance.nfcTicketingData = nfcTicketingDataProvider.get();
    instance.fciInteractor = fciInteractorProvider.get();
    instance.nfcAgentIsInstalledInteractor = nfcAgentIsInstalledInteractorProvider.get();
    instance.eligibilityInteractor = eligibilityInteractorProvider.get();
  }

  /**
   * The static setters inject one field without building the injector, for example from a
   * component or a test. They assign the value as given, including null.
   */
  public static void injectContainerInstaller(
      InstallationService instance, IcontainerInstaller containerInstaller) {
    instance.containerInstaller = containerInstaller;
  }

  public static void injectContainerUninstaller(
      InstallationService instance, IcontainerUninstaller containerUninstaller) {
    instance.containerUninstaller = containerUninstaller;
  }

  public static void injectNfcTicketingData(
      InstallationService instance, NfcTicketingData nfcTicketingData) {
    instance.nfcTicketingData = nfcTicketingData;
  }

  public static void injectFciInteractor(InstallationService instance, FciInteractor fciInteractor) {
    instance.fciInteractor = fciInteractor;
  }

  public static void injectNfcAgentIsInstalledInteractor(
      InstallationService instance, NfcAgentIsInstalledInteractor nfcAgentIsInstalledInteractor) {
    instance.nfcAgentIsInstalledInteractor = nfcAgentIsInstalledInteractor;
  }

  public static void injectEligibilityInteractor(
      InstallationService instance, EligibilityInteractor eligibilityInteractor) {
    instance.eligibilityInteractor = eligibilityInteractor;
  }
}
