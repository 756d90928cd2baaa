package com.quavinia.fusion.feature.order.service

import android.app.Notification
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.R
import com.quavinia.fusion.api.api.TravelApi
import com.quavinia.fusion.api.client.ApiException
import com.quavinia.fusion.api.model.ImportTerNfcRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Sends the TER NFC order import once a network is available. A not-found answer ends the work;
 * any other exception schedules a retry.
 */
class NfcTerImportOrderWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {
    companion object {
        private const val KEY_ACCOUNT_REF = "KEY_ACCOUNT_REF"
        private const val KEY_COMMAND_ID = "KEY_COMMAND_ID"
        fun launch(context: Context, accountRef: String, commandId: String) {
            // Blank ids enqueue no work at all.
            if(accountRef.isBlank() || commandId.isBlank()) return
            val data = Data.Builder().putAll(mapOf(
                KEY_ACCOUNT_REF to accountRef,
                KEY_COMMAND_ID to commandId
            )).build()
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Runs expedited when quota allows, otherwise as normal work. Linear backoff waits 30
            // s times the attempt count: 30 s, 60 s, 90 s, and so on.
            val request = OneTimeWorkRequest.Builder(NfcTerImportOrderWorker::class.java)
                .setInputData(data)
                .setConstraints(constraints)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30000L, TimeUnit.MILLISECONDS)
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }

    private fun buildNotification(): Notification {
        return NotificationCompat.Builder(applicationContext, "CHANNEL_ID_IMPORT_TER")
            .setContentTitle(applicationContext.getString(R.string.import_order_notification_title))
            .setTicker(applicationContext.getString(R.string.import_order_notification_title))
            .setSmallIcon(R.drawable.ic_logo_notification)
            .setColor(ContextCompat.getColor(applicationContext, R.color.ds_blue))
            .setOngoing(true)
            .build()
    }

    private fun buildImportRequest() : ImportTerNfcRequest {
        val importNfcRequest = ImportTerNfcRequest()
        // Both keys are always set by launch, so neither value is null for work enqueued there.
        importNfcRequest.accountRef = inputData.getString(KEY_ACCOUNT_REF)
        importNfcRequest.commandId =  inputData.getString(KEY_COMMAND_ID)
        return importNfcRequest
    }

    @VisibleForTesting
    fun createForegroundInfo(): ForegroundInfo {
        // Notification id 1 identifies the ongoing notification while the work runs in the
        // foreground.
        return ForegroundInfo(1, buildNotification())
    }

    @VisibleForTesting
    @Throws(TravelApi.TravelErrorException::class, TravelApi.TravelNotFoundException::class, ApiException::class)
    suspend fun doRequest() {
        // The network call runs on the IO dispatcher, not the caller's thread.
        withContext(Dispatchers.IO) {
            val travelApi = TravelApi(MainApplication.instance.realtimeApiConfig)
            travelApi.importTerNfcOrder(buildImportRequest())
        }
    }

    @VisibleForTesting
    fun getRunAttempts() = runAttemptCount

    override suspend fun getForegroundInfo(): ForegroundInfo = createForegroundInfo()

    override suspend fun doWork(): Result {
        return try {
            // The foreground notification is only shown on the first attempt
            if(getRunAttempts() == 0) {
                setForeground(createForegroundInfo())
            }
            doRequest()
            Result.success()
        }
        catch(e: TravelApi.TravelNotFoundException) {
            Timber.e(e)
            Result.failure()
        }
        catch (e: Exception) {
            Timber.e(e)
            Result.retry()
        }
    }
}
