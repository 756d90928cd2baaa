package com.quavinia.fusion.feature.cad.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.quavinia.fusion.Logger
import com.quavinia.fusion.common.util.LocationUtils
import com.quavinia.fusion.feature.cad.CADBusinessService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit

class CadSaveGeolocationInDbWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // runAttemptCount starts at 0, so at most three runs are made before giving up.
        if (runAttemptCount > 2) {
            Timber.d("too many failed, give up")
            return@withContext Result.failure()
        }

        try {
            // A missing background location permission is not an error: the run succeeds and
            // spends no retry.
            if (LocationUtils.checkBackgroundPermission(applicationContext)) {
                val businessService = CADBusinessService(applicationContext)
                businessService.saveGeolocation()
            } else {
                Timber.d("do nothing")
            }

            return@withContext Result.success()
        } catch (e: Exception) {
            Timber.e(e)
            return@withContext Result.retry()
        }
    }

    companion object {
        private const val TAG = "CAD_SAVE_GEOLOCATION_IN_DB"

        @JvmStatic
        fun launch(context: Context) {
            val request = PeriodicWorkRequest
                .Builder(CadSaveGeolocationInDbWorker::class.java, 15, TimeUnit.MINUTES)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30000, TimeUnit.MILLISECONDS)
                .build()

            // KEEP leaves an existing schedule in place, so repeated launch calls do not restart
            // the 15-minute period.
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
