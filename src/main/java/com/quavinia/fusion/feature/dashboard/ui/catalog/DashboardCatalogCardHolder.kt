package com.quavinia.fusion.feature.dashboard.ui.catalog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.context
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.util.IFeatureFlags
import com.quavinia.fusion.common.util.NfcUtils
import com.quavinia.fusion.common.util.PersistedFeatureFlags
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem
import com.quavinia.fusion.feature.dashboard.ui.DashBoardAdapter
import com.quavinia.fusion.feature.dashboard.ui.DashBoardCardHolder
import com.quavinia.fusion.feature.travels.tickets.catalog.partners.PartnerCarousel
import com.quavinia.fusion.feature.travels.tickets.catalog.partners.PartnerView

/**
 * Carousel card of partner offers; each offer click is tracked, then forwarded to the listener
 * only while the card is attached.
 */
class DashboardCatalogCardHolder(inflater: LayoutInflater,
                                 parent: ViewGroup,
                                 attachToRoot: Boolean,
                                 val listener: DashBoardAdapter.Listener?) : DashBoardCardHolder(inflater.inflate(R.layout.view_dashboard_catalog_carousel, parent, attachToRoot)) {

    // Only set while the view is attached, so clicks on a detached card are ignored
    private var attachedListener: DashBoardAdapter.Listener? = null

    private lateinit var nfcUtils: NfcUtils
    private val featureFlags : IFeatureFlags = PersistedFeatureFlags


    override fun viewAttached() {
        attachedListener = listener
    }

    override fun viewDetached() {
        attachedListener = null
    }

    override fun viewRemoved() {}

    /**
     * The value is set at once, before anyone observes. If the context is not a LifecycleOwner the
     * LiveData keeps no value, so observers never fire and nothing is bound.
     */
    private fun buildCatalogModels(): LiveData<List<PartnerView.Model>>? {
        val catalogPartners = MutableLiveData<List<PartnerView.Model>>()

        context.let {
            if (it is LifecycleOwner) {
                nfcUtils = NfcUtils(context)

                val terPartners : Boolean = featureFlags.isEnabled(IFeatureFlags.FeatureFlag.TER_PRICING)

                val vtcEnabled : Boolean = featureFlags.isEnabled(IFeatureFlags.FeatureFlag.VTC_SEARCH_ENABLED)
                val taxiEnabled : Boolean = featureFlags.isEnabled(IFeatureFlags.FeatureFlag.TAXI_SEARCH_ENABLED)
                val torrolixEnabled : Boolean = featureFlags.isEnabled(IFeatureFlags.FeatureFlag.TORROLIX_VIEW)
                // List order is carousel order: TER, VTC, TAXI, TORROLIX. Disabled flags drop their
                // entry, so all flags off gives an empty list.
                catalogPartners.value = listOfNotNull(
                    if (terPartners) PartnerView.Model.TER() else null,
                    if (vtcEnabled) PartnerView.Model.VTC() else null,
                    if (taxiEnabled) PartnerView.Model.TAXI() else null,
                    if (torrolixEnabled) PartnerView.Model.TORROLIX() else null,
                )


            }
        }
        return catalogPartners
    }

    private fun bindCatalog(holder: DashboardCatalogCardHolder, models: List<PartnerView.Model>) {
        // An empty list hides both the title and the carousel.
        holder.itemView.findViewById<View>(R.id.dashboard_catalog_title).visibility = if (models.isNotEmpty()) View.VISIBLE else View.GONE
        holder.itemView.findViewById<View>(R.id.dashboard_catalog_carousel).visibility = if (models.isEmpty()) View.GONE else View.VISIBLE
        holder.itemView.findViewById<PartnerCarousel>(R.id.dashboard_catalog_carousel).apply {
            // Each handler reads attachedListener at click time, so a click on a detached card is
            // still tracked but not redirected.
            setupItems(models.map { model->
                when (model) {
                    is PartnerView.Model.TER -> model.copy(onButtonClick = {
                        trackClick(Label.EVENT_LABEL_CATALOG_CLICK_TER)
                        attachedListener?.catalogRedirection(RedirectionCatalog.TER_HOME, null)
                    })
                    is PartnerView.Model.TAXI -> model.copy(onButtonClick = {
                        trackClick(Label.EVENT_LABEL_CATALOG_CLICK_TAXI)
                        attachedListener?.catalogRedirection(RedirectionCatalog.TAXI, null)
                    })
                    is PartnerView.Model.VTC -> model.copy(onButtonClick = {
                        trackClick(Label.EVENT_LABEL_CATALOG_CLICK_VTC)
                        attachedListener?.catalogRedirection(RedirectionCatalog.VTC, null)
                    })
                    is PartnerView.Model.TORROLIX -> model.copy(onButtonClick = {
                        trackClick(Label.EVENT_LABEL_CATALOG_CLICK_TORROLIX)
                        attachedListener?.catalogRedirection(RedirectionCatalog.TORROLIX, null)
                    })
                }
            })
        }
    }

    private fun trackClick(eventLabel: Label){
        AnalyticsTracker.trackAction(Category.Acheter_Un_Trajet, Action.Dashboard, eventLabel)
    }


    @SuppressLint("WrongConstant")
    override fun setData(dashBoardItem: DashBoardItem) {
        (context as? LifecycleOwner)?.run {
            // Every setData call builds a fresh LiveData and observer tied to the context's
            // lifecycle. The observer fires once the owner is active.
            buildCatalogModels()?.observe(this, Observer { catalogModels ->
                bindCatalog(this@DashboardCatalogCardHolder, catalogModels)
            })
        }
    }
}
