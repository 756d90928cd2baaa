package fr.velbemex.sdkidfm.libraries.logging.sav;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.sav.error.IdfmSavRecordForm4XX;
import fr.velbemex.sdkidfm.libraries.logging.sav.error.IdfmSavRecordForm5XX;

import javax.inject.Provider;

public final class SavLogger_Factory implements Factory<SavLogger> {
  /**
   * Providers are stored without null checks. A null one fails only when get() runs.
   */
  private final Provider<IdfmSavRecordForm4XX> form4XXProvider;

  private final Provider<IdfmSavRecordForm5XX> form5XXProvider;

  public SavLogger_Factory(
      Provider<IdfmSavRecordForm4XX> form4XXProvider,
      Provider<IdfmSavRecordForm5XX> form5XXProvider) {
    this.form4XXProvider = form4XXProvider;
    this.form5XXProvider = form5XXProvider;
  }

  public static SavLogger_Factory create(
      Provider<IdfmSavRecordForm4XX> form4XXProvider,
      Provider<IdfmSavRecordForm5XX> form5XXProvider) {
    return new SavLogger_Factory(form4XXProvider, form5XXProvider);
  }

  public static SavLogger newInstance(
      IdfmSavRecordForm4XX form4XX,
      IdfmSavRecordForm5XX form5XX) {
    return new SavLogger(form4XX, form5XX);
  }

  @Override
  public SavLogger get() {
    // Both providers are asked on every call, so whether instances are shared is up to them.
    return newInstance(form4XXProvider.get(), form5XXProvider.get());
  }
}
