package com.velbemex.mmter.ui.common

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepositoryImpl
import com.velbemex.mmter.RootPackage
import com.velbemex.mmter.data.local.SharedPreferenceSettingsRepository
import com.velbemex.mmter.data.local.SharedPreferencesSegmenGoRepository
import com.velbemex.mmter.data.remote.model.TravelData
import com.velbemex.mmter.domain.model.BestFares
import com.velbemex.mmter.domain.model.CatalogPageId
import com.velbemex.mmter.domain.model.TerException
import com.velbemex.mmter.domain.model.enums.ItineraryDirection
import com.velbemex.mmter.domain.model.isEmpty
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity
import com.velbemex.mmter.domain.v2.itineraries.models.SegmentEntity
import com.velbemex.mmter.ui.itinerary.ItinerarySegmenGoOverlayFragment
import com.velbemex.mmter.ui.nfc.checknfc.NfcCheckActivity
import com.velbemex.mmter.ui.refund.entrypoint.TerJustificationActivity
import com.velbemex.mmter.ui.refund.entrypoint.TerRefundActivity
import com.velbemex.mmter.utils.di.MmtApplicationComponent
import dagger.android.AndroidInjector
import io.reactivex.Scheduler
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber
import java.util.concurrent.TimeUnit

class Ter {

    data class Input(
            val itinerary: Itinerary,
            val itineraryReturn: Itinerary?,
            val isNfcFeatureEnabled: Boolean
    ) {

        data class Itinerary @JvmOverloads constructor(
                val segments: List<SegmentEntity>,
                val itineraryId: Int = 1
        ) {

            /**
             * Throws NoSuchElementException on an empty segment list. Duration runs from the first
             * departure to the last arrival, in seconds: 08:00 to 09:30 gives 5400. The list is
             * passed on as is, so clearing empty segmentation changes the caller's SegmentEntity
             * objects too.
             */
            fun toEntity(isOutward: Boolean): ItineraryEntity {
                return ItineraryEntity(
                        itineraryId = itineraryId,
                        itineraryDirectionId = if (isOutward) ItineraryDirection.A01.name else ItineraryDirection.R01.name,
                        origin = segments.first().origin,
                        destination = segments.last().destination,
                        arrivalDate = segments.last().arrivalDate,
                        departureDate = segments.first().departureDate,
                        itineraryDuration = TimeUnit.MILLISECONDS.toSeconds(segments.last().arrivalDate.toDateTime().millis - segments.first().departureDate.toDateTime().millis),
                        serviceClass = null,
                        segments = segments
                                .also { segments ->
                                    // Empty segmentations are dropped
                                    segments.forEach { segmentEntity -> if (segmentEntity.segmentation?.isEmpty() == true) segmentEntity.segmentation = null }
                                }
                )
            }
        }
    }

    companion object {

        private const val APP_IDENTIFIER_REQUIREMENT = "Your Application must implement AppIdentifier to return your app identifier."

        /**
         * Builds a fresh repository on each call and fails fast with IllegalArgumentException when
         * the host app returns an empty identifier.
         */
        private fun checkParameters(application: Application) {
            val repository = AppHostSettingsRepositoryImpl(application)
            if (repository.hostAppIdentifier.isEmpty()) {
                throw IllegalArgumentException(APP_IDENTIFIER_REQUIREMENT)
            }
        }

        @JvmStatic
        fun applyFeatureFlags(application: Application, isTerEnabled: Boolean, isNfcEnabled: Boolean) {
            // Unlike the other entry points, this does not call init, so it skips the identifier
            // check.
            MmtApplicationComponent.getInstance(application)
                    .sessionManagerProvider()
                    .also {
                        it.setTerFeatureStatus(isTerEnabled)
                        it.setNfcFeatureStatus(isNfcEnabled)
                    }
        }

        @JvmStatic
        @Throws(TerException::class)
        fun getBestFares(application: Application, itineraries: List<Ter.Input.Itinerary>): BestFares {
            // init runs first, so a missing identifier surfaces as IllegalArgumentException rather
            // than TerException. Every itinerary is converted as outward.
            init(application)
            val provider = MmtApplicationComponent.getInstance(application).bestFaresProvider()
            val entities = ArrayList<ItineraryEntity>(itineraries.size)
            itineraries.forEach { entities.add(it.toEntity(true)) }
            return provider.get(entities)
        }

        @JvmStatic
        fun getContactUsIntent(application: Application): Intent {
            return TerActivity.getContactUsIntent(application)
        }

        @JvmStatic
        fun getRegion(application: Application): Region {
            // Falls back to the first Region constant when nothing is stored.
            return SharedPreferenceSettingsRepository(application).getRegion(Region.values()[0])
        }

        @JvmStatic
        fun init(application: Application): AndroidInjector<Any> {
            // Validation comes before any global Rx hook is installed, so a failed check leaves
            // the plugins untouched.
            checkParameters(application)
            // Process-wide: replaces any handler the host app set and only logs errors that reach
            // no subscriber.
            RxJavaPlugins.setErrorHandler { e: Throwable? -> Timber.d("MMT Error not handled by subscriber/observer $e") }
            // With async set to true, messages are posted asynchronously and are not held behind
            // vsync barriers.
            val scheduler: Scheduler = AndroidSchedulers.from(Looper.getMainLooper(), true)
            // Takes effect only if set before AndroidSchedulers.mainThread() is first read.
            RxAndroidPlugins.setInitMainThreadSchedulerHandler { scheduler }
            return MmtApplicationComponent.getInstance(application).androidInjector()
        }

        @JvmStatic
        fun isInjectable(instance: Any): Boolean {
            // A class with no package gives null and is never injectable. Otherwise this is a
            // plain name-prefix test against RootPackage's package.
            val instancePackage = instance.javaClass.`package`?.name
            val rootPackage = RootPackage::class.java.`package`?.name
            return instancePackage != null && rootPackage != null && instancePackage.startsWith(rootPackage)
        }

        @JvmStatic
        fun isSegmenGoOverlayDisplayed(context: Context): Boolean {
            return SharedPreferencesSegmenGoRepository(context).isOverlayDisplayed()
        }

        @JvmStatic
        @JvmOverloads
        fun openItinerarySearch(context: Context?, itinerary: ItineraryEntity) {
            TerActivity.startItinerarySearch(context, itinerary)
        }

        @JvmStatic
        fun openSegmenGoOverlay(fragmentManager: FragmentManager) {
            ItinerarySegmenGoOverlayFragment.show(fragmentManager)
        }

        @JvmStatic
        fun refundItinerary(context: Context, travelData: TravelData) {
            TerRefundActivity.start(context, TerRefundActivity.Input(travelData))
        }

        @JvmStatic
        fun requestJustification(context: Context?, travelData: TravelData) {
            // A null context throws NullPointerException.
            TerJustificationActivity.start(context!!, TerJustificationActivity.Input(travelData))
        }

        @JvmStatic
        fun setSegmenGoOverlayDisplayed(context: Context, isOverlayDisplayed: Boolean) {
            SharedPreferencesSegmenGoRepository(context).save(isOverlayDisplayed)
        }

        @JvmStatic
        fun showCatalog(context: Context?, catalogPage: CatalogPageId?) {
            TerActivity.start(context, catalogPage)
        }

        @JvmStatic
        fun showOffers(context: Context?, input: Input) {
            // A null context throws here too. A null return itinerary stays null.
            NfcCheckActivity.start(context!!, input.itinerary.toEntity(true), input.itineraryReturn?.toEntity(false), input.isNfcFeatureEnabled)
        }
    }
}
