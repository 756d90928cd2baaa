package com.quavinia.fusion.feature.itinerary.ui.roadmap

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.feature.dashboard.ui.BannerCardHolder
import com.quavinia.fusion.feature.itinerary.bo.TrainContext
import java.util.Collections
import kotlin.jvm.JvmStatic

/**
 * View model of the roadmap bloc showing the TER sale banner
 */
class RoadmapStopSellViewModel : BaseObservable(), RoadmapBlocViewModel {

    private var callbacks: ItineraryRoadmapView.Callbacks? = null

    /**
     * This bloc is not tied to any itinerary step.
     */
    override fun getSteps(): Collection<ItineraryStep> = Collections.emptySet()

    override fun getVariableId(): Int = 23

    override fun isMainCategory(): Boolean = false

    override fun getLayoutRes(): Int {
        return R.layout.roadmap_ter_sale
    }

    override fun addTrainContext(context: Context, trainContext: TrainContext) {

    }

    override fun attachListener(listener: ItineraryRoadmapView.Callbacks) {
        this.callbacks = listener
    }

    fun terSaleBlocClicked(context : Context) {
        val banner_url = RemoteConfig.get(RemoteKey.BANNER_URL)
        val banner_title = RemoteConfig.get(RemoteKey.BANNER_TITLE)

        // A missing or empty URL opens nothing. Values starting with "http" (which also covers
        // "https") go through the web intent. Anything else is parsed as a URI for ACTION_VIEW. An
        // exception from starting that activity, such as no app handling the URI, is dropped, so
        // the click has no effect.
        banner_url?.takeIf(String::isNotEmpty)?.apply {
            if(this.startsWith("http")) context.startActivity(Intents.web(context, this))
            else try {
                val openIntent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(banner_url) }
                context.startActivity(openIntent)
            } catch (e: Exception) { }
        }

        // Tracking needs only the title. It runs whether or not a URL was opened.
        banner_title?.apply {
            AnalyticsTracker.trackAction(
                Category.EVENT_CATEGORY_BANNER,
                Action.EVENT_ACTION_ITINERARY_SEARCH_RESULTS,
                banner_title)
        }
    }

    companion object {
        @BindingAdapter("setBannerCard")
        @JvmStatic
        fun bindBannerCard(view: View, value: Any?) {
            BannerCardHolder.applyBannerFlags(view)
        }
    }
}
