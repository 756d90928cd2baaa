package com.quavinia.nfc.box.di.module;

import android.content.Context;

import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex;
import com.quavinia.nfc.box.melrodex.plugin.containermanager.IcontainerUninstaller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an IcontainerUninstaller from the same IMelrodex and Context inputs as the installer
 * factory.
 */
public final class ContainerInstallerModule_ProvideIcontainerUninstallerFactory implements Factory<IcontainerUninstaller> {
  private final ContainerInstallerModule module;

  private final Provider<IMelrodex> melrodexProvider;

  private final Provider<Context> contextProvider;

  public ContainerInstallerModule_ProvideIcontainerUninstallerFactory(ContainerInstallerModule module, Provider<IMelrodex> melrodexProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.melrodexProvider = melrodexProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IcontainerUninstaller get() {
    // Providers are queried anew on each call, IMelrodex before Context, and the result is not
    // cached. If the module returns null, a NullPointerException is raised with the message below.
    return Preconditions.checkNotNull(
        module.provideIcontainerUninstaller(melrodexProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContainerInstallerModule_ProvideIcontainerUninstallerFactory create(ContainerInstallerModule module, Provider<IMelrodex> melrodexProvider, Provider<Context> contextProvider) {
    return new ContainerInstallerModule_ProvideIcontainerUninstallerFactory(module, melrodexProvider, contextProvider);
  }

  /** Proxies {@link ContainerInstallerModule#provideIcontainerUninstaller(IMelrodex, Context)}. */
  public static IcontainerUninstaller provideIcontainerUninstaller(ContainerInstallerModule instance, IMelrodex melrodex, Context context) {
    // Applies the same non-null rule as get() without going through providers.
    return Preconditions.checkNotNull(instance.provideIcontainerUninstaller(melrodex, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
