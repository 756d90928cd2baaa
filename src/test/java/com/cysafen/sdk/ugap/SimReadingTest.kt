/*
 * Runs one read of the SIM's transit data through the SDK's bound service entry point. An
 * in-process object answers as the NFC agent, and a CardImage answers its APDUs. The test first
 * sets up what the SDK looks for on the device: the NFC feature, the agent package, a binder for
 * the agent's bind intent and the READ_PHONE_STATE permission. It then puts the SDK state into
 * ready, stores that the SE was initialised and reports it discovered. It starts a read, runs the
 * main looper until a callback completes a future, and checks the contract tariff and the stored
 * Calypso id.
 */
package com.cysafen.sdk.ugap

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.ServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.reading.card.strategy.CardContent
import com.cysafen.sdk.ugap.states.StateSDKBoot
import com.cysafen.sdk.ugap.states.StateSDKReady
import com.melrodex.nfcagent.Apdu
import com.melrodex.nfcagent.INFCAgentInterface
import com.melrodex.nfcagent.SendApduResponse
import com.melrodex.nfclib.Melrodex
import core.ApplicationContextHolder
import core.SecureStorage
import core.StorageKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CompletableFuture

/**
 * Reading the transit applet of the SIM through the NFC agent (a bound stand-in agent answering
 * from a CardImage).
 */
@RunWith(RobolectricTestRunner::class)
class SimReadingTest {

    @Test
    fun readsTheSimAppletThroughTheAgent() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Tariff 0x2222 goes into the card's only contract record, and the first assertion expects
        // it back.
        val card = CardImage.withOneContract(0x2222)
        val agent = object : INFCAgentInterface.Default() {
            override fun getVersion() = "1.0"
            override fun hasIccCard() = 2
            // Each call answers with one OK first, then one card answer per APDU in apdus, in
            // order. The single apdu argument never reaches the card.
            override fun sendApdu(serviceId: Int, dfName: String?, apdu: Apdu?, apdus: MutableList<Apdu>?, async: Boolean) =
                SendApduResponse(listOf(Apdu(CardImage.OK)) + apdus.orEmpty().map { Apdu(card.answer(it.byteArray)) })
        }
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.melrodex.nfcagent" })
        // The bind intent for the interface name in the agent package resolves to this binder.
        // attachInterface makes queryLocalInterface return the agent object itself, so calls stay
        // in-process.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(INFCAgentInterface::class.java.name).setPackage("com.melrodex.nfcagent"),
            ComponentName("com.melrodex.nfcagent", "com.melrodex.nfcagent.MainService"),
            Binder().apply { attachInterface(agent, INFCAgentInterface::class.java.name) })
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)

        // buildService(...).create() runs the service's onCreate. getService is called by
        // reflection because onBind returns only an IBinder.
        val service = Robolectric.buildService(ServiceEntryPoint::class.java).create().get()
        val binder = service.onBind(Intent(app, ServiceEntryPoint::class.java))
        val entryPoint = binder.javaClass.getMethod("getService").invoke(binder) as IServiceEntryPoint
        // melrodex is a static field, so it is read and written with a null receiver. The finally
        // block puts back the previous value so later tests are not affected.
        val melrodexField = UICCService::class.java.getDeclaredField("melrodex").apply { isAccessible = true }
        val previous = melrodexField.get(null)
        melrodexField.set(null, Melrodex(app))
        try {
            // Clears storage so nothing left by an earlier test changes which path the read takes.
            SecureStorage.clear()
            ApplicationContextHolder.isInitialized = true
            // Boot is set before ready, so the manager ends in the ready state after passing
            // through boot.
            ApplicationContextHolder.sdkStateManager.updateCurrentState(StateSDKBoot.getInstance(StateManager.instance))
            ApplicationContextHolder.sdkStateManager.updateCurrentState(StateSDKReady.getInstance(StateManager.instance))
            // What the SIM service installation leaves: the SE initialised, then discovered.
            SecureStorage.storeObject(SourceType.SE.name, StorageKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_UICC)
            // onSeDisco runs after the installation status is stored, so that status is present
            // when discovery is handled.
            ApplicationContextHolder.sdkStateManager.onSeDisco()

            // The future holds either the CardContent or a failure/cause pair, so a failed read
            // shows up in the assertion instead of hanging the test.
            val read = CompletableFuture<Any?>()
            entryPoint.startReading(ReadParameters(SourceType.SE), object : ReadCallback {
                override fun onStarted() {}
                override fun onReadTerminated(cardContent: CardContent?) { read.complete(cardContent) }
                override fun onError(failure: Failure?, cause: Cause?) { read.complete(failure to cause) }
                override fun onTimeOut() {}
                override fun asBinder(): IBinder? = null
            })
            // Waits up to 60 s. Each pass idles the main looper to run posted callbacks, and the
            // 10 ms sleep gives time to work on other threads.
            val deadline = System.currentTimeMillis() + 60_000
            while (!read.isDone && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // getNow yields "not answered" if the deadline passed before any callback.
            val content = read.getNow("not answered")
            // The elvis falls back to the raw content, so a failure shows the pair or the string
            // instead of a tariff list.
            assertEquals(listOf(0x2222), (content as? CardContent)?.contracts?.map { it.contractTarif } ?: content)
            // The id is the serial from the card's SELECT answer written as hex, 8 bytes giving 16
            // digits.
            assertEquals("0000000012345678", SecureStorage.getObject(SourceType.SE.name, StorageKey.CALYPSO_ID.name, String::class.java))
        } finally {
            melrodexField.set(null, previous)
        }
    }
}
