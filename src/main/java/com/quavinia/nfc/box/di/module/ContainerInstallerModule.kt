package com.quavinia.nfc.box.di.module

import android.content.Context

import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex
import com.quavinia.nfc.box.melrodex.plugin.containermanager.ContainerInstaller
import com.quavinia.nfc.box.melrodex.plugin.containermanager.ContainerUninstaller
import com.quavinia.nfc.box.melrodex.plugin.containermanager.IcontainerInstaller
import com.quavinia.nfc.box.melrodex.plugin.containermanager.IcontainerUninstaller

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Both providers are singletons built from the graph's IMelrodex and Context, so installer and
 * uninstaller share whatever IMelrodex instance the graph provides.
 */
@Module
class ContainerInstallerModule {
    @Provides
    @Singleton
    fun provideIcontainerInstaller(melrodex: IMelrodex, context: Context): IcontainerInstaller
            = ContainerInstaller(melrodex, context)

    @Provides
    @Singleton
    fun provideIcontainerUninstaller(melrodex: IMelrodex, context: Context): IcontainerUninstaller
            = ContainerUninstaller(melrodex, context)
}
