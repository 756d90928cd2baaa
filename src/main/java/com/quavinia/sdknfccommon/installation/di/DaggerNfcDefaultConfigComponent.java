package com.quavinia.sdknfccommon.installation.di;

import com.quavinia.sdknfccommon.core.data.NfcBoxConfig;
import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorConfig;
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig;

import dagger.internal.Preconditions;

/**
 * Each accessor calls the module's provide method anew, so nothing is cached and repeated calls
 * may return different instances.
 */
public final class DaggerNfcDefaultConfigComponent implements NfcDefaultConfigComponent {
  private final NfcDefaultModule nfcDefaultModule;

  private DaggerNfcDefaultConfigComponent(NfcDefaultModule nfcDefaultModuleParam) {
    this.nfcDefaultModule = nfcDefaultModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static NfcDefaultConfigComponent create() {
    return new Builder().build();
  }

  @Override
  public NfcBoxConfig nfcBoxConfig() {
    return NfcDefaultModule_ProvideNfcBoxConfigDefault$nfcinstallation_releaseFactory.provideNfcBoxConfigDefault$nfcinstallation_release(nfcDefaultModule);
  }

  @Override
  public NfcErrorConfig nfcErrorConfig() {
    return NfcDefaultModule_ProvideNfcErrorConfigDefault$nfcinstallation_releaseFactory.provideNfcErrorConfigDefault$nfcinstallation_release(nfcDefaultModule);
  }

  @Override
  public NfcSetupConfig nfcSetupConfig() {
    return NfcDefaultModule_ProvideNfcSetupConfigDefault$nfcinstallation_releaseFactory.provideNfcSetupConfigDefault$nfcinstallation_release(nfcDefaultModule);
  }

  public static final class Builder {
    private NfcDefaultModule nfcDefaultModule;

    private Builder() {
    }

    /**
     * A module set through the builder is used as given. Otherwise a new NfcDefaultModule is
     * created, so the component never holds a null module.
     */
    public NfcDefaultConfigComponent build() {
      if (nfcDefaultModule == null) {
        this.nfcDefaultModule = new NfcDefaultModule();
      }
      return new DaggerNfcDefaultConfigComponent(nfcDefaultModule);
    }

    /**
     * Null is rejected here, when it is passed in, not later at build time.
     */
    public Builder nfcDefaultModule(NfcDefaultModule nfcDefaultModule) {
      this.nfcDefaultModule = Preconditions.checkNotNull(nfcDefaultModule);
      return this;
    }
  }
}
