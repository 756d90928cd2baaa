package com.velbemex.mmter.utils.di;

import com.quavinia.sdknfccommon.core.data.NfcBoxConfig;
import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorConfig;
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig;

import dagger.internal.Preconditions;

public final class DaggerNfcMmtConfigComponent implements NfcMmtConfigComponent {
  private NfcMmtModule nfcMmtModule;

  private DaggerNfcMmtConfigComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static NfcMmtConfigComponent create() {
    return new Builder().build();
  }

  /**
   * Copies the builder's module, which build() has already made non-null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
      this.nfcMmtModule = builder.nfcMmtModule;
  }

  /**
   * Each config call reaches the module again and nothing is stored, so two calls may return
   * different objects.
   */
  @Override
  public NfcBoxConfig nfcBoxConfig() {
    return NfcMmtModule_ProvideNfcBoxConfigMmt$ter_releaseFactory.provideNfcBoxConfigMmt$ter_release(nfcMmtModule);
  }

  @Override
  public NfcErrorConfig nfcErrorConfig() {
    return NfcMmtModule_ProvideNfcErrorConfigMmt$ter_releaseFactory.provideNfcErrorConfigMmt$ter_release(nfcMmtModule);
  }

  @Override
  public NfcSetupConfig nfcSetupConfig() {
    return NfcMmtModule_ProvideNfcSetupConfigMmt$ter_releaseFactory.provideNfcSetupConfigMmt$ter_release(nfcMmtModule);
  }

  public static final class Builder {
    private NfcMmtModule nfcMmtModule;

    private Builder() {
    }

    public NfcMmtConfigComponent build() {
      // With no module supplied, a default one is created, so create() and a bare build() both
      // work.
      if(nfcMmtModule == null){
        this.nfcMmtModule = new NfcMmtModule();
      }
      return new DaggerNfcMmtConfigComponent(this);
    }

    public Builder nfcMmtModule(NfcMmtModule nfcMmtModule) {
      // A null is rejected here rather than later replaced by the default module.
      this.nfcMmtModule = Preconditions.checkNotNull(nfcMmtModule);
      return this;
    }
  }
}
