package com.quavinia.nfc.box.di.module

import android.content.Context

import com.quavinia.nfc.box.AgentManager
import com.quavinia.nfc.box.IAgentManager
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData
import com.quavinia.nfc.box.client.core.manager.billingmanager.IBillingManager
import com.quavinia.nfc.box.client.core.manager.cardinfomanager.ICardInfoManager
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.NfcAgentManager
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.MelrodexImpl
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.EligibilityManager
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.IEligibilityManager
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.INfcAgentManager
import com.quavinia.nfc.box.melrodex.plugin.billingmanager.BillingManager
import com.quavinia.nfc.box.melrodex.plugin.cardinfomanager.CardInfoManager
import com.quavinia.nfc.box.melrodex.plugin.cardinfomanager.interactor.ServicesInfoInteractor
import com.quavinia.nfc.box.melrodex.plugin.interactor.EligibilityInteractor
import com.quavinia.nfc.box.melrodex.plugin.smartcardmanager.SmartCardManagerImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class SeModule(val context: Context, val nfcticketingData: NfcTicketingData) {

    /**
     * One MelrodexImpl per component. Debug mode is read from nfcticketingData once, at creation,
     * and not re-read afterwards.
     */
    @Provides
    @Singleton
    open fun provideMelrodex(): IMelrodex = MelrodexImpl(context, nfcticketingData.isDebugMode)
    @Provides
    @Singleton
    fun provideAgentManager(eligibilityInteractor: EligibilityInteractor, servicesInfoInteractor: ServicesInfoInteractor): IAgentManager
            = AgentManager(eligibilityInteractor, servicesInfoInteractor)

    /**
     * Billing is tied to the configured service NFC id and this application's own package name.
     */
    @Provides
    @Singleton
    fun provideBillingManager(melrodex: IMelrodex): IBillingManager
            = BillingManager(nfcticketingData.serviceNfcId, context.packageName, melrodex)

    @Provides
    @Singleton
    fun provideCardInfoManagerManager(melrodex: IMelrodex): ICardInfoManager
            = CardInfoManager(melrodex)

    @Provides
    @Singleton
    fun provideEligibilityManager(melrodex: IMelrodex): IEligibilityManager
            = EligibilityManager(melrodex)

    @Provides
    @Singleton
    open fun provideISmartCardManagerMobile(melrodex: IMelrodex): ISmartCardManagerMobile
            = SmartCardManagerImpl(nfcticketingData, melrodex)

    @Provides
    @Singleton
    open fun provideNfcAgentManager(melrodex: IMelrodex): INfcAgentManager = NfcAgentManager(melrodex, context)

}
