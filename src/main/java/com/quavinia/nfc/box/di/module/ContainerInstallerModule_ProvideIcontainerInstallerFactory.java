package com.quavinia.nfc.box.di.module;

import android.content.Context;

import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex;
import com.quavinia.nfc.box.melrodex.plugin.containermanager.IcontainerInstaller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an IcontainerInstaller by handing the module the IMelrodex and Context taken from their
 * providers.
 */
public final class ContainerInstallerModule_ProvideIcontainerInstallerFactory implements Factory<IcontainerInstaller> {
  private final ContainerInstallerModule module;

  private final Provider<IMelrodex> melrodexProvider;

  private final Provider<Context> contextProvider;

  public ContainerInstallerModule_ProvideIcontainerInstallerFactory(ContainerInstallerModule module, Provider<IMelrodex> melrodexProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.melrodexProvider = melrodexProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IcontainerInstaller get() {
    // Both providers are read on every call and nothing is stored here, so repeated calls may
    // yield different instances. Java evaluates arguments left to right, so IMelrodex is fetched
    // before Context. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideIcontainerInstaller(melrodexProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContainerInstallerModule_ProvideIcontainerInstallerFactory create(ContainerInstallerModule module, Provider<IMelrodex> melrodexProvider, Provider<Context> contextProvider) {
    return new ContainerInstallerModule_ProvideIcontainerInstallerFactory(module, melrodexProvider, contextProvider);
  }

  /** Proxies {@link ContainerInstallerModule#provideIcontainerInstaller(IMelrodex, Context)}. */
  public static IcontainerInstaller provideIcontainerInstaller(ContainerInstallerModule instance, IMelrodex melrodex, Context context) {
    // Same null rule as get(), for callers that already hold both dependencies.
    return Preconditions.checkNotNull(instance.provideIcontainerInstaller(melrodex, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
