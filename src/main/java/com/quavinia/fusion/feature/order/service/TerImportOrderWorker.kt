package com.quavinia.fusion.feature.order.service

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.quavinia.fusion.R
import com.quavinia.fusion.api.api.TravelApi
import com.quavinia.fusion.api.client.ApiException
import com.quavinia.fusion.api.model.LogEvent
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard
import com.quavinia.fusion.common.log.repository.LogRepository
import com.quavinia.fusion.common.log.repository.WsLogRepository
import com.quavinia.fusion.feature.batch.BatchUtils
import com.quavinia.fusion.feature.order.business.OrderBusinessService
import com.velbemex.mmter.ui.common.utils.ImplicitIntents

import java.util.concurrent.TimeUnit

import timber.log.Timber

class TerImportOrderWorker (
        appContext : Context,
        workerParams : WorkerParameters
): CoroutineWorker (appContext, workerParams) {

    companion object {

        /**
         * One repository instance is created lazily and shared by every worker run.
         */
        private val logRepository by lazy { WsLogRepository() }

        private fun getLogRepository(): LogRepository = logRepository

        fun launch(context: Context, output: ImplicitIntents.Output) {
            // Nothing is enqueued unless both the reference and its name are present, so the
            // worker can expect both input keys to be set.
            if (output.reference.isNullOrBlank() || output.referenceName.isNullOrBlank()) return
            val inputData = workDataOf("KEY_TER_REFERENCE" to output.reference, "KEY_TER_REFERENCE_NAME" to output.referenceName)
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            // With linear backoff the waits grow by 30 s per attempt: 30 s, then 60 s, then 90 s.
            // Expedited work that is out of quota runs as ordinary work instead of being dropped.
            WorkManager.getInstance(context).enqueue(
                    OneTimeWorkRequestBuilder<TerImportOrderWorker>()
                            .setInputData(inputData)
                            .setConstraints(constraints)
                            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 30000L, TimeUnit.MILLISECONDS)
                            .build()
            )
        }
    }

    /**
     * Builds the ongoing notification shown while the worker runs in the foreground
     */
    private fun createNotification(): Notification {
            return NotificationCompat.Builder(applicationContext, "CHANNEL_ID_IMPORT_TER")
                    .setContentTitle(applicationContext.getString(R.string.import_order_notification_title))
                    .setTicker(applicationContext.getString(R.string.import_order_notification_title))
                    .setSmallIcon(R.drawable.ic_logo_notification)
                    .setColor(ContextCompat.getColor(applicationContext, R.color.ds_blue))
                    .setOngoing(true)
                    .build()
    }

    private suspend fun sendLogEvent(logEvent: LogEvent) {
        // Only these five fields are copied into a fresh event before it is sent.
        getLogRepository().logCustomEvent(LogEvent().apply {
        partner = logEvent.partner
        serviceName = logEvent.serviceName
        status = logEvent.status
        message = logEvent.message
        errorFlag = logEvent.errorFlag
    })
    }

    @VisibleForTesting
    fun createForegroundInfo(): ForegroundInfo = ForegroundInfo(1, createNotification())

    override suspend fun getForegroundInfo(): ForegroundInfo = createForegroundInfo()

    @get:VisibleForTesting
    val runAttempts: Int
        get() = runAttemptCount

    /**
     * Imports the TER order referenced in the input data and notifies local listeners
     */
    @VisibleForTesting
    @Throws(TravelApi.TravelErrorException::class, ApiException::class, TravelApi.TravelNotFoundException::class)
    suspend fun doRequest() {
        // These keys must match the ones written by launch.
        val orderId = inputData.getString("KEY_TER_REFERENCE")
        val orderName = inputData.getString("KEY_TER_REFERENCE_NAME")

        sendLogEvent(LogEvent().apply {
            this.partner = "Import TER"
            this.serviceName = "importTerOrder"
            this.status = "status"
            this.message = "Calling importTerOrder orderID  : $orderId  / name : $orderName"
            this.errorFlag = false
        })

        // The safe cast yields null when the imported card is not a TER itinerary card, and that
        // null is passed on to tracking.
        val newCard = OrderBusinessService().importOrder(orderId,
                null,
                null,
                orderName ,
                null) as? TerOrderItineraryCard

        BatchUtils.trackTerCatalogTickets(newCard)
        // Listeners are notified whenever importOrder returns without throwing, even if the cast
        // above gave null.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("UserTEROrderMessage"))
    }

    override suspend fun doWork(): Result {
        return try {
            // Only the first run enters the foreground; when runAttemptCount is above zero,
            // retries run as plain background work without the ongoing notification.
            if (runAttempts == 0) {
                setForeground(createForegroundInfo())
            }
            doRequest()

            sendLogEvent(LogEvent().apply {
                this.partner = "Import TER"
                this.serviceName = "importTerOrder"
                this.status = "status OK"
                this.message = "Call to importTerOrder was successful"
                this.errorFlag = false
            })

            Result.success()
        } catch (throwable: Exception) {
            if (throwable is TravelApi.TravelErrorException) {
                Timber.e(throwable, "Error while importing ticket : ${throwable?.nestedError?.code}  - ${throwable?.nestedError?.message}")
            } else {
                Timber.e(throwable, "Error while importing ticket : ${throwable.message}")
            }

            // API errors report only the nested code and message. Any other exception sends its
            // full stack trace.
            val message = if (throwable is TravelApi.TravelErrorException) {
                "Error while importing ticket : ${throwable?.nestedError?.code} message ${throwable?.nestedError?.message}"
            } else {
                 "Error while importing ticket : ${Log.getStackTraceString(throwable)}"
            }
            sendLogEvent(LogEvent().apply {
                this.partner = "Import TER"
                this.serviceName = "importTerOrder"
                this.status = "status KO"
                this.message = message
                this.errorFlag = true
            })
            // Every caught exception asks for a retry, so a failed import is rescheduled with the
            // linear backoff set in launch rather than ever returning failure.
            Result.retry()
        }
    }
}
