package com.quavinia.sdknfccommon.installation.ui.di

import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorActivity
import com.quavinia.sdknfccommon.installation.ui.setup.checkagent.NfcSetupCheckAgentActivity
import com.quavinia.sdknfccommon.installation.ui.setup.checkeligibility.NfcSetupCheckEligibilityActivity
import com.quavinia.sdknfccommon.installation.ui.setup.description.NfcSetupDescriptionActivity
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceActivity
import com.quavinia.sdknfccommon.installation.ui.setup.landing.NfcSetupLandingActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each method makes Dagger generate an injector for that activity. An activity left off this list
 * has no bound injector factory, so its dagger.android injection fails at runtime.
 */
@Module
abstract class NfcInstallationActivityModule {

    @ContributesAndroidInjector
    abstract fun injectNfcErrorActivity(): NfcErrorActivity

    @ContributesAndroidInjector
    abstract fun injectNfcSetupCheckAgentActivity(): NfcSetupCheckAgentActivity

    @ContributesAndroidInjector
    abstract fun injectNfcSetupCheckEligibilityActivity(): NfcSetupCheckEligibilityActivity

    @ContributesAndroidInjector
    abstract fun injectNfcSetupDescriptionActivity(): NfcSetupDescriptionActivity

    @ContributesAndroidInjector
    abstract fun injectNfcSetupInstallServiceActivity(): NfcSetupInstallServiceActivity

    @ContributesAndroidInjector
    abstract fun injectNfcSetupLandingActivity(): NfcSetupLandingActivity
}
