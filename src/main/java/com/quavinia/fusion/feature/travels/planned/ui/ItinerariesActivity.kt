package com.quavinia.fusion.feature.travels.planned.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.api.model.Order
import com.quavinia.fusion.api.model.TEROrder
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.api.model.UserReport
import com.quavinia.fusion.common.card.bo.CardAnimationType
import com.quavinia.fusion.common.card.bo.FavoriteCard
import com.quavinia.fusion.common.card.bo.ItineraryCard
import com.quavinia.fusion.common.extension.makeScaleUpOptions
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.feature.autocomplete_refonte.ui.activity.AutocompleteActivity
import com.quavinia.fusion.feature.crisis.TransilienCrisisActivity
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService
import com.quavinia.fusion.feature.itinerary.ui.details.SearchAlternateODDialog
import com.quavinia.fusion.feature.itinerary.ui.list.PnrsNotFoundActivity
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.MaasTicketsActivity
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.ShowBarcodeActivity
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.TerTicketsActivity
import com.quavinia.fusion.feature.itinerary.ui.repeat.ItineraryRepeatsActivity
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchActivity
import com.quavinia.fusion.feature.order.bo.PassengersData
import com.quavinia.fusion.feature.order.business.OrderBusinessService
import com.quavinia.fusion.feature.setup.favorite.FavoriteSetupActivity
import com.quavinia.fusion.feature.station.dao.StationDao
import com.quavinia.fusion.feature.station.ui.trainboard.StationBoardsActivity
import com.quavinia.fusion.feature.travels.favorite.ui.FavoriteJourneyActivity
import com.quavinia.fusion.feature.travels.favorite.ui.ItinerariesFavoritesFragment
import com.quavinia.fusion.feature.travels.favorite.ui.ManageFavoriteTravelActivity
import com.quavinia.fusion.feature.travels.itineraries.ui.ItinerariesFragment

import org.openapitools.client.models.MaasOrderResponse

/**
 * Hosts ItinerariesFragment and turns callbacks from the favourites list, the planned list and
 * SearchAlternateODDialog into activity starts.
 */
class ItinerariesActivity : AbstractBaseActivity(), ItinerariesFavoritesFragment.Callbacks,
    ItinerariesPlannedFragment.Callbacks, SearchAlternateODDialog.Callbacks {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_itineraries)

        // This is the same key that navigate writes. It is null when the activity is started
        // without that extra, and it is passed to the fragment unchanged.
        val tagFragment  = intent.getStringExtra("itinerariesTagKey")

        setSupportActionBar(findViewById(R.id.itineraries_toolbar))
        setTitle(R.string.Itineraries_Tab_Title)

        // This is null when no action bar was installed, for example if the toolbar lookup above
        // found nothing.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // On recreation the fragment manager restores the existing fragment. Replacing it again
        // would discard that instance and its state.
        if (savedInstanceState == null) {

            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_placeholder, ItinerariesFragment.newInstance(tagFragment))
                    .commit()
        }
    }

    override fun onDisplayAlternativeSuggestion(itinerary: Itinerary) {
        startActivity(ItinerarySearchActivity.navigateForAlternativeSuggestion(this, itinerary))
    }

    override fun onDisplayNextDepartureSuggestion(itineraryStep: ItineraryStep?) {
        // A null step is ignored and nothing opens.
        if (itineraryStep == null) return
        val locDepart = itineraryStep.origin.uic
        val locArrivee = itineraryStep.destination.uic
        val uicGareArrivee = itineraryStep.destination.label
        val idTrain = itineraryStep.transportationInfo.line

        // Nothing opens when the departure UIC matches no station in the local database.
        val station = StationDao(this).findStationByUic(locDepart) ?: return
        startActivity(StationBoardsActivity.navigate(this, station, CardAnimationType.LEFT, false, idTrain, locArrivee, uicGareArrivee, true))
    }

    override fun onDuplicateItinerary(itineraryCard: ItineraryCard?, origin: AutocompleteProposal?) {
        AnalyticsTracker.trackAction(Category.Itineraire, Action.Dupliquer, Label.None)
        startActivity(ItinerarySearchActivity.navigateDuplicate(this, itineraryCard, origin))
    }

    override fun onEditFavorite(favoriteCard: FavoriteCard) {
        startActivity(ManageFavoriteTravelActivity.navigate(this, favoriteCard.journey))
    }

    override fun onAddFavorite() {
        startActivity(AutocompleteActivity.navigate(this))
    }

    override fun onAddItinerary() {
        startActivity(AutocompleteActivity.navigate(this))
    }

    override fun onEditItineraryRepeats(card: ItineraryCard) {
        startActivity(ItineraryRepeatsActivity.navigate(this, card.dbId, card.serverId))
    }

    override fun onReorderCards() {
        startActivity(FavoriteSetupActivity.navigate(this))
    }

    override fun onShowFavorite(favoritesFragment: ItinerariesFavoritesFragment?, originator: View?, card: FavoriteCard) {
        startActivity(FavoriteJourneyActivity.navigate(this, card.journey, card.isSuggestedItinerary), originator.makeScaleUpOptions())
    }

    override fun onShowItinerary(itinerariesFragment: ItinerariesFragment?, originator: View?, itineraryCard: ItineraryCard) {
        val intent = Intents.showItineraryCard(this, itineraryCard, true)
        startActivityWithScaleUp(intent, originator)
    }

    override fun onShowMaasTickets(order: MaasOrderResponse?) {
        // A null order throws here, so callers must always pass one.
        startActivity(MaasTicketsActivity.navigate(this, order!!))
    }

    override fun onModifyItinerary(itineraryCard: ItineraryCard, origin: AutocompleteProposal) {
        AnalyticsTracker.trackAction(Category.Itineraire, Action.Alternatives, Label.None)
        startActivity(ItinerarySearchActivity.navigateModify(this, itineraryCard, origin))
    }

    override fun onShowPnrsNotFound(pnrs: List<String>) {
        startActivity(PnrsNotFoundActivity.navigate(this, pnrs))
    }

    override fun onShowTerTickets(order: TEROrder) {
        startActivity(TerTicketsActivity.navigate(this, order))
    }

    override fun onShowTickets(order: Order, isOutward: Boolean, stepId: String?) {
        // When no passengers data exists for this order, direction and step, no screen opens.
        val passengersData = OrderBusinessService.getPassengersDataByStep(order, isOutward, stepId) ?: return
        val step = passengersData.step
        val passengers = passengersData.passengerDataList
        startActivity(ShowBarcodeActivity.navigate(this, step, passengers, 0, order.source,
                ItineraryBusinessService().getFaresByStep(order.fares, passengersData.step)))
    }

    override fun onShowTransilienCrisis() {
        startActivity(TransilienCrisisActivity.navigate(this))
    }

    override fun onBuyTerTickets() {
    }

    override fun onShowTickets(passengersData: ArrayList<PassengersData>) {
        // Only the first entry is shown, and an empty list throws IndexOutOfBoundsException.
        val passengerData = passengersData[0]
        val step = passengerData.step
        val passengers = passengerData.passengerDataList
        startActivity(ShowBarcodeActivity.navigate(this, step, passengers, 0, null, null))
    }

    override fun onShowDisruptionDetails(transportationInfo: TransportationInfo?, destination: String?, disruptions: List<Disruption>?, userReports: List<UserReport>?) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves like back, and returning true marks the item as consumed.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        @JvmStatic
        fun navigate(context: Context, itinerariesTag: String): Intent {
            return Intent(context, ItinerariesActivity::class.java).putExtra("itinerariesTagKey", itinerariesTag)
        }
    }
}
