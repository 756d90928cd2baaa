package fr.velbemex.sdkidfm.libraries.logging.sis;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisAskPayment4XX;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisAskPayment5XX;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XX;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XXCanceled;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XXError;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XXRefused;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation5XX;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisContractInvalidation4XX;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisContractInvalidation5XX;

import javax.inject.Provider;

/**
 * Builds SisLogger from nine error loggers, each drawn from its own provider.
 */
public final class SisLogger_Factory implements Factory<SisLogger> {
  private final Provider<IdfmSisAskPayment4XX> askPayment4XXProvider;

  private final Provider<IdfmSisAskPayment5XX> askPayment5XXProvider;

  private final Provider<IdfmSisConfirmation4XX> confirmation4XXProvider;

  private final Provider<IdfmSisConfirmation4XXCanceled> confirmation4XXCanceledProvider;

  private final Provider<IdfmSisConfirmation4XXError> confirmation4XXErrorProvider;

  private final Provider<IdfmSisConfirmation4XXRefused> confirmation4XXRefusedProvider;

  private final Provider<IdfmSisConfirmation5XX> confirmation5XXProvider;

  private final Provider<IdfmSisContractInvalidation4XX> contractInvalidation4XXProvider;

  private final Provider<IdfmSisContractInvalidation5XX> contractInvalidation5XXProvider;

  /**
   * There are no null checks, so a null provider surfaces as a NullPointerException only when
   * get() runs.
   */
  public SisLogger_Factory(
      Provider<IdfmSisAskPayment4XX> askPayment4XXProvider,
      Provider<IdfmSisAskPayment5XX> askPayment5XXProvider,
      Provider<IdfmSisConfirmation4XX> confirmation4XXProvider,
      Provider<IdfmSisConfirmation4XXCanceled> confirmation4XXCanceledProvider,
      Provider<IdfmSisConfirmation4XXError> confirmation4XXErrorProvider,
      Provider<IdfmSisConfirmation4XXRefused> confirmation4XXRefusedProvider,
      Provider<IdfmSisConfirmation5XX> confirmation5XXProvider,
      Provider<IdfmSisContractInvalidation4XX> contractInvalidation4XXProvider,
      Provider<IdfmSisContractInvalidation5XX> contractInvalidation5XXProvider) {
    this.askPayment4XXProvider = askPayment4XXProvider;
    this.askPayment5XXProvider = askPayment5XXProvider;
    this.confirmation4XXProvider = confirmation4XXProvider;
    this.confirmation4XXCanceledProvider = confirmation4XXCanceledProvider;
    this.confirmation4XXErrorProvider = confirmation4XXErrorProvider;
    this.confirmation4XXRefusedProvider = confirmation4XXRefusedProvider;
    this.confirmation5XXProvider = confirmation5XXProvider;
    this.contractInvalidation4XXProvider = contractInvalidation4XXProvider;
    this.contractInvalidation5XXProvider = contractInvalidation5XXProvider;
  }

  public static SisLogger_Factory create(
      Provider<IdfmSisAskPayment4XX> askPayment4XXProvider,
      Provider<IdfmSisAskPayment5XX> askPayment5XXProvider,
      Provider<IdfmSisConfirmation4XX> confirmation4XXProvider,
      Provider<IdfmSisConfirmation4XXCanceled> confirmation4XXCanceledProvider,
      Provider<IdfmSisConfirmation4XXError> confirmation4XXErrorProvider,
      Provider<IdfmSisConfirmation4XXRefused> confirmation4XXRefusedProvider,
      Provider<IdfmSisConfirmation5XX> confirmation5XXProvider,
      Provider<IdfmSisContractInvalidation4XX> contractInvalidation4XXProvider,
      Provider<IdfmSisContractInvalidation5XX> contractInvalidation5XXProvider) {
    // Each parameter has a distinct type, so a misordered argument fails to compile instead of
    // miswiring a logger.
    return new SisLogger_Factory(
        askPayment4XXProvider,
        askPayment5XXProvider,
        confirmation4XXProvider,
        confirmation4XXCanceledProvider,
        confirmation4XXErrorProvider,
        confirmation4XXRefusedProvider,
        confirmation5XXProvider,
        contractInvalidation4XXProvider,
        contractInvalidation5XXProvider);
  }

  /**
   * Builds SisLogger from ready instances without touching any provider.
   */
  public static SisLogger newInstance(
      IdfmSisAskPayment4XX askPayment4XX,
      IdfmSisAskPayment5XX askPayment5XX,
      IdfmSisConfirmation4XX confirmation4XX,
      IdfmSisConfirmation4XXCanceled confirmation4XXCanceled,
      IdfmSisConfirmation4XXError confirmation4XXError,
      IdfmSisConfirmation4XXRefused confirmation4XXRefused,
      IdfmSisConfirmation5XX confirmation5XX,
      IdfmSisContractInvalidation4XX contractInvalidation4XX,
      IdfmSisContractInvalidation5XX contractInvalidation5XX) {
    return new SisLogger(
        askPayment4XX,
        askPayment5XX,
        confirmation4XX,
        confirmation4XXCanceled,
        confirmation4XXError,
        confirmation4XXRefused,
        confirmation5XX,
        contractInvalidation4XX,
        contractInvalidation5XX);
  }

  @Override
  public SisLogger get() {
    // Providers are asked left to right, once each per call, so any side effects of their get()
    // run in this order. Whether the nine objects are shared across SisLogger instances is up to
    // the providers.
    return newInstance(
        askPayment4XXProvider.get(),
        askPayment5XXProvider.get(),
        confirmation4XXProvider.get(),
        confirmation4XXCanceledProvider.get(),
        confirmation4XXErrorProvider.get(),
        confirmation4XXRefusedProvider.get(),
        confirmation5XXProvider.get(),
        contractInvalidation4XXProvider.get(),
        contractInvalidation5XXProvider.get());
  }
}
