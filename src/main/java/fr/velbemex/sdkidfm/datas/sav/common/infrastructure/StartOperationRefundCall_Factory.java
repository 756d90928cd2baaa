package fr.velbemex.sdkidfm.datas.sav.common.infrastructure;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartRefundOperationError;

import javax.inject.Provider;

/**
 * Supplies StartOperationRefundCall. RefundRepositoryImpl_Factory takes a provider of this type as
 * one of its eight inputs.
 */
public final class StartOperationRefundCall_Factory implements Factory<StartOperationRefundCall> {
  private final Provider<IdfmUgapStartRefundOperationError> startRefundOperationErrorProvider;

  public StartOperationRefundCall_Factory(
      Provider<IdfmUgapStartRefundOperationError> startRefundOperationErrorProvider) {
    this.startRefundOperationErrorProvider = startRefundOperationErrorProvider;
  }

  public static StartOperationRefundCall_Factory create(
      Provider<IdfmUgapStartRefundOperationError> startRefundOperationErrorProvider) {
    return new StartOperationRefundCall_Factory(startRefundOperationErrorProvider);
  }

  public static StartOperationRefundCall newInstance(
      IdfmUgapStartRefundOperationError startRefundOperationError) {
    return new StartOperationRefundCall(startRefundOperationError);
  }

  @Override
  public StartOperationRefundCall get() {
    // Each get() fetches the error logger anew and wraps it in a fresh call object.
    return newInstance(startRefundOperationErrorProvider.get());
  }
}
