package com.quavinia.fusion.feature.itinerary.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.api.model.Fares
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.common.card.bo.OrderItineraryCard
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService
import com.quavinia.fusion.feature.order.bo.PassengerData
import com.quavinia.fusion.feature.order.bo.PassengersData
import kotlinx.coroutines.Dispatchers
import kotlin.Triple

/**
 * Each load call builds a new LiveData, so a result reaches only observers of the instance that
 * call returned.
 */
class ItineraryViewModel : ViewModel() {

    /**
     * Récupère une étape d'itinéraire et sa liste de voyageurs depuis l'identifiant de la commande associée.
     *
     * @param orderDbId L'identifiant de la commande en base de données
     * @param isOrderOutward True si la commande est une commande aller, sinon False si c'est une commande retour
     * @param itineraryStepServerId L'identifiant de l'étape d'itinéraire recherchée
     *
     * @return Une LiveData contenant un Triple composé de l'étape d'itinéraire, liste de passagers et des tarifs associés
     */
    fun loadItineraryWithPassengersForOrder(
        orderDbId: Long,
        isOrderOutward: Boolean,
        itineraryStepServerId: String?
    ): MutableLiveData<Triple<ItineraryStep, ArrayList<PassengerData>, Fares?>> {

        val data = MutableLiveData<Triple<ItineraryStep, ArrayList<PassengerData>, Fares?>>()

        // Runs on Dispatchers.IO, so results go through postValue rather than setValue. Every exit
        // posts null, including errors and cancellation when viewModelScope ends, so observers
        // always get one value and null means no result.
        viewModelScope.launchSafely(
            context = Dispatchers.IO,
            onCancel = { data.postValue(null) },
            onError = { data.postValue(null) }
        ) {

            // An id of zero is accepted; only negative ids and a null or blank step id are
            // rejected before any lookup.
            if (orderDbId < 0 || itineraryStepServerId.isNullOrBlank()) {
                data.postValue(null)
                return@launchSafely
            }

            var returnTriple: Triple<ItineraryStep, ArrayList<PassengerData>, Fares?>? = null

            // Récupération de l'étape correspondante
            val itineraryStep: ItineraryStep =
                ItineraryBusinessService().getItineraryStepForOrder(itineraryStepServerId, orderDbId, isOrderOutward)
                    ?: run {
                        data.postValue(null)
                        return@launchSafely
                    }

            // Récupération des informations passagers de cette commande
            val passengersData: PassengersData? =
                ItineraryBusinessService().getPassengersDataForOrder(itineraryStepServerId, orderDbId, isOrderOutward)
                    .firstOrNull()

            // Only the first PassengersData is used. If there is none, or its list is null, the
            // whole result is null rather than a partial triple.
            val passengers: ArrayList<PassengerData> = passengersData?.passengerDataList ?: run {
                data.postValue(null)
                return@launchSafely
            }

            // Récupération des tarifs associés aux passagers et aux étapes d'itinéraire
            val service = ItineraryBusinessService()
            // Null when the order card or its order is missing; it is passed to getFaresByStep as
            // it is.
            val cardfares: List<Fares>? =
                service.getOrderCard(orderDbId, isOrderOutward)?.order?.fares
            val fares = service.getFaresByStep(cardfares, itineraryStep)

            returnTriple = Triple(itineraryStep, passengers, fares)

            data.postValue(returnTriple)
        }

        return data
    }

    /**
     * Récupère la carte de commande depuis l'identifiant de la commande en base de données.
     *
     * @param orderDbId L'identifiant de la commande en base de données
     * @param isOrderOutward True si la commande est une commande aller, sinon False si c'est une commande retour
     *
     * @return Une LiveData contenant un OrderItineraryCard
     */
    fun loadOrder(orderDbId: Long, isOrderOutward: Boolean): MutableLiveData<OrderItineraryCard> {

        val data = MutableLiveData<OrderItineraryCard>()

        viewModelScope.launchSafely(
            context = Dispatchers.IO,
            onCancel = { data.postValue(null) },
            onError = { data.postValue(null) }
        ) {

            if (orderDbId < 0) {
                data.postValue(null)
                return@launchSafely
            }

            val card = ItineraryBusinessService().getOrderCard(orderDbId, isOrderOutward)
                ?: run {
                    data.postValue(null)
                    return@launchSafely
                }

            data.postValue(card)
        }

        return data
    }

}
