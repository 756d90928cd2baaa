package com.quavinia.fusion.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quavinia.fusion.common.log.repository.LogRepository
import com.quavinia.fusion.common.log.repository.WsLogRepository
import com.quavinia.fusion.common.receiver.ContactlessAppBroadcastReceiver.Companion.ACTION_LOG_CONTACT_LESS_APP_VERSION_NAME
import com.quavinia.fusion.common.receiver.ContactlessAppBroadcastReceiver.Companion.ACTION_LOG_CONTACT_LESS_APP_VERSION_NAME_KEY
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class LogBroadcastReceiver : BroadcastReceiver() {

    /**
     * Created on first use, which happens inside the launched coroutine.
     */
    internal val repository: LogRepository by lazy { WsLogRepository() }

    override fun onReceive(context: Context?, intent: Intent?) {
        // onReceive returns before this work finishes. The log calls run in GlobalScope, not bound
        // to the receiver.
        GlobalScope.launch {
            when (intent?.action) {
                "com.quavinia.fusion.action.LOG_MATERIALIZE" -> {
                    val repository = WsLogRepository()
                    repository.logMaterialize(DateTime())
                }

                "com.quavinia.fusion.action.LOG_ERROR" -> {
                    val errorMessage = intent?.getStringExtra("LOG_ERROR_KEY")
                    // A missing extra is still logged, as an empty message.
                    repository.logError(DateTime(), errorMessage ?: "")
                }

                ACTION_LOG_CONTACT_LESS_APP_VERSION_NAME -> {
                    val contactlessVersion = intent?.getStringExtra(ACTION_LOG_CONTACT_LESS_APP_VERSION_NAME_KEY)
                    // A missing version is logged as an empty string.
                    repository.logContactLessAppDetails(DateTime(), contactlessVersion ?: "")
                }

                "com.quavinia.fusion.action.LOG_CALYPSO_SERIAL_NUMBER" -> {
                    val calypsoSerialNumber = intent?.getStringExtra("LOG_CALYPSO_SERIAL_NUMBER_KEY")
                    // The serial number is passed on as received, possibly null.
                    repository.logCalypsoSerialNumber(calypsoSerialNumber)
                }
            }
        }
    }
}
