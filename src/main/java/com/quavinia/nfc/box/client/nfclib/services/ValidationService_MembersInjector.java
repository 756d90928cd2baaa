package com.quavinia.nfc.box.client.nfclib.services;

import com.quavinia.nfc.box.client.core.interactor.FciInteractor;
import com.quavinia.nfc.box.client.core.interactor.ValidationInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It assigns two fields on a ValidationService that already exists, so
 * those fields must not be private.
 */
public final class ValidationService_MembersInjector implements MembersInjector<ValidationService> {
  private final Provider<FciInteractor> fciInteractorProvider;

  private final Provider<ValidationInteractor> validationInteractorProvider;

  public ValidationService_MembersInjector(
      Provider<FciInteractor> fciInteractorProvider,
      Provider<ValidationInteractor> validationInteractorProvider) {
    this.fciInteractorProvider = fciInteractorProvider;
    this.validationInteractorProvider = validationInteractorProvider;
  }

  public static MembersInjector<ValidationService> create(
      Provider<FciInteractor> fciInteractorProvider,
      Provider<ValidationInteractor> validationInteractorProvider) {
    return new ValidationService_MembersInjector(fciInteractorProvider, validationInteractorProvider);
  }

  /**
   * Each call fetches from both providers again. If the second throws, only fciInteractor has been
   * replaced.
   */
  @Override
  public void injectMembers(ValidationService instance) {
    instance.fciInteractor = fciInteractorProvider.get();
    instance.validationInteractor = validationInteractorProvider.get();
  }

  /**
   * Sets one field without the injector, with no null check.
   */
  public static void injectFciInteractor(
      ValidationService instance, FciInteractor fciInteractor) {
    instance.fciInteractor = fciInteractor;
  }

  public static void injectValidationInteractor(
      ValidationService instance, ValidationInteractor validationInteractor) {
    instance.validationInteractor = validationInteractor;
  }
}
