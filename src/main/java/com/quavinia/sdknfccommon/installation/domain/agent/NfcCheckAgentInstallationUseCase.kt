package com.quavinia.sdknfccommon.installation.domain.agent

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_PACKAGE_ADDED
import android.content.Intent.ACTION_PACKAGE_INSTALL
import android.content.Intent.ACTION_PACKAGE_REPLACED
import android.content.IntentFilter
import android.os.Handler
import android.os.Message

import com.quavinia.sdkcommon.core.error.Error

/**
 * [NfcCheckAgentInstallationUseCase] manages the required NFC agent installation.
 */
class NfcCheckAgentInstallationUseCase constructor(
    private val application: Application
) {

    private var nfcAgentInstallationBroadcastReceiver: NfcAgentBroadcastReceiver? = null

    private var nfcAgentInstallationTimeoutHandler: NfcAgentInstallationTimeoutHandler? = null

    @SuppressLint("CheckResult")
    fun checkNfcAgentInstallation(result: (CheckAgentInstallationResult) -> Unit) {
        // Any earlier check is stopped, and the handler and receiver are built anew on each call,
        // so they report to this call's result callback.
        cancelCheckNfcAgentInstallation()
        nfcAgentInstallationTimeoutHandler =
            NfcAgentInstallationTimeoutHandler {
                // On timeout, the receiver is dropped before reporting, so a late install cannot
                // also report success.
                application.unregisterReceiver(nfcAgentInstallationBroadcastReceiver)
                result(CheckAgentInstallationResult.CheckAgentInstallationResultFailure(CheckAgentInstallationResultFailureType.ERROR))
            }

        nfcAgentInstallationBroadcastReceiver =
            NfcAgentBroadcastReceiver {
                application.unregisterReceiver(nfcAgentInstallationBroadcastReceiver)
                // Cancel the pending timeout so a success is not followed by a failure.
                nfcAgentInstallationTimeoutHandler?.stopTimeout()
                result(CheckAgentInstallationResult.CheckAgentInstallationResultSuccess)
            }

        with(IntentFilter()) {
            addAction(ACTION_PACKAGE_ADDED)
            addAction(ACTION_PACKAGE_INSTALL)
            addAction(ACTION_PACKAGE_REPLACED)
            // Package broadcasts carry data such as "package:name"; without this scheme the filter
            // matches none of them.
            addDataScheme("package")

            application.registerReceiver(nfcAgentInstallationBroadcastReceiver, this)
        }
        nfcAgentInstallationTimeoutHandler?.startTimeout(
            NFC_AGENT_INSTALLATION_TIMEOUT_IN_MILLIS)
    }

    fun cancelCheckNfcAgentInstallation() {
        nfcAgentInstallationBroadcastReceiver?.let {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, for
            // example after it has already fired.
            try {
                application.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        nfcAgentInstallationTimeoutHandler?.stopTimeout()
    }

    sealed class CheckAgentInstallationResult {

        object CheckAgentInstallationResultSuccess : CheckAgentInstallationResult()

        class CheckAgentInstallationResultFailure(
            val errorType: CheckAgentInstallationResultFailureType,
            val error: Error? = null
        ) : CheckAgentInstallationResult()
    }

    enum class CheckAgentInstallationResultFailureType {
        ERROR
    }

    companion object {
        /**
         * 15 * 60 * 1000 = 900,000 ms, which is 15 minutes.
         */
        private const val NFC_AGENT_INSTALLATION_TIMEOUT_IN_MILLIS = 15 * 60 * 1000L
    }

    class NfcAgentBroadcastReceiver(
        private val onAgentInstalled: () -> Unit
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {

            val packageName = intent?.data?.encodedSchemeSpecificPart

            if (packageName != NFC_AGENT_PACKAGE_NAME) {
                return
            }

            // Only added or replaced signals success; ACTION_PACKAGE_INSTALL passes the filter but
            // is ignored.
            if (intent?.action == ACTION_PACKAGE_ADDED ||
                intent?.action == ACTION_PACKAGE_REPLACED
            ) {
                onAgentInstalled()
            }
        }

        companion object {
            private const val NFC_AGENT_PACKAGE_NAME = "com.melrodex.nfcagent"
        }
    }

    private class NfcAgentInstallationTimeoutHandler(
        private val onTimeout: () -> Unit
    ) : Handler() {

        override fun handleMessage(msg: Message) {
            onTimeout()
        }

        fun startTimeout(timeout: Long) {
            // Clearing first keeps at most one timeout message pending.
            stopTimeout()
            sendEmptyMessageDelayed(MESSAGE_CALL_TIMEOUT, timeout)
        }

        fun stopTimeout() {
            removeMessages(MESSAGE_CALL_TIMEOUT)
        }

        companion object {
            private const val MESSAGE_CALL_TIMEOUT = 0
        }
    }
}
