package com.quavinia.fusion.feature.itinerary.repository

import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.common.util.IFeatureFlags
import com.quavinia.fusion.common.util.PersistedFeatureFlags
import com.quavinia.fusion.common.util.TerItineraryUtils
import com.quavinia.fusion.feature.itinerary.domain.TerBestFareRepository
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils
import com.velbemex.mmter.domain.model.BestFares
import com.velbemex.mmter.domain.model.TerException
import com.velbemex.mmter.ui.common.Ter
import timber.log.Timber
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Best TER fares, fetched only while the TER_PRICING flag is on.
 */
class WsTerBestFareRepository(
    private val featureFlags: IFeatureFlags = PersistedFeatureFlags
) : TerBestFareRepository {

    /**
     * Returns null when the flag is off, on timeout, or on any error, so callers must handle null.
     */
    override fun getBestFares(itineraryList: List<Itinerary>): BestFares? {
        return if (featureFlags.isEnabled(IFeatureFlags.FeatureFlag.TER_PRICING)) {
            fetchBestFaresWithTimeout(itineraryList)
        } else {
            null
        }
    }

    /**
     * Runs the fare lookup on its own single thread so the caller waits at most three seconds.
     */
    private fun fetchBestFaresWithTimeout(itineraryList: List<Itinerary>): BestFares? {
        val executor = Executors.newFixedThreadPool(1)
        val future = executor.submit(Callable { computeBestFares(itineraryList) })

        return try {
            // After three seconds this gives up and returns null.
            future.get(3, TimeUnit.SECONDS)
        } catch (e: TimeoutException) {
            Timber.w("Timeout while getting the best fares :%s", e.message)
            null
        } catch (e: Exception) {
            Timber.e(e, "Error while getting the best fares")
            null
        } finally {
            executor.shutdown()
        }
    }
    /**
     * Only TER-eligible itineraries are sent. Returns null if none qualify or Ter throws
     * TerException.
     */
    private fun computeBestFares(itineraryList: List<Itinerary>): BestFares? {

        return try {
            val terEligibleIts: List<Itinerary> = itineraryList.filter { ItineraryUtils.isTerEligible(it) }
            val terInputEligibleIts: List<Ter.Input.Itinerary> = terEligibleIts.map {
                // itineraryId is the 1-based position in the full, unfiltered list, e.g. the third
                // itinerary gets 3 even if the first two were filtered out. indexOf gives equal
                // entries the first one's id.
                TerItineraryUtils.toTerItinerary(it, isReturn = false).copy(itineraryId = itineraryList.indexOf(it) + 1)
            }
            // An empty request never reaches Ter.
            if (terInputEligibleIts.isNotEmpty()) {

                Ter.getBestFares(MainApplication.instance, terInputEligibleIts)

            } else {

                null

            }
        } catch (e: TerException) {

            Timber.e(e, "Error while getting the best fares")

            null

        }

    }
}
