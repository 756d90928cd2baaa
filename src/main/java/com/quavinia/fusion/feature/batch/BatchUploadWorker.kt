package com.quavinia.fusion.feature.batch

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import com.quavinia.fusion.common.card.bo.OrderItineraryCard
import com.quavinia.fusion.common.card.bo.SimpleItineraryCard
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard
import com.quavinia.fusion.common.extension.batchTagIdentifier
import com.quavinia.fusion.feature.batch.BatchConstants.CustomTag
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale

/**
 * Background Worker that handles tag upload to batch
 */
class BatchUploadWorker(appContext: Context, workerParams: WorkerParameters)
    : CoroutineWorker(appContext, workerParams) {

    /**
     * Brings the active_trips tag collection in line with the locally active trips: tags for new
     * trips are added, tags for trips no longer active are removed.
     */
    private suspend fun updateActiveTripsTags(context: Context) {
        withContext(Dispatchers.IO) {
            val newTagCollection: MutableCollection<String> = ArrayList()
            val database = ItineraryBusinessService()

            for (card in database.allActiveTrips) {
                // Order and simple cards get one tag per itinerary step, indexed from 0; a null
                // itinerary or null steps yields no tag. TER order cards get a single tag.
                if (card is OrderItineraryCard || card is SimpleItineraryCard) {
                    val itineraryCard = card
                    val itinerary = itineraryCard.itinerary ?: continue
                    val stepCount = if (itinerary.itinerarySteps != null) itinerary.itinerarySteps!!.size else 0
                    for (i in 0 until stepCount) {
                        val activeTripId = itineraryCard.batchTagIdentifier(i)
                        // subtract compares exact strings, so tags must be lowercased the same way
                        // on every run.
                        newTagCollection.add(activeTripId.lowercase(Locale.getDefault()))
                    }
                } else if (card is TerOrderItineraryCard) {
                    val activeTripId = card.batchTagIdentifier()
                    newTagCollection.add(activeTripId.lowercase(Locale.getDefault()))
                }
            }
            val currentActiveTrips = BatchUtils.getTagCollection(
                context,  CustomTag.active_trips.name)

            // Compute diff while substracting all already sent tags that persist
            val tagsToAdd: Collection<String> = newTagCollection.subtract(currentActiveTrips)
            val tagsToRemove: Collection<String> = currentActiveTrips.subtract(newTagCollection)

            BatchUtils.setBatchAttribute(CustomTag.active_trips.name, tagsToAdd)
            BatchUtils.removeBatchAttribute(CustomTag.active_trips.name, tagsToRemove)
        }
    }

    override suspend fun doWork(): Result {
        return try {
            updateActiveTripsTags(applicationContext)
            Result.success()
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure()
        }
    }

    companion object {
        /**
         * Launches a background task asynchronously (shutting down connection should not impact tag synchronisation)
         */
        fun launch(context: Context) {
            // The work waits for a network connection. Each launch enqueues a separate request.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val uploadWorkRequest: WorkRequest = OneTimeWorkRequest.Builder(BatchUploadWorker::class.java)
                .setConstraints(constraints)
                .build()
            WorkManager.getInstance(context).enqueue(uploadWorkRequest)
        }
    }
}
