package com.quavinia.fusion.feature.cad.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.quavinia.fusion.Logger
import com.quavinia.fusion.feature.cad.CADBusinessService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit

class CadSendGeolocationWorker(appContext: Context, workerParams: WorkerParameters) :
        CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // runAttemptCount starts at 0, so three runs fail before this gives up.
        if (runAttemptCount > 2) {
            Timber.d("too many failed, give up")
            return@withContext Result.failure()
        }

        try {
            val businessService = CADBusinessService(applicationContext)
            businessService.sendGeolocations()

            return@withContext Result.success()
        } catch (e: Exception) {
            Timber.e(e)
            return@withContext Result.retry()
        }
    }

    companion object {
        private const val TAG = "CAD_SEND_GEOLOCATION"

        @JvmStatic
        fun launch(context: Context) {
            // The run only starts with a network connection, so being offline does not use up
            // retries.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = PeriodicWorkRequest
                .Builder(CadSendGeolocationWorker::class.java, 6, TimeUnit.HOURS)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30000, TimeUnit.MILLISECONDS)
                .build()

            // KEEP keeps any existing schedule, so calling launch again does not reset the 6-hour
            // period.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP, request)
        }

        @JvmStatic
        fun cancelWork(context: Context): Any = try {
            WorkManager.getInstance(context).cancelUniqueWork(TAG)
        } catch (e: Exception) {
            Logger.log(e)
            Unit
        }
    }
}
