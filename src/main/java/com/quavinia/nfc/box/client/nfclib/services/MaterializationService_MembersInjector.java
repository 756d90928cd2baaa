package com.quavinia.nfc.box.client.nfclib.services;

import com.quavinia.nfc.box.client.core.interactor.FciInteractor;
import com.quavinia.nfc.box.client.core.interactor.MaterializationInteractor;
import com.quavinia.nfc.box.melrodex.plugin.interactor.MelrodexActiveServiceInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It assigns three fields on a MaterializationService that already
 * exists, so those fields must not be private.
 */
public final class MaterializationService_MembersInjector
    implements MembersInjector<MaterializationService> {
  private final Provider<FciInteractor> fciInteractorProvider;

  private final Provider<MelrodexActiveServiceInteractor> melrodexActiveServiceInteractorProvider;

  private final Provider<MaterializationInteractor> materializationInteractorProvider;

  /**
   * Providers are only stored here, and nothing is resolved until injectMembers runs.
   */
  public MaterializationService_MembersInjector(
      Provider<FciInteractor> fciInteractorProvider,
      Provider<MelrodexActiveServiceInteractor> melrodexActiveServiceInteractorProvider,
      Provider<MaterializationInteractor> materializationInteractorProvider) {
    this.fciInteractorProvider = fciInteractorProvider;
    this.melrodexActiveServiceInteractorProvider = melrodexActiveServiceInteractorProvider;
    this.materializationInteractorProvider = materializationInteractorProvider;
  }

  public static MembersInjector<MaterializationService> create(
      Provider<FciInteractor> fciInteractorProvider,
      Provider<MelrodexActiveServiceInteractor> melrodexActiveServiceInteractorProvider,
      Provider<MaterializationInteractor> materializationInteractorProvider) {
    return new MaterializationService_MembersInjector(
        fciInteractorProvider,
        melrodexActiveServiceInteractorProvider,
        materializationInteractorProvider);
  }

  /**
   * Each call fetches from every provider again. If one throws, the earlier fields stay assigned
   * and the later ones are untouched.
   */
  @Override
  public void injectMembers(MaterializationService instance) {
    instance.fciInteractor = fciInteractorProvider.get();
    instance.melrodexActiveServiceInteractor = melrodexActiveServiceInteractorProvider.get();
    instance.materializationInteractor = materializationInteractorProvider.get();
  }

  /**
   * Sets one field without the injector, with no null check.
   */
  public static void injectFciInteractor(
      MaterializationService instance, FciInteractor fciInteractor) {
    instance.fciInteractor = fciInteractor;
  }

  public static void injectMelrodexActiveServiceInteractor(
      MaterializationService instance,
      MelrodexActiveServiceInteractor melrodexActiveServiceInteractor) {
    instance.melrodexActiveServiceInteractor = melrodexActiveServiceInteractor;
  }

  public static void injectMaterializationInteractor(
      MaterializationService instance, MaterializationInteractor materializationInteractor) {
    instance.materializationInteractor = materializationInteractor;
  }
}
