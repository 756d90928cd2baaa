package com.quavinia.sdkcommon.mpd.di

import com.quavinia.sdkcommon.mpd.data.di.MpdDataModule
import com.quavinia.sdkcommon.mpd.domain.di.MpdDomainModule

import dagger.Module

/**
 * This holds no bindings itself. Including it installs both the data and domain modules.
 */
@Module(includes = [MpdDataModule::class, MpdDomainModule::class])
class MpdModule
