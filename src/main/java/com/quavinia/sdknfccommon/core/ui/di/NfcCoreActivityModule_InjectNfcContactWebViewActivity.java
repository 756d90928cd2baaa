package com.quavinia.sdknfccommon.core.ui.di;

import com.quavinia.sdknfccommon.core.ui.nfc.NfcContactWebViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NfcCoreActivityModule_InjectNfcContactWebViewActivity.NfcContactWebViewActivitySubcomponent.class
)
public abstract class NfcCoreActivityModule_InjectNfcContactWebViewActivity {
  /**
   * The private constructor means this module never needs an instance. It only holds the abstract
   * binding and the nested subcomponent.
   */
  private NfcCoreActivityModule_InjectNfcContactWebViewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NfcContactWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NfcContactWebViewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface NfcContactWebViewActivitySubcomponent extends AndroidInjector<NfcContactWebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NfcContactWebViewActivity> {}
  }
}
