package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.nfc.checknfc.NfcCheckActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The module is named after the bindCheckNfcActivity method, while the activity and subcomponent
 * use NfcCheck; both refer to NfcCheckActivity.
 */
@dagger.Module(subcomponents = ActivityModule_BindCheckNfcActivity.NfcCheckActivitySubcomponent.class)
public abstract class ActivityModule_BindCheckNfcActivity {
  private ActivityModule_BindCheckNfcActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NfcCheckActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NfcCheckActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface NfcCheckActivitySubcomponent extends AndroidInjector<NfcCheckActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NfcCheckActivity> {}
  }
}
