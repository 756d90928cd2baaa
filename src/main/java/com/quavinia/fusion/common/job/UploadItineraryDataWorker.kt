package com.quavinia.fusion.common.job

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.CoroutineWorker

import com.quavinia.fusion.Logger
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.api.api.JourneylogbulkApi
import com.quavinia.fusion.api.client.ApiException
import com.quavinia.fusion.api.model.JourneyLogRequest
import com.quavinia.fusion.common.config.RealtimeApiConfig
import com.quavinia.fusion.feature.travels.favorite.business.ItineraryDataHabitsBusinessService

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads stored itinerary habits in the background and runs them on the IO dispatcher.
 */
class UploadItineraryDataWorker(context: Context, params: WorkerParameters): CoroutineWorker(context, params) {

    private fun uploadItineraries(realtimeApiConfig: RealtimeApiConfig) {
        val service = ItineraryDataHabitsBusinessService()
        val userItineraryDataHabits = service.getUserItineraryDataHabits()

        // With no stored habits, nothing is sent and nothing is deleted.
        userItineraryDataHabits?.also {

            try {
                val api = JourneylogbulkApi(realtimeApiConfig)

                val journeyLogRequest = JourneyLogRequest()
                journeyLogRequest.addresses = it
                // If this call throws, the delete below is skipped and the data stays for the next
                // run.
                api.journeylogbulk(journeyLogRequest)

                // Clean after successful upload
                service.deleteUploadedItinerariesData()

            } catch (e: JourneylogbulkApi.JourneylogbulkErrorException) {
                Logger.log("JourneylogbulkApi server error 500")
            } catch (e: ApiException) {
                // Errors are logged and swallowed here, so doWork still returns success.
                Logger.log("Error calling JourneylogbulkApi")
            }
        }
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                uploadItineraries(MainApplication.instance.realtimeApiConfig)
                Result.success()
            } catch (e: ApiException) {
                // On this path the stored data is dropped rather than kept for a later run.
                ItineraryDataHabitsBusinessService().deleteUploadedItinerariesData()
                Result.failure()
            }
        }
    }

    companion object {

        @JvmStatic
        fun getPeriodicWorkRequest(): PeriodicWorkRequest {
            // Runs at most once every 7 days.
            val periodicWorkRequestBuilder = PeriodicWorkRequestBuilder<UploadItineraryDataWorker>(7,
                TimeUnit.DAYS)

            // A run needs both an unmetered network and charging, so it may start well after 7
            // days.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .setRequiresCharging(true)
                .build()

            periodicWorkRequestBuilder.setConstraints(constraints)

            return periodicWorkRequestBuilder.build()
        }

        @JvmStatic
        fun launch(context: Context) {
            val uniqueWorkName = "UploadItineraryData"
            val nextRequest = getPeriodicWorkRequest()
            // KEEP leaves already enqueued work with this name untouched. Repeated launch calls do
            // not reset the schedule or apply new constraints.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                uniqueWorkName,
                ExistingPeriodicWorkPolicy.KEEP,
                nextRequest)
        }
    }

}
