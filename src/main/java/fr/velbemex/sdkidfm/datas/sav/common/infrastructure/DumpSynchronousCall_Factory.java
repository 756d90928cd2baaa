package fr.velbemex.sdkidfm.datas.sav.common.infrastructure;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartDumpError;

import javax.inject.Provider;

/**
 * Supplies DumpSynchronousCall instances. Only the provider is held, so the error logger is
 * fetched again on every get().
 */
public final class DumpSynchronousCall_Factory implements Factory<DumpSynchronousCall> {
  private final Provider<IdfmUgapStartDumpError> startDumpErrorProvider;

  public DumpSynchronousCall_Factory(Provider<IdfmUgapStartDumpError> startDumpErrorProvider) {
    this.startDumpErrorProvider = startDumpErrorProvider;
  }

  public static DumpSynchronousCall_Factory create(
      Provider<IdfmUgapStartDumpError> startDumpErrorProvider) {
    return new DumpSynchronousCall_Factory(startDumpErrorProvider);
  }

  public static DumpSynchronousCall newInstance(IdfmUgapStartDumpError startDumpError) {
    return new DumpSynchronousCall(startDumpError);
  }

  @Override
  public DumpSynchronousCall get() {
    // No instance is cached here; each call builds a new DumpSynchronousCall.
    return newInstance(startDumpErrorProvider.get());
  }
}
