package com.quavinia.fusion

import android.app.Application
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupActivity
import com.velbemex.mmter.ui.common.Ter
import dagger.android.AndroidInjector
import fr.velbemex.sdkidfm.NfcIdfm

class AndroidInjectorHub(val application: Application) : AndroidInjector<Any> {

    var mmtInjector: AndroidInjector<Any>? = null
    private var sdkNfcInjector: AndroidInjector<Any>? = null
    private var idfmInjector: AndroidInjector<Any>? = null

    fun forceInitMMT() {
        if (mmtInjector == null) {
            mmtInjector = initMMT()
        }
    }

    fun initMMT(): AndroidInjector<Any> = Ter.init(application)

    override fun inject(instance: Any) {
        // If no injector is available for the instance, an IllegalStateException naming the
        // instance is thrown.
        val injector: AndroidInjector<Any> = when {
            // The MMT injector is built on first use and kept for later calls; resetTER drops it
            // so the next MMT injection builds a new one.
            isMMTInjectable(instance) -> mmtInjector ?: initMMT().apply { mmtInjector = this }
            isSdkNfcCommonInjectable(instance) -> mmtInjector ?: sdkNfcInjector
            NfcIdfm.isInjectable(instance) -> idfmInjector ?: NfcIdfm.initialize(application).apply { idfmInjector = this }
            else -> sdkNfcInjector
        }.apply {
            sdkNfcInjector = this
        } ?: throw IllegalStateException(instance.toString())

        injector.inject(instance)
    }

    fun isMMTInjectable(instance: Any): Boolean = Ter.isInjectable(instance)

    //SDK NFC
    fun isSdkNfcCommonInjectable(instance: Any): Boolean =
        NfcSetupActivity.isInjectable(instance)

    fun resetTER() {
        mmtInjector = null
    }
}
